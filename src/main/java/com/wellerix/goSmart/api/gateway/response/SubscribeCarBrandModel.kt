/*
 * Gson mapping of a car brand with all fields nullable; the JSON key brandCode is stored in the
 * property carModelCode.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SubscribeCarBrandModel(
    @SerializedName("brandCode")
    val carModelCode: String?,
    @SerializedName("brandName")
    val brandName: String?,
    @SerializedName("brandNameEn")
    val brandNameEn: String?,
    @SerializedName("logoImgUrl")
    val logoImgUrl: String?,
    @SerializedName("carImgUrl")
    val carImgUrl: String?
)
