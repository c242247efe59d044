/*
 * Gson request body carrying two required flags, doOcr and doDetect, neither with a default.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class CardRecognitionRequest(
    @SerializedName("doOcr") val doOcr: Boolean,
    @SerializedName("doDetect") val doDetect: Boolean
)
