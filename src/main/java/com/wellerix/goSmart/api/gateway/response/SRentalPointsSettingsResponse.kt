/*
 * Two nullable Boolean flags; null means the JSON key was absent or null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SRentalPointsSettingsResponse(
    @SerializedName("useEnabled") val useEnabled: Boolean?,
    @SerializedName("issueEnabled") val issueEnabled: Boolean?
)
