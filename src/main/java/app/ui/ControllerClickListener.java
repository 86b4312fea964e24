/*
 * Routes a view click to one of ten handlers, chosen by the integer given at construction. The
 * target and item are stored as Object and cast to whatever types the chosen branch expects. So
 * whoever builds this listener must pair each id with a matching target and item, or the click
 * throws ClassCastException. Ids 0 to 8 have their own branches, and every other id falls through
 * to the tutorial level handler.
 */
package app.ui;

import android.view.View;

import app.jobdetail.HistoryBindingBase;
import app.jobdetail.JapaneseLevel;
import app.jobdetail.News;
import app.jobdetail.Occupation1;
import app.jobdetail.Occupation2;
import app.jobdetail.TrainLine;

import jp.taltanor.android.baito.foreign.analytics.Analytics;
import jp.taltanor.android.baito.foreign.ext.FragmentExtKt;
import jp.taltanor.android.baito.foreign.model.JobDetail;
import jp.taltanor.android.baito.foreign.ui.component.RecommendListController;
import jp.taltanor.android.baito.foreign.ui.home.OftenSearchListController;
import jp.taltanor.android.baito.foreign.ui.job.JobDetailFragment;
import jp.taltanor.android.baito.foreign.ui.news.NewsController;
import jp.taltanor.android.baito.foreign.ui.save.SaveJobListController;
import jp.taltanor.android.baito.foreign.ui.search.SearchByOccupationController;
import jp.taltanor.android.baito.foreign.ui.search.SearchByTrainController;
import jp.taltanor.android.baito.foreign.ui.search.SearchResultController;
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialJapaneseLevelController;

import reflection.PropertyReference;

import runtime.Intrinsics;

/**
 * Click listener that dispatches to a controller or fragment handler selected by {@code $item_id}.
 */
public final class ControllerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 8 map to fixed handlers, and any other value, negatives
     * included, reaches the default branch.
     */
    public final int $item_id;
    /**
     * Receiver of the click: a controller or a fragment, depending on the id.
     */
    public final Object $target;
    /**
     * Payload handed to the handler, such as a binding, a job, an occupation, a train line or a
     * level.
     */
    public final Object $item;

    public ControllerClickListener(Object target, int item_id, Object item) {
        this.$target = target;
        this.$item_id = item_id;
        this.$item = item;
    }

    @Override
    public final void onClick(View v) {
        switch ($item_id) {
            case 0:
                // Controller branches pass the clicked view through, so the handler can act on the
                // exact view that was tapped.
                RecommendListController.onItemClick((RecommendListController) $target, (HistoryBindingBase) $item, v);

                break;
            case 1:
                OftenSearchListController.onItemClick((OftenSearchListController) $target, (HistoryBindingBase) $item, v);

                break;
            case 2:
                // Unlike the other branches, case 2 runs the share logic inline instead of calling
                // a static controller method.
                JobDetailFragment this_ = (JobDetailFragment) $target;
                JobDetail job = (JobDetail) $item;
                PropertyReference<Object>[] jobDetailProperties = JobDetailFragment.$$delegatedProperties;
                // Both null checks run before anything is shared, so a null fragment or job throws
                // without side effects.
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(job, "\u0024job");
                FragmentExtKt.shareText(this_, job.shareContent);
                // The share event is tracked only after shareText returns normally, so a failed
                // share records nothing.
                this_.getAppAnalytics().track(new Analytics.Event.JobDetailShare(job));

                break;
            case 3:
                NewsController.onNewsItemClicked((NewsController) $target, (News) $item, v);

                break;
            case 4:
                SaveJobListController.onItemRemoveClick((SaveJobListController) $target, (HistoryBindingBase) $item, v);

                break;
            case 5:
                // Cases 5 and 6 use the same controller and differ only in which occupation level
                // the item belongs to.
                SearchByOccupationController.onOccupation2Clicked((SearchByOccupationController) $target, (Occupation2) $item, v);

                break;
            case 6:
                SearchByOccupationController.onOccupation1Clicked((SearchByOccupationController) $target, (Occupation1) $item, v);

                break;
            case 7:
                SearchByTrainController.onLineClick((SearchByTrainController) $target, (TrainLine) $item, v);

                break;
            case 8:
                SearchResultController.onSavingClick((SearchResultController) $target, (HistoryBindingBase) $item, v);

                break;
            // Catches every id outside 0 to 8, so the target and item must be a
            // TutorialJapaneseLevelController and a JapaneseLevel for any such id.
            default:
                TutorialJapaneseLevelController.onLevelClick((TutorialJapaneseLevelController) $target, (JapaneseLevel) $item, v);

                break;
        }
    }
}
