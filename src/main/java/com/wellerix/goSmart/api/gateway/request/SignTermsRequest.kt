/*
 * Gson-mapped body that sends one integer id for the terms being signed.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class SignTermsRequest(
    @SerializedName("id") val id: Int
)
