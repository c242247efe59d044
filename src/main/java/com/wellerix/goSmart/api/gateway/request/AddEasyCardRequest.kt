/*
 * Gson body naming a card by name and public code, optionally marking it default.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class AddEasyCardRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("publicCode")
    val publicCode: String,
    @SerializedName("setDefault")
    val setDefault: Boolean
)
