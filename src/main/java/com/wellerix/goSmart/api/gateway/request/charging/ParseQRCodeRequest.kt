/*
 * Carries a QR code's text, which may be null, under the JSON key content.
 */
package com.wellerix.goSmart.api.gateway.request.charging

import com.google.gson.annotations.SerializedName

data class ParseQRCodeRequest(
    @SerializedName("content")
    val content: String?
)
