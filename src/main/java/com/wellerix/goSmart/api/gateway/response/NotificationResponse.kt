/*
 * Wraps the notifications that Gson reads from the response's "list" key.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("list")
    val list: ArrayList<Notification>,
)
