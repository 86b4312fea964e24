/*
 * Compose modifier that calls a callback when a remeasure yields a size different from the last
 * one reported. The last size lives in the mutable size field, which persists across remeasures.
 */
package app.layout

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.layout.OnRemeasuredModifier
import androidx.compose.ui.unit.IntSize

class OnSizeChangedModifier(
    val onSizeChanged: (IntSize) -> Unit,
    inspectorInfo: InspectorInfo.() -> Unit
) : InspectorValueInfo(inspectorInfo), OnRemeasuredModifier {
    // Starts from an impossible size so the first measurement is always reported.
    var size: IntSize = IntSize(Int.MIN_VALUE, Int.MIN_VALUE)

    override fun onRemeasured(size: IntSize) {
        if (this.size != size) {
            // The callback runs before the new size is stored, so if it throws, the same size is
            // reported again on the next remeasure.
            this.onSizeChanged(size)
            this.size = size
        }
    }

    /**
     * Equality and hash use only the callback, so two instances with the same callback compare
     * equal whatever their inspector info or stored size.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnSizeChangedModifier) return false
        return onSizeChanged == other.onSizeChanged
    }

    override fun hashCode(): Int {
        return onSizeChanged.hashCode()
    }
}
