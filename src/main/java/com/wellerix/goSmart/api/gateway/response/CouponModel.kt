/*
 * Sorts member coupons so that available ones come first. Ties are broken by end time, then by
 * discount.
 */
package com.wellerix.goSmart.api.gateway.response

// The coupons the gateway lists, as MemberCoupon holds them.
typealias CouponModel = MemberCoupon

/**
 * Equal coupons tie. If only one is available, it goes first; otherwise both go to comparatorEnd.
 */
val couponComparator = Comparator<MemberCoupon> { a, b ->
    if (a == b) {
        return@Comparator 0
    } else {
        val aAvailable = a.available
        val bAvailable = b.available

        return@Comparator if (aAvailable && bAvailable) {
            comparatorEnd(a, b)
        } else when {
            aAvailable -> {
                -1
            }
            bAvailable -> {
                1
            }
            else -> comparatorEnd(a, b)
        }
    }
}

/**
 * A coupon with no endTime sorts before one that has it, and two without endTime tie. Earlier end
 * times come first. For equal end times, the larger discountValue leads: 300 before 100, since 100
 * − 300 < 0.
 */
private fun comparatorEnd(a: MemberCoupon?, b: MemberCoupon?) : Int {
    (a?.endTime)?.let { aEndTime ->
        (b?.endTime)?.let { bEndTime ->
            return if (aEndTime == bEndTime) {
                if (a.discountValue == b.discountValue) {
                    0
                } else {
                    b.discountValue - a.discountValue
                }
            } else
                if (aEndTime - bEndTime > 0) 1 else -1
        }
        return 1
    }
    return if (b?.endTime == null) 0 else -1
}
