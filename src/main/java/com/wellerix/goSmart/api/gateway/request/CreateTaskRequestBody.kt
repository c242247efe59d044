/*
 * Task creation body carrying a coordinate pair and an address, where zip, DestAddressKey and
 * couponCode may be null.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Gender defaults to 1 when callers leave it out.
 */
data class CreateTaskRequestBody(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("zip") val zip: Int?,
    @SerializedName("address") val address: String,
    @SerializedName("DestAddressKey") val DestAddressKey: String?,
    @SerializedName("couponCode") val couponCode: String?,
    @SerializedName("gender") val gender: Int = 1,
)
