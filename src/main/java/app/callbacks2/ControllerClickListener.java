/*
 * Routes a click to one of six static controller callbacks, chosen by kind, and passes each one
 * the stored controller, the stored target and the clicked view. Kinds 0 to 3 cast the target to
 * JobCassette, and kind 4 and the default cast it to Prefecture. The casts run only when the click
 * arrives, so a mismatched combination throws ClassCastException at that point.
 */
package app.callbacks2;

import android.view.View;

import com.airbnb.epoxy.TypedEpoxyController;

import app.jobdetail.JobCassette;

import jp.taltanor.android.baito.foreign.model.Prefecture;
import jp.taltanor.android.baito.foreign.ui.history.ApplyHistoryListController;
import jp.taltanor.android.baito.foreign.ui.history.BrowseHistoryListController;
import jp.taltanor.android.baito.foreign.ui.save.SaveJobListController;
import jp.taltanor.android.baito.foreign.ui.search.SearchResultController;
import jp.taltanor.android.baito.foreign.ui.search.area.PrefectureSelectController;
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialSelectPrefectureController;

public final class ControllerClickListener implements View.OnClickListener
{

    // Selects which controller callback the click is forwarded to.
    public final int kind;
    public final TypedEpoxyController controller;
    public final Object target;

    /**
     * The constructor does no checking and accepts any int; every value outside 0 to 4 selects the
     * tutorial prefecture callback.
     */
    public ControllerClickListener(TypedEpoxyController controller, Object target, int kind)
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
            ApplyHistoryListController.onApplyItemClick((ApplyHistoryListController) controller, (JobCassette) target, view);
            return;
        case 1:
            BrowseHistoryListController.onItemMenuClick((BrowseHistoryListController) controller, (JobCassette) target, view);
            return;
        case 2:
            SaveJobListController.onItemOpenClick((SaveJobListController) controller, (JobCassette) target, view);
            return;
        case 3:
            SearchResultController.onItemMenuClick((SearchResultController) controller, (JobCassette) target, view);
            return;
        case 4:
            PrefectureSelectController.onPrefectureClicked((PrefectureSelectController) controller, (Prefecture) target, view);
            return;
        // Covers kind 5 and every other value not matched above, negatives included.
        default:
            TutorialSelectPrefectureController.onPrefectureClick((TutorialSelectPrefectureController) controller, (Prefecture) target, view);
            return;
    }
    }

}
