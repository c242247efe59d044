/*
 * Gson model holding two nullable URL strings, "gosmartUrl" and "officialUrl".
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class HowCanIHelpResponse(
    @SerializedName("gosmartUrl") val gosmartUrl: String?,
    @SerializedName("officialUrl") val officialUrl: String?
)
