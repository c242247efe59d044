/*
 * Groups the photo data nested under returnCarPics in the car status. Every field is nullable, so
 * a group missing from the JSON arrives as null rather than as an empty list.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class S2GStatusCarInfoReturnCarPic(
        @SerializedName("parkingGrid")
        val parkingGrid: String?,
        @SerializedName("exterior")
        val exterior: ArrayList<String>?,
        @SerializedName("damage")
        val damage: ArrayList<String>?,
        @SerializedName("interior")
        val interior: CarPicInterior?
) : Serializable
