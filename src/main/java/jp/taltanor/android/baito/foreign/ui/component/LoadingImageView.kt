/*
 * Shows an animated PNG loading indicator while the view is attached to a window. On attach, a
 * background coroutine checks and decodes a raw resource and starts its animation. It then
 * switches to the main thread and sets the drawable as the image only if the view is still
 * attached; otherwise it recycles the drawable. On detach, any stored drawable is removed from the
 * view and recycled.
 */
package jp.taltanor.android.baito.foreign.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.linecorp.apng.ApngDrawable
import jp.taltanor.android.baito.Foreign.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class LoadingImageView @JvmOverloads
constructor(context: Context, attrs: AttributeSet?)
    : AppCompatImageView(context, attrs, 0) {

    // SupervisorJob keeps one failed child from cancelling the scope, so later attaches can still
    // launch decodes.
    private val coroutineScope = CoroutineScope( Dispatchers.Default + SupervisorJob())
    private var animationDrawable: ApngDrawable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        coroutineScope.launch {
            // If the resource is not an APNG, or decoding throws, nothing is shown and no drawable
            // is stored.
            if (ApngDrawable.isApng(resources, R.raw.animation_loading)) {
                val drawable: ApngDrawable? = try {
                    ApngDrawable.decode(resources, R.raw.animation_loading).apply(ApngDrawable::start)
                } catch (e:  Throwable) {
                    null.also { ErrorLogger.log(e) }
                }
                drawable?.let {
                    withContext(Dispatchers.Main) {
                        // The view may have detached while decoding ran off the main thread, and
                        // then the decoded drawable is freed rather than shown.
                        if(this@LoadingImageView.isAttachedToWindow) {
                            this@LoadingImageView.setImageDrawable(it)
                            animationDrawable = it
                        } else {
                            it.recycle()
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This is null when decoding failed or the result arrived after detach, so there is
        // nothing to recycle.
        animationDrawable?.apply {
            this@LoadingImageView.setImageDrawable(null)
            animationDrawable = null
            recycle()
        }
    }
}
