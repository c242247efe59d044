package com.wellerix.goSmart.landing.myorder.adapter

import app.order.filter.OrderSearchFilter

/** The rental order list's filters; the value is the status sent to the server (OrderListShortRentalFragment). */
enum class MyOrderSRentalFilter(private val data: OrderSearchFilter) {
    All(OrderSearchFilter("全部訂單", "ALL", emptyList<String>())),
    ReadyToStart(OrderSearchFilter("即將開始", "COMING", emptyList<String>())),
    NotFinished(OrderSearchFilter("未結案", "OPEN", emptyList<String>())),
    History(OrderSearchFilter("過往歷史", "CLOSE", emptyList<String>()));

    fun getData(): OrderSearchFilter = data
}
