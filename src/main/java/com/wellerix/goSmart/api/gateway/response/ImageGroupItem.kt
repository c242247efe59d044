/*
 * Serializable Gson model of an image URL and its tag, with checks matching the tag against fixed
 * labels.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

data class ImageGroupItem(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("tag") val tag: String?
) : Serializable {
    /**
     * Lowercases the tag with the root locale and compares it to a fixed label; a null tag gives
     * false.
     */
    fun isCarEnter(): Boolean {
        return tag?.lowercase(Locale.ROOT) == "車輛入口"
    }

    /**
     * Same match as isCarEnter, against another label.
     */
    fun isPeopleEnter(): Boolean {
        return tag?.lowercase(Locale.ROOT) == "行人入口"
    }
}
