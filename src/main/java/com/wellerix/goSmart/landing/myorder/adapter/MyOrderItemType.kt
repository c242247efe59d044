package com.wellerix.goSmart.landing.myorder.adapter

/** The item (view) types of the my-orders lists: a date row and one card per kind of order. */
enum class MyOrderItemType(val type: Int) {
    Date(0),
    Rental(1),
    DesignatedDriver(2),
    TwTaxi(3),
    CarShare(4),
    Charging(5),
    Subscribe(6)
}
