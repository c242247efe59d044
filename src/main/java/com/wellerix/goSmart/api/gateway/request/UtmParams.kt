/*
 * JSON body carrying the three UTM tracking values; any of them may be null.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class UtmParams(
    @SerializedName("utmSource") val utmSource: String?,
    @SerializedName("utmMedium") val utmMedium: String?,
    @SerializedName("utmCampaign") val utmCampaign: String?
)
