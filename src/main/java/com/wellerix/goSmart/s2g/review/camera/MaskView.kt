/*
 * Darkens the whole view and cuts a see-through rounded rectangle out of it, with a dashed white
 * outline around the cut. onSizeChanged builds a view-sized dim overlay bitmap. setTransparentRect
 * builds two more view-sized bitmaps, one holding the hole shape and one holding its outline.
 * onDraw layers them: overlay first, then the hole erases overlay pixels, then the outline.
 */
package com.wellerix.goSmart.s2g.review.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.selvotor.commonbase.R

import display.DisplayUtils

class MaskView : View {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
        initAttributes(attrs, defStyleAttr)
    }

    /**
     * View-sized dim layer, rebuilt on every size change; while it is null, onDraw falls back to
     * the default drawing.
     */
    private var overlayBitmap: Bitmap? = null
    /**
     * Both are created only by setTransparentRect, so no hole or outline is drawn before its first
     * call.
     */
    private var holeBitmap: Bitmap? = null
    private var borderBitmap: Bitmap? = null
    private val paint = Paint()
    /**
     * DST_OUT keeps the destination only where the source is transparent, so the opaque pixels of
     * the hole bitmap erase the overlay.
     */
    private val clearMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    private fun init() {

    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {

    }

    override fun onDraw(canvas: Canvas) {

        val target = overlayBitmap ?: run {
            super.onDraw(canvas)
            return
        }

        /**
         * 设置当前渲染方式
         * @see View.LAYER_TYPE_SOFTWARE 表示使用Bitmap软加载渲染
         * @see View.LAYER_TYPE_HARDWARE 表示使用GPU硬件加速渲染
         */
        setLayerType(LAYER_TYPE_HARDWARE, null)

        // The paint is shared with setTransparentRect and onSizeChanged, so it is reset to drop
        // any leftover style, path effect or xfermode.
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        canvas.drawBitmap(
            target,
            0f,
            0f,
            paint
        )

        // Without a hole only the dim overlay is shown.
        val hole = holeBitmap ?: return
        paint.xfermode = clearMode
        canvas.drawBitmap(
            hole,
            0f,
            0f,
            paint
        )
        // Cleared so the outline draws normally over the cut instead of erasing.
        paint.xfermode = null

        val border = borderBitmap

        if (border == null) {
            canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), paint)
            return
        }

        canvas.drawBitmap(
            border,
            0f,
            0f,
            paint
        )

        canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), paint)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        paint.reset()
        // Alpha CC is 204 of 255, about 80% opaque black.
        paint.color = Color.parseColor("#CC000000")

        // The old hole and outline bitmaps keep their earlier size, so call setTransparentRect
        // again after a resize.
        val target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        overlayBitmap = target

        val canvas = Canvas(target)
        canvas.drawRect(
            Rect(0, 0, width, height),
            paint
        )
    }

    /**
     * Bitmap.createBitmap throws for zero width or height, so call this only after the view has
     * been laid out.
     */
    fun setTransparentRect(rect: RectF, radius: Float = DisplayUtils.getDimension(R.dimen.dp_16)) {
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.style = Paint.Style.FILL_AND_STROKE
        // Only the alpha of this fill matters, because DST_OUT uses source alpha; the colour
        // itself is never shown.
        paint.color = Color.YELLOW
        val bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        holeBitmap = bm
        val canvas = Canvas(bm)
        canvas.drawRoundRect(rect, radius, radius, paint)

        paint.reset()
        paint.color = Color.TRANSPARENT
        val border = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        borderBitmap = border
        val borderCanvas = Canvas(border)

        // 绘制虚线边框
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DisplayUtils.dpToPx(1f)
        paint.color = Color.WHITE
        // 10 px dash, 15 px gap, repeating every 25 px from offset 0.
        paint.pathEffect = DashPathEffect(floatArrayOf(10f, 15f), 0f)
        // Grown by 1 px on each side so the outline sits just outside the cut-out edge.
        borderCanvas.drawRoundRect(
            RectF(
                (rect.left - 1),
                (rect.top - 1),
                (rect.right + 1),
                (rect.bottom + 1)
            ), radius, radius, paint
        )

        invalidate()
    }

}
