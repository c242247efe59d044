/*
 * Wraps the two parking-lot lists the gateway returns, favorites under "myFav" and recent ones
 * under "recent"; either list may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class S2gFavoriteResponse(
    @SerializedName("myFav") val myFavorites:ArrayList<S2gFavoriteParkingLot>?,
    @SerializedName("recent") val recent:ArrayList<S2gFavoriteParkingLot>?
)
