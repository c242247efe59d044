package com.wellerix.goSmart.landing.myorder.adapter

import com.wellerix.goSmart.api.gateway.response.charging.YesOrderStatus
import com.wellerix.goSmart.util.enumeration.RentalOrderStatus

/**
 * The status label of an order in the my-orders lists and details. The texts are the filter tabs'
 * names (OrderListS2gFragment, OrderListChargingFragment); S2G orders map by their statusGroup
 * ("UPCOMING", "UNFINISHED", "HISTORY"), rental orders by RentalOrderStatus, charging orders by
 * YesOrderStatus.
 */
enum class MyOrderStatusType(val text: String) {
    ReadyToStart("即將開始"),
    NotFinished("未結案"),
    History("過往歷史"),
    PendingPay("待付款"),
    PendingBilling("待結算"),
    Complete("付款完成");

    companion object {
        /** An unknown or missing group is shown as history. */
        @JvmStatic
        fun fromStatusGroup(statusGroup: String?): MyOrderStatusType = when (statusGroup) {
            "UPCOMING" -> ReadyToStart
            "UNFINISHED" -> NotFinished
            else -> History
        }

        @JvmStatic
        fun fromRentalOrderStatus(status: RentalOrderStatus?): MyOrderStatusType? = when (status) {
            RentalOrderStatus.InProgress, RentalOrderStatus.Reserved -> ReadyToStart
            RentalOrderStatus.CarRenting, RentalOrderStatus.ReturnNotFinish -> NotFinished
            RentalOrderStatus.Return, RentalOrderStatus.Cancel -> History
            null -> null
        }

        @JvmStatic
        fun fromRentalStatus(status: RentalOrderStatus?): MyOrderStatusType? = fromRentalOrderStatus(status)

        @JvmStatic
        fun getType(status: RentalOrderStatus?): MyOrderStatusType = fromRentalOrderStatus(status) ?: History

        /** Charging orders: the three billing states; any other state is still running. */
        @JvmStatic
        fun fromChargingStatus(status: YesOrderStatus?): MyOrderStatusType = when (status) {
            YesOrderStatus.PendingPay -> PendingPay
            YesOrderStatus.PendingBilling -> PendingBilling
            YesOrderStatus.Complete -> Complete
            else -> NotFinished
        }

        @JvmStatic
        fun fromStatus(status: YesOrderStatus?): MyOrderStatusType = fromChargingStatus(status)
    }
}
