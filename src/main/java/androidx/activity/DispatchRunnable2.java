/*
 * Runs one of several deferred actions picked by the integer kind, casting the untyped target to
 * the type each branch expects. The branches do the following: register a Room multi-instance
 * invalidation client with its service and attach its observer; persist a SharedPreferences-backed
 * queue as one joined string; record a first app-start value once per trace; and restore the saved
 * scroll positions of two history lists. There is no case 6, so kind 6, like any unlisted value,
 * falls to the default branch and needs a BrowseHistoryListFragment target.
 */
package androidx.activity;

import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.widget.e1_2;
import androidx.fragment.app.i0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.i_2;

import java.util.ArrayList;

import jp.taltanor.android.baito.foreign.ui.history.ApplyHistoryListFragment;
import jp.taltanor.android.baito.foreign.ui.history.BrowseHistoryListFragment;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import messaging.SharedPreferencesQueue;

import recycler.RecyclerViewExt;

import room.IMultiInstanceInvalidationService;
import room.InvalidationTracker;
import room.MultiInstanceInvalidationClient;
import room.QueryInterceptorDatabase;

public final class DispatchRunnable2 implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    public final Object target;

    public DispatchRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                m_2.b((m_2) this.target);
                return;
            case 1:
                ((e1_2) this.target).a();
                throw null;
            case 2:
                ArrayList transitioningViews = (ArrayList) this.target;
                Intrinsics.checkNotNullParameter(transitioningViews, "$transitioningViews");
                i0_2.c(4, transitioningViews);
                return;
            case 3:
                b_2.k(this.target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 4:
                MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) this.target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                try {
                    IMultiInstanceInvalidationService service = client.service;
                    // With no service, the branch returns without registering the callback or
                    // adding the observer.
                    if (service != null) {
                        // The id from the service is stored on the client before the observer is
                        // attached, so registration always comes first.
                        client.clientId = service.registerCallback(client.callback, client.name);
                        InvalidationTracker invalidationTracker = client.invalidationTracker;
                        InvalidationTracker.Observer tracker = client.observer;
                        if (tracker != null) {
                            invalidationTracker.addObserver(tracker);
                            return;
                        } else {
                            // The observer is a late-initialized property, so reaching here with
                            // it unset throws UninitializedPropertyAccessException.
                            Intrinsics.throwUninitializedPropertyAccessException("observer");
                            throw null;
                        }
                    }
                    return;
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            case 5:
                QueryInterceptorDatabase database = (QueryInterceptorDatabase) this.target;
                Intrinsics.checkNotNullParameter(database, "this$0");
                database.getClass();
                EmptyList emptyList = EmptyList.INSTANCE;
                throw null;
            case 7:
                SharedPreferencesQueue queue = (SharedPreferencesQueue) this.target;
                // Serialization runs while holding the queue list's monitor, so other code that
                // locks the same list cannot change it mid-iteration.
                synchronized (queue.internalQueue) {
                    SharedPreferences.Editor editor = queue.sharedPreferences.edit();
                    String queueName = queue.queueName;
                    StringBuilder builder = new StringBuilder();
                    // Each item is followed by the separator, including the last one, so items a
                    // and b with separator "," serialize as "a,b,"; an empty queue writes an empty
                    // string.
                    for (String item : queue.internalQueue) {
                        builder.append(item);
                        builder.append(queue.itemSeparator);
                    }
                    // commit() writes synchronously and returns a success flag, which is ignored
                    // here.
                    editor.putString(queueName, builder.toString()).commit();
                }
                return;
            case 8:
                AppStartTrace trace = (AppStartTrace) this.target;
                // The field o is assigned right after this null check, so only the first run for a
                // given trace records this value.
                if (trace.o == null) {
                    trace.c.getClass();
                    trace.o = new Timer();
                    i_2.a_2 traceBuilder = trace.e;
                    // Unlike the pre-draw and on-draw branches, no child metric is built here; x
                    // and y are set on the main builder itself, with y as o.b minus b().b.
                    traceBuilder.x(trace.b().a);
                    Timer startTime = trace.b();
                    Timer timer = trace.o;
                    startTime.getClass();
                    traceBuilder.y(timer.b - startTime.b);
                    trace.h(trace.e);
                    return;
                }
                return;
            case 9:
                ApplyHistoryListFragment applyFragment = (ApplyHistoryListFragment) this.target;
                ApplyHistoryListFragment.Companion applyCompanion = ApplyHistoryListFragment.Companion;
                Intrinsics.checkNotNullParameter(applyFragment, "this$0");
                RecyclerView applyHistoryList = applyFragment.getBinding().historyList;
                Intrinsics.checkNotNullExpressionValue(applyHistoryList, "historyList");
                // The saved scroll state comes from the fragment's view model and is applied to
                // the apply-history list.
                RecyclerViewExt.restoreScrollState(applyHistoryList, applyFragment.getViewModel().scrollState);
                return;
            default:
                BrowseHistoryListFragment browseFragment = (BrowseHistoryListFragment) this.target;
                BrowseHistoryListFragment.Companion browseCompanion = BrowseHistoryListFragment.Companion;
                Intrinsics.checkNotNullParameter(browseFragment, "this$0");
                RecyclerView browseHistoryList = browseFragment.getBinding().historyList;
                Intrinsics.checkNotNullExpressionValue(browseHistoryList, "historyList");
                // The browse-history list gets the same restore, using its own fragment's
                // view-model state.
                RecyclerViewExt.restoreScrollState(browseHistoryList, browseFragment.getViewModel().scrollState);
                return;
        }
    }
}
