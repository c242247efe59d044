/*
 * Gson model of a response with three FeatureIcon lists, read from the JSON keys icons, hots and
 * banners.
 */
package com.wellerix.goSmart.model.banner

import com.google.gson.annotations.SerializedName

data class AreaIconResponse(
    @SerializedName("icons")
    val icons: ArrayList<FeatureIcon>,
    @SerializedName("hots")
    val hots: ArrayList<FeatureIcon>,
    @SerializedName("banners")
    val banners: ArrayList<FeatureIcon>
)
