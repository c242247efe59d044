/*
 * Gson request body for paying an order with a card referenced by cardKey. The JSON keys come from
 * the SerializedName annotations, so property names can change without changing the wire format.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Only frontendRedirectUrl has a default, so every other field must be passed; couponSequenceId
 * and sn accept null, and payAmount and totalAmount are separate Int values the caller fills in.
 */
data class TtPayByCardRequestBody (
    @SerializedName("cardKey")
    val cardKey: String,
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
    @SerializedName("sn")
    val sn: String?,
    @SerializedName("totalAmount")
    val totalAmount: Int,
    @SerializedName("unionNa")
    val unionNa: String,
    // 三方驗證
    @SerializedName("threeDomainSecure")
    val threeDomainSecure: Boolean
)
