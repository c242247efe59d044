/*
 * Holds a company's VAT number and name as Gson reads them from JSON.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class Company(
    @SerializedName("vatNumber")
    val vatNumber: String,

    @SerializedName("companyName")
    val companyName: String
)
