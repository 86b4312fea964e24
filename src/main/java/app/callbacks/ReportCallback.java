/*
 * Exposes one captured target through several callback interfaces. Each method casts target to its
 * own type, and $tag only chooses the Epoxy bind handler in g. The methods collect cursor rows
 * into a map of sets, forward a Bundle to the proxy, settle a Crashlytics report task by deleting
 * its file, invert the offset transfer curve, answer a permission result for the location search
 * screen and delegate model binds.
 */
package app.callbacks;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import b9.z_2;

import com.airbnb.epoxy.c0_2;

import app.jobdetail.Experience;
import app.jobdetail.Occupation3;
import app.jobdetail.TrainStation;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppEvents;
import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionController;
import jp.taltanor.android.baito.foreign.ui.search.SearchByLocationFragment;
import jp.taltanor.android.baito.foreign.ui.search.SearchByOccupationController;
import jp.taltanor.android.baito.foreign.ui.search.SearchByTrainController;

import app.core.ExpandableListThirdItemModel;
import app.core.SearchConditionGridItemModel;

public final class ReportCallback implements DoubleFunction, t5.s_2.a_2, z8.a_2, l7.a_2, ApplyAppEvents.Listener,
        c0_2, androidx.activity.result.a_2 {
    public final int $tag;
    public final Object target;

    public ReportCallback(int i, Object obj) {
        this.$tag = i;
        this.target = obj;
    }

    // Groups the metadata rows of the cursor by event id.
    @Override
    public final Object apply(Object obj) {
        // The caller's map is filled in place. Column 0 supplies the boxed Long key, columns 1 and
        // 2 build each entry, and rows with the same key share the set created the first time that
        // key appears. An empty cursor leaves the map untouched, and null is always returned.
        Map metadataById = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) metadataById.get(id);
            if (set == null) {
                set = new HashSet<>();
                metadataById.put(id, set);
            }
            set.add(new t5.s_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void b(Bundle bundle) {
        ((x8.a_2) this.target).a.b(bundle);
    }

    @Override
    public final Object h(l7.g_2 task) {
        // Returns TRUE once the report is enqueued, even when its file cannot be deleted.
        // Otherwise it logs the task's exception and returns FALSE.
        if (task.m()) {
            z_2 report = (z_2) task.i();
            vd.i_2 logger = vd.i_2.d_3;
            logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File file = report.b();
            if (file.delete()) {
                logger.d("Deleted report file: " + file.getPath());
            } else {
                logger.f("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            return Boolean.TRUE;
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.h());
        return Boolean.FALSE;
    }

    // Inverse transfer with offsets: maps an encoded value back to linear.
    @Override
    public final double invoke(double x) {
        ParametricCurve function = (ParametricCurve) this.target;
        double scale = function.scale;
        double offset = function.offset;
        double linearSlope = function.linearSlope;
        double threshold = function.threshold;
        double powerOffset = function.powerOffset;
        double linearOffset = function.linearOffset;
        double gamma = function.gamma;
        // The branch is chosen by comparing x with threshold * linearSlope. For example, with
        // scale 1, offset 0, gamma 2, threshold 0.5, linearSlope 2, powerOffset 0.1 and
        // linearOffset 0.1, x 1.1 gives 1.0 and x 0.5 gives 0.2. A scale or linearSlope of zero
        // gives infinity or NaN instead of an exception.
        return x >= threshold * linearSlope
                ? (Math.pow(x - powerOffset, 1.0 / gamma) - offset) / scale
                : (x - linearOffset) / linearSlope;
    }

    @Override
    public final void a(Object obj) {
        SearchByLocationFragment.onPermissionsResult((SearchByLocationFragment) this.target);
    }

    @Override
    public final void g(int position, com.airbnb.epoxy.p_2 model, Object holder) {
        // Tags 6 and 8 pick the experience and occupation handlers, and every other value falls to
        // the station handler. The model must match the chosen branch.
        switch (this.$tag) {
            case 6:
                EditSearchConditionController.onExperienceModel((Experience) this.target,
                        (SearchConditionGridItemModel) model, (com.airbnb.epoxy.h_2.a_2) holder, position);
                return;
            case 8:
                SearchByOccupationController.onOccupationModel((Occupation3) this.target,
                        (ExpandableListThirdItemModel) model, (com.airbnb.epoxy.h_2.a_2) holder, position);
                return;
            default:
                SearchByTrainController.onStationModel((TrainStation) this.target,
                        (ExpandableListThirdItemModel) model, (com.airbnb.epoxy.h_2.a_2) holder, position);
                return;
        }
    }
}
