/*
 * Defines a startable transition and a factory that makes one per target and result, with the
 * instant factory as the default.
 */
package app.transition

import results.ImageResult

interface Transition {

    fun start()

    interface Factory {
        fun create(target: DrawableTarget, result: ImageResult): Transition

        companion object {
            @JvmField
            val INSTANCE: Factory = InstantTransition.InstantTransitionFactory()
        }
    }
}
