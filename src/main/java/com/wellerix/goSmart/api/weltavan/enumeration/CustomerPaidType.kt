package com.wellerix.goSmart.api.weltavan.enumeration

/** How the rider pays the trip (Vehicle's CustPayType). */
enum class CustomerPaidType(val value: Int) {
    Cash(0),
    CreditCard(1),
    Unknown(-1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CustomerPaidType = values().firstOrNull { it.value == value } ?: Unknown
    }
}
