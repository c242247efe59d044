/*
 * Gson model wrapping the single certificate string from the gateway response.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class CertificateResponse(
    @SerializedName("certificate") val certificate: String
)
