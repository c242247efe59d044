/*
 * Gson fills the station group's text and image URLs; each URL pairs with a mutable Bitmap and
 * done flag in the body.
 */
package com.wellerix.goSmart.api.gateway.response

import android.graphics.Bitmap

import com.google.gson.annotations.SerializedName

data class S2gStationMarker(
    @SerializedName("groupId")
    val groupId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("markerCheckedImgUrl")
    val markerCheckedImgUrl: String?,
    @SerializedName("markerUncheckedImgUrl")
    val markerUncheckedImgUrl: String?,
    @SerializedName("pointImgUrl")
    val pointImgUrl: String?,
    @SerializedName("description")
    val description: String?
) {
    /**
     * Body properties stay out of equals, hashCode and copy, so copies start without Bitmaps.
     */
    var markerCheckedImg: Bitmap? = null
    var markerCheckedImgDone = false

    var markerUncheckedImg: Bitmap? = null
    var markerUncheckedImgDone = false

    var pointImg: Bitmap? = null
    var pointImgDone = false
}
