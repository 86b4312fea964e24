/*
 * Forwards a to the period title handler on every call. Method g chooses between Japanese-level
 * and area item binding according to the selector fixed at construction.
 */
package app.search;

import android.view.View;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.h_2;
import com.airbnb.epoxy.p_2;

import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionController;

import app.core.SearchConditionEditItemModel;
import app.core.SearchConditionEditTitleModel;

public final class ConditionEventHandler implements c0_2, e0_2 {
    public final EditSearchConditionController controller;
    public final int position;

    public ConditionEventHandler(EditSearchConditionController controller, int i) {
        position = i;
        this.controller = controller;
    }

    @Override
    public final void a(p_2 model, Object holder, View view, int i) {
        // Does not read position, so every instance behaves the same here.
        EditSearchConditionController.onPeriodTitleClick(controller, (SearchConditionEditTitleModel) model,
                (h_2.a_2) holder, view, i);
    }

    @Override
    public final void g(int i, p_2 model, Object holder) {
        // 0 binds the Japanese-level item, and any other value binds the area item. Both expect a
        // SearchConditionEditItemModel and an h_2.a_2 holder.
        switch (position) {
            case 0:
                EditSearchConditionController.bindJapaneseLevelItem(controller, (SearchConditionEditItemModel) model,
                        (h_2.a_2) holder, i);
                return;
            default:
                EditSearchConditionController.bindAreaItem(controller, (SearchConditionEditItemModel) model, (h_2.a_2) holder, i);
                return;
        }
    }
}
