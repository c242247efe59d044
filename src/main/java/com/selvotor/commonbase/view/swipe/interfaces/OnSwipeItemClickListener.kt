package com.selvotor.commonbase.view.swipe.interfaces

/** A page in a swiped pager that reacts when its tab is tapped again or the pager asks it to reload. */
interface OnSwipeItemClickListener {
    fun onReselected() {}

    fun refresh() {}
}
