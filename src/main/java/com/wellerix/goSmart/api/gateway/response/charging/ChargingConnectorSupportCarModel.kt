/*
 * Gson model pairing a connector type with the car series listed for it.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

data class ChargingConnectorSupportCarModel(
    @SerializedName("connectorType")
    val connectorType: String?,
    @SerializedName("carSeries")
    val carSeries: ArrayList<String>?
)
