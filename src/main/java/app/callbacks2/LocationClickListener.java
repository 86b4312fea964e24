/*
 * Forwards a view click to one of five static controller callbacks, chosen by kind, covering
 * browse-history items, search-history entries, distance choices, prefecture choices and search
 * results. Each callback receives the stored controller and target, cast to its own types, plus
 * the clicked view. The casts run only at click time, so a wrong pairing fails with
 * ClassCastException then.
 */
package app.callbacks2;

import android.view.View;

import com.airbnb.epoxy.TypedEpoxyController;

import app.jobdetail.DistanceFromCurrentLocation;
import app.jobdetail.JobCassette;
import app.jobdetail.SearchHistory;

import jp.taltanor.android.baito.foreign.model.Prefecture;
import jp.taltanor.android.baito.foreign.ui.history.BrowseHistoryListController;
import jp.taltanor.android.baito.foreign.ui.home.SearchHistoryListController;
import jp.taltanor.android.baito.foreign.ui.search.SearchByLocationController;
import jp.taltanor.android.baito.foreign.ui.search.SearchByPrefectureController;
import jp.taltanor.android.baito.foreign.ui.search.SearchResultController;

public final class LocationClickListener implements View.OnClickListener
{

    // Selects which controller callback the click is forwarded to.
    public final int kind;
    public final TypedEpoxyController controller;
    /**
     * Cast per route: JobCassette for kind 0 and the default, SearchHistory for kind 1,
     * DistanceFromCurrentLocation for kind 2 and Prefecture for kind 3.
     */
    public final Object target;

    public LocationClickListener(TypedEpoxyController controller, Object target, int kind)
    {
        this.kind = kind;
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind) {
        case 0:
            BrowseHistoryListController.onItemClick((BrowseHistoryListController) controller, (JobCassette) target, view);
            return;
        case 1:
            SearchHistoryListController.onSearchHistoryClick((SearchHistoryListController) controller, (SearchHistory) target, view);
            return;
        case 2:
            SearchByLocationController.handleDistanceClick((SearchByLocationController) controller, (DistanceFromCurrentLocation) target, view);
            return;
        case 3:
            SearchByPrefectureController.onPrefectureItemClick((SearchByPrefectureController) controller, (Prefecture) target, view);
            return;
        // Reached by kind 4 and by every other unmatched value, including negatives.
        default:
            SearchResultController.onItemClick((SearchResultController) controller, (JobCassette) target, view);
            return;
    }
    }

}
