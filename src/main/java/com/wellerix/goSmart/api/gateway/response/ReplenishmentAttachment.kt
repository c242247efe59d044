/*
 * Describes an attachment by URL and file-type string, and decides whether it can be displayed as
 * an image.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReplenishmentAttachment(
    @SerializedName("url")
    val url: String?,
    @SerializedName("type")
    val type: String?
): Serializable {

    fun isImage(): Boolean {
        val type = this.type

        // A null or empty URL is never treated as an image, whatever the type says.
        if (this.url.isNullOrEmpty()) return false

        // The match ignores case, so "PNG" counts; a null type gives false.
        return when (type?.lowercase()) {
            "jpg", "jpeg", "gif", "png" -> true
            else -> false
        }
    }
}
