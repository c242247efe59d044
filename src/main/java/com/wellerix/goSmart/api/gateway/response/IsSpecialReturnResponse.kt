/*
 * Server reply on whether a parking return is special, carrying the lot id and type, current car
 * status, a message and a redirect URL.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * Only isSpecialReturn and parkingLotId are non-nullable; callers must null-check the rest.
 */
data class IsSpecialReturnResponse(@SerializedName("isSpecialReturn") val isSpecialReturn: Boolean,
                                   @SerializedName("parkingLotId") val parkingLotId: Int,
                                   @SerializedName("parkingLotType") val parkingLotType: String?,
                                   @SerializedName("currentStatusRes") val currentStatusRes: CurrentCar?,
                                   @SerializedName("msg") val msg: String?,
                                   @SerializedName("redirectUrl") val redirectUrl: String?
)
