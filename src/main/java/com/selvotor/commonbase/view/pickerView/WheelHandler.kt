/*
 * The no-argument constructor binds the handler to the creating thread's looper. The timer tasks'
 * requests to redraw, to snap after a fling, or to report the selection therefore run their view
 * calls on that thread. Other codes are ignored.
 */
package com.selvotor.commonbase.view.pickerView

import android.os.Handler
import android.os.Message

internal class WheelHandler(private val wheelView: WheelView) : Handler() {

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MESSAGE_INVALIDATE -> wheelView.invalidate()
            MESSAGE_SMOOTH_SCROLL -> wheelView.smoothScroll(WheelView.ACTION.FLING)
            MESSAGE_ON_ITEM_SELECT -> wheelView.onItemSelected()
            else -> {}
        }
    }

    companion object {
        const val MESSAGE_INVALIDATE = 1000
        const val MESSAGE_SMOOTH_SCROLL = 2000
        const val MESSAGE_ON_ITEM_SELECT = 3000
    }
}
