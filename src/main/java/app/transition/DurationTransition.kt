/*
 * Builds a timed drawable transition and the factory that decides when to use it. The factory
 * sends error results and memory-cache hits to an instant transition, and every other success to a
 * timed one. The timed transition packs the target's current drawable, the result's drawable, the
 * request size, the duration and the crossfade flag into CrossfadeParams. It then passes them to
 * the target's success or error callback.
 */
package app.transition

import results.ErrorResult
import results.ImageResult
import results.SuccessResult
import coil.decode.DataSource
import drawables.CrossfadeParams

class DurationTransition(
    val target: DrawableTarget,
    val source: ImageResult,
    val durationMillis: Int,
    val crossfade: Boolean,
) : Transition {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun start() {
        // preferExactIntrinsicSize is true unless the result is a success whose placeholder was
        // cached. For example, an ErrorResult always gives true.
        val params = CrossfadeParams(
            old = target.getDrawable(),
            new = source.drawable,
            size = source.request.size,
            durationMillis = durationMillis,
            preferExactIntrinsicSize = source !is SuccessResult || !source.isPlaceholderCached,
            crossfade = crossfade,
        )
        when (source) {
            is SuccessResult -> target.onSuccess(params)
            is ErrorResult -> target.onError(params)
        }
    }

    class DurationTransitionFactory(
        val durationMillis: Int = 100,
    ) : Transition.Factory {

        /**
         * Fixed at false and not a constructor parameter, so every transition this factory creates
         * has crossfade off.
         */
        val crossfade: Boolean = false

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: DrawableTarget, result: ImageResult): Transition {
            return when {
                // Never animate an error result.
                result !is SuccessResult -> InstantTransition(target, result)

                // Never animate a memory cache hit.
                result.dataSource == DataSource.MEMORY_CACHE -> InstantTransition(target, result)

                // Animate all other successful requests.
                else -> DurationTransition(target, result, durationMillis, crossfade)
            }
        }

        /**
         * Compares the same two fields that hashCode mixes, so factories with equal durations are
         * equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DurationTransitionFactory) return false
            return durationMillis == other.durationMillis && crossfade == other.crossfade
        }

        override fun hashCode(): Int {
            var result = durationMillis
            result = 31 * result + crossfade.hashCode()
            return result
        }
    }
}
