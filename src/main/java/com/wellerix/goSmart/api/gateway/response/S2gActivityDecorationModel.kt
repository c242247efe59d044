/*
 * Holds one optional image URL per corner of the CardWithDecoration layout, read from matching
 * JSON keys; any corner may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class S2gActivityDecorationModel(
    @SerializedName("topLeft")
    val topLeft: String?,
    @SerializedName("topRight")
    val topRight: String?,
    @SerializedName("bottomLeft")
    val bottomLeft: String?,
    @SerializedName("bottomRight")
    val bottomRight: String?
) : Serializable
