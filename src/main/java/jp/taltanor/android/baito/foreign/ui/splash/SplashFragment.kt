/*
 * Shows a splash screen while a view model loads, then routes the user from the resulting UI
 * state. On success it goes to the tutorial if it is unfinished, or to the root graph when the
 * launch intent has no trans_id. Otherwise it hands the intent to deep-link handling, resolving
 * https links through Firebase Dynamic Links first. On error it shows a message dialog and closes
 * the activity once the dialog returns a result. A separate count stream logs and tracks a launch
 * event, and launch() runs only after both observers are registered.
 */
package jp.taltanor.android.baito.foreign.ui.splash

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import logging.ErrorLogger
import jp.taltanor.android.baito.foreign.common.UiState
import app.core.DateSelectDialogArgs
import io.repro.android.Repro
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.ext.applyLoadStatus
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.ui.MainActivityViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : Fragment(R.layout.fragment_splash) {

    private val splashViewModel by viewModel<SplashViewModel>()
    /**
     * Scoped to the hosting activity; here it only supplies userRepository for the tutorial check.
     */
    private val mainActivityViewModel by sharedViewModel<MainActivityViewModel>()
    private val appAnalytics by inject<AppAnalytics>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        splashViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            applyLoadStatus(state)
            when (state) {
                is UiState.Success -> {
                    val navController = findNavController()
                    // If the host is not a MainActivity, launchIntent is null, so a finished
                    // tutorial leads straight to the root graph.
                    val activity = activity as? MainActivity
                    val launchIntent = activity?.launchIntent
                    // The intent is copied before being cleared on the activity, so later reads of
                    // launchIntent there see null while this branch still uses the copy.
                    activity?.launchIntent = null

                    if (!mainActivityViewModel.userRepository.isTutorialFinished()) {
                        navigateToAction(SplashFragmentDirections.actionSplashFragmentToTutorialIntroductionFragment())
                    } else if (launchIntent?.data?.getQueryParameter("trans_id").isNullOrEmpty()) {
                        navigateToAction(SplashFragmentDirections.actionSplashFragmentToNavGraphRoot())
                        // After navigating, the controller's graph is replaced with the root
                        // graph.
                        navController.setGraph(R.navigation.nav_graph_root)
                    } else {
                        // Links opened over https are dynamic links and must be resolved first
                        if (launchIntent?.data?.scheme?.startsWith("https") == true) {
                            // Resolution is asynchronous, so the code after this if/else
                            // (analytics reset, Repro setup) runs before either listener fires.
                            FirebaseDynamicLinks
                                .getInstance()
                                .getDynamicLink(launchIntent)
                                .addOnSuccessListener { data ->
                                    if (data != null) {
                                        navController.setGraph(R.navigation.nav_graph_root)
                                        navController.handleDeepLink(launchIntent)
                                        // The tracked URI comes from the deeplink_scheme string
                                        // filled with the resolved link's trans_id, not from the
                                        // https URI itself.
                                        appAnalytics.track(
                                            Analytics.Event.DeepLink(
                                                Uri.parse(
                                                    getString(
                                                        R.string.deeplink_scheme,
                                                        data.link?.getQueryParameter("trans_id"),
                                                    ),
                                                ),
                                            ),
                                        )
                                    }
                                }
                                .addOnFailureListener(requireActivity()) {
                                    // The failure listener is tied to the activity, and on failure
                                    // the raw https intent is passed to the deep-link handler
                                    // unchanged.
                                    navController.setGraph(R.navigation.nav_graph_root)
                                    navController.handleDeepLink(launchIntent)
                                }
                        } else {
                            // Non-https schemes skip resolution, and the raw data URI is what gets
                            // tracked.
                            navController.setGraph(R.navigation.nav_graph_root)
                            navController.handleDeepLink(launchIntent)
                            launchIntent?.data?.let {
                                appAnalytics.track(Analytics.Event.DeepLink(it))
                            }
                        }
                    }
                    appAnalytics.reset()
                    Repro.enableInAppMessagesOnForegroundTransition(requireActivity())
                    Repro.enablePushNotification()
                }

                is UiState.Error -> {
                    // The requestKey must match the key registered below for the result to reach
                    // the listener.
                    navigateToAction(
                        DateSelectDialogArgs.toMessageDialog(
                            body = getString(R.string.error_start_message),
                            requestKey = "REQUEST_KEY_API_ERROR_DIALOG",
                            positiveText = getString(R.string.dialog_ok_text),
                        ),
                    )
                    // The listener is registered after the dialog is opened, and the activity
                    // finishes 1000 ms after any result, but only if this fragment still has a
                    // view.
                    setFragmentResultListener("REQUEST_KEY_API_ERROR_DIALOG") { _, _ ->
                        this.view?.postDelayed({ activity?.finish() }, 1000)
                    }
                }

                else -> {}
            }
        })

        // Each emitted saved count is logged and sent as the launch event's saveListCount.
        splashViewModel.count.observe(viewLifecycleOwner) {
            ErrorLogger.log("保存数: $it")
            appAnalytics.track(Analytics.Event.Launch(saveListCount = it))
        }
        // Called last so that both observers are attached before the load starts emitting.
        splashViewModel.launch()
    }
}
