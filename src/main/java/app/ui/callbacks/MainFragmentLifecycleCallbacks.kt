/*
 * Keeps the main activity's window background and bottom navigation in step with the active
 * fragment. When a fragment resumes, the window background becomes a drawable or color chosen by
 * the fragment's type. When a fragment's view is created, the bottom navigation is shown with that
 * fragment's tab selected, left alone, or hidden. The two callbacks share no state of their own
 * and act only through the activity passed in.
 */
package app.ui.callbacks

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.SupportMapFragment
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.ui.history.ApplyHistoryListFragment
import jp.taltanor.android.baito.foreign.ui.history.BrowseHistoryListFragment
import jp.taltanor.android.baito.foreign.ui.history.HistoryFragment
import jp.taltanor.android.baito.foreign.ui.home.HomeFragment
import jp.taltanor.android.baito.foreign.ui.save.SaveFragment
import jp.taltanor.android.baito.foreign.ui.search.SearchResultFragment
import jp.taltanor.android.baito.foreign.ui.splash.SplashFragment
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialIntroductionFragment
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialPushNotificationFragment
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialSelectAreaFragment
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialSelectJapaneseLevelFragment
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialSelectPrefectureFragment

class MainFragmentLifecycleCallbacks(val activity: MainActivity): FragmentManager.FragmentLifecycleCallbacks(){
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        // NavHostFragment is skipped, so only the fragments it hosts choose the background.
        if(f !is NavHostFragment) {
            // The first matching branch wins. All five tutorial screens share the gradient, the
            // splash uses a plain color, home has its own header, and any other fragment gets the
            // default header.
            val res = when {
                f is TutorialIntroductionFragment
                        || f is TutorialSelectJapaneseLevelFragment
                        || f is TutorialSelectAreaFragment
                        || f is TutorialSelectPrefectureFragment
                        || f is TutorialPushNotificationFragment -> {
                    R.drawable.bg_tutorial_grad
                }
                f is SplashFragment -> {
                    R.color.base_white
                }
                f is HomeFragment -> {
                    R.drawable.bg_header_home_base
                }
                else -> {
                    R.drawable.bg_header_base
                }
            }
            // AppCompatResources.getDrawable turns both the drawable ids and the color id into a
            // Drawable for the window.
            activity.window.setBackgroundDrawable(AppCompatResources.getDrawable(activity, res))
        }
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        when {
            // Home and search results both map to the home tab. Save, and the three history
            // screens, likewise map to their own tabs.
            f is HomeFragment ||
               f is SearchResultFragment -> {
                activity.binding.run {
                    bottomNavigation.run {
                        visibility = View.VISIBLE
                        // The tab is assigned only when it differs, so an already matching
                        // selection is not set again.
                        if(selectedItemId != R.id.bottom_tab_home){
                            selectedItemId = R.id.bottom_tab_home
                        }
                    }
                }
            }
            f is SaveFragment -> {
                activity.binding.run {
                    bottomNavigation.run {
                        visibility = View.VISIBLE
                        if(selectedItemId != R.id.bottom_tab_save){
                            selectedItemId = R.id.bottom_tab_save
                        }
                    }
                }
            }
            f is HistoryFragment ||
                f is BrowseHistoryListFragment ||
                f is ApplyHistoryListFragment -> {
                activity.binding.run {
                    bottomNavigation.run {
                        visibility = View.VISIBLE
                        if(selectedItemId != R.id.bottom_tab_history){
                            selectedItemId = R.id.bottom_tab_history
                        }
                    }
                }
            }
            // Dialogs and map fragments leave the bar untouched, so whatever state the surrounding
            // screen set stays in place.
            f is DialogFragment ||
               f is SupportMapFragment -> {}
            else ->{
                // Any other fragment, such as the splash or tutorial screens, hides the bar with
                // GONE, so it takes no layout space.
                activity.binding.bottomNavigation.visibility = View.GONE
            }
        }
    }

}
