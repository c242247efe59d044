/*
 * Gson fills status, reason and reasonArray from JSON; each is nullable, so absent keys stay null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class DeletableAccountResponse(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("reasonArray")
    val reasonArray: ArrayList<String>?
)
