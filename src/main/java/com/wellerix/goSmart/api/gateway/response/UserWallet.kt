package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

// Model class representing wallet information for a user
data class UserWallet(
    @SerializedName("yulonPoints")
    val yulonPoints: YulonPoints?
)
