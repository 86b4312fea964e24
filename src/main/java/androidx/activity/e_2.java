/*
 * A Runnable that holds an integer selector a and a target object b. On run it casts b to the type
 * that selector expects and performs one deferred task on it. The tasks include refreshing an
 * activity's options menu, a one-time copy of stored app locales to the platform locale service on
 * API 33 and later, and a side sheet settling step. Others build and send an app start trace from
 * recorded timers, start up a performance transport and then drain its queued events, or refresh
 * the first page of a history screen. Any selector outside 0 to 7 falls to the history screen
 * case, so b must then be a HistoryFragment.
 */
package androidx.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import androidx.fragment.app.s0_2;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.perf.config.ConfigurationConstants$LogSourceName;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Constants$TraceNames;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.protobuf.GeneratedMessageLite;

import d4.ItemLoader;
import d4.ListLoader;

import da.BuildFlags;

import ea.AppStateTracker;

import fa.PerfConfig;

import i3.DragHelper;

import j5.TransportSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.taltanor.android.baito.foreign.ui.history.HistoryFragment;

import kotlin.collections.EmptyList;

import n.CompactSet;
import n.IndexedIterator;

import n8.AppHandle;

import na.EventLimiter;
import na.LogTransport;
import na.PendingEvent;
import na.PerfTransport;

import oa.OptionalValue;
import oa.RateSpec;

import v9.LazyProvider;

import y2.LocaleSet;
import y2.PlatformLocales;
import y2.SdkCheck;

public final class e_2 implements Runnable {

    public final int a;

    public final Object b;

    public e_2(
            int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ((ComponentActivity) this.b).invalidateOptionsMenu();
                return;
            case 1: {
                Context context = (Context) this.b;
                // Below API 33 nothing is copied, but the static flag f is still set at the end of
                // this case.
                if (Build.VERSION.SDK_INT >= 33) {
                    androidx.appcompat.app.r_2.a_2 ignored = androidx.appcompat.app.h_2.a_5;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED. The component is
                    // enabled at the end of this block, so the copy runs only until one pass
                    // completes, and later runs go straight to setting f.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleSet locales;
                        // Reads the locales from the first live delegate context that has a locale service.
                        found: {
                            if (SdkCheck.isNewPlatform()) {
                                CompactSet<WeakReference<androidx.appcompat.app.h_2>> delegates = androidx.appcompat.app.h_2.g;
                                IndexedIterator iterator = delegates.new ElementIterator();
                                // The loop checks only the first delegate whose weak reference is
                                // still live and whose context is non-null. If that context has no
                                // locale service, or no such delegate exists, the loop breaks out
                                // and the result is the empty set. Cleared references and null
                                // contexts are passed over with continue.
                                while (true) {
                                    Object systemService;
                                    if (iterator.hasNext()) {
                                        androidx.appcompat.app.h_2 delegate = (androidx.appcompat.app.h_2) ((WeakReference) iterator.next())
                                                .get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = delegate.f();
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        systemService = delegateContext.getSystemService("locale");
                                    } else {
                                        systemService = null;
                                    }
                                    if (systemService != null) {
                                        LocaleList localeList = androidx.appcompat.app.h_2.b_2.a(systemService);
                                        Object empty = LocaleSet.empty;
                                        PlatformLocales platformLocales = new PlatformLocales(localeList);
                                        locales = new LocaleSet(platformLocales);
                                        break found;
                                    }
                                    break;
                                }
                                locales = LocaleSet.empty;
                            } else {
                                // When the newer-platform check fails, the static c is used
                                // instead, and null counts as the empty set.
                                locales = androidx.appcompat.app.h_2.c;
                                if (locales == null) {
                                    locales = LocaleSet.empty;
                                }
                            }
                        }
                        // Stored locales are pushed to the platform only when no application
                        // locales were found, so locales already set are never overwritten.
                        if (locales.entries.isEmpty()) {
                            String storedLocales = androidx.appcompat.app.r_2.b(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                androidx.appcompat.app.h_2.b_2.b(systemService, androidx.appcompat.app.h_2.a_2.a(storedLocales));
                            }
                        }
                        // Flag 1 is PackageManager.DONT_KILL_APP, so enabling the component does
                        // not stop the running process.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                androidx.appcompat.app.h_2.f = true;
                return;
            }
            case 2: {
                ListLoader listLoader = (ListLoader) this.b;
                id.g_2.f(listLoader, "this$0");
                listLoader.getClass();
                EmptyList emptyList = EmptyList.a;
                throw null;
            }
            case 3: {
                ItemLoader itemLoader = (ItemLoader) this.b;
                id.g_2.f(itemLoader, "this$0");
                itemLoader.getClass();
                throw null;
            }
            case 4: {
                SideSheetBehavior.b_2 settleRunnable = (SideSheetBehavior.b_2) this.b;
                settleRunnable.b = false;
                DragHelper dragHelper = settleRunnable.this$0.i;
                // While the drag helper reports that settling continues, a is called again with
                // the same target a. Once settling ends, or there is no helper, s(a) is called
                // only when the behavior's h equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleRunnable.a(settleRunnable.a);
                } else {
                    SideSheetBehavior behavior = settleRunnable.this$0;
                    if (behavior.h == 2) {
                        behavior.s(settleRunnable.a);
                    }
                }
                return;
            }
            case 5: {
                com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) this.b;
                Object lock = com.google.firebase.installations.a_2.m;
                installations.b(false);
                return;
            }
            case 6: {
                AppStartTrace appStartTrace = (AppStartTrace) this.b;
                Timer timer = AppStartTrace.w;
                appStartTrace.getClass();
                // The root trace spans from the timer returned by a() to the resume timer l. Its
                // duration is the difference of the two timers' b values, e.g. 1800 - 1000 = 800.
                com.google.firebase.perf.v1.i_2.a_2 traceBuilder = com.google.firebase.perf.v1.i_2.Z();
                traceBuilder.z(Constants$TraceNames.APP_START_TRACE_NAME.toString());
                traceBuilder.x(appStartTrace.a().a);
                Timer startTime = appStartTrace.a();
                Timer resumeTime = appStartTrace.l;
                startTime.getClass();
                traceBuilder.y(resumeTime.b - startTime.b);
                // Holds up to three child traces: on-create always, and on-start and on-resume
                // only when timer k is non-null.
                ArrayList arrayList = new ArrayList<>(3);
                com.google.firebase.perf.v1.i_2.a_2 createBuilder = com.google.firebase.perf.v1.i_2.Z();
                createBuilder.z(Constants$TraceNames.ON_CREATE_TRACE_NAME.toString());
                createBuilder.x(appStartTrace.a().a);
                Timer createStartTime = appStartTrace.a();
                Timer createTime = appStartTrace.j;
                createStartTime.getClass();
                // The on-create duration is j.b minus the start b, e.g. 1300 - 1000 = 300.
                createBuilder.y(createTime.b - createStartTime.b);
                arrayList.add((com.google.firebase.perf.v1.i_2) createBuilder.q());
                // Both later children need k. With k.b = 1500 and l.b = 1800, the start child gets
                // 1500 - 1300 = 200 and the resume child 1800 - 1500 = 300, which with on-create
                // add up to the root's 800.
                if (appStartTrace.k != null) {
                    com.google.firebase.perf.v1.i_2.a_2 startBuilder = com.google.firebase.perf.v1.i_2.Z();
                    startBuilder.z(Constants$TraceNames.ON_START_TRACE_NAME.toString());
                    startBuilder.x(appStartTrace.j.a);
                    Timer onCreateTime = appStartTrace.j;
                    Timer onStartTime = appStartTrace.k;
                    onCreateTime.getClass();
                    startBuilder.y(onStartTime.b - onCreateTime.b);
                    arrayList.add((com.google.firebase.perf.v1.i_2) startBuilder.q());
                    com.google.firebase.perf.v1.i_2.a_2 resumeBuilder = com.google.firebase.perf.v1.i_2.Z();
                    resumeBuilder.z(Constants$TraceNames.ON_RESUME_TRACE_NAME.toString());
                    resumeBuilder.x(appStartTrace.k.a);
                    Timer startedTime = appStartTrace.k;
                    Timer resumedTime = appStartTrace.l;
                    startedTime.getClass();
                    resumeBuilder.y(resumedTime.b - startedTime.b);
                    arrayList.add((com.google.firebase.perf.v1.i_2) resumeBuilder.q());
                }
                traceBuilder.s();
                // The children and the session data from r are attached to the root message before
                // it is built and handed to b.d with the foreground-background process state.
                com.google.firebase.perf.v1.i_2.J(traceBuilder.b, arrayList);
                com.google.firebase.perf.v1.h_2 sessions = appStartTrace.r.a();
                traceBuilder.s();
                com.google.firebase.perf.v1.i_2.L(traceBuilder.b, sessions);
                appStartTrace.b.d(traceBuilder.q(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            }
            case 7: {
                PerfTransport transport = (PerfTransport) this.b;
                AppHandle app = transport.app;
                // ensureInitialized runs before the app's context is read, and again below before
                // the app options are read.
                app.ensureInitialized();
                transport.packageName = (transport.context = app.context).getPackageName();
                transport.config = PerfConfig.getInstance();
                Context context = transport.context;
                TimeUnit unit = TimeUnit.MINUTES;
                // The event limiter is built over the transport's context with a RateSpec of 100,
                // 1 and minutes.
                RateSpec rate = new RateSpec(100L, 1L, unit);
                transport.limiter = new EventLimiter(context, rate);
                transport.stateTracker = AppStateTracker.getInstance();
                Object shared = LogTransport.shared;
                LazyProvider<TransportSource> factoryProvider = transport.factoryProvider;
                PerfConfig config = transport.config;
                config.getClass();
                ConfigurationConstants$LogSourceName cachedInstance = ConfigurationConstants$LogSourceName.a;
                ConfigurationConstants$LogSourceName logSourceName;
                // Creates the shared LogSourceName lazily under its class lock, so concurrent
                // callers get one instance.
                synchronized (ConfigurationConstants$LogSourceName.class) {
                    if (ConfigurationConstants$LogSourceName.a == null) {
                        ConfigurationConstants$LogSourceName.a = new ConfigurationConstants$LogSourceName();
                    }
                    logSourceName = ConfigurationConstants$LogSourceName.a;
                }
                String logSource;
                // The log source is chosen in this order. A build flag forces FIREPERF. Otherwise
                // the remote value fpr_log_source (default -1) is looked up in the map, and a
                // non-null match is written to the device cache and used. Any other outcome uses
                // the cached name, or FIREPERF when none is cached.
                if (BuildFlags.forceDefaultLogSource) {
                    logSourceName.getClass();
                    logSource = "FIREPERF";
                } else {
                    logSourceName.getClass();
                    long longValue = config.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
                    Map<Long, String> sources = ConfigurationConstants$LogSourceName.b;
                    OptionalValue<String> cached;
                    if (sources.containsKey(longValue)) {
                        logSource = sources.get(longValue);
                        if (logSource != null) {
                            config.deviceCache.setValue("com.google.firebase.perf.LogSourceName", logSource);
                        } else {
                            cached = config.getCached(logSourceName);
                            logSource = cached.isPresent() ? cached.get() : "FIREPERF";
                        }
                    } else {
                        cached = config.getCached(logSourceName);
                        logSource = cached.isPresent() ? cached.get() : "FIREPERF";
                    }
                }
                transport.logTransport = new LogTransport(factoryProvider, logSource);
                AppStateTracker stateTracker = transport.stateTracker;
                PerfTransport instance = PerfTransport.instance;
                // What is registered is a weak reference to the static PerfTransport.instance, and
                // the listener list is changed only while holding its own lock.
                WeakReference weakReference = new WeakReference<>(instance);
                synchronized (stateTracker.listeners) {
                    stateTracker.listeners.add(weakReference);
                }
                com.google.firebase.perf.v1.c_2.a_2 appInfo = com.google.firebase.perf.v1.c_2.R();
                transport.appInfoBuilder = appInfo;
                AppHandle appHandle = transport.app;
                appHandle.ensureInitialized();
                String appId = appHandle.options.appId;
                appInfo.s();
                com.google.firebase.perf.v1.c_2.G(appInfo.b, appId);
                GeneratedMessageLite.a_2 androidInfo = com.google.firebase.perf.v1.a_2.M();
                String packageName = transport.packageName;
                androidInfo.s();
                com.google.firebase.perf.v1.a_2.G((com.google.firebase.perf.v1.a_2) androidInfo.b, packageName);
                androidInfo.s();
                com.google.firebase.perf.v1.a_2.H((com.google.firebase.perf.v1.a_2) androidInfo.b);
                Context appContext = transport.context;
                String versionName;
                try {
                    // A missing package and a null versionName both leave an empty string, so the
                    // app info always gets a non-null version.
                    versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                    if (versionName == null) {
                        versionName = "";
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    versionName = "";
                }
                androidInfo.s();
                com.google.firebase.perf.v1.a_2.I((com.google.firebase.perf.v1.a_2) androidInfo.b, versionName);
                appInfo.s();
                com.google.firebase.perf.v1.c_2.K(appInfo.b, (com.google.firebase.perf.v1.a_2) androidInfo.q());
                // The initialized flag is set only after the app info is complete, and queued
                // events are then passed to the executor one by one. A null poll, as when the
                // queue empties between the check and the poll, is skipped.
                transport.initialized.set(true);
                while (!transport.pendingEvents.isEmpty()) {
                    PendingEvent poll = transport.pendingEvents.poll();
                    if (poll != null) {
                        transport.executor.execute(new s0_2(transport, 5, poll));
                    }
                }
                return;
            }
            default: {
                HistoryFragment historyFragment = (HistoryFragment) this.b;
                HistoryFragment.HistoryFragmentCompanion companion = HistoryFragment.Companion;
                id.g_2.f(historyFragment, "this$0");
                int currentItem = historyFragment.getBinding().viewPager.getCurrentItem();
                // Only page 0 has its selection callback called here; any other current page is
                // left as it is.
                if (currentItem == 0) {
                    historyFragment.pageCallback.onPageSelected(currentItem);
                }
                return;
            }
        }
    }
}
