/*
 * Builders for the confirmation item and title models. Each makes a new model, applies the
 * initializer and adds the configured model to the receiving controller.
 */
package epoxymodel

import app.core.ApplyAppConfirmationItemModel
import app.core.ApplyAppTitleModel
import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.applyAppConfirmationItem(modelInitializer: ApplyAppConfirmationItemModel.() -> Unit) {
    ApplyAppConfirmationItemModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.applyAppTitle(modelInitializer: ApplyAppTitleModel.() -> Unit) {
    ApplyAppTitleModel().apply(modelInitializer).addTo(this)
}
