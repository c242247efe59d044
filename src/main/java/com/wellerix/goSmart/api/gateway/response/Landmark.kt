/*
 * Holds a landmark deserialized by Gson from JSON fields, plus a display string derived from its
 * distance.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.extension.formatKilometers
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Landmark(
    @SerializedName("name")
    val name: String,
    @SerializedName("distance")
    val distance: Float,
    @SerializedName("category")
    private val category: String?
) : Serializable {
    /**
     * Computed on every read: a distance of 1.5 becomes 1500.0 before formatKilometers formats it.
     */
    val readableDistance: String
        get() = (distance * 1000).formatKilometers()
}
