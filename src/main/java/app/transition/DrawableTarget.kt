package app.transition

import android.graphics.drawable.Drawable
import targets.TargetListener

/**
 * A [TargetListener] that is backed by a [Drawable].
 */
interface DrawableTarget : TargetListener {

    /** Return the [Drawable] for this [DrawableTarget]. */
    fun getDrawable(): Drawable?
}
