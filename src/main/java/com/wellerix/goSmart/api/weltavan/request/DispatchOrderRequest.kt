/*
 * Top-level Gson body for placing an order, wrapping a DispatchOrder with the caller's userId,
 * accessToken and signature.
 */
package com.wellerix.goSmart.api.weltavan.request

import com.google.gson.annotations.SerializedName

/**
 * autoDispatch defaults to null, so callers may leave it out.
 */
data class DispatchOrderRequest(
    @SerializedName("UserId")
    val userId: String,
    @SerializedName("Order")
    val order: DispatchOrder,
    @SerializedName("AccessToken")
    val accessToken: String,
    @SerializedName("Signature")
    val signature: String,
    @SerializedName("AutoDispatch")
    val autoDispatch: AutoDispatch? = null
)
