/*
 * Turns a list of Japanese levels into one selectable Epoxy row each, marking a row as selected
 * when it equals the level held in the view model's japaneseLevelLiveData. Tapping a row writes
 * that level to viewModel.japaneseLevel. The rows only change their look when the controller
 * builds its models again, because the selection is read while the rows are built and bound.
 */
package jp.taltanor.android.baito.foreign.ui.tutorial

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.TypedEpoxyController
import app.jobdetail.JapaneseLevel
import jp.taltanor.android.baito.Foreign.R
import app.databinding.LayoutJapaneseSelectBinding

class TutorialJapaneseLevelController(
    private val viewModel: TutorialSelectJapaneseLevelViewModel,
) : TypedEpoxyController<List<JapaneseLevel>>() {
    override fun buildModels(data: List<JapaneseLevel>?) {
        // A null list builds no rows, so the list stays empty.
        if (data == null) return
        data.forEach { japaneseLevel ->
            japaneseSelect {
                id(japaneseLevel.id)
                isSelected(viewModel.japaneseLevelLiveData.value == japaneseLevel)
                // This runs on each bind, so the click listener and the furigana colour are set
                // again from the current selection whenever the row is reused.
                onBind { _, holder, _ ->
                    val binding = holder.dataBinding as LayoutJapaneseSelectBinding
                    binding.furigana.setText(japaneseLevel.title)
                    binding.title.setText(japaneseLevel.subTitle)
                    binding.container.setOnClickListener {
                        // Tapping the level that is already selected writes nothing.
                        if (viewModel.japaneseLevelLiveData.value != japaneseLevel) {
                            viewModel.japaneseLevel.value = japaneseLevel
                        }
                    }
                    val furiganaView = binding.furigana
                    val context = furiganaView.context
                    // The selected level shows its furigana in white
                    val colorRes = if (viewModel.japaneseLevelLiveData.value == japaneseLevel) {
                        R.color.base_white
                    } else {
                        R.color.secondary_purple
                    }
                    furiganaView.setFuriganaColor(ContextCompat.getColor(context, colorRes))
                }
            }
        }
    }
}
