/*
 * Gson-mapped tariff whose getters pick the charging rate, flat fee and hogging fee out of base
 * and cache each found entry in a private field; unit and isMultiRate read the same entries.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tariffs(
    @SerializedName("other")
    val other: ArrayList<PriceComponent>?,
    @SerializedName("base")
    val base: ArrayList<PriceComponent>?
) : Serializable {

    // Looked-up components are cached once found
    private var _chargingRate: PriceComponent? = null
    private var _flat: PriceComponent? = null
    private var _hogging: PriceComponent? = null

    val chargingRate: PriceComponent?
        get() {
            // A miss is not cached, so a null result rescans base on every read.
            if (_chargingRate == null) {
                _chargingRate = base?.firstOrNull { it.priceType == PriceComponentType.TIME || it.priceType == PriceComponentType.ENERGY }
            }
            return _chargingRate
        }
    val flat: PriceComponent?
        get() {
            if (_flat == null) {
                _flat = base?.firstOrNull { it.priceType == PriceComponentType.FLAT }
            }
            return _flat
        }
    val hogging: PriceComponent?
        get() {
            if (_hogging == null) {
                _hogging = base?.firstOrNull { it.priceType == PriceComponentType.PARKING_TIME }
            }
            return _hogging
        }

    /**
     * Only a TIME charging rate gives Hour; ENERGY, no rate or a null base give KWH.
     */
    val unit: RateUnitType
        get() = when (chargingRate?.priceType) {
            PriceComponentType.TIME -> RateUnitType.Hour
            else                    -> RateUnitType.KWH
        }

    /**
     * Uncached count of ENERGY and TIME entries: one of each gives 2, so true; a null base counts
     * as 0.
     */
    fun isMultiRate() = (base?.count { it.priceType == PriceComponentType.ENERGY || it.priceType == PriceComponentType.TIME } ?: 0) > 1
}
