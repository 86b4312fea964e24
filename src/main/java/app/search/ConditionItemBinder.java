/*
 * Captures a query string, the item controller, a selected-item model and an int. It passes them,
 * together with each call's model, holder and int, to
 * EditSearchConditionItemController.bindSelectedItem.
 */
package app.search;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.h_2.a_2;
import com.airbnb.epoxy.p_2;

import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionItemController;

import app.models.CallbackHolder;
import app.core.SearchConditionSelectedItemModel;

public final class ConditionItemBinder implements c0_2 {
    public final String query;
    public final EditSearchConditionItemController controller;
    /**
     * Declared as CallbackHolder but assigned a SearchConditionSelectedItemModel, so that model
     * type must be assignable to CallbackHolder.
     */
    public final CallbackHolder condition;
    public final int position;

    public ConditionItemBinder(String str, EditSearchConditionItemController controller, SearchConditionSelectedItemModel model, int i) {
        query = str;
        this.controller = controller;
        condition = model;
        position = i;
    }

    @Override
    public final void g(int i, p_2 model, Object holder) {
        // The captured position travels as data next to the call's own int i, so the two values
        // can differ.
        EditSearchConditionItemController.bindSelectedItem(query, controller, condition, position,
                (SearchConditionSelectedItemModel) model, (a_2) holder, i);
    }

}
