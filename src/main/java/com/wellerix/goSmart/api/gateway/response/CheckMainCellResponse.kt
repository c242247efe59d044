/*
 * Holds the nullable providers string list that Gson reads from a JSON response.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class CheckMainCellResponse(
    @SerializedName("providers")
    val providers: ArrayList<String>?
)
