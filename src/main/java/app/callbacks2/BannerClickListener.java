/*
 * Forwards a view click to one of four static controller callbacks, chosen by kind, and passes
 * each one the stored controller, the stored target and the clicked view. The casts run only when
 * the click arrives, so if a kind is paired with the wrong controller or target type, a
 * ClassCastException is thrown at click time, not at construction.
 */
package app.callbacks2;

import android.view.View;

import com.airbnb.epoxy.TypedEpoxyController;

import app.jobdetail.JobCassette;
import app.jobdetail.SeasonalBaitoItem;

import jp.taltanor.android.baito.foreign.ui.history.BrowseHistoryListController;
import jp.taltanor.android.baito.foreign.ui.home.SeasonalBannerListController;
import jp.taltanor.android.baito.foreign.ui.save.SaveJobListController;
import jp.taltanor.android.baito.foreign.ui.search.SearchResultController;

public final class BannerClickListener implements View.OnClickListener
{

    // Selects which controller callback the click is forwarded to.
    public final int kind;
    public final TypedEpoxyController controller;
    /**
     * Passed as a JobCassette for kinds 0 and 2 and for the default route, and as a
     * SeasonalBaitoItem for kind 1.
     */
    public final Object target;

    public BannerClickListener(TypedEpoxyController controller, Object target, int kind)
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
            BrowseHistoryListController.onItemActionClick((BrowseHistoryListController) controller, (JobCassette) target, view);
            return;
        case 1:
            SeasonalBannerListController.onBannerClick((SeasonalBannerListController) controller, (SeasonalBaitoItem) target, view);
            return;
        case 2:
            SaveJobListController.onItemShareClick((SaveJobListController) controller, (JobCassette) target, view);
            return;
        // Any kind other than 0 to 2, such as 3 or -1, lands here.
        default:
            SearchResultController.onItemActionClick((SearchResultController) controller, (JobCassette) target, view);
            return;
    }
    }

}
