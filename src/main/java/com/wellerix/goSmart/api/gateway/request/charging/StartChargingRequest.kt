package com.wellerix.goSmart.api.gateway.request.charging

import com.google.gson.annotations.SerializedName

/**
 * cpo is sent as "toPartyId" and cpoCountryCode as "toCountryCode"; companyId, plateNo,
 * applicableRuleId and userCouponId default to null.
 */
data class StartChargingRequest(
    @SerializedName("toPartyId")
    val cpo: String,
    @SerializedName("toCountryCode")
    val cpoCountryCode: String,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("chargerId")
    val chargerId: String,
    @SerializedName("connectorId")
    val connectorId: String,
    @SerializedName("usePoint")
    val usePoint: Boolean,
    @SerializedName("companyId")
    val companyId: String? = null,
    @SerializedName("plateNo")
    val plateNo: String? = null,
    @SerializedName("applicableRuleId")
    val applicableRuleId: String? = null,
    @SerializedName("userCouponId")
    val userCouponId: String? = null
)
