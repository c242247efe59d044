/*
 * Gson-mapped option entry whose fields cover every V4 filter group; the raw size and type codes
 * stay private and are turned into enum values on each read.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SearchCarOptionsV4Item(
    @SerializedName("carSize") private val _carSize: String?,
    @SerializedName("carSizeDesc") val carSizeDesc: String?,
    @SerializedName("fuelLow") val fuelLow: Float?,
    @SerializedName("fuelHigh") val fuelHigh: Float?,
    @SerializedName("carType") private val _carType: Int?,
    @SerializedName("carTypeDesc") val carTypeDesc: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("brandName") val brandName: String?,
    @SerializedName("carName") val carName: String?,
    @SerializedName("picUrl") val picUrl: String?,
    @SerializedName("promotionCarsId") val promotionCarsId: Int?,
    @SerializedName("promotionName") val promotionName: String?,
    @SerializedName("parkingLotType") val parkingLotType: String?,
    @SerializedName("parkingLotTypeDesc") val parkingLotTypeDesc: String?
) {
    val carSize: SearchOptionCarSizeEnum?
        get() {
            // Matches serverValue ignoring case; a code that matches no entry gives null.
            return SearchOptionCarSizeEnum.values().find {
                it.serverValue.equals(_carSize, true)
            }
        }

    val carType: SearchOptionCarTypeEnum?
        get() {
            // Needs an exact Int match on serverValue; a code that matches no entry gives null.
            return SearchOptionCarTypeEnum.values().find {
                it.serverValue == _carType
            }
        }
}
