/*
 * Routes clicks from many screens through one View.OnClickListener: the int kind given at
 * construction picks one of thirteen numbered branches or the default, and the stored target is
 * cast to the type that branch expects. Branches navigate, reset a screen's selections and redraw
 * its list, forward the click to another view, or hand off to a static handler on the target's
 * class. A kind paired with the wrong target type shows up only when the click happens, as a
 * ClassCastException from the cast.
 */
package app.apply;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.TypedEpoxyController;

import app.jobdetail.TrainCompany;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.common.LoadingType;
import jp.taltanor.android.baito.foreign.common.value.AreaType;
import jp.taltanor.android.baito.foreign.ext.FragmentExtKt;
import jp.taltanor.android.baito.foreign.model.UserSearchCondition;
import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppCompletionFragment;
import jp.taltanor.android.baito.foreign.ui.apply.view.ApplyAppInputTimeZoneView;
import jp.taltanor.android.baito.foreign.ui.history.ApplyHistoryListFragment;
import jp.taltanor.android.baito.foreign.ui.history.BrowseHistoryListFragment;
import jp.taltanor.android.baito.foreign.ui.history.HistoryDirections;
import jp.taltanor.android.baito.foreign.ui.information.InformationFragment;
import jp.taltanor.android.baito.foreign.ui.save.SaveFragment;
import jp.taltanor.android.baito.foreign.ui.save.SaveViewModel;
import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionFragment;
import jp.taltanor.android.baito.foreign.ui.search.SearchByTrainFragment;
import jp.taltanor.android.baito.foreign.ui.search.SearchResultFragment;
import jp.taltanor.android.baito.foreign.ui.search.japanese_level.SearchByJapaneseLevelFragment;
import jp.taltanor.android.baito.foreign.ui.search.japanese_level.SearchByJapaneseLevelViewModel;
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialIntroductionFragment;
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialSelectAreaFragment;
import jp.taltanor.android.baito.foreign.ui.web.WebViewFragment;

import applyinput.ApplyAppInputSexView;

import navhelper.NavigationUtils;

import navigation.SimpleNavDirections;

import searchcondition.EditSearchConditionViewModel;

import tracking.ErrorLogger;

import webnav.WebDirections;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values 0 to 12 have their own case, and every other value,
     * negative ones included, falls to the web view branch.
     */
    public final int clickKind;
    /**
     * Held as Object so one class can serve every screen; it must be an instance of the type that
     * the chosen kind casts to.
     */
    public final Object target;

    /**
     * Stores both values without checking that they match each other.
     */
    public FragmentClickListener(int clickKind, Object target) {
        this.clickKind = clickKind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickKind){
            case 0: {
                ApplyAppCompletionFragment fragment = (ApplyAppCompletionFragment) target;
                NavigationUtils.findNavController(fragment).p(R.id.navigation_apply_app, true);
                break;
            }
            case 1: {
                ApplyAppInputSexView sexView = (ApplyAppInputSexView) target;
                // Forwards the tap to the binding's selection view, so that view's own click
                // listener runs as if it had been tapped directly.
                sexView.binding.selectionView.performClick();
                break;
            }
            case 2:
                ApplyAppInputTimeZoneView.handleClick((ApplyAppInputTimeZoneView) target);
                break;
            case 3: {
                ApplyHistoryListFragment fragment = (ApplyHistoryListFragment) target;
                // ErrorLogger receives the same text here as in kind 4, so the log alone does not
                // show which history list started the search.
                ErrorLogger.log("onSearchClick");
                // Kinds 3 and 4 build identical directions, so the apply and browse history lists
                // open the search screen the same way.
                FragmentExtKt.navigate(fragment, new HistoryDirections.ToSearch(null, -1));
                break;
            }
            case 4: {
                BrowseHistoryListFragment fragment = (BrowseHistoryListFragment) target;
                ErrorLogger.log("onSearchClick");
                FragmentExtKt.navigate(fragment, new HistoryDirections.ToSearch(null, -1));
                break;
            }
            case 5: {
                // Typed as Fragment only for getString; the title is looked up at click time, so
                // it follows the current resource configuration.
                Fragment fragment = (InformationFragment) target;
                String title = fragment.getString(R.string.info_term_of_service_title);
                FragmentExtKt.navigate(fragment,
                        new WebDirections.OpenWebView(false, false, "https://portal.example/app/mainapp/help/rule.html", title));
                break;
            }
            case 6: {
                SaveFragment fragment = (SaveFragment) target;
                // Asks the save screen's view model to load again with LoadingType.OPEN through
                // the static loadWithDefaults helper.
                SaveViewModel.loadWithDefaults(fragment.getViewModel(), null, LoadingType.OPEN, 1);
                break;
            }
            case 7: {
                EditSearchConditionFragment fragment = (EditSearchConditionFragment) target;
                EpoxyController controller = fragment.editSearchConditionController;
                EditSearchConditionViewModel viewModel = fragment.getViewModel();
                // The current condition can be absent, and then the cleared condition gets a null
                // sort type as well.
                UserSearchCondition current = fragment.getViewModel().searchCondition.d();
                // Every field is reset to its default except the sort type.
                UserSearchCondition cleared = new UserSearchCondition(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null,
                        current != null ? current.sortType : null, null, null,
                        null, -2097153, 255);
                // The cleared condition goes to the mutable holder first and the Epoxy rebuild is
                // requested second; swapping them would rebuild before the hand-off.
                viewModel.mutableSearchCondition.j(cleared);
                controller.requestModelBuild();
                break;
            }
            case 8: {
                SearchByTrainFragment fragment = (SearchByTrainFragment) target;
                // Clears the flag on every company in the fragment's list in place; an empty list
                // leaves nothing to clear, but the view is still refreshed and the controller
                // still gets data.
                for (TrainCompany company : fragment.trainCompanies) {
                    company.setSelected(false);
                }
                fragment.refreshView();
                TypedEpoxyController controller = fragment.searchByTrainController;
                // Passes the same list whose flags were just cleared, so the typed controller
                // builds its models from the all-unselected state.
                controller.setData(fragment.trainCompanies);
                break;
            }
            case 9:
                SearchResultFragment.handleClick((SearchResultFragment) target);
                break;
            case 10: {
                SearchByJapaneseLevelFragment fragment = (SearchByJapaneseLevelFragment) target;
                SearchByJapaneseLevelViewModel viewModel = fragment.getViewModel();
                // The level selection and then the detail selection each receive null;
                // NavigationClickListener kind 10 runs the same two steps.
                viewModel.levelSelection.j(null);
                viewModel.detailSelection.j(null);
                break;
            }
            case 11: {
                TutorialIntroductionFragment fragment = (TutorialIntroductionFragment) target;
                FragmentExtKt.navigate(fragment,
                        new SimpleNavDirections(R.id.action_tutorialIntroductionFragment_to_tutorialSelectJapaneseLevelFragment));
                break;
            }
            case 12: {
                TutorialSelectAreaFragment fragment = (TutorialSelectAreaFragment) target;
                // Passes the clicked view with TOUKAI; NavigationClickListener kind 11 makes the
                // same call with KANSAI, so each area button is wired with its own kind.
                fragment.onAreaSelected(view, AreaType.TOUKAI);
                break;
            }
            // Reached for any kind not listed above, so an unexpected kind is treated as a web
            // view click and casts the target to WebViewFragment.
            default: {
                WebViewFragment fragment = (WebViewFragment) target;
                NavigationUtils.findNavController(fragment).o();
                break;
            }
        }
    }
}
