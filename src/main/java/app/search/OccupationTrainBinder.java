/*
 * Shared binder for two controllers. The kind value chooses between occupation and train-company
 * binding, and target and controller are cast to types that match that choice.
 */
package app.search;

import com.airbnb.epoxy.TypedEpoxyController;
import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.h_2.a_2;
import com.airbnb.epoxy.p_2;

import app.jobdetail.Occupation1;
import app.jobdetail.TrainCompany;

import jp.taltanor.android.baito.foreign.ui.search.SearchByOccupationController;
import jp.taltanor.android.baito.foreign.ui.search.SearchByTrainController;

import app.core.ExpandableListFirstItemModel;

public final class OccupationTrainBinder implements c0_2 {
    /**
     * 0 selects the occupation path and any other value selects the train-company path. Note the
     * constructor takes it as the last argument, after position.
     */
    public final int kind;
    public final Object target;
    public final int position;
    public final TypedEpoxyController controller;

    public OccupationTrainBinder(Object obj, int i, TypedEpoxyController typedEpoxyController, int i2) {
        kind = i2;
        target = obj;
        position = i;
        controller = typedEpoxyController;
    }

    @Override
    public final void g(int i, p_2 model, Object holder) {
        // Kind 0 needs target to be an Occupation1 and controller a SearchByOccupationController.
        // Otherwise target must be a TrainCompany and controller a SearchByTrainController. A
        // mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                SearchByOccupationController.bindFirstItem((Occupation1) target, position, (SearchByOccupationController) controller,
                        (ExpandableListFirstItemModel) model, (a_2) holder, i);
                return;
            default:
                SearchByTrainController.bindCompanyItem((TrainCompany) target, position, (SearchByTrainController) controller,
                        (ExpandableListFirstItemModel) model, (a_2) holder, i);
                return;
        }
    }
}
