/*
 * Kotlin builder helpers for Epoxy controllers. Each function creates a new model of its type,
 * runs the caller's block on it through apply, and then adds it to the receiving controller with
 * addTo. Because the block runs before addTo, the id and attributes it sets are already on the
 * model when the controller takes it.
 */
package app.core

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.searchConditionEditItemModel(modelInitializer: SearchConditionEditItemModel.() -> Unit) {
    SearchConditionEditItemModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.searchConditionEditTitleModel(modelInitializer: SearchConditionEditTitleModel.() -> Unit) {
    SearchConditionEditTitleModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.searchConditionGridItemModel(modelInitializer: SearchConditionGridItemModel.() -> Unit) {
    SearchConditionGridItemModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.searchConditionInputSelectModel(modelInitializer: SearchConditionInputSelectModel.() -> Unit) {
    SearchConditionInputSelectModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.searchConditionInputTextModel(modelInitializer: SearchConditionInputTextModel.() -> Unit) {
    SearchConditionInputTextModel().apply(modelInitializer).addTo(this)
}
