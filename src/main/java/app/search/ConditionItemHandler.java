/*
 * Implements only a, forwarding to one of two title handlers on EditSearchConditionController. The
 * choice comes from the int fixed at construction.
 */
package app.search;

import android.view.View;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.h_2;
import com.airbnb.epoxy.p_2;

import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionController;

import app.core.SearchConditionEditTitleModel;

public final class ConditionItemHandler implements e0_2 {
    public final EditSearchConditionController controller;
    public final int position;

    public ConditionItemHandler(EditSearchConditionController controller, int i) {
        position = i;
        this.controller = controller;
    }

    @Override
    public final void a(p_2 model, Object holder, View view, int i) {
        // 0 picks onJapaneseLevelTitleClick, and any other value picks onAccessTitleClick. Both
        // cast the model to SearchConditionEditTitleModel and throw ClassCastException if it is
        // another type.
        switch (position) {
            case 0:
                EditSearchConditionController.onJapaneseLevelTitleClick(controller, (SearchConditionEditTitleModel) model,
                        (h_2.a_2) holder, view, i);
                return;
            default:
                EditSearchConditionController.onAccessTitleClick(controller, (SearchConditionEditTitleModel) model,
                        (h_2.a_2) holder, view, i);
                return;
        }
    }

}
