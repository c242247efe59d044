/*
 * Runs a fling on a WheelView, one step per timer run: each run moves totalScrollY by a slice of
 * the velocity, posts a redraw and cuts the velocity by 20 toward zero. Once the velocity is 20 or
 * less, the task cancels itself and posts the smooth-scroll message so the wheel snaps to an item.
 */
package com.selvotor.commonbase.view.pickerView

import java.util.TimerTask

/**
 * 惯性滚动，速度衰减到阈值以下后通知 WheelView 平滑滚动贴齐
 */
internal class FlingTask(
    private val wheelView: WheelView,
    private val initialVelocity: Float,
) : TimerTask() {

    private var velocity: Float = VELOCITY_NOT_SET

    override fun run() {
        // The velocity is clamped to ±2000 on the first run only. A start of 2000 gives 99 moving
        // runs, and the 100th run stops.
        if (velocity == VELOCITY_NOT_SET) {
            velocity = if (Math.abs(initialVelocity) > 2000f) {
                if (initialVelocity > 0f) 2000f else -2000f
            } else {
                initialVelocity
            }
        }
        val v = Math.abs(velocity)
        if (v <= 20f) {
            wheelView.cancelScrollTask()
            wheelView.handler.sendEmptyMessage(WheelHandler.MESSAGE_SMOOTH_SCROLL)
            return
        }

        // A velocity of 2000 moves 20 pixels. The value is subtracted, so a positive velocity
        // lowers totalScrollY.
        val y = (velocity * 10f / 1000).toInt()
        wheelView.totalScrollY -= y

        if (!wheelView.isCyclic()) {
            val height = wheelView.itemHeight
            var top = -wheelView.initPosition * height
            var bottom = (wheelView.itemsCount - 1 - wheelView.initPosition) * height
            if (wheelView.totalScrollY - height * 0.3 < top) {
                top = (wheelView.totalScrollY + y).toFloat()
            } else if (wheelView.totalScrollY + height * 0.3 > bottom) {
                bottom = (wheelView.totalScrollY + y).toFloat()
            }
            // At an end, the position is clamped and the velocity set to ±40. After the decay
            // below, the next run sees 20 and stops.
            if (wheelView.totalScrollY <= top) {
                velocity = 40f
                wheelView.totalScrollY = top.toInt()
            } else if (wheelView.totalScrollY >= bottom) {
                wheelView.totalScrollY = bottom.toInt()
                velocity = -40f
            }
        }
        if (velocity < 0) {
            velocity += 20f
        } else {
            velocity -= 20f
        }
        wheelView.handler.sendEmptyMessage(WheelHandler.MESSAGE_INVALIDATE)
    }

    companion object {
        private const val VELOCITY_NOT_SET = Int.MAX_VALUE.toFloat()
    }
}
