/*
 * Names a car and its series ids, with equality keyed on the name.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ChargingSupportCarModel constructor(
    @SerializedName("carName")
    val carName: String?,
    @SerializedName("carSeriesId")
    val carSeriesId: ArrayList<String>?,
) {
    override fun equals(other: Any?): Boolean {
        // A null or empty carName never equals anything, not even the same object, so such entries
        // are never merged as duplicates.
        return other is ChargingSupportCarModel && carName?.isNotEmpty() == true && carName == other.carName
    }

    override fun hashCode(): Int {
        // Hashes only carName, which keeps it consistent with equals.
        return carName?.hashCode() ?: 0
    }
}
