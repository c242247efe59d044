/*
 * Request body wrapping a non-null list of parking lot IDs.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class S2gFavoriteRequest(
    @SerializedName("parkingLotIds") val parkingLotIds: ArrayList<Int>
)
