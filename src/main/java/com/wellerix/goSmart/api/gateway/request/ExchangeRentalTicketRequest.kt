/*
 * Wraps one barcode string, which Gson serializes under the JSON key "barcode".
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ExchangeRentalTicketRequest(
    @SerializedName("barcode")
    val barcode: String
)
