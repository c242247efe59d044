package com.wellerix.goSmart.util.enumeration

/** The business a payment is for: car sharing, the app's own orders (rental), unpaid bills (LanneTra). */
enum class PaymentBizType(val serverValue: String) {
    S2G("S2G"),
    GoSmart("GOSMART"),
    LanneTra("LANNETRA")
}
