/*
 * Holds a car pick-up request body for Gson, with the order number, the signature fields and the
 * car photos in one object.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * carPics and skipCarPics have no default and must be given, while appInfos gets a new AppInfo()
 * for each instance when omitted.
 */
data class PickUpCarRequest(
    @SerializedName("signature")
    val signature: String?,

    @SerializedName("useESign")
    val useESign: Boolean?,

    @SerializedName("loginId")
    val loginId: String?,

    @SerializedName("orderNo")
    val orderNo: String?,

    @SerializedName("carPics")
    val carPics: CarPics,

    @SerializedName("skipCarPics")
    val skipCarPics: Boolean,

    @SerializedName("appInfos")
    val appInfos: AppInfo = AppInfo()
)
