/*
 * Forwards a view click to one of three static controller callbacks, chosen by kind: opening a
 * browse-history job, picking a city, or picking a Japanese level. Each receives the stored
 * controller and target, cast to its types, plus the view.
 */
package app.callbacks2;

import android.view.View;

import com.airbnb.epoxy.TypedEpoxyController;

import app.jobdetail.City;
import app.jobdetail.JapaneseLevel;
import app.jobdetail.JobCassette;

import jp.taltanor.android.baito.foreign.ui.history.BrowseHistoryListController;
import jp.taltanor.android.baito.foreign.ui.search.SearchByAreaController;
import jp.taltanor.android.baito.foreign.ui.search.japanese_level.SearchByJapaneseLevelController;

public final class SearchClickListener implements View.OnClickListener
{

    // Selects which controller callback the click is forwarded to.
    public final int kind;
    public final TypedEpoxyController controller;
    /**
     * Cast to JobCassette for kind 0, City for kind 1, and JapaneseLevel for every other kind.
     */
    public final Object target;

    public SearchClickListener(TypedEpoxyController controller, Object target, int kind)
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
            BrowseHistoryListController.onItemOpenClick((BrowseHistoryListController) controller, (JobCassette) target, view);
            return;
        case 1:
            SearchByAreaController.handleCityClick((SearchByAreaController) controller, (City) target, view);
            return;
        default:
            SearchByJapaneseLevelController.onItemClick((SearchByJapaneseLevelController) controller, (JapaneseLevel) target, view);
            return;
    }
    }

}
