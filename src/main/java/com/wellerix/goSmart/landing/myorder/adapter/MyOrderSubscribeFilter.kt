package com.wellerix.goSmart.landing.myorder.adapter

import app.order.filter.OrderSearchFilter

/**
 * The subscription contract list's filters (MyOrderSubscribeFragment); statusArray is sent as
 * contractStatuses, and an empty list asks for every contract.
 */
enum class MyOrderSubscribeFilter(private val data: OrderSearchFilter) {
    All(OrderSearchFilter("全部訂單", "ALL", emptyList<String>()));

    fun getData(): OrderSearchFilter = data
}
