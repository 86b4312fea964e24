/*
 * Implements only a, sending each call to the salary or holiday title handler on
 * EditSearchConditionController. The int given at construction picks which one.
 */
package app.search;

import android.view.View;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.h_2.a_2;
import com.airbnb.epoxy.p_2;

import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionController;

import app.core.SearchConditionEditTitleModel;

public final class ConditionToggleHandler implements e0_2 {
    public final EditSearchConditionController controller;
    public final int position;

    public ConditionToggleHandler(EditSearchConditionController controller, int i) {
        position = i;
        this.controller = controller;
    }

    @Override
    public final void a(p_2 model, Object holder, View view, int i) {
        // 0 selects onSalaryTitleClick, and every other value selects onHolidayTitleClick. The
        // model, holder, view and int pass through after the casts.
        switch (position) {
            case 0:
                EditSearchConditionController.onSalaryTitleClick(controller, (SearchConditionEditTitleModel) model, (a_2) holder,
                        view, i);
                return;
            default:
                EditSearchConditionController.onHolidayTitleClick(controller, (SearchConditionEditTitleModel) model,
                        (a_2) holder, view, i);
                return;
        }
    }
}
