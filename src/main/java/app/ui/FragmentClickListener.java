/*
 * Dispatches a view click to one of four handlers, chosen by the id given at construction; target
 * and item are cast to the types of the chosen branch. Ids 0 and 2 delegate to save actions on
 * list controllers. Id 1 shares a job and tracks the event, the same flow as case 2 of
 * ControllerClickListener. Any other id selects an area: it updates the selected state of the
 * fragment's button bar, then navigates to prefecture selection carrying the area type.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.databinding.ButtonBarBinding;
import app.jobdetail.HistoryBindingBase;

import jp.taltanor.android.baito.foreign.analytics.Analytics;
import jp.taltanor.android.baito.foreign.common.value.AreaType;
import jp.taltanor.android.baito.foreign.ext.FragmentExtKt;
import jp.taltanor.android.baito.foreign.model.JobDetail;
import jp.taltanor.android.baito.foreign.ui.component.RecommendListController;
import jp.taltanor.android.baito.foreign.ui.job.JobDetailFragment;
import jp.taltanor.android.baito.foreign.ui.save.SaveJobListController;
import jp.taltanor.android.baito.foreign.ui.search.area.AreaSelectFragment;
import jp.taltanor.android.baito.foreign.ui.search.area.AreaSelectFragmentDirections;

import reflection.PropertyReference;

import runtime.Intrinsics;

import util.CollectionUtils;

/**
 * Click listener that dispatches to a controller or fragment handler selected by {@code $item_id}.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 2 have explicit branches, and any other value takes the area selection path.
     */
    public final int $item_id;
    public final Object $target, $item;

    public FragmentClickListener(Object target, int item_id, Object item) {
        this.$target = target;
        this.$item_id = item_id;
        this.$item = item;
    }

    @Override
    public final void onClick(View v) {
        switch ($item_id) {
            case 0:
                RecommendListController.onSaveClick((RecommendListController) $target, (HistoryBindingBase) $item, v);
                break;
            case 1:
                // The fragment and job are checked for null before sharing, and the analytics
                // event is tracked only after the share call returns.
                JobDetailFragment this_ = (JobDetailFragment) $target;
                JobDetail job = (JobDetail) $item;
                PropertyReference<Object>[] jobDetailProperties = JobDetailFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(job, "\u0024job");
                FragmentExtKt.shareText(this_, job.shareContent);
                this_.getAppAnalytics().track(new Analytics.Event.JobDetailShare(job));
                break;
            case 2:
                // Receives the clicked view so the controller can reflect the toggled save state
                // on it.
                SaveJobListController.onItemSaveToggleClick((SaveJobListController) $target, (HistoryBindingBase) $item, v);
                break;
            default:
                // Reached by every id except 0, 1 and 2, so such ids need an AreaSelectFragment
                // target and an AreaType item.
                AreaSelectFragment this$ = (AreaSelectFragment) $target;
                AreaType areaType = (AreaType) $item;
                PropertyReference<Object>[] areaSelectProperties = AreaSelectFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this$, "this$0");
                Intrinsics.checkNotNullParameter(areaType, "\u0024areaType");

                // Only the clicked area button stays selected.
                final ButtonBarBinding dataBinding = (ButtonBarBinding) this$.binding.getValue(this$,
                        AreaSelectFragment.$$delegatedProperties[0]);
                // The binding is read through the fragment's delegate at property index 0, and all
                // seven bar buttons are cleared unconditionally before the clicked view is marked.
                for (AppCompatButton button : CollectionUtils.listOf(new AppCompatButton[]{
                        dataBinding.filterButton,
                        dataBinding.resetButton,
                        dataBinding.applyButton,
                        dataBinding.closeButton,
                        dataBinding.saveButton,
                        dataBinding.sortButton,
                        dataBinding.cancelButton
                })) {
                    button.setSelected(false);
                }
                // A null view throws here, after the buttons have already been cleared, so the bar
                // is left with nothing selected.
                Intrinsics.checkNotNull(v);
                // Selects the view that received the click; if it is none of the seven buttons,
                // every bar button stays deselected.
                v.setSelected(true);

                // Navigation runs only after the selection states are updated, and the chosen area
                // type travels as the action's argument.
                FragmentExtKt.navigateToAction(this$,
                        new AreaSelectFragmentDirections.ActionNavigationAreaSelectToNavigationPrefectureSelect(
                                areaType));
                break;
        }
    }
}
