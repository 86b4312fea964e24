package jp.taltanor.android.baito.foreign.ui.tutorial

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import core.UserInfoViewModel
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.databinding.FragmentTutorialPushNotificationBinding
import jp.taltanor.android.baito.foreign.ext.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialPushNotificationFragment :
    Fragment(R.layout.fragment_tutorial_push_notification) {
    private val binding: FragmentTutorialPushNotificationBinding by viewBinding()
    private val viewModel: UserInfoViewModel by viewModel()

    /**
     * Registered at construction as a property, because registerForActivityResult must be called
     * before the fragment is created.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A denied permission does nothing here, so the user stays on this screen with
                // back still blocked.
                viewModel.sendPushTokenIfNeeded()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            TutorialPushNotificationBackCallback()
        )
        binding.button.setOnClickListener {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older
            // versions skip the request and just leave.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33+ this screen is not popped after the permission result; leaving
                // depends on other handling.
                notificationPermissionLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            } else {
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
