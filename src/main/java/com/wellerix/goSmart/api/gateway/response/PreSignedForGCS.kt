/*
 * Carries an upload target mapped by Gson: a file id, an upload URL and a key, each of them
 * nullable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class PreSignedForGCS(
    @SerializedName("fileId") val fileId: Int?,
    @SerializedName("uploadUrl") val uploadUrl: String?,
    @SerializedName("key") val key: String?
)
