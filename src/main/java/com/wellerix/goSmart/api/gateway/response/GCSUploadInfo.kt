/*
 * Gson-parsed upload targets split into private and public lists, either possibly null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class GCSUploadInfo(
    @SerializedName("privateUrls")
    val privateUrls: ArrayList<GCSUploadUrl>?,
    @SerializedName("publicUrls")
    val publicUrls: ArrayList<GCSUploadUrl>?
)
