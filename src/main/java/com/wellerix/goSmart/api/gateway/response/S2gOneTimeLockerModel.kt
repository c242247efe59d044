/*
 * Holds one one-time locker order parsed by Gson from the JSON keys in its annotations. It is
 * Serializable, so it can be passed between components. getUnlockModel turns it into the unlock
 * screen's model.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.s2g.locker.OneTimeUnlockActivity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class S2gOneTimeLockerModel(
    @SerializedName("orderNo")
    val orderNo: Int?,
    @SerializedName("plateNo")
    val plateNo: String?,
    @SerializedName("expireTime")
    val expireTime: Long?,
    @SerializedName("carBrand")
    val carBrand: String?,
    @SerializedName("carSeries")
    val carSeries: String?,
    @SerializedName("externalOrderNo")
    val externalOrderNo: String?,
    @SerializedName("returnParkingLotName")
    val returnParkingLotName: String?,
    @SerializedName("rentEnd")
    val rentEnd: Long?,
    @SerializedName("carPic")
    val carPic: String?,
) : Serializable {

    /**
     * orderNo is passed as text, or as null when absent. returnParkingLotName, rentEnd and
     * carBrand are not carried over.
     */
    fun getUnlockModel(): OneTimeUnlockActivity.OneTimeUnlockModel = OneTimeUnlockActivity.OneTimeUnlockModel(
        orderNo?.toString(),
        externalOrderNo,
        plateNo,
        carSeries,
        expireTime,
        carPic
    )
}
