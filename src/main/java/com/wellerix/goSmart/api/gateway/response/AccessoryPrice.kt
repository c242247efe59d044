/*
 * Holds one parsed accessory line, with unit price, quantity, line price and code.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccessoryPrice(
    @SerializedName("name") val name: String,
    @SerializedName("unitPrice") val unitPrice: Int,
    @SerializedName("qty") val qty: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("code") val code: String
) : Serializable {
    /**
     * Returns the server's price field as it is, not recomputed from unitPrice times qty.
     */
    fun getSubTotalPrice(): Int {
        return price
    }
}
