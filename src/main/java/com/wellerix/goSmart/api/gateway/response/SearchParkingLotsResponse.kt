/*
 * Wraps the gateway's parking-lot search results; the list may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SearchParkingLotsResponse(
    @SerializedName("list")
    val list: List<SearchParkingLotsModel>?
)
