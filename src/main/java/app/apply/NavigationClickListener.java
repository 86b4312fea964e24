/*
 * Dispatches clicks in the same way as FragmentClickListener: the kind picks one of twelve
 * numbered branches or the default, and the target is cast to that branch's type. Branches send
 * analytics before navigating, build a search condition and pass it on, forward the click and its
 * view to a static handler, or step back in a web view. A kind that does not match the target
 * fails at click time with a ClassCastException.
 */
package app.apply;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.jobdetail.JobDetailLayout;

import java.util.Objects;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.analytics.Analytics;
import jp.taltanor.android.baito.foreign.common.value.AreaType;
import jp.taltanor.android.baito.foreign.ext.FragmentExtKt;
import jp.taltanor.android.baito.foreign.model.JobDetail;
import jp.taltanor.android.baito.foreign.model.UserSearchCondition;
import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppConfirmationFragment;
import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppInputListController;
import jp.taltanor.android.baito.foreign.ui.job.JobDetailFragment;
import jp.taltanor.android.baito.foreign.ui.save.SaveFragment;
import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionController;
import jp.taltanor.android.baito.foreign.ui.search.SearchByAreaFragment;
import jp.taltanor.android.baito.foreign.ui.search.SearchByTrainFragment;
import jp.taltanor.android.baito.foreign.ui.search.SearchResultFragment;
import jp.taltanor.android.baito.foreign.ui.search.TrainSearchDirections;
import jp.taltanor.android.baito.foreign.ui.search.SearchResultDirections;
import jp.taltanor.android.baito.foreign.ui.search.area.AreaSelectFragment;
import jp.taltanor.android.baito.foreign.ui.search.area.PrefectureSelectFragment;
import jp.taltanor.android.baito.foreign.ui.search.japanese_level.SearchByJapaneseLevelFragment;
import jp.taltanor.android.baito.foreign.ui.search.japanese_level.SearchByJapaneseLevelViewModel;
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialSelectAreaFragment;
import jp.taltanor.android.baito.foreign.ui.web.WebViewFragment;

import common.CollectionUtils;

import navhelper.NavigationUtils;

import navigation.SimpleNavDirections;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 have cases; every other value reaches the web view default.
     */
    public final int clickKind;
    /**
     * Must match the type cast for the kind; kind 1 expects a Context rather than a fragment.
     */
    public final Object target;

    public NavigationClickListener(int clickKind, Object target) {
        this.clickKind = clickKind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickKind){
            case 0: {
                ApplyAppConfirmationFragment fragment = (ApplyAppConfirmationFragment) target;
                // Records ConfirmationBack first, then makes the nav controller call, so the event
                // is sent before any navigation step.
                fragment.analytics.getValue().send(Analytics.Event.ConfirmationBack.INSTANCE);
                NavigationUtils.findNavController(fragment).o();
                break;
            }
            case 1:
                // The target is cast to Context, and the delegate also receives the clicked view.
                ApplyAppInputListController.handleClick((Context) target, view);
                break;
            case 2: {
                JobDetailFragment fragment = (JobDetailFragment) target;
                // The state may hold no layout yet, or a layout without a job detail; in either
                // case the tap event is skipped, but handleActionButton still runs.
                JobDetailLayout layout = fragment.getViewModel().jobDetailState.d();
                if (layout != null) {
                    JobDetail jobDetail = layout.jobDetail;
                    if (jobDetail != null) {
                        fragment.getAnalytics().send(new Analytics.Event.JobDetailButtonTap(jobDetail));
                    }
                }
                fragment.handleActionButton();
                break;
            }
            case 3:
                SaveFragment.handleClick((SaveFragment) target);
                break;
            case 4:
                EditSearchConditionController.handleClick((EditSearchConditionController) target, view);
                break;
            case 5: {
                Fragment fragment = (SearchByAreaFragment) target;
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing; kind 8 follows the same steps for AreaSelectFragment.
                if (activity != null) {
                    CollectionUtils.fromActivity(activity).n();
                }
                break;
            }
            case 6: {
                SearchByTrainFragment fragment = (SearchByTrainFragment) target;
                // Built once, so both analytics events and the result navigation carry the same
                // condition.
                UserSearchCondition condition = fragment.buildSearchCondition();
                // Objects.equals tolerates a null from argument. Opened from home_train, two
                // events go out, TopSearchByTrain then EditConditionTrain; opened from anywhere
                // else, only the second.
                if (Objects.equals(fragment.getNavArgs().from, "home_train")) {
                    fragment.analytics.getValue().send(new Analytics.Event.TopSearchByTrain(condition));
                }
                fragment.analytics.getValue().send(new Analytics.Event.EditConditionTrain(condition));
                FragmentExtKt.navigate(fragment, new TrainSearchDirections.ToSearchResult(condition, -1));
                break;
            }
            case 7: {
                SearchResultFragment fragment = (SearchResultFragment) target;
                UserSearchCondition condition = fragment.getViewModel().getSearchCondition();
                // Passes the view model's current condition with -1, the same second argument the
                // other search directions here and in FragmentClickListener use.
                FragmentExtKt.navigate(fragment, new SearchResultDirections.ToEditSearchCondition(condition, -1));
                break;
            }
            case 8: {
                Fragment fragment = (AreaSelectFragment) target;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    CollectionUtils.fromActivity(activity).n();
                }
                break;
            }
            case 9: {
                PrefectureSelectFragment fragment = (PrefectureSelectFragment) target;
                // Uses a fixed action id from prefecture select to home, with no arguments.
                FragmentExtKt.navigate(fragment,
                        new SimpleNavDirections(R.id.action_navigation_prefecture_select_to_navigation_home));
                break;
            }
            case 10: {
                SearchByJapaneseLevelFragment fragment = (SearchByJapaneseLevelFragment) target;
                SearchByJapaneseLevelViewModel viewModel = fragment.getViewModel();
                viewModel.levelSelection.j(null);
                viewModel.detailSelection.j(null);
                break;
            }
            case 11: {
                TutorialSelectAreaFragment fragment = (TutorialSelectAreaFragment) target;
                fragment.onAreaSelected(view, AreaType.KANSAI);
                break;
            }
            default: {
                WebViewFragment fragment = (WebViewFragment) target;
                // Steps the WebView back through its own history, then refreshes the screen's
                // navigation buttons so they are updated after that step.
                fragment.getBinding().webView.goBack();
                fragment.updateNavigationButtons();
                break;
            }
        }
    }
}
