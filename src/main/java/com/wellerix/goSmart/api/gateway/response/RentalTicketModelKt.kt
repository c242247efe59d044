/*
 * Builds a comparator that sorts rental tickets with available ones first, then freebies, then the
 * earlier available date, then the coupon number. Each step breaks ties left by the step before
 * it. When a value is missing, the first argument is checked before the second, so whichever side
 * lacks it first sorts ahead. For example, a ticket with a null availability sorts before the
 * other ticket even if that ticket is available.
 */
@file:JvmName("RentalTicketModelKt")

package com.wellerix.goSmart.api.gateway.response

/**
 * The getter creates a new comparator object on every access.
 */
val ticketComparator: Comparator<RentalTicketModel> get() {
    return object : Comparator<RentalTicketModel> {
        override fun compare(prev: RentalTicketModel?, next: RentalTicketModel?): Int {
            val prevAvailable = prev?.buCalculate?.available ?: return -1
            val nextAvailable = next?.buCalculate?.available ?: return 1

            return if (!prevAvailable && nextAvailable) 1 else
                if (prevAvailable && !nextAvailable) -1 else {
                    val prevFreebie = prev.offlineCoupon?.freebie == true
                    val nextFreebie = next.offlineCoupon?.freebie == true

                    if (!prevFreebie && nextFreebie) 1 else
                        if (prevFreebie && !nextFreebie) -1 else {
                            val prevDate = prev.offlineCoupon?.availableDate ?: return -1
                            val nextDate = next.offlineCoupon?.availableDate ?: return 1

                            when {
                                prevDate == nextDate -> {
                                    val prevNo = prev.offlineCoupon?.couponNo
                                        ?: return -1
                                    val nextNo = next.offlineCoupon?.couponNo
                                        ?: return 1
                                    prevNo.compareTo(nextNo)
                                }
                                (prevDate - nextDate > 0L) -> 1
                                else -> -1
                            }
                        }
                }

        }
    }
}
