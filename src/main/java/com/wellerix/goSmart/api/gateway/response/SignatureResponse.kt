/*
 * Carries an electronic signature's hash and its URL as returned by the gateway; either may be
 * null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SignatureResponse(
    @SerializedName("electronicSignatureHash")
    val electronicSignatureHash: String?,
    @SerializedName("electronicSignatureUrl")
    val electronicSignatureUrl: String?
)
