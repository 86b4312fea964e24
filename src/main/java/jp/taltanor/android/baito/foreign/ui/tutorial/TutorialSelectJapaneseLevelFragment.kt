package jp.taltanor.android.baito.foreign.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.BottomSpacingDecoration
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.databinding.FragmentTutorialSelectJapaneseLevelBinding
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

        viewModel.prefectureListLiveData.observe(viewLifecycleOwner) {
            // The action button stays disabled until a prefecture list has loaded.
            binding.actionButton.isEnabled = it != null
            // Rebuilds the level list so items reflect the new prefecture state; value may be null
            // before the level list has loaded.
            controller.setData(viewModel.japaneseLevelList.value)
        }

        binding.actionButton.setOnClickListener {
            analytics.postMaJapaneseLevelSettingComplete()
            // Pops back to the search form, leaving it on the stack, so the tutorial screens above
            // it are removed.
            findNavController().popBackStack(R.id.search_form_fragment, false)
        }
    }
}
