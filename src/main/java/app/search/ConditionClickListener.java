/*
 * Click listener that forwards the clicked view and the controller to one of two static
 * EditSearchConditionController methods. The constructor's int fixes which one runs.
 */
package app.search;

import android.view.View;

import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionController;

public final class ConditionClickListener implements View.OnClickListener {
    public final EditSearchConditionController controller;
    public final int position;

    public ConditionClickListener(EditSearchConditionController controller2, int i) {
        position = i;
        controller = controller2;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to onSalaryItemClick, and every other value goes to onOccupationClick.
        switch (position) {
            case 0:
                EditSearchConditionController.onSalaryItemClick(controller, view);
                return;
            default:
                EditSearchConditionController.onOccupationClick(controller, view);
                return;
        }
    }
}
