/*
 * Builders for the footer and progress models. Each creates a model, runs the initializer on it
 * and adds it to the controller.
 */
package common

import app.core.ApplyAppFooterModel
import app.core.ApplyAppProgressModel
import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.applyAppFooter(modelInitializer: ApplyAppFooterModel.() -> Unit) {
    ApplyAppFooterModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.applyAppProgress(modelInitializer: ApplyAppProgressModel.() -> Unit) {
    ApplyAppProgressModel().apply(modelInitializer).addTo(this)
}
