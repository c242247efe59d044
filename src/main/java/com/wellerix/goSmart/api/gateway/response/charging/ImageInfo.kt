/*
 * Gson-mapped image entry that pairs a tag with an image URL; both may be null.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ImageInfo(
    @SerializedName("tag") val tag: String?,
    @SerializedName("imageUrl") val imageUrl: String?,


    ) : Serializable
