/*
 * Each pre-draw pass asks e_2.C for a size. Once it is non-null, the code calls e_2.y with the
 * observer and this listener, then resumes the continuation with that size.
 */
package app.size

import android.view.View
import android.view.ViewTreeObserver
import app.coroutines.ResumableContinuation
import app.coroutines.ResumableContinuationImpl
import coil.size.Size
import coil.size.e_2

class SizeOnPreDrawListener(
    val resolver: e_2<View>,
    val observer: ViewTreeObserver,
    continuation: ResumableContinuationImpl<Size>
) : ViewTreeObserver.OnPreDrawListener {
    var resumed = false
    val continuation: ResumableContinuation<Size> = continuation

    override fun onPreDraw(): Boolean {
        val size = e_2.C(resolver)
        if (size != null) {
            e_2.y(resolver, observer, this)

            // The flag ensures the continuation is resumed at most once, even if more pre-draw
            // callbacks arrive.
            if (!resumed) {
                resumed = true
                continuation.resume(size)
            }
        }

        // Returning true lets the current draw go ahead in every case.
        return true
    }
}
