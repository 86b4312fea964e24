/*
 * Runs one of several view- and database-related deferred actions chosen by kind, casting the
 * untyped target in each branch. The branches do the following: sync a text-field icon with its
 * popup state; replay a pending hover-exit event on a Compose view; show the soft keyboard for a
 * view; detach a Room multi-instance client's observer and resync triggers when a table loses its
 * last observer; and record a pre-draw metric once per trace. Kind 0 and any unlisted value take
 * the default branch, so they require an AppStartTrace target.
 */
package androidx.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.i_2;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import room.InvalidationTracker;
import room.MultiInstanceInvalidationClient;
import room.QueryInterceptorStatement;

public final class ViewTaskRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    public final Object target;

    public ViewTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean matched = false;
        switch (this.kind) {
            case 6:
                com.google.android.material.textfield.o_2 iconDelegate = (com.google.android.material.textfield.o_2) this.target;
                // The popup state is read once and used for both the t() call and the stored m
                // flag, so the two always agree.
                boolean isPopupShowing = iconDelegate.h.isPopupShowing();
                iconDelegate.t(isPopupShowing);
                iconDelegate.m = isPopupShowing;
                return;
            case 1:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.target;
                Class<?> cls = AndroidComposeView.P0;
                Intrinsics.checkNotNullParameter(androidComposeView, "this$0");
                // The pending flag is cleared first. The stored event must be non-null and a hover
                // exit (masked action 10) before it is passed to P; anything else throws.
                androidComposeView.K0 = false;
                MotionEvent motionEvent = androidComposeView.E0;
                Intrinsics.checkNotNull(motionEvent);
                if (motionEvent.getActionMasked() == 10) {
                    matched = true;
                }
                if (matched) {
                    androidComposeView.P(motionEvent);
                    return;
                }
                throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString());
            case 2:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 3:
                b_2.k(this.target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 4:
                MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) this.target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                InvalidationTracker invalidationTracker = client.invalidationTracker;
                InvalidationTracker.Observer observer = client.observer;
                if (observer != null) {
                    invalidationTracker.getClass();
                    InvalidationTracker.ObserverWrapper wrapper;
                    synchronized (invalidationTracker.observerMap) {
                        // The wrapper is removed under the observer map's lock. A null result
                        // means the observer is not in the map, and the branch then ends without
                        // touching any counts.
                        wrapper = invalidationTracker.observerMap.remove(observer);
                    }
                    if (wrapper != null) {
                        InvalidationTracker.ObservedTableTracker tableTracker = invalidationTracker.observedTableTracker;
                        int[] tableIds = wrapper.tableIds;
                        // The table tracker gets a copy of the ids, not the wrapper's own array.
                        int[] tableIds2 = Arrays.copyOf(tableIds, tableIds.length);
                        tableTracker.getClass();
                        Intrinsics.checkNotNullParameter(tableIds2, "tableIds");
                        synchronized (tableTracker) {
                            int length = tableIds2.length;
                            for (int index = 0; index < length; index++) {
                                long[] observerCounts = tableTracker.tableObservers;
                                int tableId = tableIds2[index];
                                // Post-decrement compares the old count, so only a table whose
                                // count drops from 1 to 0 raises needsSync; for example, counts
                                // {2,1} for ids {0,1} become {1,0}, and only table 1 sets matched.
                                if (observerCounts[tableId]-- == 1) {
                                    tableTracker.needsSync = true;
                                    matched = true;
                                }
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                        // Triggers are resynced only when some table lost its last observer and
                        // the database is open; otherwise needsSync simply stays set.
                        if (matched && invalidationTracker.database.isOpen()) {
                            invalidationTracker.syncTriggers(invalidationTracker.database.getOpenHelper().getWritableDatabase());
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("observer");
                throw null;
            case 5:
                QueryInterceptorStatement statement = (QueryInterceptorStatement) this.target;
                Intrinsics.checkNotNullParameter(statement, "this$0");
                statement.getClass();
                throw null;
            default:
                AppStartTrace trace = (AppStartTrace) this.target;
                // The field p is assigned right after this null check, so the metric is recorded
                // only on the first run per trace. Its value is p.b minus b().b, and it is added
                // as a child metric before h is called.
                if (trace.p == null) {
                    trace.c.getClass();
                    trace.p = new Timer();
                    i_2.a_2 traceBuilder = trace.e;
                    i_2.a_2 preDrawMetric = i_2.Z();
                    preDrawMetric.z("_experiment_preDrawFoQ");
                    preDrawMetric.x(trace.b().a);
                    Timer startTime = trace.b();
                    Timer timer = trace.p;
                    startTime.getClass();
                    preDrawMetric.y(timer.b - startTime.b);
                    traceBuilder.v(preDrawMetric.q());
                    trace.h(trace.e);
                    return;
                }
                return;
        }
    }
}
