package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

// Car information
data class CarInfo(
    @SerializedName("mileage") val mileage: Int,
    @SerializedName("remark") val remark: String
) : Serializable
