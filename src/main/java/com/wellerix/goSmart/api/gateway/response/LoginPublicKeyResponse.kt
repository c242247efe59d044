package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * Login public key response
 */
data class LoginPublicKeyResponse(
    @SerializedName("publicKey")
    val publicKey: String?
)
