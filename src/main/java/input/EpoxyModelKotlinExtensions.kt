/*
 * Eight builders, one per input model: birthday, check, radio, select, sex, shop, text and time
 * zone. Each creates a fresh model and configures it through the lambda as receiver. It then adds
 * the model to the controller, so all configuration must happen inside the lambda.
 */
package input

import applyinput.ApplyAppInputBirthdayModel
import applyinput.ApplyAppInputCheckModel
import applyinput.ApplyAppInputRadioModel
import applyinput.ApplyAppInputSelectViewModel
import applyinput.ApplyAppInputSexViewModel
import applyinput.ApplyAppInputShopViewModel
import applyinput.ApplyAppInputTextViewModel
import applyinput.ApplyAppInputTimeZoneViewModel
import com.airbnb.epoxy.EpoxyController

/**
 * Since these functions are inline, a return inside the initializer exits the caller and skips
 * addTo, so the model is never added.
 */
inline fun EpoxyController.applyAppInputBirthdayView(modelInitializer: ApplyAppInputBirthdayModel.() -> Unit) {
    ApplyAppInputBirthdayModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.applyAppInputCheckView(modelInitializer: ApplyAppInputCheckModel.() -> Unit) {
    ApplyAppInputCheckModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.applyAppInputRadioView(modelInitializer: ApplyAppInputRadioModel.() -> Unit) {
    ApplyAppInputRadioModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.applyAppInputSelectView(modelInitializer: ApplyAppInputSelectViewModel.() -> Unit) {
    ApplyAppInputSelectViewModel().apply(modelInitializer).addTo(this)
}

/**
 * Epoxy rejects a model added without an id, so each initializer has to set one.
 */
inline fun EpoxyController.applyAppInputSexView(modelInitializer: ApplyAppInputSexViewModel.() -> Unit) {
    ApplyAppInputSexViewModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.applyAppInputShopView(modelInitializer: ApplyAppInputShopViewModel.() -> Unit) {
    ApplyAppInputShopViewModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.applyAppInputTextView(modelInitializer: ApplyAppInputTextViewModel.() -> Unit) {
    ApplyAppInputTextViewModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.applyAppInputTimeZoneView(modelInitializer: ApplyAppInputTimeZoneViewModel.() -> Unit) {
    ApplyAppInputTimeZoneViewModel().apply(modelInitializer).addTo(this)
}
