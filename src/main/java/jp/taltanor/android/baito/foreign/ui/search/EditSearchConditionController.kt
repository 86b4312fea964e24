/*
 * Builds the screen for editing a job search condition as an Epoxy grid. buildModels emits one
 * section per condition group: a title row with a clear action, then a summary item, an input row
 * or a grid of checkable options. Each clear and toggle handler reads the condition through
 * searchCondition, posts a changed copy to the view model's mutableSearchCondition and calls
 * requestModelBuild, so the grid is rebuilt from the new value. Place, occupation, Japanese level,
 * salary and employment choices are made elsewhere. Their rows only show the current choice and
 * forward taps to the constructor callbacks.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.core.SearchConditionEditItemModel
import app.core.SearchConditionEditTitleModel
import app.core.SearchConditionGridItemModel
import app.core.SearchConditionInputSelectModel
import app.core.SearchConditionInputTextModel
import app.core.searchConditionEditItemModel
import app.core.searchConditionEditTitleModel
import app.core.searchConditionGridItemModel
import app.core.searchConditionInputSelectModel
import app.core.searchConditionInputTextModel
import app.jobdetail.Access
import app.jobdetail.Experience
import app.jobdetail.Holiday
import app.jobdetail.IdNamePair
import app.jobdetail.IdNameRecord
import app.jobdetail.JapaneseLevel
import app.jobdetail.NamedCode
import app.jobdetail.Popular
import app.search.SearchConditionViewModel
import app.ext.ViewTransitions
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import jp.taltanor.android.baito.Foreign.R
import app.databinding.EditConditionItemBinding as LayoutSearchConditionEditItemBinding
import app.databinding.EditConditionTitleBindingImpl as LayoutSearchConditionEditTitleBinding
import app.databinding.CheckableItemBinding as LayoutSearchConditionGridItemBinding
import app.databinding.ConditionalTextBinding as LayoutSearchConditionInputSelectBinding
import app.databinding.SearchConditionBinding2 as LayoutSearchConditionInputTextBinding
import jp.taltanor.android.baito.foreign.model.SelectItems
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

/**
 * Takes the view model whose condition it edits and one callback per external picker. The salary
 * and employment callbacks receive an Int saying which part of the row was tapped: the salary
 * title passes 0, the salary content passes 1 and the employment title passes 2.
 */
class EditSearchConditionController(
    val editSearchConditionViewModel: SearchConditionViewModel,
    private val onSearchByCurrentLocationClick: () -> Unit,
    private val onSearchByTrainClick: () -> Unit,
    private val onSearchByAreaClick: () -> Unit,
    private val onSearchByOccupationClick: () -> Unit,
    private val onSearchByJapaneseLevelClick: () -> Unit,
    private val onSearchBySalaryClick: (Int) -> Unit,
    private val onSearchByEmployeeClick: (Int) -> Unit
) : EpoxyController() {
    val japaneseLevelList: MutableList<JapaneseLevel> = mutableListOf()
    /**
     * Display values for the salary row. buildModels looks them up with the salary kind id the
     * view model holds and shows the result as the row's main value.
     */
    val salaryKindItems = SelectItems()
    /**
     * Looked up with the view model's selectedSalaryId to give the salary row's second value.
     */
    val salaryItems = SelectItems()
    /**
     * Options for the period grid, one checkable cell per entry, in list order. An entry shows as
     * checked when its id is in the condition's periods list.
     */
    val periodList = mutableListOf<NamedCode>()
    /**
     * Options for the working time zone grid. The controller only reads this list, once per build,
     * so changes to it show only after requestModelBuild.
     */
    val workingTimezoneList = mutableListOf<IdNameRecord>()
    /**
     * Options for the popular-point grid. Ids are matched against the condition's populars list
     * for the checked state.
     */
    val popularList = mutableListOf<Popular>()
    /**
     * Options for the experience grid. Ids are matched against the condition's experiences list.
     */
    val experienceList = mutableListOf<Experience>()
    /**
     * Options for the holiday grid. Ids are matched against the condition's holidays list.
     */
    val holidayList = mutableListOf<Holiday>()
    /**
     * Options for the access grid. Ids are matched against the condition's accesses list.
     */
    val accessList = mutableListOf<Access>()
    /**
     * Options for the welfare grid. Ids are matched against the condition's welfares list.
     */
    val welfareList = mutableListOf<IdNamePair>()
    /**
     * Looked up with the view model's selectedEmployeeId to give the employment row's displayed
     * value.
     */
    val employeeItems = SelectItems()

    /**
     * Toggles the tapped access option in the condition. The tapped id is removed if it is present
     * and appended if not, and accessNames is kept in step so the id list and the name map
     * describe the same selection.
     */
    private fun bindAccessItemClick(
        item: Access,
        model: SearchConditionGridItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        // Works on a new list so the list held by the current condition is not changed before the
        // new value is posted. A null accesses list starts from empty.
        val accessIds = searchCondition.accesses?.toMutableList() ?: mutableListOf()
        // indexOf gives -1 when the id is absent. That sends an unchecked option to the add branch
        // and a checked one to the remove branch.
        val index = accessIds.indexOf(item.id)
        if (index != -1) {
            accessIds.removeAt(index)
            // The name map is changed in place on the current condition object, before the copy
            // below is built.
            searchCondition.accessNames.remove(item.id)
        } else {
            accessIds.add(item.id)
            searchCondition.accessNames[item.id] = item.name
        }
        if (accessList.size == 0) {
            editSearchConditionViewModel.mutableSearchCondition.setValue(
                searchCondition.copy(accesses = null)
            )
        } else {
            editSearchConditionViewModel.mutableSearchCondition.setValue(
                searchCondition.copy(accesses = accessIds, accessNames = searchCondition.accessNames)
            )
        }
        // Rebuilds so that isChecked in buildModels reads the posted list and the cell's check
        // mark follows the tap.
        requestModelBuild()
    }

    /**
     * Sets only the label. Whether the cell is checked comes from the isChecked attribute set in
     * buildModels, not from this bind.
     */
    private fun bindAccessItem(
        item: Access,
        model: SearchConditionGridItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionGridItemBinding
        binding.checkBox.text = item.name
    }

    /**
     * Puts the welfare section heading, from a string resource, into the shared title layout's
     * furiganaView. The other title binders do the same with their own string.
     */
    private fun bindWelfareTitle(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditTitleBinding
        binding.furiganaView.text = binding.root.context.getString(R.string.select_by_welfare_title)
    }

    /**
     * Clear action for the welfare section. It sets the id list to null and the name map to a new
     * empty map, so every welfare cell is unchecked after the rebuild.
     */
    private fun onWelfareTitleClick(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        editSearchConditionViewModel.mutableSearchCondition.setValue(
            searchCondition.copy(welfares = null, welfareNames = mutableMapOf())
        )
        requestModelBuild()
    }

    private fun onWelfareItemClick(
        item: IdNamePair,
        model: SearchConditionGridItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        // Starts from a copy of the selected welfare ids, or from an empty list when none are set.
        val welfareIds = searchCondition.welfares?.toMutableList() ?: mutableListOf()
        val index = welfareIds.indexOf(item.id)
        if (index != -1) {
            welfareIds.removeAt(index)
            searchCondition.welfareNames.remove(item.id)
        } else {
            welfareIds.add(item.id)
            // Records the display name under the same id, so the name map has an entry for every
            // selected id.
            searchCondition.welfareNames[item.id] = item.name
        }
        // An empty selection is posted as null, so deselecting the last option leaves the same
        // state as the clear action. Example: with only id 5 selected, tapping 5 removes it, the
        // list becomes empty and welfares is set to null.
        if (welfareIds.size == 0) {
            editSearchConditionViewModel.mutableSearchCondition.setValue(
                searchCondition.copy(welfares = null)
            )
        } else {
            editSearchConditionViewModel.mutableSearchCondition.setValue(
                searchCondition.copy(welfares = welfareIds, welfareNames = searchCondition.welfareNames)
            )
        }
        // Triggers the rebuild that refreshes the isChecked attributes of the welfare cells.
        requestModelBuild()
    }

    private fun bindWelfareItem(
        item: IdNamePair,
        model: SearchConditionGridItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionGridItemBinding
        binding.checkBox.text = item.name
    }

    /**
     * Employment section heading, from a string resource.
     */
    private fun bindEmployeeTitle(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditTitleBinding
        binding.furiganaView.text = binding.root.context.getString(R.string.select_by_employee_title)
    }

    /**
     * Clears the employment type only. The employment row's displayed value comes from
     * selectedEmployeeId, which bindEmployeeInput sets from the condition.
     */
    private fun onEmployeeTitleClick(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        editSearchConditionViewModel.mutableSearchCondition.setValue(
            searchCondition.copy(employmentType = null)
        )
        requestModelBuild()
    }

    /**
     * Mirrors the condition's employment type into the view model as text, because buildModels
     * looks up the row's displayed value with that text.
     */
    private fun bindEmployeeInput(
        model: SearchConditionInputSelectModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionInputSelectBinding
        // The employment type is kept as a string in selectedEmployeeId, which feeds
        // currentMainValue of the employment row.
        editSearchConditionViewModel.selectedEmployeeId = searchCondition.employmentType.toString()
        // Requests a new build so the employment row's currentMainValue is computed from the id
        // stored just above.
        requestModelBuild()
        // Only the title view takes taps on this row. It opens the employment picker through
        // onEmployeeClick.
        binding.titleView.setOnClickListener(::onEmployeeClick)
    }

    /**
     * Adapts a View click to the employment callback and passes 2 as the argument.
     */
    private fun onEmployeeClick(v: View) {
        onSearchByEmployeeClick(2)
    }

    /**
     * Free word section heading, from a string resource.
     */
    private fun bindWordTitle(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditTitleBinding
        binding.furiganaView.text = binding.root.context.getString(R.string.select_by_word_title)
    }

    /**
     * Clears the free word to null. On the next bind, setText with null leaves the field empty.
     */
    private fun onWordTitleClick(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        editSearchConditionViewModel.mutableSearchCondition.setValue(
            searchCondition.copy(freeWord = null)
        )
        requestModelBuild()
    }

    /**
     * Loads the free word into the text field on each bind. The edited text is saved back to the
     * condition only when the keyboard's Done action fires.
     */
    private fun bindTextInput(
        model: SearchConditionInputTextModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionInputTextBinding
        val editText = binding.conditionEditText
        // Replaces whatever is in the field with the stored free word, so text typed without
        // pressing Done is overwritten on the next bind.
        editText.setText(searchCondition.freeWord, TextView.BufferType.NORMAL)
        // Writes the field's text back right away. A null free word therefore becomes an empty
        // string in the posted condition. Example: freeWord null, the field shows nothing, and
        // freeWord is posted as "".
        editSearchConditionViewModel.mutableSearchCondition.setValue(
            searchCondition.copy(freeWord = editText.text.toString())
        )
        editText.setOnEditorActionListener { view, i, event ->
            var result = false // Indicates whether we have handled the action
            // Only IME_ACTION_DONE is handled. For any other action the listener returns false, so
            // the editor's default handling still runs.
            if (i == EditorInfo.IME_ACTION_DONE) {
                // Saves the typed text. No requestModelBuild follows, so the grid is not rebuilt
                // for this change.
                editSearchConditionViewModel.mutableSearchCondition.setValue(
                    searchCondition.copy(freeWord = editText.text.toString())
                )
                result = true
                // Returns true after hiding the keyboard, which marks the Done action as consumed.
                ViewTransitions.hideKeyboard(binding.root)
            }
            result
        }
    }

    /**
     * Salary section heading, from a string resource.
     */
    private fun bindSalaryTitle(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditTitleBinding
        binding.furiganaView.text = binding.root.context.getString(R.string.select_by_salary_title)
    }

    /**
     * Clears both the salary kind and the amount together. The amount is not kept without its
     * kind.
     */
    private fun onSalaryTitleClick(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        editSearchConditionViewModel.mutableSearchCondition.setValue(
            searchCondition.copy(salaryKind = null, salary = null)
        )
        requestModelBuild()
    }

    /**
     * Copies the salary kind and amount from the condition into the view model and requests a
     * build so the row's values and enabled state are recomputed. Then it wires the two halves of
     * the row to the salary picker.
     */
    private fun bindSalaryInput(
        model: SearchConditionInputSelectModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionInputSelectBinding
        // The salary kind and the salary amount are kept in the view model's selectedSalaryKindId
        // and selectedSalaryId fields, which buildModels then reads for the salary row.
        editSearchConditionViewModel.selectedSalaryKindId = searchCondition.salaryKind
        // Both values are stored before the rebuild, so buildModels sees the kind and the amount
        // as one pair.
        editSearchConditionViewModel.selectedSalaryId = searchCondition.salary
        requestModelBuild()
        // The title view opens the salary picker with 0, and the content view opens it with 1.
        binding.titleView.setOnClickListener(::onSalaryKindClick)
        binding.contentView.setOnClickListener(::onSalaryItemClick)
    }

    /**
     * Adapts a View click to the salary callback for the kind part of the row.
     */
    private fun onSalaryKindClick(v: View) {
        onSearchBySalaryClick(0)
    }

    /**
     * Adapts a View click to the salary callback for the amount part of the row.
     */
    private fun onSalaryItemClick(v: View) {
        onSearchBySalaryClick(1)
    }

    /**
     * Period section heading, from a string resource.
     */
    private fun bindPeriodTitle(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditTitleBinding
        binding.furiganaView.text = binding.root.context.getString(R.string.select_by_period_title)
    }

    /**
     * Clear action for periods. It sets the id list to null and the name map to a new empty map.
     */
    private fun onPeriodTitleClick(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        editSearchConditionViewModel.mutableSearchCondition.setValue(
            searchCondition.copy(
                periods = null, periodNames = mutableMapOf()
            )
        )
        requestModelBuild()
    }

    /**
     * Sets the period cell's label. The check state comes from buildModels.
     */
    private fun bindPeriodItem(
        item: NamedCode,
        model: SearchConditionGridItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionGridItemBinding
        binding.checkBox.text = item.name
    }

    /**
     * Toggles one period id with the same add or remove logic as the other grids. The id list and
     * periodNames are kept in step.
     */
    private fun onPeriodItemClick(
        item: NamedCode,
        model: SearchConditionGridItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        // Starts from a copy of the current period ids, or from an empty list when none are set.
        val periodIds = searchCondition.periods?.toMutableList() ?: mutableListOf()
        val index = periodIds.indexOf(item.id)
        if (index != -1) {
            periodIds.removeAt(index)
            searchCondition.periodNames.remove(item.id)
        } else {
            periodIds.add(item.id)
            searchCondition.periodNames[item.id] = item.name
        }
        // An empty period list is posted as null, the same state the clear action leaves.
        if (periodIds.size == 0) {
            editSearchConditionViewModel.mutableSearchCondition.setValue(
                searchCondition.copy(periods = null)
            )
        } else {
            // The new id list and the updated name map go into one copy, so a single value change
            // carries both.
            editSearchConditionViewModel.mutableSearchCondition.setValue(
                searchCondition.copy(periods = periodIds, periodNames = searchCondition.periodNames)
            )
        }
        requestModelBuild()
    }

    /**
     * Working time zone section heading, from a string resource.
     */
    private fun bindWorkingTimezoneTitle(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditTitleBinding
        binding.furiganaView.text = binding.root.context.getString(R.string.select_by_working_timezone_title)
    }

    /**
     * Clear action for working time zones. It sets the id list to null and the name map to a new
     * empty map.
     */
    private fun onWorkingTimezoneTitleClick(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        editSearchConditionViewModel.mutableSearchCondition.setValue(
            searchCondition.copy(
                workingTimezones = null, workingTimezoneNames = mutableMapOf()
            )
        )
        requestModelBuild()
    }

    /**
     * Sets the working time zone cell's label only.
     */
    private fun bindWorkingTimezoneItem(
        item: IdNameRecord,
        model: SearchConditionGridItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionGridItemBinding
        binding.checkBox.text = item.name
    }

    /**
     * Toggles one working time zone id and its name in the condition, then rebuilds the grid.
     */
    private fun onWorkingTimezoneItemClick(
        item: IdNameRecord,
        model: SearchConditionGridItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        // Starts from a copy of the current ids, or from an empty list when none are set.
        val workingTimezoneIds = searchCondition.workingTimezones?.toMutableList() ?: mutableListOf()
        val index = workingTimezoneIds.indexOf(item.id)
        if (index != -1) {
            workingTimezoneIds.removeAt(index)
            searchCondition.workingTimezoneNames.remove(item.id)
        } else {
            workingTimezoneIds.add(item.id)
            searchCondition.workingTimezoneNames[item.id] = item.name
        }
        // Posts null instead of an empty list once the last zone is deselected.
        if (workingTimezoneIds.size == 0) {
            editSearchConditionViewModel.mutableSearchCondition.setValue(
                searchCondition.copy(workingTimezones = null)
            )
        } else {
            editSearchConditionViewModel.mutableSearchCondition.setValue(
                searchCondition.copy(
                    workingTimezones = workingTimezoneIds,
                    workingTimezoneNames = searchCondition.workingTimezoneNames
                )
            )
        }
        // Rebuilds so the cell check marks follow the new id list.
        requestModelBuild()
    }

    /**
     * Popular-point section heading, from a string resource.
     */
    private fun bindPopularTitle(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditTitleBinding
        binding.furiganaView.text = binding.root.context.getString(R.string.select_by_popular_title)
    }

    /**
     * Clear action for popular points. It sets the id list to null and the name map to a new empty
     * map.
     */
    private fun onPopularTitleClick(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        editSearchConditionViewModel.mutableSearchCondition.setValue(
            searchCondition.copy(
                populars = null, popularNames = mutableMapOf()
            )
        )
        requestModelBuild()
    }

    /**
     * Sets the popular-point cell's label only.
     */
    private fun bindPopularItem(
        item: Popular,
        model: SearchConditionGridItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionGridItemBinding
        binding.checkBox.text = item.name
    }

    /**
     * Toggles one popular-point id. It is removed if present and added if absent, and popularNames
     * is updated to match.
     */
    private fun onPopularItemClick(
        item: Popular,
        model: SearchConditionGridItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        // Starts from a copy of the current ids, or from an empty list when none are set.
        val popularIds = searchCondition.populars?.toMutableList() ?: mutableListOf()
        val index = popularIds.indexOf(item.id)
        if (index != -1) {
            popularIds.removeAt(index)
            searchCondition.popularNames.remove(item.id)
        } else {
            popularIds.add(item.id)
            searchCondition.popularNames[item.id] = item.name
        }
        if (popularList.size == 0) {
            editSearchConditionViewModel.mutableSearchCondition.setValue(
                searchCondition.copy(populars = null)
            )
        } else {
            editSearchConditionViewModel.mutableSearchCondition.setValue(
                searchCondition.copy(populars = popularIds, popularNames = searchCondition.popularNames)
            )
        }
        requestModelBuild()
    }

    /**
     * Experience section heading, from a string resource.
     */
    private fun bindExperienceTitle(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditTitleBinding
        binding.furiganaView.text = binding.root.context.getString(R.string.select_by_experience_title)
    }

    /**
     * Clear action for experience. It sets the id list to null and the name map to a new empty
     * map.
     */
    private fun onExperienceTitleClick(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        editSearchConditionViewModel.mutableSearchCondition.setValue(
            searchCondition.copy(experiences = null, experienceNames = mutableMapOf())
        )
        requestModelBuild()
    }

    /**
     * Sets the experience cell's label only.
     */
    private fun bindExperienceItem(
        item: Experience,
        model: SearchConditionGridItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionGridItemBinding
        binding.checkBox.text = item.name
    }

    /**
     * Toggles one experience id and its name in the condition, then rebuilds.
     */
    private fun onExperienceItemClick(
        item: Experience,
        model: SearchConditionGridItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        // Starts from a copy of the current ids, or from an empty list when none are set.
        val experienceIds = searchCondition.experiences?.toMutableList() ?: mutableListOf()
        val index = experienceIds.indexOf(item.id)
        if (index != -1) {
            experienceIds.removeAt(index)
            searchCondition.experienceNames.remove(item.id)
        } else {
            experienceIds.add(item.id)
            searchCondition.experienceNames[item.id] = item.name
        }
        if (experienceList.size == 0) {
            editSearchConditionViewModel.mutableSearchCondition.setValue(
                searchCondition.copy(experiences = null)
            )
        } else {
            editSearchConditionViewModel.mutableSearchCondition.setValue(
                searchCondition.copy(experiences = experienceIds, experienceNames = searchCondition.experienceNames)
            )
        }
        requestModelBuild()
    }

    /**
     * Holiday section heading, from a string resource.
     */
    private fun bindHolidayTitle(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditTitleBinding
        binding.furiganaView.text = binding.root.context.getString(R.string.select_by_holiday_title)
    }

    /**
     * Clear action for holidays. It sets the id list to null and the name map to a new empty map.
     */
    private fun onHolidayTitleClick(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        editSearchConditionViewModel.mutableSearchCondition.setValue(
            searchCondition.copy(holidays = null, holidayNames = mutableMapOf())
        )
        requestModelBuild()
    }

    /**
     * Sets the holiday cell's label only.
     */
    private fun bindHolidayItem(
        item: Holiday,
        model: SearchConditionGridItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionGridItemBinding
        binding.checkBox.text = item.name
    }

    /**
     * Toggles one holiday id and its name in the condition, then rebuilds.
     */
    private fun onHolidayItemClick(
        item: Holiday,
        model: SearchConditionGridItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        // Starts from a copy of the current ids, or from an empty list when none are set.
        val holidayIds = searchCondition.holidays?.toMutableList() ?: mutableListOf()
        val index = holidayIds.indexOf(item.id)
        if (index != -1) {
            holidayIds.removeAt(index)
            searchCondition.holidayNames.remove(item.id)
        } else {
            holidayIds.add(item.id)
            searchCondition.holidayNames[item.id] = item.name
        }
        if (holidayList.size == 0) {
            editSearchConditionViewModel.mutableSearchCondition.setValue(
                searchCondition.copy(holidays = null)
            )
        } else {
            editSearchConditionViewModel.mutableSearchCondition.setValue(
                searchCondition.copy(holidays = holidayIds, holidayNames = searchCondition.holidayNames)
            )
        }
        requestModelBuild()
    }

    /**
     * Access section heading, from a string resource.
     */
    private fun bindAccessTitle(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditTitleBinding
        binding.furiganaView.text = binding.root.context.getString(R.string.select_by_access_title)
    }

    /**
     * Clear action for access. It sets the id list to null and the name map to a new empty map.
     */
    private fun onAccessTitleClick(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        editSearchConditionViewModel.mutableSearchCondition.setValue(
            searchCondition.copy(accesses = null, accessNames = mutableMapOf())
        )
        requestModelBuild()
    }

    /**
     * Place section heading, from a string resource. The section covers the current location,
     * train and area items.
     */
    private fun bindPlaceTitle(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditTitleBinding
        binding.furiganaView.text = binding.root.context.getString(R.string.select_by_place_title)
    }

    /**
     * Clears every place-related field in one posted copy: coordinates, current location,
     * stations, lines, areas and prefectures. The current location, train and area items therefore
     * all lose their selection on the same rebuild.
     */
    private fun onPlaceTitleClick(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        // Clears every place related condition: current location, trains and areas
        editSearchConditionViewModel.mutableSearchCondition.setValue(
            searchCondition.copy(
                latitude = null,
                longitude = null,
                currentLocation = null,
                stations = null,
                areas = null,
                lines = null,
                lineNames = mutableMapOf(),
                stationNames = mutableMapOf(),
                areaNames = mutableMapOf(),
                prefectures = null,
                prefectureNames = null
            )
        )
        requestModelBuild()
    }

    /**
     * The check button shows whether a current location is set. Tapping the row hands control to
     * the current-location callback.
     */
    private fun bindCurrentLocationItem(
        model: SearchConditionEditItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditItemBinding
        binding.titleText.text = binding.root.context.getString(R.string.select_by_location_title)
        binding.checkButton.isChecked = searchCondition.currentLocation != null
        binding.itemLayout.setOnClickListener(::onCurrentLocationClick)
    }

    /**
     * Shows the selected station names in a nested list and marks the row checked when at least
     * one station is set. Tapping the row or the nested list opens the train picker.
     */
    private fun bindTrainItem(
        model: SearchConditionEditItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditItemBinding
        val stations = searchCondition.stations
        binding.titleText.text = binding.root.context.getString(R.string.select_by_train_title)
        // With no stations the nested controller is not created, so selectedList keeps whatever
        // adapter it already had.
        if (!stations.isNullOrEmpty()) {
            // A new nested controller is built on every bind. Its adapter replaces the previous
            // one on selectedList.
            val controller = EditSearchConditionItemController {
                if (stations.isNotEmpty()) onSearchByTrainClick()
            }
            binding.selectedList.adapter = controller.adapter
            // The nested list shows the names from the station name map, not the station ids.
            controller.setData(searchCondition.stationNames.values.toList())
        }
        binding.checkButton.isChecked = !stations.isNullOrEmpty()
        binding.itemLayout.setOnClickListener(::onTrainClick)
    }

    /**
     * Same layout as the train item, for areas. When areas are set it also makes selectedLayout
     * visible.
     */
    private fun bindAreaItem(
        model: SearchConditionEditItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditItemBinding
        val areas = searchCondition.areas
        binding.titleText.text = binding.root.context.getString(R.string.area_select)
        // Only a non-empty area list creates the nested list and shows selectedLayout.
        if (!areas.isNullOrEmpty()) {
            val controller = EditSearchConditionItemController {
                if (areas.isNotEmpty()) onSearchByAreaClick()
            }
            binding.selectedList.adapter = controller.adapter
            controller.setData(searchCondition.areaNames.values.toList())
            binding.selectedLayout.visibility = View.VISIBLE
        }
        // The check button is on exactly when at least one area is set.
        binding.checkButton.isChecked = !areas.isNullOrEmpty()
        binding.itemLayout.setOnClickListener(::onAreaClick)
    }

    /**
     * Japanese level section heading, from a string resource.
     */
    private fun bindJapaneseLevelTitle(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditTitleBinding
        binding.furiganaView.text = binding.root.context.getString(R.string.select_by_japanese_level_title)
    }

    /**
     * Clears the Japanese level ids and names. The item row is hidden after the rebuild because
     * its visibility follows the name map.
     */
    private fun onJapaneseLevelTitleClick(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        editSearchConditionViewModel.mutableSearchCondition.setValue(
            searchCondition.copy(japaneseLevels = null, japaneseLevelNames = mutableMapOf())
        )
        requestModelBuild()
    }

    /**
     * Shows the selected Japanese level names in a nested list. The nested controller gets null
     * instead of a callback, so only the row tap opens the picker.
     */
    private fun bindJapaneseLevelItem(
        model: SearchConditionEditItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditItemBinding
        binding.titleText.text = binding.root.context.getString(R.string.select_by_japanese_level_text)
        val controller = EditSearchConditionItemController(null)
        binding.selectedList.adapter = controller.adapter
        // An empty name map gives an empty nested list. buildModels also hides this row in that
        // case.
        controller.setData(searchCondition.japaneseLevelNames.values.toList())
        binding.itemLayout.setOnClickListener(::onJapaneseLevelClick)
    }

    /**
     * Occupation section heading, from a string resource.
     */
    private fun bindJobTypeTitle(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditTitleBinding
        binding.furiganaView.text = binding.root.context.getString(R.string.select_by_job_type_title)
    }

    /**
     * Clears occupations to null and the name map to empty. The job type row is hidden after the
     * rebuild.
     */
    private fun onJobTypeTitleClick(
        model: SearchConditionEditTitleModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        v: View,
        position: Int
    ) {
        editSearchConditionViewModel.mutableSearchCondition.setValue(
            searchCondition.copy(occupations = null, occupationNames = mutableMapOf())
        )
        requestModelBuild()
    }

    /**
     * Shows the selected occupation names. Both the nested list's callback and the row tap open
     * the occupation picker.
     */
    private fun bindJobTypeItem(
        model: SearchConditionEditItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding as LayoutSearchConditionEditItemBinding
        binding.titleText.text = binding.root.context.getString(R.string.select_by_job_type_text)
        val controller = EditSearchConditionItemController { onSearchByOccupationClick() }
        binding.selectedList.adapter = controller.adapter
        controller.setData(searchCondition.occupationNames.values.toList())
        binding.itemLayout.setOnClickListener(::onJobTypeItemClick)
    }

    /**
     * Runs on every requestModelBuild and rebuilds the whole screen from the current condition and
     * option lists. The order of the blocks is the order of the sections on screen. The string ids
     * are fixed, or derived from option ids, so Epoxy can match each model with the one from the
     * previous build.
     */
    override fun buildModels() {
        // 勤務地
        searchConditionEditTitleModel {
            // Every title model pairs a heading binder, a full-row span and a clear handler for
            // its section.
            id("select_place_title")
            bind(::bindPlaceTitle)
            spanSizeOverride(::spanSizePlaceTitle)
            clickClear(::onPlaceTitleClick)
        }

        searchConditionEditItemModel {
            id("select_place_current_location")
            // The location text is read during the build, so it follows the condition as it stands
            // at this build.
            val condition = searchCondition.locationText()
            bind(::bindCurrentLocationItem)
            spanSizeOverride(::spanSizeLocationItem)
            // Passes the condition value as text to the model. When the value changes, the model
            // differs from the previous build and is bound again.
            cont(searchCondition.currentLocation.toString())
            setItemText(condition)
            // Passes false here whatever the condition holds, unlike the train and area items,
            // which pass whether a value is set.
            isVisible(false)
            bindRadio(true)
        }

        searchConditionEditItemModel {
            id("select_place_train")
            bind(::bindTrainItem)
            spanSizeOverride(::spanSizeTrainItem)
            cont(searchCondition.stations.toString())
            // True only when at least one station is set.
            isVisible(!searchCondition.stations.isNullOrEmpty())
            bindRadio(true)
        }

        searchConditionEditItemModel {
            id("select_place_area")
            bind(::bindAreaItem)
            spanSizeOverride(::spanSizeAreaItem)
            cont(searchCondition.areas.toString())
            // True only when at least one area is set.
            isVisible(!searchCondition.areas.isNullOrEmpty())
            bindRadio(true)
        }

        // 外国人歓迎・日本語
        searchConditionEditTitleModel {
            id("select_japanese_level_title")
            bind(::bindJapaneseLevelTitle)
            spanSizeOverride(::spanSizeJapaneseLevelTitle)
            clickClear(::onJapaneseLevelTitleClick)
        }

        searchConditionEditItemModel {
            id("select_japanese_level_item")
            bind(::bindJapaneseLevelItem)
            spanSizeOverride(::spanSizeJapaneseLevelItem)
            // The Japanese level id, as text, makes the model change when the level changes.
            cont(searchCondition.japaneseLevelId.toString())
            // Visibility follows the name map, not the id, so clearing the names hides the row.
            isVisible(searchCondition.japaneseLevelNames.isNotEmpty())
            bindRadio(false)
        }

        // 募集職種
        searchConditionEditTitleModel {
            id("select_job_type_title")
            bind(::bindJobTypeTitle)
            spanSizeOverride(::spanSizeJobTypeTitle)
            clickClear(::onJobTypeTitleClick)
        }

        searchConditionEditItemModel {
            id("select_job_type_item")
            bind(::bindJobTypeItem)
            spanSizeOverride(::spanSizeJobTypeItem)
            val condition = searchCondition.occupations
            cont(condition.toString())
            // Visible whenever occupations is non-null, which includes an empty list.
            isVisible(condition != null)
            bindRadio(false)
        }

        // フリーワード
        searchConditionEditTitleModel {
            id("select_freeword_title")
            bind(::bindWordTitle)
            spanSizeOverride(::spanSizeWordTitle)
            clickClear(::onWordTitleClick)
        }

        searchConditionInputTextModel {
            id("select_freeword_input")
            bind(::bindTextInput)
            spanSizeOverride(::spanSizeTextInput)
            // Passes the free word to the model so a change in it rebinds the input row.
            condition(searchCondition.freeWord)
        }

        // 給与
        searchConditionEditTitleModel {
            id("select_salary_title")
            bind(::bindSalaryTitle)
            spanSizeOverride(::spanSizeSalaryTitle)
            clickClear(::onSalaryTitleClick)
        }

        searchConditionInputSelectModel {
            id("select_salary_input")
            bind(::bindSalaryInput)
            spanSizeOverride(::spanSizeSalaryInput)
            singleItem(false)
            // The salary row is enabled only when a kind is stored and it is not "0". Examples:
            // null gives disabled, "0" gives disabled, "2" gives enabled.
            enabled(editSearchConditionViewModel.selectedSalaryKindId.let { it != null && it != "0" })
            // Both values are looked up with ids that bindSalaryInput copies from the condition. A
            // build that runs before that bind uses whatever the view model held before.
            currentMainValue(salaryKindItems[editSearchConditionViewModel.selectedSalaryKindId])
            currentSubValue(salaryItems[editSearchConditionViewModel.selectedSalaryId])
            // Joins kind and amount into one value, so a change in either makes the salary model
            // differ and be bound again.
            condition(searchCondition.salaryKind + searchCondition.salary)
        }

        // 募集期間
        searchConditionEditTitleModel {
            id("select_period_title")
            bind(::bindPeriodTitle)
            spanSizeOverride(::spanSizePeriodTitle)
            clickClear(::onPeriodTitleClick)
        }

        // One grid cell per period option. The id includes the option id so each cell keeps its
        // identity across builds.
        periodList.forEachIndexed { index, item ->
            searchConditionGridItemModel {
                id("select_period_${item.id}")
                // The lambda captures the item, so the shared binder and click handler know which
                // option the cell stands for.
                bind { model, holder, position -> bindPeriodItem(item, model, holder, position) }
                // Passing the whole period list as text means every period cell changes, and is
                // bound again, when any period is toggled.
                condition(searchCondition.periods.toString())
                // Alternates the flag by position. Index 0 gives false, index 1 gives true, index
                // 2 gives false, so the flag is true for the second cell of each pair.
                isEven((index + 1) % 2 == 0)
                // Gives null rather than false when no periods are set, because of the safe call
                // on a null list.
                isChecked(searchCondition.periods?.contains(item.id))
                itemClick { model, holder, v, position -> onPeriodItemClick(item, model, holder, v, position) }
            }
        }

        // Adds a blank cell when the option count is odd, so the last option gets a partner before
        // the next title. Example: 3 periods give (3 + 1) % 2 == 0, so a fourth, empty cell is
        // added. 4 periods give 5 % 2 == 1, so none is added.
        if ((periodList.size + 1) % 2 == 0) {
            searchConditionGridItemModel {
                // This blank cell sets no label, click or check state, only the even and empty
                // flags.
                id("select_period_empty")
                isEven(true)
                isEmpty(true)
            }
        }

        // 勤務時間帯
        searchConditionEditTitleModel {
            id("select_working_timezone_title")
            bind(::bindWorkingTimezoneTitle)
            spanSizeOverride(::spanSizeWorkingTimezoneTitle)
            clickClear(::onWorkingTimezoneTitleClick)
        }

        // Working time zone grid. It follows the same cell pattern and parity rule as the period
        // grid.
        workingTimezoneList.forEachIndexed { index, item ->
            searchConditionGridItemModel {
                // Ids carry a section prefix, so option ids that repeat across sections still give
                // unique model ids.
                id("select_pworking_timezone_list_${item.id}")
                bind { model, holder, position -> bindWorkingTimezoneItem(item, model, holder, position) }
                condition(searchCondition.workingTimezones.toString())
                isEven((index + 1) % 2 == 0)
                isChecked(searchCondition.workingTimezones?.contains(item.id))
                itemClick { model, holder, v, position ->
                    onWorkingTimezoneItemClick(item, model, holder, v, position)
                }
            }
        }

        // Adds a blank cell when the number of time zones is odd.
        if ((workingTimezoneList.size + 1) % 2 == 0) {
            searchConditionGridItemModel {
                id("select_working_timezone_empty")
                isEven(true)
                isEmpty(true)
            }
        }

        // 人気のポイント
        searchConditionEditTitleModel {
            id("select_popular_title")
            bind(::bindPopularTitle)
            spanSizeOverride(::spanSizePopularTitle)
            clickClear(::onPopularTitleClick)
        }

        // Popular-point grid, one cell per option, checked when its id is in populars.
        popularList.forEachIndexed { index, item ->
            searchConditionGridItemModel {
                id("select_popular_list_${item.id}")
                bind { model, holder, position -> bindPopularItem(item, model, holder, position) }
                condition(searchCondition.populars.toString())
                isEven((index + 1) % 2 == 0)
                isChecked(searchCondition.populars?.contains(item.id))
                itemClick { model, holder, v, position -> onPopularItemClick(item, model, holder, v, position) }
            }
        }

        // Adds a blank cell when the number of popular points is odd.
        if ((popularList.size + 1) % 2 == 0) {
            searchConditionGridItemModel {
                id("select_popular_empty")
                isEven(true)
                isEmpty(true)
            }
        }

        // 必要経験
        searchConditionEditTitleModel {
            id("select_experience_title")
            bind(::bindExperienceTitle)
            spanSizeOverride(::spanSizeExperienceTitle)
            clickClear(::onExperienceTitleClick)
        }

        // Experience grid, one cell per option, checked when its id is in experiences.
        experienceList.forEachIndexed { index, item ->
            searchConditionGridItemModel {
                id("select_experience_list_${item.id}")
                bind { model, holder, position -> bindExperienceItem(item, model, holder, position) }
                condition(searchCondition.experiences.toString())
                isEven((index + 1) % 2 == 0)
                isChecked(searchCondition.experiences?.contains(item.id))
                itemClick { model, holder, v, position -> onExperienceItemClick(item, model, holder, v, position) }
            }
        }

        // Adds a blank cell when the number of experience options is odd.
        if ((experienceList.size + 1) % 2 == 0) {
            searchConditionGridItemModel {
                id("select_experience_empty")
                isEven(true)
                isEmpty(true)
            }
        }

        // 休日
        searchConditionEditTitleModel {
            id("select_holiday_title")
            bind(::bindHolidayTitle)
            spanSizeOverride(::spanSizeHolidayTitle)
            clickClear(::onHolidayTitleClick)
        }

        // Holiday grid, one cell per option, checked when its id is in holidays.
        holidayList.forEachIndexed { index, item ->
            searchConditionGridItemModel {
                id("select_holiday_list_${item.id}")
                bind { model, holder, position -> bindHolidayItem(item, model, holder, position) }
                condition(searchCondition.holidays.toString())
                isEven((index + 1) % 2 == 0)
                isChecked(searchCondition.holidays?.contains(item.id))
                itemClick { model, holder, v, position -> onHolidayItemClick(item, model, holder, v, position) }
            }
        }

        // Adds a blank cell when the number of holiday options is odd.
        if ((holidayList.size + 1) % 2 == 0) {
            searchConditionGridItemModel {
                id("select_holiday_empty")
                isEven(true)
                isEmpty(true)
            }
        }

        // アクセス（公共交通機関）
        searchConditionEditTitleModel {
            id("select_access_title")
            bind(::bindAccessTitle)
            spanSizeOverride(::spanSizeAccessTitle)
            clickClear(::onAccessTitleClick)
        }

        // Access grid. Its taps go to bindAccessItemClick, which toggles the access id.
        accessList.forEachIndexed { index, item ->
            searchConditionGridItemModel {
                id("select_access_list_${item.id}")
                bind { model, holder, position -> bindAccessItem(item, model, holder, position) }
                condition(searchCondition.accesses.toString())
                isEven((index + 1) % 2 == 0)
                isChecked(searchCondition.accesses?.contains(item.id))
                itemClick { model, holder, v, position -> bindAccessItemClick(item, model, holder, v, position) }
            }
        }

        // Adds a blank cell when the number of access options is odd.
        if ((accessList.size + 1) % 2 == 0) {
            searchConditionGridItemModel {
                id("select_access_empty")
                isEven(true)
                isEmpty(true)
            }
        }

        // 福利厚生
        searchConditionEditTitleModel {
            id("select_welfare_title")
            bind(::bindWelfareTitle)
            spanSizeOverride(::spanSizeWelfareTitle)
            clickClear(::onWelfareTitleClick)
        }

        // Welfare grid, one cell per option, checked when its id is in welfares.
        welfareList.forEachIndexed { index, item ->
            searchConditionGridItemModel {
                id("select_welfare_list_${item.id}")
                bind { model, holder, position -> bindWelfareItem(item, model, holder, position) }
                condition(searchCondition.welfares.toString())
                isEven((index + 1) % 2 == 0)
                isChecked(searchCondition.welfares?.contains(item.id))
                itemClick { model, holder, v, position -> onWelfareItemClick(item, model, holder, v, position) }
            }
        }

        // Adds a blank cell when the number of welfare options is odd.
        if ((welfareList.size + 1) % 2 == 0) {
            searchConditionGridItemModel {
                id("select_welfare_empty")
                isEven(true)
                isEmpty(true)
            }
        }

        // 雇用形態
        searchConditionEditTitleModel {
            id("select_employee_title")
            bind(::bindEmployeeTitle)
            spanSizeOverride(::spanSizeEmployeeTitle)
            clickClear(::onEmployeeTitleClick)
        }

        // Employment is a single-value row. Only currentMainValue is set, from employeeItems,
        // using the id that bindEmployeeInput stores.
        searchConditionInputSelectModel {
            id("select_employee_input")
            bind(::bindEmployeeInput)
            spanSizeOverride(::spanSizeEmployeeInput)
            singleItem(true)
            currentMainValue(employeeItems[editSearchConditionViewModel.selectedEmployeeId])
            // The employment type as text makes the row bind again when it changes.
            condition(searchCondition.employmentType.toString())
        }
    }

    /**
     * These one-line adapters drop the View argument so the constructor callbacks can be passed to
     * setOnClickListener as function references.
     */
    private fun onCurrentLocationClick(v: View) = onSearchByCurrentLocationClick()

    private fun onTrainClick(v: View) = onSearchByTrainClick()

    private fun onAreaClick(v: View) = onSearchByAreaClick()

    private fun onJobTypeItemClick(v: View) = onSearchByOccupationClick()

    private fun onJapaneseLevelClick(v: View) = onSearchByJapaneseLevelClick()

    /**
     * Re-reads the view model on every access, so code that runs after a setValue sees the value
     * just posted. While the LiveData holds null, each read returns a new default
     * UserSearchCondition.
     */
    val searchCondition: UserSearchCondition
        get() = editSearchConditionViewModel.searchCondition.value ?: UserSearchCondition()

    /**
     * Span size callbacks in Epoxy's (totalSpanCount, position, itemCount) form. Each returns 2
     * whatever its arguments, for the titles and full-row items. The grid option cells set no
     * override and keep the default span.
     */
    private fun spanSizeSalaryTitle(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeJobTypeTitle(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeJobTypeItem(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizePlaceTitle(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeAreaItem(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeJapaneseLevelTitle(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeJapaneseLevelItem(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeWordTitle(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeTextInput(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeSalaryInput(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizePeriodTitle(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeWorkingTimezoneTitle(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizePopularTitle(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeExperienceTitle(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeHolidayTitle(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeAccessTitle(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeWelfareTitle(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeEmployeeTitle(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeEmployeeInput(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    /**
     * The place items use the same fixed span of 2 as the title rows around them.
     */
    private fun spanSizeTrainItem(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
    private fun spanSizeLocationItem(@Suppress("UNUSED_PARAMETER") totalSpanCount: Int, @Suppress("UNUSED_PARAMETER") position: Int, @Suppress("UNUSED_PARAMETER") itemCount: Int) = 2
    
}
