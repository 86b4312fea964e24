/*
 * Forwards a to the word or employee title handler according to the stored selector. Method g
 * always binds a select item, so only a depends on the constructor's int.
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

public final class ConditionSelectHandler implements e0_2, c0_2 {
    public final EditSearchConditionController controller;
    public final int position;

    public ConditionSelectHandler(EditSearchConditionController controller, int i) {
        position = i;
        this.controller = controller;
    }

    @Override
    public final void a(p_2 model, Object holder, View view, int i) {
        // Example: a selector of 0 reaches onWordTitleClick, while 1 or any other value reaches
        // onEmployeeTitleClick.
        switch (position) {
            case 0:
                EditSearchConditionController.onWordTitleClick(controller, (SearchConditionEditTitleModel) model, (a_2) holder,
                        view, i);
                return;
            default:
                EditSearchConditionController.onEmployeeTitleClick(controller, (SearchConditionEditTitleModel) model,
                        (a_2) holder, view, i);
                return;
        }
    }

    @Override
    public final void g(int i, p_2 model, Object holder) {
        // Independent of position; every instance forwards here the same way.
        EditSearchConditionController.bindSelectItem(controller, (SearchConditionEditItemModel) model, (a_2) holder, i);
    }
}
