/*
 * Holds nullable accident loss figures from the server; the accessors turn missing values into
 * safe defaults.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccidentPriceInfo(
    @SerializedName("returnNego")
    val returnNego: String?,
    @SerializedName("aRCarLossAmt")
    val aRCarLossAmt: Int?,
    @SerializedName("carLossAmt")
    val carLossAmt: Int?,
    @SerializedName("aRBizLossAmt")
    val aRBizLossAmt: Int?,
    @SerializedName("bizLossDay")
    val bizLossDay: Int?,
    @SerializedName("bizLossAmt")
    val bizLossAmt: Int?,
    @SerializedName("remark")
    val remark: String?
) : Serializable {
    /**
     * A null bizLossAmt becomes 0, so callers can add the result without null checks.
     */
    fun getBizLossAmount(): Int {
        return bizLossAmt ?: 0
    }

    fun getCarLossAmount(): Int {
        return carLossAmt ?: 0
    }

    /**
     * True only for exactly "Y"; null, "y" or any other value gives false.
     */
    fun isNegotiation(): Boolean {
        return "Y" == returnNego
    }
}
