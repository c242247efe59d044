/*
 * Request body pairing a card id with a name; both are non-null and required.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ModifyEasyCardRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
