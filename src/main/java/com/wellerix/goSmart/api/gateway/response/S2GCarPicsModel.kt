/*
 * Gson-read model that pairs a list of car picture strings with a signature string, and either may
 * be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class S2GCarPicsModel(
    @SerializedName("carPics")
    val carPics: ArrayList<String>?,
    @SerializedName("signature")
    val signature: String?
) : Serializable
