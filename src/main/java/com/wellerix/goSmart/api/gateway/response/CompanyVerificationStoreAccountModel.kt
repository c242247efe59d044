/*
 * Nested stored-account data: a nullable miles flag and a nullable integer balance read from JSON.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class CompanyVerificationStoreAccountModel(
    @SerializedName("hasLovesMiles")
    val hasLovesMiles: Boolean?,
    @SerializedName("balance")
    val balance: Int?
)
