package com.selvotor.commonbase.view.pickerView

/** The items a WheelView shows, by index. */
interface WheelAdapter {
    fun getItemsCount(): Int

    fun getItem(index: Int): Any?

    fun indexOf(o: Any?): Int
}
