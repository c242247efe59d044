package com.selvotor.commonbase.view.pickerView

/** An item a picker wheel shows by its text. */
interface PickerViewItem {
    fun getPickerViewText(): String
}
