/*
 * Builds an Epoxy list of the prefectures in one area, followed by a final row that selects the
 * whole area. Tapping a row writes an AreaAndPrefecture into the view model's mutableSelection,
 * with a null prefecture meaning the whole area, and sets selectionChanged. Highlights are worked
 * out from selection.value only while buildModels runs. A tap therefore shows its highlight only
 * after the data is set on the controller again and the models are rebuilt.
 */
package jp.taltanor.android.baito.foreign.ui.search.area

import com.airbnb.epoxy.TypedEpoxyController
import app.core.TutorialPrefectureItemModel
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.value.AreaType
import app.databinding.ToggleButtonBindingImpl as LayoutTutorialPrefectureItemBinding
import jp.taltanor.android.baito.foreign.model.Prefecture
import app.jobdetail.AreaAndPrefecture

class PrefectureSelectController(
    private val prefectureSelectViewModel: PrefectureSelectViewModel,
    private val areaId: String
) : TypedEpoxyController<List<Prefecture>>() {

    override fun buildModels(prefectures: List<Prefecture>) {
        // Model ids come from prefecture ids, so a prefecture with id 13 gets
        // "select_prefecture_13". The ids have to be unique within the list.
        prefectures.forEach { prefecture ->
            TutorialPrefectureItemModel()
                .id("select_prefecture_" + prefecture.id)
                .onBind { _, holder, _ ->
                    val binding = holder.dataBinding as LayoutTutorialPrefectureItemBinding
                    binding.itemText.text = prefecture.name
                    binding.itemText.setOnClickListener {
                        prefectureSelectViewModel.mutableSelection.value =
                            AreaAndPrefecture(
                                areaId = areaId,
                                prefecture = prefecture
                            )
                        // Set on every tap, right after the selection value is written.
                        prefectureSelectViewModel.selectionChanged = true
                    }
                }
                .isSelected(prefectureSelectViewModel.selection.value?.let {
                    // A row is highlighted only when both the area and the prefecture match. The
                    // same prefecture stored under a different areaId stays unhighlighted.
                    areaId == it.areaId && prefecture == it.prefecture
                } ?: false)
                .addTo(this)
        }
        // Added after the loop, so this row is always last and is still built when the prefecture
        // list is empty.
        TutorialPrefectureItemModel()
            .id("select_all_prefecture")
            .onBind { _, holder, _ ->
                val binding = holder.dataBinding as LayoutTutorialPrefectureItemBinding
                val context = binding.root.context
                // The area label is resolved from the row's own context each time it binds.
                val areaName = AreaType.fromValue(areaId).label(context)

                binding.itemText.text = context.getString(
                    R.string.tutorial_prefecture_select_all_suffix,
                    areaName
                )
                binding.itemText.setOnClickListener {
                    prefectureSelectViewModel.mutableSelection.value =
                        AreaAndPrefecture(
                            areaId = areaId,
                            prefecture = null
                        )
                    prefectureSelectViewModel.selectionChanged = true
                }
            }
            .isSelected(prefectureSelectViewModel.selection.value?.let {
                // When no selection exists, the elvis operator falls back to false, so the
                // whole-area row starts unhighlighted.
                areaId == it.areaId && null == it.prefecture
            } ?: false)
            .addTo(this)
    }
}
