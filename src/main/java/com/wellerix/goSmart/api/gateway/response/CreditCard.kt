/*
 * Gson holder for one saved card, which can also be written with Java serialization.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All three fields are declared non-null, and isDefault flags the default card.
 */
data class CreditCard(
    @SerializedName("serialNo")
    val serialNo: String,
    @SerializedName("carNo")
    val carNo: String,
    @SerializedName("isDefault")
    val isDefault: Boolean
) : Serializable
