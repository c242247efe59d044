/*
 * Holds server-sent settings that Gson reads from a JSON object, each PascalCase key mapped to a
 * camelCase property by its SerializedName annotation.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other response classes here, it is not Serializable, and only myTabPublishMsg is
 * declared nullable.
 */
data class Param(
    @SerializedName("DispatchQuery")
    val dispatchQuery: Int,
    @SerializedName("DispatchQueryState1")
    val dispatchQueryState1: Int,
    @SerializedName("MessageToIVECheck")
    val messageToIVECheck: Int,
    @SerializedName("BookingJobETATitle")
    val bookingJobETATitle: String,
    @SerializedName("ElderlyCardOn")
    val elderlyCardOn: Boolean,
    @SerializedName("NoticeApproachDistanceA")
    val noticeApproachDistanceA: Int,
    @SerializedName("NoticeApproachDistanceI")
    val noticeApproachDistanceI: Int,
    @SerializedName("MaxFavoriteAddr")
    val maxFavoriteAddr: Int,
    @SerializedName("TMBeaconCheck")
    val tMBeaconCheck: Boolean,
    @SerializedName("OrderCompApiTimeout")
    val orderCompApiTimeout: Int,
    @SerializedName("MyTabPublishMsg")
    val myTabPublishMsg: String?
)
