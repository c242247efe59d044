/*
 * Interior picture entries parsed by Gson; every field is nullable, and Serializable lets
 * instances pass through Java serialization.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CarPicInterior(
    @SerializedName("fuelCard")
    val fuelCard:String?,

    @SerializedName("carKey")
    val carKey:String?,

    @SerializedName("frontSeat")
    val frontSeat:String?,

    @SerializedName("backSeat")
    val backSeat:String?
) : Serializable
