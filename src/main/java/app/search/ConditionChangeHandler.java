/*
 * Pairs a fixed experience-title handler on a with a two-way choice on g, both forwarded to
 * EditSearchConditionController. The selector given at construction affects only g.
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
import app.core.SearchConditionInputSelectModel;

public final class ConditionChangeHandler implements c0_2, e0_2 {
    public final EditSearchConditionController controller;
    public final int position;

    public ConditionChangeHandler(EditSearchConditionController controller, int i) {
        position = i;
        this.controller = controller;
    }

    @Override
    public final void a(p_2 model, Object holder, View view, int i) {
        EditSearchConditionController.onExperienceTitleClick(controller, (SearchConditionEditTitleModel) model, (a_2) holder, view, i);
    }

    @Override
    public final void g(int i, p_2 model, Object holder) {
        // 0 binds a salary input and needs a SearchConditionInputSelectModel. Any other value
        // binds a location item and needs a SearchConditionEditItemModel, so a mismatched selector
        // and model throws ClassCastException.
        switch (position) {
            case 0:
                EditSearchConditionController.bindSalaryInput(controller, (SearchConditionInputSelectModel) model, (a_2) holder, i);
                return;
            default:
                EditSearchConditionController.bindLocationItem(controller, (SearchConditionEditItemModel) model, (a_2) holder, i);
                return;
        }
    }
}
