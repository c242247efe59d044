/*
 * Wraps the single orderNo field, which defaults to null, as a Gson request body.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class PickUpDoneRequest(
    @SerializedName("orderNo")
    val orderNo: String? = null,
)
