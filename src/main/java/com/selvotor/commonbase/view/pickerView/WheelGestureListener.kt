/*
 * Passes only the vertical fling velocity to WheelView.fling; the horizontal component is ignored.
 */
package com.selvotor.commonbase.view.pickerView

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * 手势
 */
internal class WheelGestureListener(val wheelView: WheelView) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        wheelView.fling(velocityY)
        // Returns the default result, false, so the fling is not reported as consumed.
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
