/*
 * Holds an accessory total with its itemised lines, parsed by Gson and passable between components
 * as Serializable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Accessory(
    @SerializedName("totalPrice")
    val totalPrice: Int,
    @SerializedName("accessories")
    val accessories: ArrayList<AccessoryPrice>?
) :
    Serializable
