/*
 * Draws a Fresco image through the Matrix of a DefaultZoomableController and passes the controller
 * the view's touches and size. The controller gets its view bounds in attach and again on every
 * size change, and it asks for a redraw through onTransformChanged. The horizontal scroll methods
 * answer from the controller, so a parent asking whether this view can scroll sideways sees where
 * the zoomed image sits.
 */
package com.selvotor.commonbase.view.photo.fresco.zoomable

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import com.facebook.drawee.view.SimpleDraweeView
import com.selvotor.commonbase.view.photo.fresco.gestures.TransformGestureDetector

/**
 * A Fresco image that can be pinch-zoomed and panned through its zoomable controller. While zoomed
 * the parent (e.g. a pager) may not take the touches unless allowed.
 */
class ZoomableDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SimpleDraweeView(context, attrs) {

    private var controller = DefaultZoomableController(TransformGestureDetector.newInstance())
    private var zoomingEnabled = true
    private var allowTouchInterceptionWhileZoomed = true

    init {
        attach(controller)
    }

    private fun attach(zoomable: DefaultZoomableController) {
        zoomable.onTransformChanged = { invalidate() }
        // At construction width and height are still 0, so the real bounds come from
        // onSizeChanged; a controller set after layout gets the laid-out size here.
        zoomable.setViewBounds(RectF(0f, 0f, width.toFloat(), height.toFloat()))
    }

    fun setZoomableController(zoomable: DefaultZoomableController) {
        controller = zoomable
        // The new controller takes the current zoom switch, so setZoomingEnabled still holds after
        // a swap.
        controller.isEnabled = zoomingEnabled
        attach(zoomable)
    }

    fun getZoomableController(): DefaultZoomableController = controller

    fun setZoomingEnabled(enabled: Boolean) {
        zoomingEnabled = enabled
        controller.isEnabled = enabled
    }

    fun setAllowTouchInterceptionWhileZoomed(allow: Boolean) {
        allowTouchInterceptionWhileZoomed = allow
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        controller.setViewBounds(RectF(0f, 0f, w.toFloat(), h.toFloat()))
    }

    override fun onDraw(canvas: Canvas) {
        val saved = canvas.save()
        // The matrix applies only to the image drawing and is restored afterwards, so nothing
        // drawn later is transformed.
        canvas.concat(controller.transform)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The controller returns false only when zooming is off or it has no detector; the view
        // then handles the touch normally.
        if (controller.onTouchEvent(event)) {
            if (controller.isZoomed() && !allowTouchInterceptionWhileZoomed) {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * A 1000px view zoomed 2× gives range 2000, extent 1000 and offset 0 at the left edge, so
     * View.canScrollHorizontally(1) stays true until the image's right edge meets the view's.
     */
    public override fun computeHorizontalScrollRange(): Int = controller.computeHorizontalScrollRange()

    public override fun computeHorizontalScrollOffset(): Int = controller.computeHorizontalScrollOffset()

    public override fun computeHorizontalScrollExtent(): Int = controller.computeHorizontalScrollExtent()
}
