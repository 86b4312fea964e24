/*
 * Captures one City, an int and the area controller. It then hands all three, plus the model,
 * holder and int from each call, to SearchByAreaController.bindCityRow.
 */
package app.search;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.h_2.a_2;
import com.airbnb.epoxy.p_2;

import app.jobdetail.City;

import jp.taltanor.android.baito.foreign.ui.search.SearchByAreaController;

import app.core.ExpandableListFirstItemModel;

public final class AreaItemBinder implements c0_2 {
    public final City area;
    public final int position;
    public final SearchByAreaController controller;

    public AreaItemBinder(City city, int i, SearchByAreaController controller) {
        area = city;
        position = i;
        this.controller = controller;
    }

    @Override
    public final void g(int i, p_2 model, Object holder) {
        // Unlike AreaCallbackHandler, the stored position is passed through as data rather than
        // used to choose a branch.
        SearchByAreaController.bindCityRow(area, position, controller, (ExpandableListFirstItemModel) model, (a_2) holder, i);
    }
}
