/*
 * Builds the splash screen's two argument-free navigation actions, one to the tutorial
 * introduction and one into the root graph, each as an ActionOnlyNavDirections with an empty
 * bundle.
 */
package jp.taltanor.android.baito.foreign.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.taltanor.android.baito.Foreign.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToTutorialIntroductionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_tutorialIntroductionFragment)

        fun actionSplashFragmentToNavGraphRoot(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_navGraphRoot)
    }
}
