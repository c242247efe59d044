/*
 * Holds a car-model count and a float prValue from the footprint response; both may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class S2gFootPrintCarModel(
    @SerializedName("carModelsCount") val carModelsCount:Int?,
    @SerializedName("prValue") val prValue:Float?
)
