package com.selvotor.commonbase.view.swipe.interfaces

import android.view.View

/**
 * A click on a list item or filter option, with the item. Versions of the app name the callback
 * onFilterClick or onItemClick; each passes through to the other, so an implementation overrides
 * one of them and answers both.
 */
interface OnFilterClickListener {
    fun onFilterClick(view: View?, data: Any?): Unit = onItemClick(view, data)

    fun onItemClick(view: View?, item: Any?): Unit = onFilterClick(view, item)
}
