package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * The defaults target WELLERIX NEWS notifications, so a no-argument instance is enough.
 */
data class ReadAllNotificationBody(

    @SerializedName("corporationEnum")
    val corporationEnum: String = "WELLERIX",

    @SerializedName("notifyCategory")
    val notifyCategory: String = "NEWS"

)
