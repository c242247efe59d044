/*
 * Gson payload pairing a matched parking-lot id with whether it was clicked.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class LogSearchParkingLotMatch(
    @SerializedName("id")
    var id: Int,
    @SerializedName("click")
    var click: Boolean
)
