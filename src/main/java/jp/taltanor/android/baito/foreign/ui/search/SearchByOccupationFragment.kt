/*
 * Shows a three-level occupation tree that the user can expand and tick, then sends the chosen
 * occupation ids and names back to the search-condition edit screen. The view model's occupation
 * list is copied into a local mutable list, and ticks passed in with the search condition are
 * restored onto it. Every row click, checkbox click and button edits that list in place,
 * recomputes whether the confirm button is enabled, and hands the list back to the controller to
 * redraw. The clear button unticks everything, and the confirm button turns the ticks into an id
 * list.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.search.SearchByOccupationFragmentArgs
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import app.databinding.SearchByOccupationBinding as FragmentSearchByOccupationBinding
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.viewBinding
import app.jobdetail.Occupation1
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ext.replaceListContents as replaceAll

class SearchByOccupationFragment : Fragment(R.layout.fragment_search_by_occupation) {

    private val binding: FragmentSearchByOccupationBinding by viewBinding()
    private val viewModel by viewModel<SearchByOccupationViewModel>()
    private val analytics by inject<AppAnalytics>()
    private val navArgs: SearchByOccupationFragmentArgs by navArgs()

    /**
     * The single mutable tree that all callbacks and buttons change in place; the controller only
     * redraws what it is given through setData.
     */
    private val occupationList = ArrayList<Occupation1>()
    /**
     * The callbacks call setData on this controller, so it is lateinit and assigned before the
     * view can deliver any click.
     */
    private lateinit var searchByOccupationController: SearchByOccupationController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        searchByOccupationController = SearchByOccupationController(
            onOccupation1Click = { parent ->
                occupationList.find { it.occupationId == parent.occupationId }?.let {
                    // A row that has children only toggles its expansion; a leaf row toggles its
                    // own check and refreshes the confirm button.
                    if (it.occupation2List.isNotEmpty()) {
                        it.expanded = !it.expanded
                    } else {
                        it.setAllChecked(!it.isAllChecked())
                        updateButtonState()
                    }
                }
                searchByOccupationController.setData(occupationList)
            },
            onOccupation2Click = { occupation2 ->
                occupationList.forEach { occ1 ->
                    occ1.occupation2List.find { it.occupationId == occupation2.occupationId }?.let {
                        // Every level-1 entry is searched, since the clicked level-2 item can sit
                        // under any of them; the same expand-or-check rule applies.
                        if (it.occupation3List.isNotEmpty()) {
                            it.expanded = !it.expanded
                        } else {
                            it.setAllChecked(!it.isAllChecked())
                            updateButtonState()
                        }
                    }
                }
                searchByOccupationController.setData(occupationList)
            },
            onOccupation1CheckBoxClick = { parent ->
                occupationList.find { it.occupationId == parent.occupationId }
                    ?.let { it.setAllChecked(!it.isAllChecked()) }
                updateButtonState()
                searchByOccupationController.setData(occupationList)
            },
            onOccupation2CheckBoxClick = { occ2 ->
                occupationList.forEach { occ1 ->
                    occ1.occupation2List.find { it.occupationId == occ2.occupationId }
                        ?.let { it.setAllChecked(!it.isAllChecked()) }
                }
                updateButtonState()
                searchByOccupationController.setData(occupationList)
            },
            onOccupation3CheckBoxClick = { occ3 ->
                occupationList.forEach { occ1 ->
                    occ1.occupation2List.forEach { occ2 ->
                        occ2.occupation3List.find { it.id == occ3.id }?.let { occ3 ->
                            occ3.checked = !occ3.checked
                        }
                    }
                }
                updateButtonState()
                searchByOccupationController.setData(occupationList)
            }
        )

        /** Init toolbar */
        binding.toolbar.titleView.text = resources.getString(R.string.search_occupation_toolbar_title)
        binding.toolbar.backButton.isVisible = true
        binding.toolbar.backButton.setOnClickListener { findNavController().popBackStack() }

        binding.recyclerView.adapter = searchByOccupationController.adapter
        // Starts disabled; only updateButtonState enables it once a selection is counted.
        binding.rightButton.isEnabled = false

        // set up Button
        binding.leftButton.setOnClickListener {
            // Clearing goes through setAllChecked(false) on each level-1 entry, so no branch is
            // left ticked.
            occupationList.forEach { it.setAllChecked(false) }
            updateButtonState()
            searchByOccupationController.setData(occupationList)
        }

        binding.rightButton.setOnClickListener {
            val selected = mutableListOf<String>()
            // A fully checked parent is sent as its own id instead of its children; for example, a
            // level-1 entry whose three subitems are all ticked adds one id, not three.
            occupationList.forEach { occ1 ->
                if (occ1.isAllChecked()) {
                    selected.add(occ1.occupationId)
                } else {
                    occ1.occupation2List.forEach { occ2 ->
                        if (occ2.isAllChecked()) {
                            selected.add(occ2.occupationId)
                        } else {
                            // Only a partly checked level-2 entry sends its individually ticked
                            // level-3 ids.
                            occ2.occupation3List.filter { it.checked }.mapTo(selected) { it.id }
                        }
                    }
                }
            }
            // The ids and their names go back to the edit screen in the condition it passed in.
            val names = occupationList.flatMap { o1 -> listOf(o1.id to o1.name) + o1.occupation2List.flatMap { o2 -> listOf(o2.id to o2.name) + o2.occupation3List.map { it.id to it.name } } }.toMap()
            // The LinkedHashMap keeps names in the same order as the selected ids, and getValue
            // throws if a selected id is not a key of names.
            navigateToAction(SearchByOccupationDirections.ActionNavigationSearchByOccupationToNavigationEditSearchCondition(
                navArgs.searchCondition.copy(occupationId = selected, occupationName = selected.associateWithTo(LinkedHashMap()) { names.getValue(it) }), -1))
        }

        // Each emission replaces the local tree, so ticks made before a re-emission are rebuilt
        // only from the ids passed in with the search condition.
        viewModel.occupationList.observe(viewLifecycleOwner)
        { occupations ->
            occupationList.replaceAll(occupations)
            // Restore the selection passed in with the search condition
            navArgs.searchCondition.occupationIds?.forEach { selectedOccupation ->
                occupationList.forEach { occ1 ->
                    if (occ1.occupationId == selectedOccupation) {
                        // A match at a higher level ticks that whole branch and skips the search
                        // below it; otherwise the lower levels are checked for the same id.
                        occ1.setAllChecked(true)
                    } else {
                        occ1.occupation2List.forEach { occ2 ->
                            if (occ2.occupationId == selectedOccupation) {
                                occ2.setAllChecked(true)
                            } else {
                                occ2.occupation3List.forEach { occ3 ->
                                    if (occ3.id == selectedOccupation) {
                                        occ3.checked = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The button state must follow the restore step, because the ticks it counts were just
            // set.
            updateButtonState()
            searchByOccupationController.setData(occupations)
        }

        analytics.trackScreen(Analytics.Screen.SearchByLocation)
    }

    private fun updateButtonState() {
        // Sums one for each fully checked level-1 entry plus the countSelectedChildren value of
        // every level-1 and level-2 entry.
        var selectCount = 0
        occupationList.forEach { occ1 ->
            if (occ1.isAllChecked()) {
                selectCount += 1
            }
            selectCount += occ1.countSelectedChildren()
            occ1.occupation2List.forEach { occ2 ->
                selectCount += occ2.countSelectedChildren()
            }
        }
        // Any nonzero count enables confirming; a count of zero keeps the button disabled.
        binding.rightButton.isEnabled = (selectCount != 0)
    }
}
