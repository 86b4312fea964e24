/*
 * Adds a TutorialPrefectureItemModel to an Epoxy controller once the caller's block has configured
 * it.
 */
package listitem

import app.core.TutorialPrefectureItemModel
import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.tutorialPrefecture(modelInitializer: TutorialPrefectureItemModel.() -> Unit) {
    TutorialPrefectureItemModel().apply(modelInitializer).addTo(this)
}
