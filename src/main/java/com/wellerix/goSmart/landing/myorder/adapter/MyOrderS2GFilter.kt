package com.wellerix.goSmart.landing.myorder.adapter

import app.order.filter.OrderSearchFilter

/**
 * The car-sharing order list's filters (MyOrderS2gFragment); statusArray is sent as
 * orderStatusGroups, and an empty list asks for every order.
 */
enum class MyOrderS2GFilter(private val data: OrderSearchFilter) {
    All(OrderSearchFilter("全部訂單", "ALL", emptyList<String>()));

    fun getData(): OrderSearchFilter = data
}
