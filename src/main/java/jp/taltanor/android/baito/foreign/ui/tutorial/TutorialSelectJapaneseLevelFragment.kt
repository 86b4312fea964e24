package jp.taltanor.android.baito.foreign.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.BottomSpacingDecoration
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import app.databinding.TutorialJapaneseLevelBinding as FragmentTutorialSelectJapaneseLevelBinding
import jp.taltanor.android.baito.foreign.ext.dataBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialSelectJapaneseLevelFragment : Fragment(R.layout.fragment_tutorial_select_japanese_level) {
    private val binding: FragmentTutorialSelectJapaneseLevelBinding by dataBinding()
    private val viewModel: TutorialSelectJapaneseLevelViewModel by viewModel()
    private val analytics: AppAnalytics by inject()
    private lateinit var controller: TutorialJapaneseLevelController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Controller is recreated with each view, so it never outlives the view's adapter.
        controller = TutorialJapaneseLevelController(viewModel).apply {
            binding.recyclerView.adapter = adapter
        }

        binding.recyclerView.addItemDecoration(
            BottomSpacingDecoration(requireContext())
        )

        // Back navigation is disabled on this screen
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this.viewLifecycleOwner, object : OnBackPressedCallback(true) {
                // Empty on purpose: swallowing back presses keeps the user on this screen until
                // the action button is pressed.
                override fun handleOnBackPressed() {
                }
            })

        viewModel.japaneseLevelList.observe(viewLifecycleOwner) {
            controller.setData(it)
        }

        viewModel.japaneseLevelLiveData.observe(viewLifecycleOwner) {
            // The action button stays disabled until a level is chosen.
            binding.actionButton.isEnabled = it != null
            // Rebuilds the level list so items reflect the new selection; value may be null
            // before the level list has loaded.
            controller.setData(viewModel.japaneseLevelList.value)
        }

        binding.actionButton.setOnClickListener {
            val level = viewModel.japaneseLevelLiveData.value ?: return@setOnClickListener
            // The chosen level is kept for recommendations, then the tutorial goes on to the area
            // step.
            viewModel.userRepository.saveCurrentJapaneseLevel(level.id)
            analytics.track(Analytics.Event.TutorialJapaneseLevelSelected(level))
            findNavController().navigate(R.id.action_tutorialSelectJapaneseLevelFragment_to_tutorialSelectAreaFragment)
        }
    }
}
