/*
 * Builders for the expandable list's first, second and third level item models and the plain
 * first-level list item model. Each creates the model, applies the initializer to it and adds it
 * to the receiving controller.
 */
package itemmodels

import app.core.ExpandableListFirstItemModel
import app.core.ExpandableListSecondItemModel
import app.core.ExpandableListThirdItemModel
import app.core.ListFirstItemModel
import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.layoutExpandableListFirstItem(modelInitializer: ExpandableListFirstItemModel.() -> Unit) {
    ExpandableListFirstItemModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.layoutExpandableListSecondItem(modelInitializer: ExpandableListSecondItemModel.() -> Unit) {
    ExpandableListSecondItemModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.layoutExpandableListThirdItem(modelInitializer: ExpandableListThirdItemModel.() -> Unit) {
    ExpandableListThirdItemModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.layoutListFirstItem(modelInitializer: ListFirstItemModel.() -> Unit) {
    ListFirstItemModel().apply(modelInitializer).addTo(this)
}
