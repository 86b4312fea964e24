/*
 * Shows a list of Japanese levels and turns the user's one or two chosen levels into an id range
 * on a copied search condition. The navigation source decides which of two button layouts appears
 * and where applying leads. The first list emission restores a range from the incoming condition.
 * Observers of the list and of both selected levels each push the list into the controller again,
 * so highlights and button states stay current.
 */
package jp.taltanor.android.baito.foreign.ui.search.japanese_level

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import app.ui.BottomSpacingDecoration
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import app.databinding.SearchByJapaneseLevelBindingImpl as FragmentSearchByJapaneseLevelBinding
import jp.taltanor.android.baito.foreign.ext.viewBinding
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchByJapaneseLevelFragment :
    Fragment(R.layout.fragment_search_by_japanese_level) {

    private val binding: FragmentSearchByJapaneseLevelBinding by viewBinding()
    private val viewModel by viewModel<SearchByJapaneseLevelViewModel>()
    private val analytics: AppAnalytics by inject()

    private val navArgs by navArgs<SearchByJapaneseLevelFragmentArgs>()
    private lateinit var searchByJapaneseLevelController: SearchByJapaneseLevelController
    /**
     * Set after the first list emission, so a later emission never re-selects the restored range.
     */
    private var initialRangeApplied = false

    /**
     * Falls back to a default condition when no condition argument was passed.
     */
    private val argsCondition: UserSearchCondition
        get() = navArgs.condition ?: UserSearchCondition()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only this exact source shows the single apply layout, which returns to the condition
        // editor. Any other source gets the two-button layout, which leads to search results.
        if (navArgs.source == "search_condition_japanese_level") {
            binding.applyButtonLayout.visibility = View.VISIBLE
        } else {
            binding.applyByTowButtonLayout.visibility = View.VISIBLE
        }

        searchByJapaneseLevelController = SearchByJapaneseLevelController(viewModel)
        with(binding) {

            with(recycler) {
                adapter = searchByJapaneseLevelController.adapter
                addItemDecoration(BottomSpacingDecoration(requireContext()))
            }

            // appBar
            viewState.titleView.text = resources.getString(R.string.search_japanese_level_toolbar_title)
            viewState.backButton.visibility = View.VISIBLE
            viewState.backButton.setOnClickListener { findNavController().popBackStack() }

            // button
            clearAllButton.setOnClickListener { viewModel.clearSelection() }
            // Builds the condition, tracks the edit event with it, then navigates to the condition
            // editor carrying it.
            applyButton.setOnClickListener { buildSearchCondition().let { analytics.track(Analytics.Event.EditConditionJapaneseLevel(it)); navigateToAction(SearchByJapaneseLevelDirections.ActionNavigationSearchByJapaneseLevelToNavigationEditSearchCondition(it, -1)) } }
            clearTowApplyButton.setOnClickListener { viewModel.clearSelection() }
            // Builds the condition, tracks the top-search event, then navigates straight to search
            // results.
            applyTowButton.setOnClickListener { buildSearchCondition().let { analytics.track(Analytics.Event.TopSearchByJapaneseLevel(it)); navigateToAction(SearchByJapaneseLevelDirections.ActionNavigationSearchByJapaneseLevelToNavigationSearchResult(it)) } }
        }

        // Restores the previous range once by re-selecting only its first and last ids, in list order,
        // before the first render.
        viewModel.japaneseLevelList.observe(viewLifecycleOwner) { levels ->
            if (!initialRangeApplied && viewModel.firstLevel.value == null) {
                // Only the two ends are re-selected. For example, ids [3, 4, 5] give [3, 5], while
                // [4] gives [4, 4], and filtering the level list still selects level 4 only once.
                val baseIds: List<Int> = listOfNotNull(
                    argsCondition.japaneseLevelId?.firstOrNull(),
                    argsCondition.japaneseLevelId?.lastOrNull()
                )
                levels.filter {
                    it.id in baseIds
                }.forEach {
                    viewModel.selectJapaneseLevel(it)
                }
            }
            // Set even when restoring was skipped, so restoring is only ever tried on the first
            // emission.
            initialRangeApplied = true
            searchByJapaneseLevelController.setData(levels)
        }
        viewModel.firstLevel.observe(viewLifecycleOwner) {
            // Both apply buttons stay disabled until a first level is chosen.
            binding.applyButton.isEnabled = it != null
            binding.applyTowButton.isEnabled = it != null
            searchByJapaneseLevelController.setData(
                viewModel.japaneseLevelList.value
            )
        }
        viewModel.secondLevel.observe(viewLifecycleOwner) {
            searchByJapaneseLevelController.setData(viewModel.japaneseLevelList.value)
        }

        analytics.trackScreen(Analytics.Screen.SearchByCondition)
    }

    fun buildSearchCondition(): UserSearchCondition {
        val ids = mutableMapOf<Int, String>()
        // Without a loaded list or a first selection, the incoming condition is returned
        // unchanged.
        val japaneseLevelList = viewModel.japaneseLevelList.value ?: return argsCondition
        // Both bounds require the first level to be selected; the second level is optional.
        val lowerLevel = viewModel.firstLevel.value?.let {
            // The selection order does not matter. For example, a first selection of 5 and a
            // second of 2 give 2 as the lower bound and 5 as the higher bound.
            listOfNotNull(it, viewModel.secondLevel.value).minByOrNull { level -> level.id }
        } ?: return argsCondition
        val higherLevel = viewModel.firstLevel.value?.let {
            listOfNotNull(it, viewModel.secondLevel.value).maxByOrNull { level -> level.id }
        } ?: return argsCondition
        // Names are collected only for listed levels whose id falls inside the bounds, in list
        // order.
        japaneseLevelList.filter { it.id in lowerLevel.id..higherLevel.id }.forEach {
            ids[it.id] = it.name
        }
        // The id list holds every integer between the bounds, while the name map keeps only the
        // levels found in the list, in their insertion order.
        return argsCondition.copy(
            japaneseLevelId = IntRange(lowerLevel.id, higherLevel.id).toList(),
            selectedJapaneseLevelName = LinkedHashMap(ids)
        )
    }
}
