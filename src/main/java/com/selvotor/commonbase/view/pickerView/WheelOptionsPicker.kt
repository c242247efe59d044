package com.selvotor.commonbase.view.pickerView

import android.app.Activity
import android.view.View

/**
 * A one-column wheel picker over the screen with a title and a Done button, as OptionsPickerView
 * shows it; the listener gets the chosen index (the other columns and the view are unused).
 */
class WheelOptionsPicker(activity: Activity) {

    private val picker = OptionsPickerView(activity)

    fun setTitleText(title: String?) = picker.setTitle(title)

    fun setOptions1(items: ArrayList<*>) = picker.setPicker(items)

    fun setCyclic(cyclic: Boolean) = picker.setCyclic(cyclic)

    fun setOutsideTouchable(touchable: Boolean) {
        picker.setOutsideTouchable(touchable)
    }

    fun setOnOptionsSelectListener(listener: (Int, Int, Int, View?) -> Unit) {
        picker.setOnOptionsSelectListener(object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int?, option2: Int?, options3: Int?) {
                listener(options1 ?: 0, option2 ?: 0, options3 ?: 0, null)
            }
        })
    }

    fun setCurrentOption(option: Int) = picker.setSelectOptions(option)

    fun show() = picker.show()
}
