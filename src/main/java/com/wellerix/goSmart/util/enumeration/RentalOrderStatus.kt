package com.wellerix.goSmart.util.enumeration

/**
 * Short-term rental order status as the server codes it; isOrderReady reads 10 as the reserved order.
 */
enum class RentalOrderStatus(val serverValue: Int) {
    InProgress(0),
    Reserved(10),
    CarRenting(20),
    ReturnNotFinish(30),
    Return(40),
    Cancel(99);

    companion object {
        /** Null for an unknown code. */
        @JvmStatic
        fun fromServerValue(value: Int?): RentalOrderStatus? = entries.firstOrNull { it.serverValue == value }

        @JvmStatic
        fun getRentalOrderStatus(value: Int?): RentalOrderStatus? = fromServerValue(value)
    }
}
