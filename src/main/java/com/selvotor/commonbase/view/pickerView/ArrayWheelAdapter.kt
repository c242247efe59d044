/*
 * Presents a list to a wheel through the WheelAdapter contract, returning null for any index
 * outside the list instead of throwing.
 */
package com.selvotor.commonbase.view.pickerView

class ArrayWheelAdapter<T>(val items: List<T>, private val maxLength: Int = 4) :
    WheelAdapter {

    override fun getItemsCount(): Int {
        return items.size
    }

    override fun getItem(index: Int): Any? {
        if (index in 0 until items.size) {
            return items[index]
        }
        return null
    }

    override fun indexOf(o: Any?): Int {
        return items.indexOf(o as T)
    }

}
