/*
 * Records a handwritten signature as a single Path: touch-down starts a new contour, and each move
 * or lift extends it with a straight segment, redraws the view and notifies the listener. Callers
 * check hasStrokes, or hasEnoughStrokes, which adds up the lengths of all contours, and read the
 * drawing as a white-backed bitmap. clear empties the path and notifies the listener the same way.
 */
package com.wellerix.goSmart.s2g.pickup.signature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class SignatureView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    var listener: SignatureListener? = null

    /**
     * Stroke width is 5 pixels with round caps, so a tap without movement still leaves a dot once
     * a segment is added.
     */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        strokeWidth = 5f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    private val signaturePath: Path = Path()

    /**
     * Each read renders a new bitmap of the view's current size. The view must be laid out with
     * non-zero width and height, since createBitmap rejects zero sizes.
     */
    val bitmap: Bitmap get() {
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        draw(canvas)
        return bitmap
    }

    fun clear() {
        signaturePath.reset()
        listener?.onSignatureChanged()
        invalidate()
    }

    fun hasStrokes(): Boolean {
        return !signaturePath.isEmpty
    }

    fun hasEnoughStrokes(): Boolean {
        if (hasStrokes()) {
            val strokesLength = measureLength(signaturePath)
            // The threshold is total drawn length in pixels across all strokes; for example,
            // strokes of 300 and 250 make 550 and pass, while a single 400-pixel stroke fails.
            if (strokesLength >= 500) {
                return true
            }
        }
        return false
    }

    fun measureLength(path: Path) : Float {
        val pathMeasure = PathMeasure(path, false)
        return sumContourLengths(pathMeasure)
    }

    /**
     * PathMeasure starts on the first contour, so its length is added before advancing; an empty
     * path gives 0.
     */
    fun sumContourLengths(pathMeasure: PathMeasure) : Float {
        var result = 0f
        while (true) {
            result += pathMeasure.length
            if (!pathMeasure.nextContour()) {
                break
            }
        }
        return result
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawPath(signaturePath, strokePaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Check if view is enabled
        if (!isEnabled) return true

        event?.run {
            when(action) {
                MotionEvent.ACTION_DOWN -> {
                    // moveTo begins a new contour, so each stroke is measured separately.
                    signaturePath.moveTo(x, y)
                }
                // Only the event's current point is used, so points batched into a single move
                // event are joined by one straight line.
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                    signaturePath.lineTo(x, y)
                    listener?.onSignatureChanged()
                    invalidate()
                }
            }
            // Returning true keeps the move and up events of this gesture coming to the view.
            return true
        }

        return false
    }

    interface SignatureListener {
        fun onSignatureChanged()
    }
}
