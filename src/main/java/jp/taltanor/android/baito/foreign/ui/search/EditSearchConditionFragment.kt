/*
 * Lets the user edit a job search condition that lives in the view model's searchCondition live
 * data, shown as a two-span list whose rows come from EditSearchConditionController. onViewCreated
 * builds the controller with click callbacks, then observers on selectItems, uiState and
 * searchCondition copy data into the controller's lists and request a rebuild. Callbacks either
 * save the scroll position and navigate to a sub-screen, or open an item dialog whose result comes
 * back through a fragment result listener keyed by a request string. Each result writes a copied
 * condition into mutableSearchCondition, and the searchCondition observer then refetches the total
 * count. The saved scroll position travels on the condition itself and is consumed by
 * CallbackGridLayoutManager after the next completed layout.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.replaceListContents as bindList
import app.ext.replaceMapContents as bindSelectItems
import androidx.navigation.fragment.findNavController
import app.search.EditSearchConditionFragmentArgs
import app.search.SearchConditionViewModel as EditSearchConditionViewModel
import app.core.DateSelectDialogArgs
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import app.databinding.EditSearchConditionBinding as FragmentSearchConditionEditBinding
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.viewBinding
import jp.taltanor.android.baito.foreign.model.Prefecture
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import jp.taltanor.android.baito.foreign.ui.dialog.ItemSelectDialogFragment
import logging.ErrorLogger as AppLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditSearchConditionFragment : Fragment(R.layout.fragment_search_condition_edit) {
    private val binding by viewBinding<FragmentSearchConditionEditBinding>()
    private val viewModel by viewModel<EditSearchConditionViewModel>()
    private val sharedViewModel by sharedViewModel<SearchResultViewModel>()
    private val analytics by inject<AppAnalytics>()
    private val navArgs: EditSearchConditionFragmentArgs by navArgs()
    /**
     * Assigned first thing in onViewCreated; every callback, observer and dialog helper reads it,
     * so any use before that point throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: EditSearchConditionController
    /**
     * Most recent salary kind picked in the dialog; the per-pick selectItems observers compare
     * against it so that only the newest one acts.
     */
    private var latestSalaryKindId: String? = null

    /**
     * Read anew on every access, so after mutableSearchCondition is set the next read already sees
     * the new value; when the live data is empty each read builds a fresh default, and mutations
     * on it reach the view model only when a condition is already held.
     */
    private val searchCondition: UserSearchCondition
        get() {
            return viewModel.searchCondition.value ?: UserSearchCondition()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        controller = EditSearchConditionController(
            viewModel,
            onSearchByCurrentLocationClick = {
                saveScrollPosition()
                navigateToAction(
                    SearchConditionDirections.editSearchConditionToSearchByLocation(
                        key = "search_condition_location",
                        searchCondition = searchCondition
                    )
                )
            },
            onSearchByTrainClick = {
                saveScrollPosition()
                openByPrefecture(
                    targetLocation = viewModel.searchCondition.value?.selectedPrefectureTrain,
                    action = { condition ->
                        SearchConditionDirections.editSearchConditionToSearchByTrain(searchCondition = condition)
                    },
                    withPrefecture = { prefecture ->
                        searchCondition.copy(selectedPrefectureTrain = prefecture)
                    },
                    key = "search_condition_train"
                )
            },
            onSearchByAreaClick = {
                saveScrollPosition()
                openByPrefecture(
                    targetLocation = searchCondition.selectedPrefectureArea,
                    action = { condition ->
                        SearchConditionDirections.editSearchConditionToSearchByArea(
                            searchCondition = condition
                        )
                    },
                    withPrefecture = { prefecture ->
                        searchCondition.copy(selectedPrefectureArea = prefecture)
                    },
                    key = "search_condition_area"
                )
            },
            onSearchByOccupationClick = {
                saveScrollPosition()
                navigateToAction(
                    SearchConditionDirections.editSearchConditionToSearchByOccupation(searchCondition = searchCondition)
                )
            },
            onSearchByJapaneseLevelClick = {
                saveScrollPosition()
                navigateToAction(
                    SearchConditionDirections.editSearchConditionToSearchByJapaneseLevel(
                        key = "search_condition_japanese_level",
                        searchCondition = searchCondition
                    )
                )
            },
            onSearchBySalaryClick = { type ->
                when (type) {
                    // Type 0 opens the salary kind dialog and type 1 the salary dialog; any other
                    // value does nothing.
                    0 -> {
                        openSalaryKindsById()
                    }
                    // When selectItems holds no value yet, no salary dialog opens.
                    1 -> {
                        // The salary dialog is opened once the salary items have been delivered
                        viewModel.selectItems.value?.let { items ->
                                controller.salaryItems.bindSelectItems(items)
                                openSalaryById()
                            }
                    }
                }
            },
            onSearchByEmployeeClick = {
                openEmployeesById()
            }
        )

        binding.toolbarBinding.titleView.text = resources.getString(R.string.edit_search_condition)
        binding.toolbarBinding.closeButton.visibility = View.VISIBLE
        binding.toolbarBinding.closeButton.setOnClickListener { findNavController().popBackStack() }

        // Each delivery of salary items replaces the controller's salary map, so the salary dialog
        // and rows always list the items for the last loaded salary kind.
        viewModel.selectItems.observe(
            viewLifecycleOwner,
            Observer {
                controller.salaryItems.bindSelectItems(it)
                controller.requestModelBuild()
            }
        )

        // Called after the selectItems observer is registered; loaded options arrive through
        // uiState below.
        viewModel.loadData()


        // Every state replaces all option lists at once and requests a single rebuild afterwards,
        // not one per list.
        viewModel.uiState.observe(
            viewLifecycleOwner,
            Observer {
                controller.japaneseLevelList.bindList(it.japaneseLevelList)
                controller.salaryKindItems.bindSelectItems(it.salaryKindList)
                controller.periodList.bindList(it.periodList)
                controller.workingTimezoneList.bindList(it.workingTimezoneList)
                controller.popularList.bindList(it.popularList)
                controller.experienceList.bindList(it.experienceList)
                controller.holidayList.bindList(it.holidayList)
                controller.accessList.bindList(it.accessList)
                controller.welfareList.bindList(it.welfareList)
                controller.employeeItems.bindSelectItems(it.employeeList)
                controller.requestModelBuild()
            }
        )

        // Restores the scroll position saved before leaving this screen
        val layoutManager = CallbackGridLayoutManager(requireContext()) {
            // Runs after every completed layout, but clears the saved pair once used, so only the
            // first layout after returning jumps back and later layouts leave scrolling alone.
            val scrollPosition = searchCondition.searchEditScrollPosition
            if (scrollPosition != null) {
                (binding.resultList.layoutManager as LinearLayoutManager).apply {
                    // first is the adapter position and second the pixel offset from the list top,
                    // as captured by saveScrollPosition; Pair(5, 8) puts row 5 eight pixels below
                    // the top padding.
                    scrollToPositionWithOffset(scrollPosition.first, scrollPosition.second)
                }
                searchCondition.searchEditScrollPosition = null
            }
        }
        // The controller decides how many of the two grid spans each row takes.
        layoutManager.spanSizeLookup = controller.spanSizeLookup
        binding.resultList.layoutManager = layoutManager
        binding.resultList.adapter = controller.adapter
        // No item animations run when the controller rebuilds on each condition change.
        binding.resultList.itemAnimator = null

        binding.viewModel = viewModel
        // Resets every field to its default while keeping the chosen sort order.
        binding.cancelButton.setOnClickListener { viewModel.mutableSearchCondition.value = UserSearchCondition(sortType = searchCondition.sortType); controller.requestModelBuild() }
        // Tracks the search event first, then opens the result screen with the edited condition.
        binding.doneButton.setOnClickListener { analytics.track(Analytics.Event.EditConditionSearch(searchCondition)); navigateToAction(SearchConditionDirections.ActionNavigationEditSearchConditionToNavigationSearchResult(searchCondition)) }

        // Seeds from the navigation arguments only when the view model holds no condition, so an
        // edited condition survives view recreation instead of being overwritten.
        if (viewModel.searchCondition.value == null) {
            navArgs.searchCondition?.let { viewModel.mutableSearchCondition.value = it }

            // A non-negative count from the caller is reused; a negative one, such as -1, means
            // unknown and triggers a fetch.
            if (navArgs.totalCount >= 0) {
                viewModel.mutableTotalCount.value = navArgs.totalCount
            } else {
                viewModel.getJobTotalCount(navArgs.searchCondition)
            }
        }

        // Loads the salaries of an already chosen salary kind so that the salary dialog (type 1)
        // has items to show.
        searchCondition.salaryKindId?.let {
            loadSalaryList(it)
        }
        AppLogger.log("SearchCondition: $searchCondition")
        // Every condition change, including dialog results and the cancel reset, refetches the
        // total count and rebuilds the rows.
        viewModel.searchCondition.observe(
            viewLifecycleOwner,
            Observer {
                viewModel.getJobTotalCount(it)
                controller.requestModelBuild()
            },
        )

        analytics.trackScreen(Analytics.Screen.Home)
    }

    /**
     * Checks in order: a prefecture already on the condition opens the target screen with the
     * condition unchanged; otherwise the user's current prefecture is copied in first; with
     * neither, the prefecture picker opens under the given key.
     */
    private fun openByPrefecture(
        targetLocation: Prefecture?,
        action: (UserSearchCondition) -> NavDirections,
        withPrefecture: (Prefecture) -> UserSearchCondition,
        key: String
    ) {
        val userLocation = viewModel.userRepository.getCurrentPrefecture()
        if (targetLocation != null) {
            navigateToAction(action(searchCondition))
        } else if (userLocation != null) {
            val newSearchCondition = withPrefecture(userLocation)
            navigateToAction(action(newSearchCondition))
        } else {
            val newAction =
                SearchConditionDirections.editSearchConditionToSearchByPrefecture(
                    key = key,
                    searchCondition = searchCondition
                )
            navigateToAction(newAction)
        }
    }

    /**
     * Opens the salary kind dialog with the controller's kind items, the current pick and a
     * request key, then listens for the pick; calling it again registers a new listener under the
     * same key.
     */
    private fun openSalaryKindsById() {
        val args = DateSelectDialogArgs.create(
            controller.salaryKindItems,
            viewModel.selectedSalaryKindId,
            "REQUEST_KEY_SEARCH_BY_SALARY_KIND"
        )

        navigateToAction(args)
        setFragmentResultListener("REQUEST_KEY_SEARCH_BY_SALARY_KIND") { _, bundle ->
            ItemSelectDialogFragment.selectedValueFrom(bundle)?.let { newSalaryKindId ->
                viewModel.selectedSalaryKindId = newSalaryKindId
                latestSalaryKindId = newSalaryKindId
                // The salaries for the new kind arrive through selectItems, so the condition is
                // updated in the observer below rather than here.
                viewModel.loadSalaryList(newSalaryKindId)
                // Each pick adds another observer on the same live data, and each one fires again
                // on later deliveries while the view lives; only the latest pick's observer acts.
                viewModel.selectItems.observe(
                    viewLifecycleOwner,
                    Observer { items ->
                        if (newSalaryKindId != latestSalaryKindId) return@Observer
                        // An id missing from the kind map leaves the kind fields unchanged.
                        controller.salaryKindItems[newSalaryKindId]?.also {
                            val newSearchCondition = searchCondition.copy(
                                salaryKindId = newSalaryKindId,
                                salaryKindName = it
                            )
                            viewModel.mutableSearchCondition.value = newSearchCondition
                        }
                        // The first delivered salary item becomes the selected salary for the new
                        // salary kind; an empty delivered list selects nothing.
                        items.toList().firstOrNull()?.first?.also { id ->
                            controller.salaryItems[id]?.also {
                                // The getter now returns the condition written above, so this copy
                                // keeps the new salary kind and adds the salary; the lookup uses
                                // controller.salaryItems, which the observer from onViewCreated
                                // fills from the same delivery.
                                val newSearchCondition = searchCondition.copy(
                                    salaryId = id,
                                    salaryName = it
                                )
                                viewModel.mutableSearchCondition.value = newSearchCondition
                            }
                        }
                        controller.requestModelBuild()
                    }
                )
            }
        }
    }

    /**
     * Same dialog round trip as for salary kinds, using the salary map and the stored salary id.
     */
    private fun openSalaryById() {
        val args = DateSelectDialogArgs.create(
            controller.salaryItems,
            viewModel.selectedSalaryId,
            "REQUEST_KEY_SEARCH_BY_SALARY"
        )
        navigateToAction(args)
        setFragmentResultListener("REQUEST_KEY_SEARCH_BY_SALARY") { _, bundle ->
            ItemSelectDialogFragment.selectedValueFrom(bundle)?.let { newSalaryId ->
                viewModel.selectedSalaryId = newSalaryId
                // The condition changes only when the picked id exists in the salary map;
                // otherwise the view model still records the id.
                controller.salaryItems[newSalaryId]?.also {
                    val newSearchCondition = searchCondition.copy(
                        salaryId = newSalaryId,
                        salaryName = it
                    )
                    viewModel.mutableSearchCondition.value = newSearchCondition
                    controller.requestModelBuild()
                }
            }
        }
    }

    private fun openEmployeesById() {

        val args = DateSelectDialogArgs.create(
            controller.employeeItems,
            viewModel.selectedEmployeeId,
            "REQUEST_KEY_SEARCH_BY_EMPLOYEE"
        )
        navigateToAction(args)
        setFragmentResultListener("REQUEST_KEY_SEARCH_BY_EMPLOYEE") { _, bundle ->
            ItemSelectDialogFragment.selectedValueFrom(bundle)?.let { newEmployeeId ->
                viewModel.selectedEmployeeId = newEmployeeId
                // The id string must parse as an integer, or toInt throws NumberFormatException; a
                // pick of "3" named "Full time" stores employeeId 3 and mapOf(3 to "Full time").
                controller.employeeItems[newEmployeeId]?.also {
                    val newSearchCondition = searchCondition.copy(
                        employeeId = newEmployeeId.toInt(),
                        employeeName = mapOf(newEmployeeId.toInt() to it)
                    )
                    viewModel.mutableSearchCondition.value = newSearchCondition
                    controller.requestModelBuild()
                }
            }
        }
    }

    /**
     * Thin pass-through so that onViewCreated and the dialog use the same loading call.
     */
    private fun loadSalaryList(salaryKindId: String) {
        viewModel.loadSalaryList(salaryKindId)
    }

    private fun saveScrollPosition() {
        (binding.resultList.layoutManager as LinearLayoutManager).apply {
            // Returns RecyclerView.NO_POSITION (-1) when no row is visible.
            val firstVisibleChild = findFirstVisibleItemPosition()
            // Offset of the first attached child relative to the top padding: a child top of 24
            // with padding 16 gives 8, and no attached child gives 0.
            val offsetTop =
                binding.resultList.getChildAt(0)?.top?.minus(binding.resultList.paddingTop) ?: 0

            val position: Pair<Int, Int> = Pair(firstVisibleChild, offsetTop)
            // Stored on the condition, which is handed to the next screen and read back by the
            // layout callback after returning.
            searchCondition.searchEditScrollPosition = position
        }
    }

    /**
     * Grid layout manager with two spans that calls the given callback after each completed layout.
     */
    class CallbackGridLayoutManager constructor(context: Context, private val onLayoutCallback: (() -> Unit)?) :
        GridLayoutManager(context, 2) {
        /**
         * The callback runs after the superclass finishes the layout, so a scroll requested inside
         * it starts from a completed layout.
         */
        override fun onLayoutCompleted(state: RecyclerView.State) {
            super.onLayoutCompleted(state)
            onLayoutCallback?.invoke()
        }
    }
}
