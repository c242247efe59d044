/*
 * Carries a dispatch query as a Gson-serialized body, and each property goes out under the JSON
 * key named in its @SerializedName.
 */
package com.wellerix.goSmart.api.weltavan.request

import com.google.gson.annotations.SerializedName

/**
 * Only the credentials and the flag are required; lat, lng and appVersion default to null, and a
 * default Gson setup leaves null fields out of the JSON.
 */
data class DispatchQueryRequest (
    @SerializedName("UserId")
    val userId: String,
    @SerializedName("AccessToken")
    val accessToken: String,
    @SerializedName("Signature")
    val signature: String,
    @SerializedName("NotConvTraState9")
    val notConvTraState9: Boolean,
    @SerializedName("Lat")
    val lat: Float? = null,
    @SerializedName("Lng")
    val lng: Float? = null,
    @SerializedName("Appversion")
    val appVersion: String? = null
)
