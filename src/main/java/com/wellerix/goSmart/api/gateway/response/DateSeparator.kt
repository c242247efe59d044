/*
 * Header row carrying a date within the order list.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.landing.myorder.adapter.MyOrderItemType

import adapter.ListItem

data class DateSeparator(val date: String) : ListItem {
    /**
     * Lets the adapter pick the date view.
     */
    override val itemType: Int
        get() = MyOrderItemType.Date.type
}
