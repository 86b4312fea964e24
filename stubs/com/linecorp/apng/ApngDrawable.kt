// Stand-in for the APNG decoder (com.linecorp:apng): tells an animated PNG by its acTL chunk and draws
// the image's default frame; start and stop only report to the animation callbacks.
package com.linecorp.apng

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import java.io.DataInputStream

class ApngDrawable private constructor(private val bitmap: Bitmap) : Drawable(), Animatable2Compat {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val callbacks = mutableListOf<Animatable2Compat.AnimationCallback>()
    private var running = false

    override fun draw(canvas: Canvas) {
        if (!bitmap.isRecycled) canvas.drawBitmap(bitmap, null, bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = bitmap.width

    override fun getIntrinsicHeight(): Int = bitmap.height

    /**
     * Nothing redraws while the drawable runs here, so it keeps its one frame and only stop or
     * recycle ends it, where the library steps through the frames.
     */
    override fun start() {
        if (running) return
        running = true
        callbacks.forEach { it.onAnimationStart(this) }
    }

    override fun stop() {
        if (!running) return
        running = false
        callbacks.forEach { it.onAnimationEnd(this) }
    }

    override fun isRunning(): Boolean = running

    override fun registerAnimationCallback(callback: Animatable2Compat.AnimationCallback) {
        callbacks += callback
    }

    override fun unregisterAnimationCallback(callback: Animatable2Compat.AnimationCallback): Boolean = callbacks.remove(callback)

    override fun clearAnimationCallbacks() {
        callbacks.clear()
    }

    fun recycle() {
        stop()
        bitmap.recycle()
    }

    companion object {
        private val PNG_SIGNATURE = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)

        /** True when the raw resource is a PNG with an animation control (acTL) chunk before its image data. */
        @JvmStatic fun isApng(resources: Resources, id: Int): Boolean =
            DataInputStream(resources.openRawResource(id)).use { input ->
                val signature = ByteArray(8)
                if (input.read(signature) != 8 || !signature.contentEquals(PNG_SIGNATURE)) return false
                while (input.available() > 0) {
                    val length = input.readInt()
                    val type = ByteArray(4).also { input.readFully(it) }.toString(Charsets.US_ASCII)
                    if (type == "acTL") return true
                    if (type == "IDAT" || type == "IEND") return false
                    input.skipBytes(length + 4)
                }
                false
            }

        /**
         * An unreadable resource throws IllegalArgumentException here, where the library throws
         * its ApngException, and any format BitmapFactory reads decodes as one still image.
         */
        @JvmStatic fun decode(resources: Resources, id: Int): ApngDrawable =
            ApngDrawable(requireNotNull(BitmapFactory.decodeResource(resources, id)) { "not an image: $id" })
    }
}
