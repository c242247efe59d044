/*
 * Holds calendar data parsed by Gson: lists of holiday strings, per-key lists of CalendarEvent for
 * blocked rentals and minimum rental hours, and an optional online rental day limit.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class CalendarModel(
    @SerializedName("normalHoliday") var normalHoliday: ArrayList<String>?,
    @SerializedName("wellerixFestival") var wellerixFestival: ArrayList<String>?,
    @SerializedName("abRentDisable") var abRentDisable: Map<String, ArrayList<CalendarEvent>>,
    @SerializedName("rentalHourAtLeast") var rentalHourAtLeast: Map<String, ArrayList<CalendarEvent>>,
    @SerializedName("onlineRentalDayLimit") var onlineRentalDayLimit: Int?
)
