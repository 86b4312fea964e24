/*
 * Applies a result's drawable to the target at once, with no animation: a success goes to
 * onSuccess and an error to onError.
 */
package app.transition

import results.ErrorResult
import results.ImageResult
import results.SuccessResult

class InstantTransition(
    val target: DrawableTarget,
    val source: ImageResult
) : Transition {

    override fun start() {
        when (source) {
            is SuccessResult -> target.onSuccess(source.drawable)
            is ErrorResult -> target.onError(source.drawable)
        }
    }

    class InstantTransitionFactory : Transition.Factory {

        override fun create(target: DrawableTarget, result: ImageResult) =
            InstantTransition(target, result)

        /**
         * Every instance is equal to every other, so the class's hash keeps hashCode consistent
         * with equals.
         */
        override fun equals(other: Any?) = other is InstantTransitionFactory

        override fun hashCode() = InstantTransitionFactory::class.java.hashCode()
    }
}
