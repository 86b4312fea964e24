/*
 * Holds an image loader and ignores every exception passed to its handler method, so nothing is
 * logged or rethrown.
 */
package app.imageloader

import coil.RealImageLoader
import kotlin.coroutines.CoroutineContext
import vd.v_2

class ImageLoaderExceptionHandler(
    @JvmField val imageLoader: RealImageLoader
) : kotlin.coroutines.a_2(v_2.a_2), v_2 {

    // Uncaught coroutine exceptions are ignored.
    override fun X(context: CoroutineContext, exception: Throwable) {
    }
}
