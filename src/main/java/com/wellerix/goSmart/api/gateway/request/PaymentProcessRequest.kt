/*
 * Holds the fields of a payment request as a data class whose Gson @SerializedName keys match each
 * property name exactly.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a caller can pass only the fields one payment needs: amount
 * starts at 0, remember and useReward at false, and the rest at null.
 */
data class PaymentProcessRequest(
    @SerializedName("companyId")
    val companyId: String? = null,

    @SerializedName("cardKey")
    val cardKey: String? = null,

    @SerializedName("orderNo")
    val orderNo: String? = null,

    @SerializedName("amount")
    val amount: Int = 0,

    @SerializedName("payFor")
    val payFor: String? = null,

    @SerializedName("frontendRedirectUrl")
    val frontendRedirectUrl: String? = null,

    @SerializedName("paymentType")
    val paymentType: String? = null,

    @SerializedName("additionalData")
    val additionalData: String? = null,

    @SerializedName("externalOrderNo")
    val externalOrderNo: String? = null,

    @SerializedName("prime")
    val prime: String? = null,

    @SerializedName("remember")
    val remember: Boolean = false,

    @SerializedName("useReward")
    val useReward: Boolean = false,

    @SerializedName("cardholder")
    val cardholder: CardHolder? = null


)
