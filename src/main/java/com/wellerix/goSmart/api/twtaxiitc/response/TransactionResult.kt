/*
 * Holds the fields parsed from the DATA JSON. TransactionResponse treats a RESULT of 1 as success.
 */
package com.wellerix.goSmart.api.twtaxiitc.response

import com.google.gson.annotations.SerializedName

data class TransactionResult(
    @SerializedName("RESULT") val result: Int,
    @SerializedName("REASON") val reason: String?,
    @SerializedName("CS") val cs: String?,
    @SerializedName("ID") val id: String?
)
