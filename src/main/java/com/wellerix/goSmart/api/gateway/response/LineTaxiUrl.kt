/*
 * Gson-mapped reply holding one nullable url field.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class LineTaxiUrl(
    @SerializedName("url") val url: String?
)
