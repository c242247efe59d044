/*
 * Gson maps a place search reply onto this holder, with results as PlaceModel items and
 * nextPageToken carrying the paging value.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName

data class PlaceResponse(
    @SerializedName("html_attributions")
    val htmlAttributions: ArrayList<Any>?,
    @SerializedName("next_page_token")
    val nextPageToken: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("results")
    val results: ArrayList<PlaceModel>?
)
