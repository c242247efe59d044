package com.wellerix.goSmart.api.gateway.response.charging

/**
 * A charging order's state as the charging API's status gives it (compared ignoring case): from
 * pending through charging to billing, payment and completion.
 */
enum class YesOrderStatus(val serverValue: String) {
    Pending("PENDING"),
    PreStart("PRE_START"),
    Charging("CHARGING"),
    PreStop("PRE_STOP"),
    PendingBilling("PENDING_BILLING"),
    PendingPay("PENDING_PAY"),
    Complete("COMPLETE"),
    Invalid("INVALID"),
    Unknown("")
}
