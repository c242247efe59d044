/*
 * Gson maps the from, to, isSameDay, days and hours keys onto this immutable value, which
 * implements java.io.Serializable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DateTimeInfo(
    @SerializedName("from")
    val from: Long,
    @SerializedName("to")
    val to: Long,
    @SerializedName("isSameDay")
    val isSameDay: Boolean,
    @SerializedName("days")
    val days: Int,
    @SerializedName("hours")
    val hours: Int
): Serializable
