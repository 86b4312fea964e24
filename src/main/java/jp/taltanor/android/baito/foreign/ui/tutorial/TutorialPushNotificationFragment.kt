/*
 * Final tutorial step, which asks for notification permission on Android 13 and above and then
 * moves to the main navigation graph. The permission result handler does three things here: it
 * marks the tutorial as finished, sends the push token when permission is granted, and swaps the
 * graph. On older versions the button only pops back, so none of that happens in this file.
 */
package jp.taltanor.android.baito.foreign.ui.tutorial

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.core.content.edit
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import settings.UserInfoViewModel
import jp.taltanor.android.baito.Foreign.R
import app.databinding.TutorialPushNotificationBinding as FragmentTutorialPushNotificationBinding
import jp.taltanor.android.baito.foreign.ext.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialPushNotificationFragment :
    Fragment(R.layout.fragment_tutorial_push_notification) {
    private val binding: FragmentTutorialPushNotificationBinding by viewBinding()
    private val viewModel: UserInfoViewModel by viewModel()
    private val userRepository: UserRepository by inject()

    /**
     * The launcher is registered as a property initializer so it exists before the fragment
     * starts, which the activity result API requires.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.sendPushTokenIfNeeded()
            }
            // Whatever the answer, the tutorial ends here and the root graph starts, marked as
            // reached from the tutorial.
            userRepository.preferenceStore.sharedPreferences.edit { putBoolean("key_tutorial_finished", true) }
            findNavController().navigate(R.id.action_navigation_tutorial_push_notification_to_nav_graph_root)
            // After the navigation, the whole graph is replaced by the root graph, and its start
            // destination receives from_tutorial set to true.
            findNavController().setGraph(R.navigation.nav_graph_root, Bundle().apply { putBoolean("from_tutorial", true) })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            TutorialPushNotificationBackCallback()
        )
        binding.button.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33+ the permission result ends the tutorial.
                notificationPermissionLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            } else {
                // Below API 33, notifications need no runtime permission, so no prompt is shown
                // and the screen just pops off the back stack.
                findNavController().popBackStack()
            }
        }
    }

    private class TutorialPushNotificationBackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Consumes back presses while this screen is shown
        }
    }
}
