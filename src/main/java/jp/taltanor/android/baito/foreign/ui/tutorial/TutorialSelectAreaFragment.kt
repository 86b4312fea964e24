/*
 * Tutorial step where the user picks one of seven regions before choosing a prefecture. Each
 * region button calls selectArea, which keeps exactly one button selected, stores the AreaType in
 * the SettingsViewModel and enables the apply button. Apply then reads that stored area and passes
 * it to the prefecture screen. System back is swallowed, so apply is the only way forward.
 */
package jp.taltanor.android.baito.foreign.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialSelectAreaFragmentDirections.ActionTutorialSelectAreaFragmentToTutorialSelectPrefectureFragment
import settings.SettingsViewModel
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.common.value.AreaType
import app.databinding.TutorialAreaBinding as FragmentTutorialSelectAreaBinding
import jp.taltanor.android.baito.foreign.ext.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialSelectAreaFragment : Fragment(R.layout.fragment_tutorial_select_area) {
    private val binding: FragmentTutorialSelectAreaBinding by viewBinding()
    private val viewModel: SettingsViewModel by viewModel()
    private val appAnalytics: AppAnalytics by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            TutorialSelectAreaBackCallback()
        )

        binding.apply {
            // The AreaType passed in each listener, not the view's name, is what gets stored and
            // sent on.
            hokkaido.setOnClickListener { selectArea(it, AreaType.HOKKAIDO_TOHOKU) }
            tohoku.setOnClickListener { selectArea(it, AreaType.KOUSHINETSU_HOKURIKU) }
            kanto.setOnClickListener { selectArea(it, AreaType.KANTO) }
            tokai.setOnClickListener { selectArea(it, AreaType.TOUKAI) }
            kinki.setOnClickListener { selectArea(it, AreaType.KANSAI) }
            chugokuSikoku.setOnClickListener { selectArea(it, AreaType.CHUGOKU_SHIKOKU) }
            kyusyuOkinawa.setOnClickListener { selectArea(it, AreaType.KYUSYU_OKINAWA) }

            apply.setOnClickListener {
                // Until a region has been tapped, the area is null and apply does nothing.
                val area = viewModel.area ?: return@setOnClickListener
                Navigation.findNavController(it)
                    .navigate(ActionTutorialSelectAreaFragmentToTutorialSelectPrefectureFragment(area))
            }
        }

        appAnalytics.trackScreen(Analytics.Screen.Splash)
    }

    /**
     * Clears all seven buttons before selecting the tapped one, so tapping a second region moves
     * the selection instead of adding to it. For example, tapping kanto and then kinki leaves only
     * kinki selected, with area set to KANSAI.
     */
    private fun selectArea(view: View, areaType: AreaType) {
        binding.apply {
            hokkaido.isSelected = false
            tohoku.isSelected = false
            kanto.isSelected = false
            tokai.isSelected = false
            kinki.isSelected = false
            chugokuSikoku.isSelected = false
            kyusyuOkinawa.isSelected = false
        }
        view.isSelected = true
        viewModel.area = areaType
        // Apply stays usable from the first pick on, since no path here clears the area again.
        binding.apply.isEnabled = true
    }

    private class TutorialSelectAreaBackCallback: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Consumes back presses while this screen is shown
        }
    }
}
