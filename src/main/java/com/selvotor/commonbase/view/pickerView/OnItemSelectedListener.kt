package com.selvotor.commonbase.view.pickerView

/** Told the index a WheelView settles on after a scroll or fling. */
fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
