/*
 * Holds the inputs of an order calculation as a single object that Gson turns into JSON, with each
 * property mapped by @SerializedName to a key of the same spelling. It carries only data, with no
 * checks, defaults or conversions, so callers must supply consistent values themselves.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and Gson by default leaves null properties out of its output, so
 * unset fields are absent rather than sent as null. The properties from noDuty onward are var and
 * can be changed after construction, while the earlier ones are fixed once built.
 */
data class OrderCalculationRequest(
    @SerializedName("fromStationCode")
    val fromStationCode: String?,
    @SerializedName("toStationCode")
    val toStationCode: String?,
    @SerializedName("from")
    val from: Long?,
    @SerializedName("to")
    val to: Long?,
    @SerializedName("carModelCode")
    val carModelCode: String?,
    @SerializedName("carLevel")
    val carLevel: Int?,
    @SerializedName("couponSequenceId")
    val couponSequenceId: String?,
    @SerializedName("accessories")
    val accessories: ArrayList<AccessoryRequest>?,

    @SerializedName("stimulusVoucher")
    val stimulusVoucher: StimulusVoucherRequest?,

    @SerializedName("noDuty")
    var noDuty: ArrayList<Int>?,

    @SerializedName("useYulonPoint")
    var useYulonPoint: Boolean?,

    @SerializedName("productCouponIDs")
    var productCouponIDs: ArrayList<Int>?,

    @SerializedName("premiumNoDuty")
    var premiumNoDuty: Boolean?,

    @SerializedName("isRocDriverLicense")
    var isRocDriverLicense: Boolean?,

    @SerializedName("nationalName")
    var nationalName: String?,

    @SerializedName("useCarUpgradeBenefit")
    var useCarUpgradeBenefit: Boolean?,

    @SerializedName("useNoDutyUpgradeBenefit")
    var useNoDutyUpgradeBenefit: Boolean?,

    @SerializedName("useSingleDayCouponBenefit")
    var useSingleDayCouponBenefit: Boolean?,

    @SerializedName("useEliteValetBenefit")
    var useEliteValetBenefit: Boolean?

) {

}
