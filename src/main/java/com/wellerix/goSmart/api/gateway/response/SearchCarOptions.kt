/*
 * Gson-mapped search options that group cars by power type; getElectric merges the electric,
 * hybrid and phev groups into one list, while gasoline is exposed unchanged.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SearchCarOptions(
    @SerializedName("electric") private val _electric: ArrayList<CarsConfig>?,
    @SerializedName("gasoline") val gasoline: ArrayList<CarsConfig>?,
    @SerializedName("hybrid") private val hybrid: ArrayList<CarsConfig>?,
    @SerializedName("phev") private val phev: ArrayList<CarsConfig>?,
) {
    private var realElectric: ArrayList<CarsConfig>? = null

    // Electric, hybrid and plug-in hybrid cars are all listed as electric
    fun getElectric(): ArrayList<CarsConfig> {
        return realElectric ?: run {
            // The order is electric, then hybrid, then phev, and a null group adds nothing, so 2
            // electric, a null hybrid and 1 phev give 3 items.
            val local = ArrayList<CarsConfig>()
            local.addAll(_electric ?: arrayListOf())
            local.addAll(hybrid ?: arrayListOf())
            local.addAll(phev ?: arrayListOf())
            local
        }
    }
}
