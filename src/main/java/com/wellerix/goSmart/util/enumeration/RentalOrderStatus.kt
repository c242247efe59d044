package com.wellerix.goSmart.util.enumeration

/**
 * A rental order's status (RentalOrder/RentalOrderDetail.status): being processed, reserved (10, the
 * "order ready" code RentalOrderDetail.isOrderReady tests), renting, returned with the bill open,
 * returned, cancelled.
 */
enum class RentalOrderStatus(val serverValue: Int) {
    InProgress(0),
    Reserved(10),
    CarRenting(20),
    ReturnNotFinish(30),
    Return(40),
    Cancel(90);

    companion object {
        @JvmStatic
        fun fromServerValue(value: Int?): RentalOrderStatus? = entries.firstOrNull { it.serverValue == value }

        @JvmStatic
        fun getRentalOrderStatus(value: Int?): RentalOrderStatus? = fromServerValue(value)
    }
}
