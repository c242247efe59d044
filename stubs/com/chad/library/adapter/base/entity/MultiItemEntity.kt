// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base, not served on Maven Central):
// only the members this app calls.
package com.chad.library.adapter.base.entity

/** A list item that names the view type it is shown with in a BaseMultiItemQuickAdapter. */
interface MultiItemEntity {
    val itemType: Int
}
