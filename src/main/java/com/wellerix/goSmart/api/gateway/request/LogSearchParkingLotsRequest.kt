/*
 * Log request pairing the searched keyword, which may be null, with its parking-lot and place
 * matches and their click flags.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class LogSearchParkingLotsRequest(
    @SerializedName("keyword")
    var keyword: String?,
    @SerializedName("parkingLotMatch")
    var parkingLotMatch: List<LogSearchParkingLotMatch>,
    @SerializedName("googlePlaceMatch")
    var googlePlaceMatch: List<LogSearchGooglePlaceMatch>
)
