package com.wellerix.goSmart.api.gateway.response.charging

import com.wellerix.goSmart.R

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
    Unknown("");

    /** The page the charging home opens for an order in this state; a completed order is no current order. */
    val uiStatus: UiOrderStatus
        get() = when (this) {
            Pending, PreStart -> UiOrderStatus.Preparing
            Charging, PreStop -> UiOrderStatus.Charging
            PendingBilling -> UiOrderStatus.ChargingDone
            PendingPay -> UiOrderStatus.NotPay
            Invalid -> UiOrderStatus.Error
            Complete, Unknown -> UiOrderStatus.Unknown
        }

    /** A session still charging (or stopping), which the live observe screen follows rather than the detail. */
    fun isCharging(): Boolean = uiStatus == UiOrderStatus.Charging

    /** The result page's image: paid, still to bill or pay, or failed. */
    val payResultRes: Int
        get() = when (this) {
            Complete -> R.drawable.img_pay_done_gs
            Invalid -> R.drawable.img_pay_error_gs
            else -> R.drawable.img_pay_notyet_gs
        }

    /** The state as the order detail names it. */
    fun getString(): String = when (this) {
        Pending, PreStart -> "準備中"
        Charging -> "充電中"
        PreStop -> "停止中"
        PendingBilling -> "待結算"
        PendingPay -> "待付款"
        Complete -> "已完成"
        Invalid -> "訂單異常"
        Unknown -> "--"
    }
}
