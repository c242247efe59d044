/*
 * Marks a coupon-type boundary as one entry in a ListItem list.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.util.enumeration.CouponType
import adapter.ListItem

data class CouponSeparator(val couponType: CouponType) : ListItem {
    /**
     * Every separator reports the same item type, whatever its couponType.
     */
    override val itemType get() = 100
}
