/*
 * Carries only the optional reminder text from a one-time locker reply.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class S2gOneTimeLockerResponse(
    @SerializedName("reminder")
    val reminder: String?,
) {
}
