package com.wellerix.goSmart.util.enumeration

/**
 * The business a payment belongs to, sent when asking which payment methods it offers.
 */
enum class PaymentBizType(val serverValue: String) {
    S2G("S2G"),
    GoSmart("GOSMART"),
    LanneTra("LANNETRA")
}
