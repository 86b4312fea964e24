/*
 * Shows the area choice buttons and highlights the one already stored in the view model. A tap
 * stores that area and opens prefecture selection, passing the same area. The header back button
 * hands off to the activity's back handling. The screen is logged to analytics as the Settings
 * screen.
 */
package jp.taltanor.android.baito.foreign.ui.search.area

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.common.value.AreaType
import app.databinding.SelectAreaBinding as FragmentHomeSelectAreaBinding
import jp.taltanor.android.baito.foreign.ext.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * エリアを選択する
 */
class AreaSelectFragment : Fragment(R.layout.fragment_home_select_area) {

    private val binding: FragmentHomeSelectAreaBinding by viewBinding()

    private val viewModel: AreaSelectViewModel by viewModel()
    private val analytics: AppAnalytics by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once per view creation. The highlight reflects the stored area at the moment the
        // view is built; when this screen is shown again after going back, a new view rebinds from
        // the updated value.
        val areaSelected = viewModel.selectedArea.get()

        /**
         * ナビゲーションバーの設定
         */
        binding.header.titleView.text = resources.getString(R.string.area_select_title)
        binding.header.backButton.visibility = View.VISIBLE
        binding.header.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        bindAreaButton(binding.areaRoundHokkaido, AreaType.HOKKAIDO_TOHOKU, areaSelected)
        bindAreaButton(binding.areaRoundKanto, AreaType.KANTO, areaSelected)
        bindAreaButton(binding.areaRoundKousinetsu, AreaType.KOUSHINETSU_HOKURIKU, areaSelected)
        bindAreaButton(binding.areaRoundTokai, AreaType.TOUKAI, areaSelected)
        bindAreaButton(binding.areaRoundKansai, AreaType.KANSAI, areaSelected)
        bindAreaButton(binding.areaRoundChugoku, AreaType.CHUGOKU_SHIKOKU, areaSelected)
        bindAreaButton(binding.areaRoundKyusyu, AreaType.KYUSYU_OKINAWA, areaSelected)

        // Runs on every view creation, so returning from the prefecture screen logs the screen
        // again.
        analytics.trackScreen(Analytics.Screen.Settings)
    }

    /**
     * Only ever sets isSelected to true. When selected is null or matches nothing, every button
     * keeps the state it has in the layout.
     */
    fun bindAreaButton(button: AppCompatButton, value: AreaType, selected: AreaType?) {
        if (value == selected) {
            button.isSelected = true
        }
        button.setOnClickListener {
            // Stored before navigating, so coming back to this screen highlights the area that was
            // just chosen.
            viewModel.selectedArea.set(value)
            findNavController().navigate(AreaSelectFragmentDirections.ActionNavigationAreaSelectToNavigationPrefectureSelect(value))
        }
    }
}
