/*
 * Groups a car's picture sets parsed by Gson: interior and parking as nested objects, the rest as
 * string lists, all nullable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The nested types are Serializable too, so the whole tree serializes together.
 */
data class CarPicModel(
    @SerializedName("interior")
    val interior:CarPicInterior?,

    @SerializedName("exterior")
    val exterior:ArrayList<String>?,

    @SerializedName("damages")
    val damages:ArrayList<String>?,

    @SerializedName("parking")
    val parking:CarPicParking?,

    @SerializedName("roadView")
    val roadView:ArrayList<String>?
) : Serializable
