package com.selvotor.commonbase.view.swipe.interfaces

import android.view.View

/**
 * A click on a list item or filter option, with the item. Versions of the app name the callback
 * onFilterClick or onItemClick; onItemClick passes through to onFilterClick, which an
 * implementation (or a lambda) gives.
 */
fun interface OnFilterClickListener {
    fun onFilterClick(view: View?, data: Any?)

    fun onItemClick(view: View?, item: Any?): Unit = onFilterClick(view, item)
}
