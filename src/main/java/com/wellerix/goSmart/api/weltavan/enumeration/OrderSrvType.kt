package com.wellerix.goSmart.api.weltavan.enumeration

/** The service of a dispatch order (Vehicle's SrvType): called now or booked ahead. */
enum class OrderSrvType(val value: Int) {
    Instant(0),
    Booking(1),
    Unknown(-1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): OrderSrvType = values().firstOrNull { it.value == value } ?: Unknown
    }
}
