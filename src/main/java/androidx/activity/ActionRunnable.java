/*
 * Runs one of several unrelated deferred actions, chosen by the integer kind fixed at
 * construction, against an untyped target that each branch casts to the type it expects. Because
 * of this, kind and target must match, or run() fails with ClassCastException. The branches do the
 * following: run and clear a stored one-shot runnable; reset Room invalidation-tracker state and
 * close its cleanup statement; dispatch a config callback; record on-draw app-start metrics once
 * per trace; and step a job-detail screen through a sequence of coach marks.
 */
package androidx.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.appcompat.widget.e1_2;
import androidx.fragment.app.FragmentActivity;

import callbacks.CallbackSource;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.h_2;
import com.google.firebase.perf.v1.i_2;
import com.google.protobuf.GeneratedMessageLite;

import app.callbacks.ConfigCallback;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ext.FragmentExtKt;
import jp.taltanor.android.baito.foreign.ui.MainActivity;
import jp.taltanor.android.baito.foreign.ui.component.CoachMarkView;
import jp.taltanor.android.baito.foreign.ui.job.JobDetailFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import room.InvalidationTracker;

public final class ActionRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * Held as Object so that one class can serve every branch; run() casts it to the type that
     * kind implies.
     */
    public final Object target;

    /**
     * Nothing is validated here, so any kind outside 0 to 5 reaches the default branch, which
     * requires a JobDetailFragment target.
     */
    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Set only when a coach-mark call reports success, and it decides whether the fragment's
        // step counter advances.
        boolean shown = false;
        // Stays null unless the fragment's activity is a MainActivity, so the coach-mark calls are
        // skipped for any other host.
        MainActivity mainActivity = null;
        switch (this.kind) {
            case 0:
                ComponentActivity.e_2 executor = (ComponentActivity.e_2) this.target;
                Runnable onContextAvailable = executor.b;
                // The stored runnable runs at most once: the field is cleared after the call, so a
                // second run() finds null and does nothing.
                if (onContextAvailable != null) {
                    onContextAvailable.run();
                    // The field is cleared only after the runnable returns, so if it throws, the
                    // field keeps its value.
                    executor.b = null;
                    return;
                }
                return;
            case 1:
                ((e1_2) this.target).b(false);
                return;
            case 2:
                InvalidationTracker tracker = (InvalidationTracker) this.target;
                // Locks are nested as trackerLock first and then the table tracker's monitor. The
                // tracker is marked uninitialized, every trigger state is reset to false, and
                // needsSync is raised.
                synchronized (tracker.trackerLock) {
                    tracker.initialized = false;
                    InvalidationTracker.ObservedTableTracker tableTracker = tracker.observedTableTracker;
                    synchronized (tableTracker) {
                        Arrays.fill(tableTracker.triggerStates, false);
                        tableTracker.needsSync = true;
                        Unit unit = Unit.INSTANCE;
                    }
                    // The statement is closed while trackerLock is still held, so no other holder
                    // of that lock can see the tracker uninitialized while the statement is still
                    // open.
                    Closeable cleanupStatement = tracker.cleanupStatement;
                    if (cleanupStatement != null) {
                        try {
                            cleanupStatement.close();
                        } catch (IOException e) {
                            // IOException is checked and run() cannot declare it, so sneakyThrow
                            // rethrows the original exception unwrapped rather than inside a
                            // RuntimeException.
                            throw sneakyThrow(e);
                        }
                    }
                }
                return;
            case 3:
                CallbackSource source = (CallbackSource) this.target;
                source.dispatcher.dispatch(new ConfigCallback(1, source));
                return;
            case 4:
                ((com.google.android.material.textfield.g_2) this.target).t(true);
                return;
            case 5:
                AppStartTrace trace = (AppStartTrace) this.target;
                // The field q is assigned right after this null check, so this block records its
                // metrics only the first time the runnable fires for a given trace.
                if (trace.q == null) {
                    trace.c.getClass();
                    trace.q = new Timer();
                    i_2.a_2 traceBuilder = trace.e;
                    i_2.a_2 onDrawMetric = i_2.Z();
                    onDrawMetric.z("_experiment_onDrawFoQ");
                    onDrawMetric.x(trace.b().a);
                    Timer startTime = trace.b();
                    Timer onDrawTime = trace.q;
                    startTime.getClass();
                    // The metric's value is the new timer's b minus the b of the timer from b();
                    // for example, b values 1000 and 1350 give 350.
                    onDrawMetric.y(onDrawTime.b - startTime.b);
                    traceBuilder.v(onDrawMetric.q());
                    // The second child metric is added only when h is non-null, and its value is
                    // a().b minus b().b.
                    if (trace.h != null) {
                        i_2.a_2 traceBuilder2 = trace.e;
                        i_2.a_2 classLoadMetric = i_2.Z();
                        classLoadMetric.z("_experiment_procStart_to_classLoad");
                        classLoadMetric.x(trace.b().a);
                        Timer processStart = trace.b();
                        Timer classLoadTime = trace.a();
                        processStart.getClass();
                        classLoadMetric.y(classLoadTime.b - processStart.b);
                        traceBuilder2.v(classLoadMetric.q());
                    }
                    GeneratedMessageLite.a_2 attributesBuilder = trace.e;
                    // The flag v is stored as the string attribute "true" or "false".
                    String str = trace.v ? "true" : "false";
                    attributesBuilder.getClass();
                    attributesBuilder.s();
                    i_2.K((i_2) attributesBuilder.b).put("systemDeterminedForeground", str);
                    trace.e.w("onDrawCount", trace.t);
                    GeneratedMessageLite.a_2 sessionsBuilder = trace.e;
                    h_2 session = trace.r.a();
                    sessionsBuilder.s();
                    i_2.L((i_2) sessionsBuilder.b, session);
                    // h receives the builder only after both child metrics, the attributes, the
                    // count and the session entry have been added.
                    trace.h(trace.e);
                    return;
                }
                return;
            default:
                JobDetailFragment fragment = (JobDetailFragment) this.target;
                KProperty<Object>[] properties = JobDetailFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // returnToTop works as a step counter. Step 0 circles the title and shows the
                // first image below it. Step 1 highlights the resume and talk sections and shows
                // the second image above the talk section. Step 2 reloads the job, re-enables the
                // header button and back handling, and hides the coach mark. Any other value does
                // nothing.
                int step = fragment.returnToTop;
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            fragment.getJobDetailViewModel().load(fragment.getNavArgs().jobId, fragment.getNavArgs().jobType);
                            fragment.getBinding9().header.actionButton.setEnabled(true);
                            FragmentExtKt.setBackPressedCallbackEnabled(fragment, true);
                            FragmentActivity activity = fragment.getActivity();
                            if (activity instanceof MainActivity) {
                                mainActivity = (MainActivity) activity;
                            }
                            if (mainActivity != null) {
                                mainActivity.hideCoachMark();
                            }
                        }
                    } else {
                        // This one margin is used on both sides of the image and as the gap above
                        // the talk section.
                        float dimensionPixelSize = fragment.getResources().getDimensionPixelSize(R.dimen.spacing_m);
                        Rect rect = new Rect();
                        fragment.getBinding9().resumeContent.getDrawingRect(rect);
                        // The resume and talk rects are both converted into the scroll container's
                        // coordinates, so the two highlight rects share one coordinate space.
                        fragment.getBinding9().scrollContent.offsetDescendantRectToMyCoords(fragment.getBinding9().resumeContent, rect);
                        Rect rect2 = new Rect();
                        fragment.getBinding9().talkContent.getDrawingRect(rect2);
                        fragment.getBinding9().scrollContent.offsetDescendantRectToMyCoords(fragment.getBinding9().talkContent, rect2);
                        Bitmap decodeResource = BitmapFactory.decodeResource(fragment.getResources(), R.drawable.image_coach_mark_jobofferlist_02);
                        Intrinsics.checkNotNullExpressionValue(decodeResource, "decodeResource(...)");
                        // The image spans the screen width minus a margin on each side, and its
                        // height keeps the bitmap's aspect ratio; for example, a 1080 px screen
                        // with 48 px margins gives width 984, and a 492×300 bitmap then scales to
                        // height 600.
                        float imageWidth = fragment.getResources().getDisplayMetrics().widthPixels - dimensionPixelSize - dimensionPixelSize;
                        float bitmapHeight = decodeResource.getHeight();
                        float imageHeight = imageWidth / decodeResource.getWidth() * bitmapHeight;
                        // The image sits above the talk section: its bottom is one margin above
                        // rect2.top, and its top is that bottom minus the scaled height.
                        float imageBottom = rect2.top - dimensionPixelSize;
                        RectF rectF = new RectF(dimensionPixelSize, imageBottom - imageHeight, imageWidth + dimensionPixelSize, imageBottom);
                        FragmentActivity activity2 = fragment.getActivity();
                        if (activity2 instanceof MainActivity) {
                            mainActivity = (MainActivity) activity2;
                        }
                        if (mainActivity != null) {
                            shown = MainActivity.showCoachMark$default(mainActivity,
                                    CollectionsKt.arrayListOf(new RectF[]{new RectF(rect), new RectF(rect2)}), null, rectF,
                                    decodeResource, null, null, 64);
                        }
                    }
                } else {
                    float dimensionPixelSize2 = fragment.getResources().getDimensionPixelSize(R.dimen.spacing_m);
                    Rect rect3 = new Rect();
                    fragment.getBinding9().header.titleContent.getDrawingRect(rect3);
                    fragment.getBinding9().scrollContent.offsetDescendantRectToMyCoords(fragment.getBinding9().header.titleContent, rect3);
                    int left = rect3.left;
                    // Centre of the title in scroll coordinates; for example, left 100 and right
                    // 300 give centerX 200.
                    float centerX = (rect3.right - left) / 2.0F + left;
                    int top = rect3.top;
                    float centerY = (rect3.bottom - top) / 2.0F + top;
                    CoachMarkView.CoachMarkCycle coachMarkCycle = new CoachMarkView.CoachMarkCycle(centerX, centerY, 50.0F);
                    Bitmap decodeResource2 = BitmapFactory.decodeResource(fragment.getResources(), R.drawable.image_coach_mark_jobofferlist_01);
                    Intrinsics.checkNotNullExpressionValue(decodeResource2, "decodeResource(...)");
                    float imageWidth2 = fragment.getResources().getDisplayMetrics().widthPixels - dimensionPixelSize2 - dimensionPixelSize2;
                    float bitmapHeight2 = decodeResource2.getHeight();
                    float imageHeight2 = imageWidth2 / decodeResource2.getWidth() * bitmapHeight2;
                    // Here the image goes below the title instead, with its top one margin under
                    // rect3.bottom.
                    float imageTop = rect3.bottom + dimensionPixelSize2;
                    RectF rectF2 = new RectF(dimensionPixelSize2, imageTop, imageWidth2 + dimensionPixelSize2, imageHeight2 + imageTop);
                    FragmentActivity activity3 = fragment.getActivity();
                    if (activity3 instanceof MainActivity) {
                        mainActivity = (MainActivity) activity3;
                    }
                    if (mainActivity != null) {
                        shown = MainActivity.showCoachMark$default(mainActivity, null, coachMarkCycle, rectF2, decodeResource2, null, null, 64);
                    }
                }
                // Only a successful show advances the step, so a non-MainActivity host or a false
                // result makes the next run retry the same step. Step 2 never sets shown, so the
                // counter stays at 2.
                if (shown) {
                    fragment.returnToTop++;
                }
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e); nothing is
        // ever returned.
        throw (T) thrown;
    }
}
