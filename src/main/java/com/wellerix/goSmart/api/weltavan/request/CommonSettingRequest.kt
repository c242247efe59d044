/*
 * Signed body for the common-settings call, which TtService builds with the "Settings" tag.
 */
package com.wellerix.goSmart.api.weltavan.request

import com.google.gson.annotations.SerializedName

data class CommonSettingRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("AccessToken") val accessToken: String,
    @SerializedName("Signature") val signature: String
)
