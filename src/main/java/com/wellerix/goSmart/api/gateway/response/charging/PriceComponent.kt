/*
 * Gson-mapped tariff price entry whose raw type string is turned into a PriceComponentType on each
 * read, ignoring case.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PriceComponent(
    @SerializedName("type")
    private val _type: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("vat")
    val vat: Double?,
    @SerializedName("stepSize")
    val stepSize: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("restrictions")
    val restrictions: Restrictions?
) : Serializable{

    /**
     * Scans the enum for a serverValue equal to _type ignoring case; a type string that no
     * constant matches gives UNKNOWN.
     */
    val priceType: PriceComponentType
        get() = PriceComponentType.values().firstOrNull { it.serverValue.equals(_type, true) } ?: PriceComponentType.UNKNOWN
}
