/*
 * Serializable Gson-bound wrapper around a single nullable url string.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Photo(
    @SerializedName("url")
    val url: String?
) : Serializable
