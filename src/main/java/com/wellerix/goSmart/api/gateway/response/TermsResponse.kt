/*
 * Maps the JSON key "list" to a list of Terms.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TermsResponse(
    @SerializedName("list")
    val list : ArrayList<Terms>
) {
}
