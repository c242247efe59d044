/*
 * Eases a WheelView onto an item by consuming realTotalOffset in shrinking steps, one per timer
 * run, with a redraw message per step. When the remainder is within one pixel, or a non-cyclic end
 * would be crossed, the task cancels itself and posts the item-selected message.
 */
package com.selvotor.commonbase.view.pickerView

import java.util.TimerTask

/**
 * 平滑滚动的实现
 */
internal class SnapScrollTask(private val wheelView: WheelView, private var realTotalOffset: Int) :
    TimerTask() {
    /**
     * Int.MAX_VALUE marks that the first run has not yet loaded realTotalOffset.
     */
    private var realOffset = Int.MAX_VALUE
    private var offset = 0

    override fun run() {
        if (realOffset == Int.MAX_VALUE) {
            realOffset = realTotalOffset
        }
        //每次滚动剩余偏移量的十分之一，至少 1 像素
        offset =
            (realOffset.toFloat() * 0.1f).toInt()

        if (offset == 0) {
            // The step truncates toward zero. A remainder of 25 moves 2, 2, 2, then 1 per run once
            // it drops below 20; -25 moves -2.
            offset = if (realOffset < 0) {
                -1
            } else {
                1
            }
        }
        // A remaining ±1 pixel is left unscrolled.
        if (Math.abs(realOffset) <= 1) {
            wheelView.cancelScrollTask()
            wheelView.handler.sendEmptyMessage(WheelHandler.MESSAGE_ON_ITEM_SELECT)
        } else {
            wheelView.totalScrollY += offset

            //非循环模式下，滚动到边界时回退本次偏移并停止
            if (!wheelView.isCyclic()) {
                val itemHeight: Float = wheelView.itemHeight
                val top =
                    (-wheelView.initPosition) * itemHeight
                val bottom =
                    (wheelView.itemsCount - 1 - wheelView.initPosition) * itemHeight
                if (wheelView.totalScrollY <= top || wheelView.totalScrollY >= bottom) {
                    wheelView.totalScrollY = wheelView.totalScrollY - offset
                    wheelView.cancelScrollTask()
                    wheelView.handler.sendEmptyMessage(WheelHandler.MESSAGE_ON_ITEM_SELECT)
                    return
                }
            }
            wheelView.handler.sendEmptyMessage(WheelHandler.MESSAGE_INVALIDATE)
            realOffset -= offset
        }
    }

}
