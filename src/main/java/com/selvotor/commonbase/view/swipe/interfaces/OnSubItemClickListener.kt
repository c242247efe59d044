package com.selvotor.commonbase.view.swipe.interfaces

import android.view.View

/** A click on a row inside a group (a branch within an area), with the row's data. */
interface OnSubItemClickListener {
    fun onSubItemClick(view: View?, data: Any?)
}

/** The same listener under its other name. */
typealias SubItemClickListener = OnSubItemClickListener
