/*
 * Gson-mapped time span with a description; start and end stay unparsed strings, and any field may
 * be null.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HourDetail(
    @SerializedName("desc") val desc: String?,
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
) : Serializable
