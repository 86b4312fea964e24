/*
 * Builds the prefecture choices for one area: a toggle per prefecture, then an option for the
 * whole area. A click stores the area id and the prefecture, or null for the whole area, in the
 * view model. Selection is read from the view model only while models are built, so the list shows
 * a new choice only after data is set again.
 */
package jp.taltanor.android.baito.foreign.ui.tutorial

import com.airbnb.epoxy.TypedEpoxyController
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.value.AreaType
import app.databinding.ToggleButtonBindingImpl as LayoutTutorialPrefectureItemBinding
import jp.taltanor.android.baito.foreign.model.Prefecture
import listitem.tutorialPrefecture
import util.toDisplayText

class TutorialSelectPrefectureController(
    private val tutorialSelectPrefectureViewModel: TutorialSelectPrefectureViewModel,
    private val areaId: String,
) : TypedEpoxyController<List<Prefecture>>() {
    override fun buildModels(prefectures: List<Prefecture>) {
        prefectures.forEach { prefecture ->
            tutorialPrefecture {
                // Ids come from the prefecture id, so they stay stable across rebuilds.
                id("select_prefecture_${prefecture.id}")
                onBind { _, holder, _ ->
                    (holder.dataBinding as LayoutTutorialPrefectureItemBinding).button.apply {
                        text = prefecture.name.toDisplayText()
                        setOnClickListener {
                            tutorialSelectPrefectureViewModel.setSelectedPrefecture(areaId, prefecture)
                        }
                    }
                }
                // True only when the stored selection has this controller's area and this
                // prefecture; a match in another area, or no selection yet, gives false.
                val isSelected =
                    tutorialSelectPrefectureViewModel.selectedAreaPrefecture.value
                        ?.run { this@TutorialSelectPrefectureController.areaId == this.areaId && prefecture == this.prefecture }
                        ?: false
                isSelected(isSelected)
            }
        }

        // 都道府県全体を選択するオプション
        tutorialPrefecture {
            id("select_all_prefecture")
            onBind { _, holder, _ ->
                val binding = holder.dataBinding as LayoutTutorialPrefectureItemBinding
                binding.button.apply {
                    val context = binding.root.context
                    text = context.getString(
                        R.string.tutorial_prefecture_select_all_suffix,
                        AreaType.fromValue(areaId).label(context)
                    )
                    setOnClickListener {
                        tutorialSelectPrefectureViewModel.setSelectedPrefecture(areaId, null)
                    }
                }
            }
            // Here the prefecture is the stored one, so the whole-area option is selected when the
            // stored area matches and its prefecture is null, as the click above stores.
            val isSelected =
                tutorialSelectPrefectureViewModel.selectedAreaPrefecture.value
                    ?.run { this@TutorialSelectPrefectureController.areaId == this.areaId && prefecture == null }
                    ?: false
            isSelected(isSelected)
        }
    }
}
