/*
 * Describes a parking floor and its grid entries, and lazily collects the distinct car models they
 * support.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FloorModel(
    @SerializedName("floor")
    val floor: String?,
    @SerializedName("numbers")
    val numbers: ArrayList<ParkingGridModel>?,
) : Serializable {

    @Transient
    private var _supportCarModels: List<ChargingSupportCarModel>? = null

    val supportCarModels: List<ChargingSupportCarModel>
        get() {
            if (this._supportCarModels == null) {
                // toSet removes duplicates by equals and keeps first-seen order. Null numbers give
                // an empty list, which is not cached and so is rebuilt on every access.
                val models = this.numbers
                    ?.flatMap { it.supportCarModels }
                    ?.toSet()
                    ?.toList()
                    .orEmpty()
                // Only cache a non-empty result
                if (models.isNotEmpty()) {
                    this._supportCarModels = models
                }
            }
            return this._supportCarModels ?: emptyList()
        }
}
