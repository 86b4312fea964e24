/*
 * Builds an Epoxy list of a three-level tree (train companies, their lines, and those lines'
 * stations) from the list passed to setData, optionally preceded by a row that opens prefecture
 * search. A level's children are built only while its parent's expanded flag is set. Row and
 * check-box taps go straight to the constructor callbacks. The controller changes no data itself,
 * so the caller must update the tree and call setData again to redraw.
 */
package jp.taltanor.android.baito.foreign.ui.search

import com.airbnb.epoxy.TypedEpoxyController
import itemmodels.layoutExpandableListFirstItem
import itemmodels.layoutExpandableListSecondItem
import itemmodels.layoutExpandableListThirdItem
import itemmodels.layoutListFirstItem
import jp.taltanor.android.baito.Foreign.R
import app.databinding.CheckableItemBindingImpl as LayoutExpandableListFirstItemBinding
import app.databinding.CheckableItemBindingImpl2 as LayoutExpandableListSecondItemBinding
import app.databinding.CheckBoxBinding3 as LayoutExpandableListThirdItemBinding
import app.databinding.ListItemBinding as LayoutListFirstItemBinding
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import app.jobdetail.TrainCompany
import app.jobdetail.TrainLine
import app.jobdetail.TrainStation

/**
 * The flag decides whether the prefecture row is built; each of the six callbacks receives the
 * tapped company, line or station, or nothing for the prefecture row.
 */
class SearchByTrainController(
    private val fromPrefectureSelect: Boolean,
    private val onSearchByPrefectureClick: () -> Unit,
    private val onTrainCompanyClick: (TrainCompany) -> Unit,
    private val onTrainLineClick: (TrainLine) -> Unit,
    private val onTrainCompanyCheckBoxClick: (TrainCompany) -> Unit,
    private val onTrainLineCheckBoxClick: (TrainLine) -> Unit,
    private val onTrainStationCheckBoxClick: (TrainStation) -> Unit
) : TypedEpoxyController<List<TrainCompany>>() {

    var userSearchCondition: UserSearchCondition = UserSearchCondition()

    override fun buildModels(data: List<TrainCompany>?) {
        if (!fromPrefectureSelect) {
            layoutListFirstItem {
                id("search_by_prefecture")
                onBind { _, holder, _ ->
                    val binding = holder.dataBinding as LayoutListFirstItemBinding
                    binding.subtext.text =
                        binding.root.context.resources.getString(R.string.search_by_prefecture)
                    // Listeners are set inside onBind, so each bind replaces the previous listener
                    // on a recycled view.
                    binding.container.setOnClickListener {
                        onSearchByPrefectureClick.invoke()
                    }
                }
            }
        }

        // A null list yields only the optional prefecture row. The company badge adds the
        // company's own countAllChecked to the counts of its lines that are not fully checked.
        // With a company count of 1, line A fully checked and line B at 2, it is 1 + 2 = 3, and
        // A's count is left out.
        data?.forEach { trainCompany ->
            val selectedCount =
                trainCompany.countAllChecked() + trainCompany.lineList.filterNot { it.isAllChecked() }
                        .sumBy { it.countAllChecked() }

            layoutExpandableListFirstItem {
                // Epoxy diffs rows by id between builds, so company, line and station ids must not
                // collide within one build.
                id(trainCompany.companyId)
                onBind { _, holder, _ ->
                    val binding = holder.dataBinding as LayoutExpandableListFirstItemBinding
                    binding.checkBox.text = trainCompany.name
                    binding.arrowImage.isSelected = trainCompany.expanded
                    binding.labelText.text = selectedCount.toString()
                    binding.rootLayout.setOnClickListener {
                        onTrainCompanyClick(trainCompany)
                    }
                }
                expanded(trainCompany.expanded)
                isChecked(trainCompany.isAllChecked())
                hasChild(trainCompany.lineList.isNotEmpty())
                // The badge shows only on a collapsed, not fully checked company with a nonzero
                // count; a fully checked company shows its checked box instead.
                isCountVisible(
                        !trainCompany.expanded && !trainCompany.isAllChecked() && selectedCount != 0
                )
                clickCheckBox { _, _, _, _ ->
                    onTrainCompanyCheckBoxClick(trainCompany)
                }
            }

            // Collapsing a company drops its line and station rows from the next build rather than
            // hiding them.
            if (trainCompany.expanded) {
                trainCompany.lineList.forEach { trainLine ->
                    layoutExpandableListSecondItem {
                        id(trainLine.lineId)
                        onBind { _, holder, _ ->
                            val binding = holder.dataBinding as LayoutExpandableListSecondItemBinding
                            binding.checkBox.text = trainLine.name
                            binding.icon.isSelected = trainLine.expanded
                            // Unlike the company badge, a line's count is its own countAllChecked
                            // with nothing added.
                            binding.label.text = trainLine.countAllChecked().toString()
                            binding.rootLayout.setOnClickListener {
                                onTrainLineClick(trainLine)
                            }
                        }
                        expanded(trainLine.expanded)
                        isChecked(trainLine.isAllChecked())
                        hasChild(trainLine.stationList.isNotEmpty())
                        // Same visibility rule as the company badge, applied to the line.
                        isCountVisible(
                                !trainLine.expanded && !trainLine.isAllChecked() && trainLine.countAllChecked() != 0
                        )
                        clickCheckBox { _, _, _, _ ->
                            onTrainLineCheckBoxClick(trainLine)
                        }
                    }

                    if (trainLine.expanded) {
                        trainLine.stationList.forEach { trainStation ->
                            layoutExpandableListThirdItem {
                                id(trainStation.stationId)
                                onBind { _, holder, _ ->
                                    val binding = holder.dataBinding as LayoutExpandableListThirdItemBinding
                                    binding.checkBox.text = trainStation.name
                                }
                                // Stations are leaves: they carry only a check state and forward
                                // check-box taps, with no row click or count.
                                isChecked(trainStation.checked)
                                clickCheckBox { _, _, _, _ ->
                                    onTrainStationCheckBoxClick(trainStation)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
