/*
 * Routes one stored target through several callback interfaces, and $tag chooses the Epoxy bind
 * handler in g. Each method casts target to its own expected type, so an instance serves only the
 * method it was built for. The other methods wrap a captured value in a task, release a latch,
 * apply a piecewise transfer curve with output offsets, and pass every context from uploader.b.M()
 * to uploader.c.a.
 */
package app.callbacks;

import com.airbnb.epoxy.c0_2;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import app.jobdetail.Popular;

import java.util.concurrent.CountDownLatch;

import jp.taltanor.android.baito.foreign.model.ApplyAppForm;
import jp.taltanor.android.baito.foreign.model.ApplyAppFormItemInfo;
import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppConfirmationListController;
import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppInputListController;
import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionController;
import jp.taltanor.android.baito.foreign.ui.search.SearchByTrainController;

import app.core.ApplyAppConfirmationItemModel;
import app.core.ApplyAppTitleModel;
import app.core.ListFirstItemModel;
import app.core.SearchConditionGridItemModel;

public final class ConfigCallback implements DoubleFunction, u5.a_2.a_3, l7.a_2, l7.f_2, NavigationBarView.b_2, c0_2 {
    /**
     * Picks the branch in g: 5, 6 or 7, with any other value going to the train first-item
     * handler. Other methods ignore it.
     */
    public final int $tag;
    public final Object target;

    public ConfigCallback(int i, Object obj) {
        this.$tag = i;
        this.target = obj;
    }

    /**
     * Ignores the incoming result; the returned task comes from passing target to l7.j_2.e.
     */
    @Override
    public final l7.g_2 f(Object result) {
        ConfigFetchHandler.a_2 remoteConfigFetchTask = (ConfigFetchHandler.a_2) this.target;
        return l7.j_2.e(remoteConfigFetchTask);
    }

    @Override
    public final Object h(l7.g_2 task) {
        // Counts the latch down whatever the task's outcome, so a waiting thread is released on
        // failure too.
        CountDownLatch latch = (CountDownLatch) this.target;
        latch.countDown();
        return null;
    }

    // Forward transfer with offsets: maps a linear value to its encoded form.
    @Override
    public final double invoke(double x) {
        // Follows the same split as the plain forward curve, with powerOffset added to the power
        // branch and linearOffset to the linear one. For example, with scale 1, offset 0, gamma 2,
        // threshold 0.5 and powerOffset 0.1, x 0.5 gives 0.35; with linearSlope 2 and linearOffset
        // 0.1, x 0.2 gives 0.5.
        ParametricCurve function = (ParametricCurve) this.target;
        double scale = function.scale;
        double offset = function.offset;
        double linearSlope = function.linearSlope;
        double threshold = function.threshold;
        double powerOffset = function.powerOffset;
        double linearOffset = function.linearOffset;
        double gamma = function.gamma;
        return x >= threshold ? Math.pow(scale * x + offset, gamma) + powerOffset : linearSlope * x + linearOffset;
    }

    @Override
    public final Object l() {
        // Passes 1 along with every context that uploader.b.M() returns; an empty result does
        // nothing.
        s5.l uploader = (s5.l) this.target;
        for (m5.s_2 context : uploader.b.M()) {
            uploader.c.a(context, 1);
        }
        return null;
    }

    @Override
    public final void g(int position, com.airbnb.epoxy.p_2 model, Object holder) {
        switch (this.$tag) {
            case 5:
                ApplyAppConfirmationListController.onConfirmationModel((ApplyAppForm) this.target,
                        (ApplyAppConfirmationItemModel) model, (com.airbnb.epoxy.h_2.a_2) holder, position);
                return;
            case 6:
                ApplyAppInputListController.onShopTitleModel((ApplyAppFormItemInfo.Shop) this.target,
                        (ApplyAppTitleModel) model, (com.airbnb.epoxy.h_2.a_2) holder, position);
                return;
            case 7:
                EditSearchConditionController.onPopularModel((Popular) this.target,
                        (SearchConditionGridItemModel) model, (com.airbnb.epoxy.h_2.a_2) holder, position);
                return;
            default:
                SearchByTrainController.onFirstItemModel((SearchByTrainController) this.target,
                        (ListFirstItemModel) model, (com.airbnb.epoxy.h_2.a_2) holder, position);
                return;
        }
    }
}
