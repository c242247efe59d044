/*
 * Gson-mapped time window for a price component, keeping start and end times as raw strings.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Restrictions(
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("endTime")
    val endTime: String?) : Serializable
