/*
 * Gift package creation body whose only field, source, defaults to GOSMART.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class CreateGiftPackageRequest(
    @SerializedName("source") val source: String = "GOSMART"
)
