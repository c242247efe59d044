/*
 * Body for a rental demand at one station, serialized by Gson under the keys shown; pickUpDate and
 * returnDate are Long values, and only remark may be null.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class RentalDemandRequest(
    @SerializedName("stationCode")
    val stationCode: String,
    @SerializedName("pickUpDate")
    val pickUpDate: Long,
    @SerializedName("returnDate")
    val returnDate: Long,
    @SerializedName("acctName")
    val acctName: String,
    @SerializedName("mainTel")
    val mainTel: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("pid")
    val pid: String,
    @SerializedName("remark")
    val remark: String?
)
