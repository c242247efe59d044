/*
 * Describes one parking grid with its connectors and status. It derives the car models the grid
 * supports by merging the lists from all of its connectors.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ParkingGridModel(
    @SerializedName("numberIsVisible")
    val numberIsVisible: Boolean?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("connectors")
    val connectors: ArrayList<ConnectorModel>?,
    @SerializedName("status")
    private val status: Int?, // 停車格狀態 1.空閒
) : Serializable {

    /**
     * Transient, so Gson and Java serialization skip this cache, and it is null again after each
     * read.
     */
    @Transient
    private var _supportCarModels: List<ChargingSupportCarModel>? = null
    /**
     * The set removes duplicate models across connectors. The result is cached only when
     * non-empty, so an empty result is rebuilt on every access.
     */
    val supportCarModels: List<ChargingSupportCarModel> get() {
        if (_supportCarModels == null) {
            val supportList = mutableSetOf<ChargingSupportCarModel>()
            connectors?.forEach {
                supportList.addAll(it.supportCarModels)
            }
            supportList.toList().let {
                if (it.isNotEmpty()) {
                    _supportCarModels = it
                }
            }
            if (_supportCarModels == null) return emptyList()
        }
        return _supportCarModels!!
    }

    fun isFree(): Boolean {
        // Only status 1 counts as free; a null status or any other value does not.
        return status == 1
    }
}
