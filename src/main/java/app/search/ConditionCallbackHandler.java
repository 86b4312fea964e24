/*
 * Routes two callback methods to static EditSearchConditionController methods. Method a switches
 * on the stored selector across three title handlers. Method g ignores the selector and always
 * binds a job-type item, so one instance can serve both roles.
 */
package app.search;

import android.view.View;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.h_2.a_2;
import com.airbnb.epoxy.p_2;

import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionController;

import app.core.SearchConditionEditItemModel;
import app.core.SearchConditionEditTitleModel;

public final class ConditionCallbackHandler implements c0_2, e0_2 {
    public final EditSearchConditionController controller;
    /**
     * Selector for a only: 1 picks the place title handler, 2 picks the working-timezone handler,
     * and any other value (0, 3, negative) picks the welfare handler.
     */
    public final int position;

    public ConditionCallbackHandler(EditSearchConditionController controller, int i) {
        position = i;
        this.controller = controller;
    }

    @Override
    public final void a(p_2 model, Object holder, View view, int i) {
        // Example: an instance built with 2 sends a to onWorkingTimezoneTitleClick. One built with
        // 0 falls through to onWelfareTitleClick.
        switch (position) {
            case 1:
                EditSearchConditionController.onPlaceTitleClick(controller, (SearchConditionEditTitleModel) model,
                        (a_2) holder, view, i);
                return;
            case 2:
                EditSearchConditionController.onWorkingTimezoneTitleClick(controller, (SearchConditionEditTitleModel) model,
                        (a_2) holder, view, i);
                return;
            default:
                EditSearchConditionController.onWelfareTitleClick(controller, (SearchConditionEditTitleModel) model,
                        (a_2) holder, view, i);
                return;
        }
    }

    @Override
    public final void g(int i, p_2 model, Object holder) {
        // Runs the same way whatever the selector is. A model that is not a
        // SearchConditionEditItemModel throws ClassCastException.
        EditSearchConditionController.bindJobTypeItem(controller, (SearchConditionEditItemModel) model, (a_2) holder, i);
    }
}
