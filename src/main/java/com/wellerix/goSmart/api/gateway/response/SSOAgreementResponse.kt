/*
 * Holds agreement details decoded by Gson: HTML and text URLs, id, name, version and creation and
 * update times, all kept as unparsed nullable strings, and the class is Java-serializable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SSOAgreementResponse(
    @SerializedName("agreementHtmlUrl") val agreementHtmlUrl: String?,
    @SerializedName("agreementTextUrl") val agreementTextUrl: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("version") val version: String?,
    @SerializedName("name") val name: String?,
) : Serializable
