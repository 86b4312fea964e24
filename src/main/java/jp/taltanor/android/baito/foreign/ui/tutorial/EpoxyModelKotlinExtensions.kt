/*
 * Adds a JapaneseSelectModel to an Epoxy controller after the caller's block has configured it.
 */
package jp.taltanor.android.baito.foreign.ui.tutorial

import app.core.JapaneseSelectModel
import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.japaneseSelect(modelInitializer: JapaneseSelectModel.() -> Unit) {
    JapaneseSelectModel().apply(modelInitializer).addTo(this)
}
