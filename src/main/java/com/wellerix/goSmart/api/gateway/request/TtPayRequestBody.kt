/*
 * Gson request body for paying an order with a prime, carrying the coupon choices, both amounts,
 * whether to remember the card and whether to use three-domain-secure verification.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Matches the cardKey body except that prime replaces cardKey and remember is added; only
 * frontendRedirectUrl is defaulted, so all other arguments are required.
 */
data class TtPayRequestBody (
    // 訂單優惠卷 (Optional)
    @SerializedName("couponSequenceId")
    val couponSequenceId: String?,
    @SerializedName("fleetId")
    val fleetId: Int,
    @SerializedName("frontendRedirectUrl")
    val frontendRedirectUrl: String = "https://www.rental.example/gogoPowerRanger",
    @SerializedName("jobId")
    val jobId: String,
    @SerializedName("memNo")
    val memNo: String,
    @SerializedName("orderNo")
    val orderNo : String,
    @SerializedName("payAmount")
    val payAmount: Int,
    @SerializedName("prime")
    val prime: String,
    // 帳戶優惠卷 (Optional)
    @SerializedName("sn")
    val sn: String?,
    @SerializedName("totalAmount")
    val totalAmount: Int,
    @SerializedName("unionNa")
    val unionNa: String,
    // 記住卡片
    @SerializedName("remember")
    val remember: Boolean,
    // 三方驗證
    @SerializedName("threeDomainSecure")
    val threeDomainSecure: Boolean
)
