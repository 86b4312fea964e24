/*
 * Shows the prefectures for the area type given in the navigation arguments as a two-column grid,
 * lets the user pick one, and ends the tutorial. onViewCreated builds the controller, wires up the
 * grid and the observers, and then asks the view model to load the list. The list and area
 * LiveData both feed the controller. The button saves the chosen area and logs an event.
 * finishEvent then either closes the tutorial or moves on to the notification screen, depending on
 * the API level.
 */
package jp.taltanor.android.baito.foreign.ui.tutorial

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.PrefectureItemDecoration
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import app.databinding.PrefectureSelectBinding as FragmentTutorialSelectPrefecturesBinding
import jp.taltanor.android.baito.foreign.ext.bindingDelegate
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialSelectPrefectureFragment :
    Fragment(R.layout.fragment_tutorial_select_prefectures) {
    private val binding by bindingDelegate<FragmentTutorialSelectPrefecturesBinding>()
    private val navArgs by navArgs<TutorialSelectPrefectureFragmentArgs>()
    private val viewModel by viewModel<TutorialSelectPrefectureViewModel>()
    private val analytics by inject<AppAnalytics>()

    /**
     * This is only assigned in onViewCreated, and the span lookup and the observers read it, so
     * using it before the view exists throws.
     */
    lateinit var tutorialSelectPrefectureController: TutorialSelectPrefectureController

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // 地域選択RecyclerView
        tutorialSelectPrefectureController = TutorialSelectPrefectureController(
            viewModel,
            navArgs.areaType.value
        )
        binding.recyclerView.adapter = tutorialSelectPrefectureController.adapter

        binding.actionButton.setOnClickListener { saveSelectedPrefecture() }

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // 最後の項目は2カラム
                    return if (tutorialSelectPrefectureController.adapter.itemCount - 1 == position) {
                        2
                    } else {
                        1
                    }
                }
            }
        }
        binding.recyclerView.addItemDecoration(PrefectureItemDecoration(requireContext()))

        viewModel.prefectureListLiveData.observe(viewLifecycleOwner) {
            // 一覧生成
            tutorialSelectPrefectureController.setData(it)
        }

        // 選択ボタンのenabled判定のためのobserve
        viewModel.areaLiveData.observe(viewLifecycleOwner) {
            // The select button is enabled only once a selection has been made.
            binding.actionButton.isEnabled = true
            // Sends the current list again, or an empty list if none has loaded yet, so the
            // controller rebuilds after every area change.
            tutorialSelectPrefectureController.setData(viewModel.prefectureListLiveData.value ?: emptyList())
        }

        viewModel.finishEvent.observe(viewLifecycleOwner) {
            // チュートリアル終了処理
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // API32以下は通知許可画面を挟まずにチュートリアルを完了する
                viewModel.userRepository.preferenceStore.sharedPreferences.edit { putBoolean("key_tutorial_finished", true) }
                navigateToAction(
                    ActionOnlyNavDirections(R.id.action_tutorialSelectPrefectureFragment_to_nav_graph_root)
                )
                val navController = findNavController()
                // Replaces the whole graph with the root graph and passes from_tutorial=true as
                // the start destination's arguments.
                navController.setGraph(
                    navController.navInflater.inflate(R.navigation.nav_graph_root),
                    Bundle().apply { putBoolean("from_tutorial", true) }
                )
            } else {
                // API33以上は通知許可画面へ進む
                navigateToAction(
                    ActionOnlyNavDirections(R.id.action_navigation_tutorial_select_prefecture_to_navigation_tutorial_push_notification)
                )
            }
        }

        // The load is requested only after all observers are attached.
        viewModel.loadPrefectureList(navArgs.areaType.value)
    }

    private fun saveSelectedPrefecture() {
        // With no area selected, this does nothing: it neither saves nor sends analytics.
        val area = viewModel.areaLiveData.value ?: return
        viewModel.saveAreaIdAndPrefectureId(area)
        analytics.track(Analytics.Event.TutorialRegionSelected(area))
    }
}
