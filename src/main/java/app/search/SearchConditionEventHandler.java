/*
 * Both callback methods read the same stored selector but switch on different values. One instance
 * therefore fixes a pair: a title handler for a and an input binder for g.
 */
package app.search;

import android.view.View;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.h_2.a_2;
import com.airbnb.epoxy.p_2;

import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionController;

import app.core.SearchConditionEditTitleModel;
import app.core.SearchConditionInputSelectModel;
import app.core.SearchConditionInputTextModel;

public final class SearchConditionEventHandler implements e0_2, c0_2 {
    public final EditSearchConditionController controller;
    /**
     * Example pairs: 0 gives onJobTypeTitleClick with bindEmployeeInput. 1 gives
     * onPopularTitleClick with bindTextInput. Values of 2 or more give onPopularTitleClick with
     * bindEmployeeInput.
     */
    public final  int position;

    public SearchConditionEventHandler(EditSearchConditionController controller, int i) {
        position = i;
        this.controller = controller;
    }

    @Override
    public final void a(p_2 model, Object holder, View view, int i) {
        // Only 0 reaches the job-type title handler; any other value goes to the popular title
        // handler.
        switch (position) {
            case 0:
                EditSearchConditionController.onJobTypeTitleClick(controller, (SearchConditionEditTitleModel) model,
                        (a_2) holder, view, i);
                return;
            default:
                EditSearchConditionController.onPopularTitleClick(controller, (SearchConditionEditTitleModel) model,
                        (a_2) holder, view, i);
                return;
        }
    }

    @Override
    public final void g(int i, p_2 model, Object holder) {
        // Only 1 binds a text input and needs a SearchConditionInputTextModel. Every other value
        // casts to SearchConditionInputSelectModel.
        switch (position) {
            case 1:
                EditSearchConditionController.bindTextInput(controller, (SearchConditionInputTextModel) model,
                        (a_2) holder, i);
                return;
            default:
                EditSearchConditionController.bindEmployeeInput(controller, (SearchConditionInputSelectModel) model,
                        (a_2) holder, i);
                return;
        }
    }
}
