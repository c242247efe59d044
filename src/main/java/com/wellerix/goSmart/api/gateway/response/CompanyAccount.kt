/*
 * Holds a nullable company name and id from JSON; being Serializable lets instances pass through
 * Java serialization.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CompanyAccount(
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("companyId")
    val companyId: String?
): Serializable
