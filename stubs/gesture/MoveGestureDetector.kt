/*
 * Stand-in for the move gesture detector of the multitouch gesture-detectors library (not served on Maven Central),
 * under the package name the app imports: only the members GestureImageView calls. It follows the focus point (the
 * mean of the touching pointers) and hands the listener how far it moved since the last event.
 */
package gesture

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent

class MoveGestureDetector(@Suppress("UNUSED_PARAMETER") context: Context, private val listener: SimpleOnMoveGestureListener) {
    /** The focus point's movement since the previous event. */
    val focusDelta = PointF()
    private var lastFocus: PointF? = null

    fun onTouchEvent(event: MotionEvent): Boolean {
        val focus = focusOf(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastFocus = focus
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> lastFocus = focus
            MotionEvent.ACTION_MOVE -> lastFocus?.let { last ->
                focusDelta.set(focus.x - last.x, focus.y - last.y)
                lastFocus = focus
                listener.onMove(this)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                lastFocus?.let { focusDelta.set(focus.x - it.x, focus.y - it.y) }
                lastFocus = null
                listener.onMoveEnd(this)
            }
        }
        return true
    }

    private fun focusOf(event: MotionEvent): PointF {
        var x = 0f
        var y = 0f
        for (i in 0 until event.pointerCount) {
            x += event.getX(i)
            y += event.getY(i)
        }
        return PointF(x / event.pointerCount, y / event.pointerCount)
    }

    open class SimpleOnMoveGestureListener {
        open fun onMove(detector: MoveGestureDetector): Boolean = true
        open fun onMoveEnd(detector: MoveGestureDetector) {}
    }
}
