/*
 * Exposes the consecutive integers minValue..maxValue as wheel items. For 5..9 there are five
 * items, item 2 is 7, and indexOf(7) is 2.
 */
package com.selvotor.commonbase.view.pickerView

/**
 * 滚轮 数据类
 */
internal class NumericWheelAdapter(
    private val minValue: Int,
    private val maxValue: Int,
) : WheelAdapter {
    override fun getItemsCount(): Int {
        return maxValue - minValue + 1
    }

    override fun getItem(index: Int): Int {
        // An out-of-range index yields 0.
        return if (index >= 0 && index < getItemsCount()) {
            minValue + index
        } else {
            0
        }
    }

    override fun indexOf(o: Any?): Int {
        return indexOf(o as Int)
    }

    /**
     * No range check is made here.
     */
    fun indexOf(value: Int): Int {
        return value - minValue
    }
}
