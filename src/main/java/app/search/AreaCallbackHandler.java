/*
 * Forwards each call to one of two static binding methods on SearchByAreaController. The int given
 * at construction picks the target; it is a fixed selector, not the row index.
 */
package app.search;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.h_2.a_2;
import com.airbnb.epoxy.p_2;

import jp.taltanor.android.baito.foreign.ui.search.SearchByAreaController;

import app.core.ListFirstItemModel;

public final class AreaCallbackHandler implements c0_2 {
    public final SearchByAreaController controller;
    /**
     * Selector, not a list position: 0 picks the prefecture header binder, and any other value
     * picks the selected-prefecture header binder.
     */
    public final int position;

    public AreaCallbackHandler(SearchByAreaController controller, int i) {
        position = i;
        this.controller = controller;
    }

    @Override
    public final void g(int i, p_2 model, Object holder) {
        // The model must be a ListFirstItemModel and the holder an a_2, or the casts throw
        // ClassCastException. The int i is passed on unchanged.
        switch (position) {
            case 0:
                SearchByAreaController.bindPrefectureHeader(controller, (ListFirstItemModel) model, (a_2) holder, i);
                return;
            default:
                SearchByAreaController.bindSelectedPrefectureHeader(controller, (ListFirstItemModel) model, (a_2) holder, i);
                return;
        }
    }
}
