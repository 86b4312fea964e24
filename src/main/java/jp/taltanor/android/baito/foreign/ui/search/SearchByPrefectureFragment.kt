/*
 * Shows a prefecture picker and, on a tap, opens the area or train search for that prefecture,
 * depending on which screen opened the picker. The view model's prefecture list feeds the Epoxy
 * controller. Its tap callback branches on the previousView navigation argument. It either copies
 * the incoming search condition with the chosen prefecture set, or starts a new condition for the
 * home train entry. The same argument selects which analytics screen is tracked.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import app.databinding.HeaderModel as FragmentSearchByPrefectureBinding
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.viewBinding
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import app.search.SearchByPrefectureFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchByPrefectureFragment : Fragment(R.layout.fragment_search_by_prefecture) {
    private val binding: FragmentSearchByPrefectureBinding by viewBinding()
    private lateinit var searchByPrefectureController: SearchByPrefectureController

    private val viewModel by viewModel<SearchByPrefectureViewModel>()
    private val analytics by inject<AppAnalytics>()

    private val navArgs by navArgs<SearchByPrefectureFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any previousView value other than the three handled ones makes a tap do nothing, since
        // the when has no else branch.
        searchByPrefectureController =
            SearchByPrefectureController(onPrefectureClick = { prefecture ->
                when (navArgs.previousView) {
                    "search_condition_area" -> {
                                // Only the area-search prefecture is replaced; every other field
                                // of the incoming condition carries over.
                                val searchCondition = currentSearchCondition.copy(
                                    selectedPrefectureArea = prefecture
                                )
                                val action =
                                    PrefectureSearchDirections.actionSearchByPrefectureToSearchByArea(
                                        searchCondition
                                    )
                                navigateToAction(action)
                            }
                    "home_train" -> {
                                // Builds a new condition with only the train prefecture set, so
                                // navArgs.searchCondition is not used on this path.
                                val sc = UserSearchCondition(selectedPrefectureTrain = prefecture)
                                val action =
                                    PrefectureSearchDirections.actionSearchByPrefectureToSearchByTrain(
                                        "home_train", true, sc
                                    )
                                navigateToAction(action)
                            }
                    "search_condition_train" -> {
                                val searchCondition = currentSearchCondition.copy(
                                    selectedPrefectureTrain = prefecture
                                )
                                val action =
                                    PrefectureSearchDirections.actionSearchByPrefectureToSearchByTrain(
                                        "search_condition_train", true, searchCondition
                                    )
                                navigateToAction(action)
                            }
                }
            })

        // The adapter is attached before any data arrives; each later setData call rebuilds the
        // rows through buildModels.
        binding.recyclerView.adapter = searchByPrefectureController.adapter

        binding.toolbar.titleView.text =
            resources.getString(R.string.search_prefecture_toolbar_title)
        binding.toolbar.backButton.isVisible = true
        binding.toolbar.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed, and each new
        // list replaces all rows.
        viewModel.prefectureList.observe(viewLifecycleOwner) {
            searchByPrefectureController.setData(it)
        }

        // Origins without a match track no screen.
        val screenToTracking: Analytics.Screen? = when (navArgs.previousView) {
            "search_condition_area" -> Analytics.Screen.SearchByBrand
            "home_train", "search_condition_train" -> Analytics.Screen.SearchByWord
            else -> null
        }
        screenToTracking?.let { analytics.trackScreen(it) }
    }

    private val currentSearchCondition: UserSearchCondition
        get() {
            // A null argument falls back to a default condition, so the copy calls in the tap
            // handler always have a base object.
            return navArgs.searchCondition ?: UserSearchCondition()
        }
}
