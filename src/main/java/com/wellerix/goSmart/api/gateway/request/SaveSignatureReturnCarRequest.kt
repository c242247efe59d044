/*
 * Pairs a required bio token with a required order number when saving a return-car signature.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class SaveSignatureReturnCarRequest(
    @SerializedName("bioToken")
    val bioToken: String,
    @SerializedName("orderNo")
    val orderNo: String
)
