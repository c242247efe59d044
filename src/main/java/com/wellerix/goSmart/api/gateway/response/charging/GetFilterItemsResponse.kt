/*
 * Gson-mapped payload of charging filter options: price types, two operator brand lists that share
 * ChargerBrandModel, car series and connector-to-car mappings.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

/**
 * Every list defaults to null, so a key missing from the JSON leaves that list null.
 */
data class GetFilterItemsResponse(
    @SerializedName("priceTypes") val priceTypes: ArrayList<ChargingPriceModel>? = null,
    @SerializedName("cpos") val cpos: ArrayList<ChargerBrandModel>? = null,
    @SerializedName("contractorCpos") val contractorCpos: ArrayList<ChargerBrandModel>? = null,
    @SerializedName("carSeries") val carSeries: ArrayList<ChargingSupportCarModel>? = null,
    @SerializedName("connectorToCarSeries") val connectorToCarSeries: ArrayList<ChargingConnectorSupportCarModel>? = null

)
