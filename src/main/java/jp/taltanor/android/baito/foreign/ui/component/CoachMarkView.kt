/*
 * Draws a full-screen overlay with highlighted holes (rounded rectangles, a circle, a free path)
 * and two bitmaps, and animates the move from one set of holes to the next. show stores the new
 * shapes and animates alpha from 0 to 204, and each frame triggers a redraw. draw derives two
 * black ARGB colours from alpha, so the extra cutouts darken while the current ones clear and the
 * bitmaps fade in. The extra cutouts are drawn only while hasExtraCutouts is true, which show
 * sets.
 */
package jp.taltanor.android.baito.foreign.ui.component

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.CoachMarkAnimatorListener
import jp.taltanor.android.baito.Foreign.R

/**
 * コーチマーク
 */
class CoachMarkView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {

    // 重ねる矩形層描画用
    private var cutoutRects : List<RectF>? = null
    // より前面に重ねる矩形層描画用
    var extraCutoutRects: List<RectF>? = null

    // 円描画用
    data class CoachMarkCycleData (val xCoordinate: Float, val yCoordinate: Float, val radius: Float)
    private var cutoutCircle: CoachMarkCycleData? = null
    var extraCutoutCircle: CoachMarkCycleData? = null

    // bitmap描画用
    private var bitmapRect: RectF? = null
    private var bitmap: Bitmap? = null
    // もう一つbitmap描画用
    private var secondBitmapRect: RectF? = null
    private var secondBitmap: Bitmap? = null

    // 自由形状描画用
    private var cutoutPath: Path? = null

    // 透過度
    private var alpha = DEFAULT_VALUE

    // アニメーションDURATION
    private val animationDuration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
    private val cornerRadius = context.resources.getDimension(R.dimen.radius_middle)
    /**
     * Painted over the whole view first; every hole is then cleared out of it and refilled with a
     * translucent black.
     */
    private val overlayPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.modal_primary_bg)
    }

    /**
     * Set by show; draw paints extraCutoutRects and extraCutoutCircle only while this is true.
     */
    var hasExtraCutouts: Boolean = false
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * Kept so that show can refuse a new step while the previous one is still animating.
     */
    private var animator: ValueAnimator? = null

    /**
     * Moves the highlight: the holes of the previous step close while the given ones open and the
     * picture and arrow fade in. False while the previous move is still animating.
     */
    fun show(
        rects: List<RectF>?,
        circle: CoachMarkCycleData?,
        imageRect: RectF,
        image: Bitmap,
        arrowRect: RectF?,
        arrow: Bitmap?,
        path: Path?
    ): Boolean {
        // Returning early leaves every shape of the running step untouched.
        if (animator?.isRunning == true) return false
        hasExtraCutouts = true
        cutoutRects = rects
        cutoutCircle = circle
        cutoutPath = path
        bitmapRect = imageRect
        bitmap = image
        secondBitmapRect = arrowRect
        secondBitmap = arrow
        // Over the platform's medium animation time, each frame stores the new value in alpha and
        // redraws.
        animator = ValueAnimator.ofInt(DEFAULT_VALUE, 204).apply {
            duration = animationDuration
            addUpdateListener {
                alpha = it.animatedValue as Int
                invalidate()
            }
            addListener(CoachMarkAnimatorListener(this@CoachMarkView, rects, circle))
            start()
        }
        return true
    }

    /**
     * 中央が透明の円を描画する
     */
    private fun drawCycle(canvas: Canvas, data: CoachMarkCycleData, colorString: String) {
        // 中央を透過して描画
        canvas.drawCircle(data.xCoordinate, data.yCoordinate, data.radius, clearPaint)

        // Canvasを上に描画
        val paint = Paint()
        // colorString must be #AARRGGBB, as built in draw. Because the circle was cleared first,
        // this colour alone sets how dark it looks.
        paint.color = Color.parseColor(colorString)
        canvas.drawCircle(data.xCoordinate, data.yCoordinate, data.radius, paint)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Drawing through a hardware layer keeps the CLEAR paint erasing within this view's own
        // layer.
        setLayerType(LAYER_TYPE_HARDWARE, null)

        // At alpha 102 both strings are #66000000. At alpha 204 the extra colour is #cc000000 and
        // the current one is #00000000, so the previous holes end dark and the new ones fully
        // open.
        val alpha16 = String.format("#%02x", alpha)+"000000"
        val alpha16Extra = String.format("#%02x", 204 - alpha)+"000000"

        // 塗りつぶし
        canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), overlayPaint)

        // 優先描画するビューハイライトオプション
        if (hasExtraCutouts) {
            // Each hole is cleared to transparent, then refilled with black at alpha16, so it
            // darkens as the animation advances.
            extraCutoutRects?.forEach { rect ->
                // 中央を透過して描画
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, clearPaint)

                // 上に描画
                val paint = Paint()
                paint.color = Color.parseColor(alpha16)
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            }

            extraCutoutCircle?.let {
                drawCycle(canvas, it, alpha16)
            }
        }

        // ビューハイライト
        cutoutRects?.forEach { rect ->
            // 中央を透過して描画
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, clearPaint)

            // 上に描画
            val paint = Paint()
            // The current holes use 204 minus alpha, so they start at the darkest value and end
            // fully transparent.
            paint.color = Color.parseColor(alpha16Extra)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }

        cutoutCircle?.let {
            drawCycle(canvas, it, alpha16Extra)
        }

        // 単純作図
        cutoutPath?.let { path ->
            canvas.drawPath(path, clearPaint)

            val paint = Paint()
            paint.color = Color.parseColor(alpha16Extra)
            canvas.drawPath(path, paint)
        }

        // bitmap
        bitmapRect?.let { rect ->
            bitmap?.let { bitmap ->
                val src = Rect(0, 0, bitmap.width, bitmap.height)
                // Canvasを上に描画
                val paint = Paint().apply {
                    // The bitmaps fade in with the animation: 204 × 1.25 = 255, so they are fully
                    // opaque at the end.
                    this.alpha = (this@CoachMarkView.alpha * 1.25F).toInt()
                }
                canvas.drawBitmap(bitmap, src, rect, paint)
            }
        }

        // second bitmap
        secondBitmapRect?.let { rect ->
            secondBitmap?.let { bitmap ->
                val src = Rect(0, 0, bitmap.width, bitmap.height)
                val paint = Paint().apply {
                    this.alpha = (this@CoachMarkView.alpha * 1.25F).toInt()
                }
                canvas.drawBitmap(bitmap, src, rect, paint)
            }
        }
    }

    companion object {
        /**
         * Initial alpha for both the field and the animation. At 0, the extra cutouts are
         * transparent and the current ones take #cc000000.
         */
        const val DEFAULT_VALUE = 0
    }
}
