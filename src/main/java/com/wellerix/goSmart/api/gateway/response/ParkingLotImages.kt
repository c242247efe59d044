/*
 * Pairs the four marker image URLs from the JSON with the bitmaps loaded from them and a
 * completion flag for each image.
 */
package com.wellerix.goSmart.api.gateway.response

import android.graphics.Bitmap

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ParkingLotImages(
    @SerializedName("markerCheckedImgUrl")
    var markerCheckedImgUrl:String?,
    @SerializedName("markerUncheckedImgUrl")
    var markerUncheckedImgUrl:String?,
    @SerializedName("pointImgUrl")
    var pointImgUrl:String?,
    @SerializedName("markerMiniImgUrl")
    var markerMiniImgUrl:String?
): Serializable {
    constructor(): this(null, null, null, null)

    /**
     * Transient bitmaps are skipped by Java serialization and Gson, so a restored or parsed copy
     * has null bitmaps.
     */
    @Transient var checkedImage:Bitmap? = null
    @Transient var uncheckedImage:Bitmap? = null
    @Transient var miniImage:Bitmap? = null
    @Transient var pointImage:Bitmap? = null

    /**
     * Body properties sit outside the data-class constructor, so equals, hashCode and copy ignore
     * them.
     */
    var checkedImageDone = false
    var uncheckedImageDone = false
    var miniImageDone = false
    var pointImageDone = false
}
