/*
 * Separator heading row in the coupon activity list, reported as item type 103.
 */
package com.wellerix.goSmart.model.config

import adapter.ListItem

/**
 * 優惠活動列表的分界標題
 */
data class CouponActivitySeparator(
    val title: String
) : ListItem{
    override val itemType get() = 103
}
