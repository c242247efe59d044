package com.selvotor.commonbase.view.photo.fresco.zoomable

import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import com.selvotor.commonbase.view.photo.fresco.gestures.TransformGestureDetector

/**
 * Pinch to zoom between the min and max scale factors and drag to pan, keeping the image over the
 * view. The transform is a Matrix the view draws with; the scroll values describe where the zoomed
 * image sits, so a pager can tell when it has reached an edge.
 */
open class DefaultZoomableController(private val detector: TransformGestureDetector?) {

    val transform = Matrix()
    private val viewBounds = RectF()
    private val imageBounds = RectF()
    private val transformed = RectF()
    private var minScale = 1f
    private var maxScale = 2f
    var isEnabled = true
    var onTransformChanged: (() -> Unit)? = null

    fun setMaxScaleFactor(factor: Float) {
        maxScale = factor
    }

    fun setMinScaleFactor(factor: Float) {
        minScale = factor
    }

    fun setViewBounds(bounds: RectF) {
        viewBounds.set(bounds)
        if (imageBounds.isEmpty) imageBounds.set(bounds)
    }

    fun getScaleFactor(): Float {
        val values = FloatArray(9)
        transform.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    fun isZoomed(): Boolean = getScaleFactor() > 1.001f

    open fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || detector == null) return false
        if (detector.onTouchEvent(event)) {
            val scale = getScaleFactor()
            val wanted = (scale * detector.scale).coerceIn(minScale, maxScale) / scale
            transform.postScale(wanted, wanted, detector.pivotX, detector.pivotY)
            transform.postTranslate(detector.translationX, detector.translationY)
            keepInBounds()
            onTransformChanged?.invoke()
        }
        return true
    }

    /** No gap between the image edge and the view edge once the image is larger than the view. */
    private fun keepInBounds() {
        transform.mapRect(transformed, imageBounds)
        val dx = limit(transformed.left, transformed.right, viewBounds.left, viewBounds.right)
        val dy = limit(transformed.top, transformed.bottom, viewBounds.top, viewBounds.bottom)
        transform.postTranslate(dx, dy)
    }

    private fun limit(start: Float, end: Float, min: Float, max: Float): Float = when {
        end - start < max - min -> (min + max) / 2 - (start + end) / 2
        start > min -> min - start
        end < max -> max - end
        else -> 0f
    }

    fun computeHorizontalScrollRange(): Int {
        transform.mapRect(transformed, imageBounds)
        return transformed.width().toInt()
    }

    fun computeHorizontalScrollOffset(): Int {
        transform.mapRect(transformed, imageBounds)
        return (viewBounds.left - transformed.left).toInt()
    }

    fun computeHorizontalScrollExtent(): Int = viewBounds.width().toInt()
}
