/*
 * Holds the address of one self check-in photo, possibly null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SelfCheckInPhoto(
    @SerializedName("url")
    val url: String?
)
