/*
 * Builds a three-level expandable checklist for an Epoxy list from a tree of Occupation1,
 * Occupation2 and Occupation3 items. Each buildModels call rebuilds the visible rows from scratch:
 * every first-level item gives a row, its second-level rows appear only while it is expanded, and
 * third-level rows appear only while their parent is expanded too. Row clicks and checkbox clicks
 * are passed straight to the caller's callbacks. The controller holds no state besides those
 * callbacks, so expansion and check changes only show once the caller passes new data and triggers
 * a rebuild.
 */
package jp.taltanor.android.baito.foreign.ui.search

import com.airbnb.epoxy.TypedEpoxyController
import app.jobdetail.Occupation1
import app.jobdetail.Occupation2
import app.jobdetail.Occupation3
import app.core.ExpandableListFirstItemModel
import app.core.ExpandableListSecondItemModel
import app.core.ExpandableListThirdItemModel
import app.databinding.CheckableItemBindingImpl as LayoutExpandableListFirstItemBinding
import app.databinding.CheckableItemBindingImpl2 as LayoutExpandableListSecondItemBinding
import app.databinding.CheckBoxBinding3 as LayoutExpandableListThirdItemBinding

class SearchByOccupationController(
    private val onOccupation1Click: (Occupation1) -> Unit,
    private val onOccupation2Click: (Occupation2) -> Unit,
    private val onOccupation1CheckBoxClick: (Occupation1) -> Unit,
    private val onOccupation2CheckBoxClick: (Occupation2) -> Unit,
    private val onOccupation3CheckBoxClick: (Occupation3) -> Unit
) : TypedEpoxyController<List<Occupation1>>() {

    override fun buildModels(occupation1List: List<Occupation1>?) {
        // A null list builds nothing. The first-level badge count adds occupation1's own
        // countSelectedChildren to the counts of second-level items that are not all checked. For
        // example, 2 own selections plus children counting 3 (partly checked) and 5 (all checked)
        // gives 2 + 3 = 5.
        occupation1List?.forEach { occupation1 ->
            val countSelectedChildren = occupation1.countSelectedChildren() +
                    occupation1.occupation2List.filterNot { it.isAllChecked() }.sumBy { it.countSelectedChildren() }

            ExpandableListFirstItemModel().apply {
                // Epoxy diffs rows between builds by these ids, so they need to stay unique across
                // all three levels.
                id(occupation1.occupationId)
                // The text, arrow state, badge text and row click are written to the binding at
                // bind time, using this build's occupation1 and count.
                onBind { _, holder, _ ->
                    val binding = holder.dataBinding as LayoutExpandableListFirstItemBinding
                    binding.checkBox.text = occupation1.name
                    binding.arrowImage.isSelected = occupation1.expanded
                    binding.labelText.text = countSelectedChildren.toString()
                    binding.rootLayout.setOnClickListener { onOccupation1Click(occupation1) }
                }
                expanded(occupation1.expanded)
                isChecked(occupation1.isAllChecked())
                hasChild(occupation1.occupation2List.isNotEmpty())
                // The badge shows only on a collapsed row that is not fully checked and has a
                // count above zero.
                isCountVisible(!occupation1.expanded && !occupation1.isAllChecked() && countSelectedChildren != 0)
                clickCheckBox { _, _, _, _ -> onOccupation1CheckBoxClick(occupation1) }
                // Adding the parent before looping over its children keeps each child row directly
                // below its parent.
                this@SearchByOccupationController.add(this)
            }

            if (occupation1.expanded) {
                occupation1.occupation2List.forEach { occupation2 ->
                    ExpandableListSecondItemModel().apply {
                        id(occupation2.occupationId)
                        onBind { _, holder, _ ->
                            val binding = holder.dataBinding as LayoutExpandableListSecondItemBinding
                            binding.checkBox.text = occupation2.name
                            binding.icon.isSelected = occupation2.expanded
                            // Unlike the first level, this badge uses only occupation2's own
                            // countSelectedChildren.
                            binding.label.text = occupation2.countSelectedChildren().toString()
                            binding.rootLayout.setOnClickListener { onOccupation2Click(occupation2) }
                        }
                        expanded(occupation2.expanded)
                        isChecked(occupation2.isAllChecked())
                        hasChild(occupation2.occupation3List.isNotEmpty())
                        isCountVisible(!occupation2.expanded && !occupation2.isAllChecked() && occupation2.countSelectedChildren() != 0)
                        clickCheckBox { _, _, _, _ -> onOccupation2CheckBoxClick(occupation2) }
                        this@SearchByOccupationController.add(this)
                    }

                    // A collapsed second-level item contributes no third-level rows.
                    if (occupation2.expanded) {
                        occupation2.occupation3List.forEach { occupation3 ->
                            ExpandableListThirdItemModel().apply {
                                id(occupation3.id)
                                onBind { _, holder, _ ->
                                    val binding = holder.dataBinding as LayoutExpandableListThirdItemBinding
                                    binding.checkBox.text = occupation3.name
                                }
                                // Third-level rows carry only a check state, with no expand arrow
                                // or count badge.
                                isChecked(occupation3.checked)
                                clickCheckBox { _, _, _, _ -> onOccupation3CheckBoxClick(occupation3) }
                                this@SearchByOccupationController.add(this)
                            }
                        }
                    }
                }

            }
        }
    }
}
