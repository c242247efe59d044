/*
 * Reports a car-rental search page analytics event when a request error reaches otherDo, sending
 * default values: first-time flag true, zero available coupons and an empty coupon name list.
 */
package com.wellerix.goSmart.landing.home

import android.os.Bundle
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.selvotor.commonbase.api.ApiErrorHandler

class CarRentalSearchErrorCallback : ApiErrorHandler() {
    override fun otherDo(e: Throwable) {
        LocationApplication.getInstance2().trackSensorsEventWithBundle(SensorsEvent.CarRental_Search_Page, Bundle().apply {
            putBoolean("\$is_first_time", true)
            putInt("sr_coupon_available", 0)
            putStringArrayList("sr_coupon_available_name", arrayListOf())
        })
    }
}
