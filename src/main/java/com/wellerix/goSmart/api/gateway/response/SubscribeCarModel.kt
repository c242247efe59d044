/*
 * Gson mapping of a car model, with an optional nested brand object.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SubscribeCarModel(
    @SerializedName("carModelCode")
    val carModelCode: String?,
    @SerializedName("carModelName")
    val carModelName: String?,
    @SerializedName("carBrand")
    val carBrand: SubscribeCarBrandModel?
)
