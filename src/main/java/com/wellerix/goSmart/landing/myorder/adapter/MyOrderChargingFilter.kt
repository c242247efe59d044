package com.wellerix.goSmart.landing.myorder.adapter

import app.order.filter.OrderSearchFilter

/** The charging order list's filters; the value is the status sent to the server (OrderListChargingFragment). */
enum class MyOrderChargingFilter(private val data: OrderSearchFilter) {
    All(OrderSearchFilter("全部訂單", "All", emptyList<String>())),
    PendingPay(OrderSearchFilter("待付款", "PendingPay", emptyList<String>())),
    PendingBilling(OrderSearchFilter("待結算", "PendingBilling", emptyList<String>())),
    Complete(OrderSearchFilter("付款完成", "Complete", emptyList<String>()));

    fun getData(): OrderSearchFilter = data
}
