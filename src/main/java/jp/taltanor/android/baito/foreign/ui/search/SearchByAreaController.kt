/*
 * Builds the Epoxy rows for picking areas: an optional row that leads to prefecture search, then a
 * tree of cities, sections and spots, then a closing row for searching the whole selected
 * prefecture. Sections are added only under an expanded city, and spots only under an expanded
 * section, so the expanded flags in the data decide how deep the list goes. Taps go to the
 * constructor callbacks, and the controller changes no data itself. After a callback updates the
 * cities, the caller has to pass the list through setData again so the rows are rebuilt.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.view.View
import app.databinding.AbstractCheckBoxBinding
import app.databinding.AbstractListItemBinding
import app.databinding.CheckableItemBindingImpl2 as CheckableItemBinding2
import app.databinding.ListItemBaseBinding
import app.jobdetail.City
import app.jobdetail.Section
import app.jobdetail.Spot
import app.core.ExpandableListFirstItemModel
import app.core.ExpandableListSecondItemModel
import app.core.ExpandableListThirdItemModel
import app.core.ListFirstItemModel
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

//fromPrefectureSelect: 都道府県選択から来た場合は都道府県で選ぶ項目を表示しない
class SearchByAreaController(
        private val fromPrefectureSelect: Boolean,
        private val onSearchByPrefectureClick: () -> Unit,
        private val onSearchBySelectedPrefectureClick: () -> Unit,
        private val onCityClick: (City) -> Unit,
        private val onSectionClick: (Section) -> Unit,
        private val onCityCheckBoxClick: (City) -> Unit,
        private val onSectionCheckBoxClick: (Section) -> Unit,
        private val onSpotCheckBoxClick: (Spot) -> Unit
) : TypedEpoxyController<List<City>>() {

    /**
     * Read only when the closing row is bound, to fill in the selected prefecture name; callers
     * can replace it at any time.
     */
    var userSearchCondition: UserSearchCondition

    init {
        // Starts with a default condition so the closing row can bind before a caller assigns one.
        userSearchCondition = UserSearchCondition()
    }

    override fun buildModels(cities: List<City>?) {
        if (!fromPrefectureSelect) {
            with(ListFirstItemModel()) {
                // This string id and the one on the closing row must not clash with any city,
                // section or spot id, since Epoxy tells rows apart by id.
                id("search_by_prefecture")
                onBind { model: ListFirstItemModel, viewHolder: DataBindingEpoxyModel.DataBindingHolder, position: Int ->
                    with(viewHolder.dataBinding as AbstractListItemBinding) {
                        subtext.setText(root.context.resources.getString(R.string.search_by_prefecture))
                        container.setOnClickListener { onSearchByPrefectureClick() }
                    }
                }
                add(this)
            }
        }
        cities?.forEach { city: City ->
            with(ExpandableListFirstItemModel()) {
                // The badge count is the city's own countAllChecked plus the checked count of
                // every section that is not fully checked. For example, 2 from the city plus
                // sections counting 1 and 3 gives 6.
                val cityChecked = city.countAllChecked() + city.sectionList.filterNot { it.isAllChecked }.sumBy { it.countChecked() }
                id(city.cityId)
                onBind { model: ExpandableListFirstItemModel, viewHolder: DataBindingEpoxyModel.DataBindingHolder, position: Int ->
                    with(viewHolder.dataBinding as ListItemBaseBinding) {
                        checkBox.text = city.name
                        arrowImage.isSelected = city.expanded
                        labelText.setText(cityChecked.toString())
                        rootLayout.setOnClickListener { onCityClick(city) }
                    }
                }
                isExpanded = city.expanded
                isChecked = city.isAllChecked
                hasChild = city.sectionList.isNotEmpty()
                // The badge shows only for a collapsed, partly checked city. An expanded city
                // shows its sections instead, a fully checked one shows its ticked box, and a
                // count of zero is hidden.
                isCountVisible = !city.expanded && !city.isAllChecked && cityChecked != 0
                clickCheckBox { model, viewHolder, checkBox, position -> onCityCheckBoxClick(city) }
                add(this)
            }
            // Children are added right after their parent, so the flat list reads in tree order.
            if (city.expanded) {
                city.sectionList.forEach { section: Section ->
                    with(ExpandableListSecondItemModel()) {
                        id(section.sectionId)
                        onBind { model: ExpandableListSecondItemModel, viewHolder: DataBindingEpoxyModel.DataBindingHolder, position: Int ->
                            with(viewHolder.dataBinding as CheckableItemBinding2) {
                                checkBox.text = section.name
                                icon.isSelected = section.expanded
                                label.setText(section.countChecked().toString())
                                rootLayout.setOnClickListener { onSectionClick(section) }
                            }
                        }
                        isExpanded = section.expanded
                        isChecked = section.isAllChecked
                        hasChild = section.spotList.isNotEmpty()
                        // Uses the same badge rule as cities, but counts only this section's own
                        // countChecked.
                        isCountVisible = !section.expanded && !section.isAllChecked && section.countChecked() != 0
                        clickCheckBox { model, viewHolder, view, position -> onSectionCheckBoxClick(section) }
                        add(this)
                    }
                    if (section.expanded) {
                        section.spotList.forEach { spot: Spot ->
                            with(ExpandableListThirdItemModel()) {
                                id(spot.spotId)
                                onBind { model: ExpandableListThirdItemModel, viewHolder: DataBindingEpoxyModel.DataBindingHolder, position: Int ->
                                    with(viewHolder.dataBinding as AbstractCheckBoxBinding) {
                                        checkBox.text = spot.name
                                    }
                                }
                                isChecked = spot.checked
                                clickCheckBox { model, viewHolder, view, position -> onSpotCheckBoxClick(spot) }
                                add(this)
                            }
                        }
                    }
                }
            }
        }
        // Always added last, whatever fromPrefectureSelect is, and even when cities is null.
        with(ListFirstItemModel()) {
            id("search_by_selected_prefecture")
            onBind { model: ListFirstItemModel, viewHolder: DataBindingEpoxyModel.DataBindingHolder, position: Int ->
                with(viewHolder.dataBinding as AbstractListItemBinding) {
                    // Hides the arrow but keeps its space, since an INVISIBLE view still takes
                    // part in layout.
                    arrow.visibility = View.INVISIBLE
                    subtext.setText(root.context.getString(R.string.search_by_selected_prefecture, userSearchCondition.selectedPrefectureArea?.name))
                    container.setOnClickListener { onSearchBySelectedPrefectureClick() }
                }
            }
            add(this)
        }
    }
}
