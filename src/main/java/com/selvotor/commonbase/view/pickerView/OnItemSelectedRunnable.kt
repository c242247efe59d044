/*
 * When run, reports the wheel's current item to its selection listener, if one is set.
 */
package com.selvotor.commonbase.view.pickerView

/**
 * 回调监听类
 */
class OnItemSelectedRunnable(private val wheelView: WheelView) : Runnable {

    override fun run() {
        wheelView.onItemSelectedListener?.onItemSelected(wheelView.currentItem)
    }
}
