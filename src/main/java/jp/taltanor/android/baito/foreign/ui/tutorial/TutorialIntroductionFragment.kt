package jp.taltanor.android.baito.foreign.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import jp.taltanor.android.baito.Foreign.R
import app.databinding.TutorialIntroductionBinding as FragmentTutorialIntroductionBinding
import jp.taltanor.android.baito.foreign.ext.viewBinding

class TutorialIntroductionFragment : Fragment(R.layout.fragment_tutorial_introduction) {
    private val binding: FragmentTutorialIntroductionBinding by viewBinding()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and does not outlive this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            TutorialIntroductionBackCallback()
        )
        // The close button is the only way off this screen, because the back callback swallows
        // system back; it goes on to the Japanese level step.
        binding.closeButton.setOnClickListener {
            findNavController().navigate(R.id.action_tutorialIntroductionFragment_to_tutorialSelectJapaneseLevelFragment)
        }
    }

    /**
     * Enabled from construction (true), so it intercepts every back press while the view lifecycle
     * is at least started.
     */
    private class TutorialIntroductionBackCallback: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Consumes back presses while this screen is shown
        }
    }
}
