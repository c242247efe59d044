/*
 * Describes one feature icon mapped by Gson from the annotated JSON keys; only id and shortName
 * are declared non-null, all other fields are nullable.
 */
package com.wellerix.goSmart.model.banner

import com.google.gson.annotations.SerializedName

data class FeatureIcon(
    @SerializedName("id") val id: Int,
    @SerializedName("thumbImg") val thumbImg: String?,
    @SerializedName("shortName") val shortName: String,
    @SerializedName("badgeStr") val badgeStr: String?,
    @SerializedName("bannerImg") val bannerImg: String?,
    @SerializedName("area") val area: Int?,
    @SerializedName("action") val action: String?
)
