/*
 * Gson fills these nullable fields from one place photo JSON object; keys missing from the JSON
 * stay null.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName

data class PlacePhoto(
    @SerializedName("height")
    val height: Int?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("photo_reference")
    val photoReference: String?,
    @SerializedName("html_attributions")
    val htmlAttributions: ArrayList<String>?,
)
