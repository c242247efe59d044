/*
 * Holds date availability: a date list, a day count and the earliest pick-up time. Depart and
 * return slots are grouped in maps keyed by string.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class AvailableCarDate(
    @SerializedName("list")
    val list: ArrayList<String>?,
    @SerializedName("dayCount")
    val dayCount: Int,
    @SerializedName("earliestPickUpTime")
    val earliestPickUpTime: Long?,
    @SerializedName("departDateTimeSlots")
    val departDateTimeSlots: Map<String, ArrayList<AvailableSlotModel>>?,
    @SerializedName("returnDateTimeSlots")
    val returnDateTimeSlots: Map<String, ArrayList<AvailableSlotModel>>?,
)
