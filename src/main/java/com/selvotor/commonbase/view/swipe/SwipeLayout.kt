/*
 * Slides the last child left over the first child by an offset from zero up to the first child's
 * width, which is worked out from how far the finger has moved and clamped to that range.
 * onInterceptTouchEvent watches a touch until its horizontal move passes the touch slop. After
 * that, onTouchEvent owns the gesture: the surface follows the finger, and on release it snaps
 * fully open if more than half is uncovered, or closed otherwise. offset is the one shared state.
 * applyOffset writes it and positions both children, and onLayout applies it again after each
 * layout.
 */
package com.selvotor.commonbase.view.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row whose last child (the surface) slides left to uncover the first child (the bottom view,
 * e.g. a delete button) at the right edge. PullOut moves the bottom view in with the surface,
 * LayDown leaves it in place under the surface.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ShowMode { LayDown, PullOut }

    interface SwipeListener {
        fun onStartOpen(swipeLayout: SwipeLayout)
        fun onOpen(swipeLayout: SwipeLayout)
        fun onStartClose(swipeLayout: SwipeLayout)
        fun onClose(swipeLayout: SwipeLayout)
        fun onUpdate(swipeLayout: SwipeLayout, left: Int, top: Int)
        fun onHandRelease(swipeLayout: SwipeLayout, x: Float, y: Float)
    }

    /**
     * Changing the mode moves the bottom view at once, through applyOffset with the current
     * offset. The JvmName keeps this setter from clashing with setShowMode.
     */
    var showMode: ShowMode = ShowMode.PullOut
        @JvmName("showModeValue") set(value) {
            field = value
            applyOffset(offset)
        }

    private val listeners = mutableListOf<SwipeListener>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    /**
     * The offset at ACTION_DOWN. Drag positions are measured from it, so a drag that starts on an
     * open row continues from open.
     */
    private var downOffset = 0f
    private var dragging = false
    private var offset = 0f

    /**
     * The surface is the last child and the bottom view is the first. With only one child there is
     * a surface but no bottom view, so maxOffset is 0 and the row cannot open.
     */
    private val surface: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    private val bottom: View? get() = if (childCount > 1) getChildAt(0) else null
    private val maxOffset: Float get() = (bottom?.width ?: 0).toFloat()

    fun setShowMode(mode: ShowMode) {
        showMode = mode
    }

    fun addSwipeListener(listener: SwipeListener) {
        listeners.add(listener)
    }

    fun open() = settle(true)

    fun close() = settle(false)

    /** Closes at once, without listener calls, for recycled rows. */
    fun reset() {
        applyOffset(0f)
    }

    private fun settle(open: Boolean) {
        val target = if (open) maxOffset else 0f
        // At the target already, nothing happens and no listener is called. Without a bottom view,
        // maxOffset is 0, so open() on a closed row returns here.
        if (target == offset) return
        listeners.forEach { if (open) it.onStartOpen(this) else it.onStartClose(this) }
        applyOffset(target)
        listeners.forEach { if (open) it.onOpen(this) else it.onClose(this) }
    }

    private fun applyOffset(value: Float) {
        offset = value
        surface?.translationX = -value
        bottom?.let {
            // In PullOut the bottom view is shifted right by its own width and moves left in step
            // with the surface. For example, with width 120 and offset 30, the surface sits at -30
            // and the bottom view at 90, so its left edge meets the surface's right edge. In
            // LayDown it stays at 0.
            it.translationX = if (showMode == ShowMode.PullOut) it.width - value else 0f
        }
        // Reports the surface's left edge as -offset, with top always 0.
        listeners.forEach { it.onUpdate(this, -value.toInt(), 0) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The bottom view sits at the right edge.
        this.bottom?.let { b -> b.layout(width - b.width, b.top, width, b.bottom) }
        // Applies the translations again after layout, because layout places the children without
        // them.
        applyOffset(offset)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downOffset = offset
                dragging = false
            }
            // A drag starts only once the horizontal distance exceeds the touch slop and a bottom
            // view exists. From then on this returns true, so later events go to onTouchEvent, and
            // the parent is asked not to intercept them.
            MotionEvent.ACTION_MOVE -> if (!dragging && abs(ev.x - downX) > touchSlop && bottom != null) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                // onStartOpen fires here only for drags that begin on a closed row.
                if (downOffset == 0f) listeners.forEach { it.onStartOpen(this) }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Claims the gesture only when there is a view to uncover.
            MotionEvent.ACTION_DOWN -> return bottom != null
            MotionEvent.ACTION_MOVE -> {
                dragging = true
                // Moving the finger left raises the offset. For example, downOffset 0, downX 200
                // and x 150 give 50, which is then clamped into 0..maxOffset.
                applyOffset((downOffset + downX - event.x).coerceIn(0f, maxOffset))
            }
            // A touch that did not move on a closed row is a tap on the row.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (!dragging && offset == 0f && event.actionMasked == MotionEvent.ACTION_UP) performClick() else {
                listeners.forEach { it.onHandRelease(this, event.x, event.y) }
                dragging = false
                // Snaps at the halfway point: with maxOffset 120, an offset of 61 opens and 60
                // closes.
                val open = offset > maxOffset / 2
                if (open) {
                    applyOffset(maxOffset)
                    listeners.forEach { it.onOpen(this) }
                } else {
                    // onStartClose fires only when the gesture began on an open row. onClose fires
                    // on every release that does not end open.
                    if (downOffset > 0f) listeners.forEach { it.onStartClose(this) }
                    applyOffset(0f)
                    listeners.forEach { it.onClose(this) }
                }
            }
        }
        return true
    }
}
