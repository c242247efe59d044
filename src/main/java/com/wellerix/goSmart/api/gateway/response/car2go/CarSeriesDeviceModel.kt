/*
 * Serializable Gson model of one device entry.
 */
package com.wellerix.goSmart.api.gateway.response.car2go

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only the first element of values decides whether the tips response keeps this device.
 */
data class CarSeriesDeviceModel(
    @SerializedName("name")
    val name: String?,
    @SerializedName("values")
    val values: ArrayList<String>?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("description")
    val description: String?
) : Serializable
