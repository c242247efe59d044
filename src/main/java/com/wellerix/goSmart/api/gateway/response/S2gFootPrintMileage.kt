/*
 * Holds an accumulated mileage and a float prValue from the footprint response; either may be
 * missing.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class S2gFootPrintMileage(
    @SerializedName("accumulatedMileage") val accumulatedMileage:Int?,
    @SerializedName("prValue") val prValue:Float?
)
