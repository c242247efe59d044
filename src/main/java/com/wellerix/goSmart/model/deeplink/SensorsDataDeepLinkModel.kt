/*
 * Holds deep-link parameters that Gson maps from snake_case JSON keys such as target_dest and
 * utm_source onto nullable fields, and every field defaults to null.
 */
package com.wellerix.goSmart.model.deeplink

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor that Gson
 * can call.
 */
data class SensorsDataDeepLinkModel(
    @SerializedName("target_dest")
    val targetDest: String? = null,
    @SerializedName("utm_source")
    val utmSource: String? = null,
    @SerializedName("utm_medium")
    val utmMedium: String? = null,
    @SerializedName("utm_campaign")
    val utmCampaign: String? = null,
    @SerializedName("utm_term")
    val utmTerm: String? = null,
    @SerializedName("utm_content")
    val utmContent: String? = null,
    @SerializedName("carCategoryTop")
    val carCategoryTop: String? = null,

)
