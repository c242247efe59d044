/*
 * Request body naming, under the JSON key cardKey, the stored card to remove.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class RemoveCreditCardRequestBody(
    @SerializedName("cardKey")
    val cardKey: String
)
