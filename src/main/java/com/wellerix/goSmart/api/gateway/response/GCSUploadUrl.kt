/*
 * One upload target pairing a file name and media type with its signed URL.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class GCSUploadUrl(
    @SerializedName("fileName")
    val fileName: String?,
    @SerializedName("mediaType")
    val mediaType: String?,
    @SerializedName("signedUrl")
    val signedUrl: String?
)
