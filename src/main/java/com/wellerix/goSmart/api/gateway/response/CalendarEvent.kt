/*
 * Describes one calendar event with title, content, start and end strings, a minimum hour count, a
 * region list and a reminder, all read by Gson.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and start and end stay raw strings here, so callers must parse them
 * and handle absent keys arriving as null.
 */
data class CalendarEvent(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("start")
    val start: String?,
    @SerializedName("end")
    val end: String?,
    @SerializedName("hourAtLeast")
    val hourAtLeast: Int?,
    @SerializedName("geoRegions")
    val geoRegions: ArrayList<String>?,
    @SerializedName("remind")
    val remind: String?,
)
