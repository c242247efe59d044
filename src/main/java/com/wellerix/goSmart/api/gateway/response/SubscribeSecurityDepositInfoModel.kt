/*
 * Holds a subscription's security-deposit details as Gson reads them from JSON. Each property is
 * bound to the key named in its SerializedName annotation, so renaming a Kotlin property leaves
 * the JSON mapping unchanged.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null. Only
 * securityDeposit is readable from outside; the private fields still count in equals, hashCode and
 * toString, and copy can still set them.
 */
data class SubscribeSecurityDepositInfoModel(
    @SerializedName("securityDeposit")
    val securityDeposit: Int?,
    @SerializedName("realSecurityDeposit")
    private val realSecurityDeposit: Int?,
    @SerializedName("paidSecurityDeposit")
    private val paidSecurityDeposit: Int?,
    @SerializedName("unpaidSecurityDeposit")
    private val unpaidSecurityDeposit: Int?,
    @SerializedName("securityDepositDate")
    private val securityDepositDate: Long?,
    @SerializedName("refundSecurityDepositDate")
    private val refundSecurityDepositDate: Long?,
    @SerializedName("refundSecurityDepositRequestDate")
    private val refundSecurityDepositRequestDate: Long?,
    @SerializedName("refundSecurityDeposit")
    private val refundSecurityDeposit: Int?,
    @SerializedName("isManualRefundSecurityDeposit")
    private val isManualRefundSecurityDeposit: Boolean?,
    @SerializedName("manualRefundStatus")
    private val manualRefundStatus: String?,
    @SerializedName("manualRefundUpdater")
    private val manualRefundUpdater: String?,
    @SerializedName("manualRefundUpdateDate")
    private val manualRefundUpdateDate: Long?,
    @SerializedName("totalSecurityDeposit")
    private val totalSecurityDeposit: Int?,
)
