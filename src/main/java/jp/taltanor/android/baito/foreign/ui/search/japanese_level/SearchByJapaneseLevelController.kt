/*
 * Renders one tappable row per Japanese level and asks the view model whether each level lies
 * within the current selection. That answer sets both the row's selected state and its furigana
 * color. Taps go back to the view model through selectJapaneseLevel.
 */
package jp.taltanor.android.baito.foreign.ui.search.japanese_level

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.TypedEpoxyController
import app.jobdetail.JapaneseLevel
import app.core.JapaneseSelectModel
import jp.taltanor.android.baito.Foreign.R
import app.databinding.LayoutJapaneseSelectBinding

class SearchByJapaneseLevelController(
    private val searchByJapaneseLevelViewModel: SearchByJapaneseLevelViewModel
) : TypedEpoxyController<List<JapaneseLevel>>() {
    override fun buildModels(data: List<JapaneseLevel>?) {
        // A null list builds no rows.
        data?.forEach { item ->
            add(
                JapaneseSelectModel()
                    .id(item.id)
                    .onBind { _, view, _ ->
                        with(view.dataBinding as LayoutJapaneseSelectBinding) {
                            furigana.text = item.title
                            title.text = item.subTitle
                            container.setOnClickListener {
                                searchByJapaneseLevelViewModel.selectJapaneseLevel(item)
                            }
                            // The color is recomputed on every bind: white for levels inside the
                            // selected range and purple otherwise, matching the isSelected flag
                            // set below.
                            furigana.setFuriganaColor(
                                ContextCompat.getColor(
                                    furigana.context,
                                    if (searchByJapaneseLevelViewModel.isWithinSelectedRange(item)) {
                                        R.color.base_white
                                    } else {
                                        R.color.secondary_purple
                                    }
                                )
                            )
                        }
                    }
                    .isSelected(searchByJapaneseLevelViewModel.isWithinSelectedRange(item))
            )
        }
    }
}
