/*
 * Gson-mapped result of validating a user's mobile and ID numbers, with the raw ID type string
 * turned into an IdCardType on read.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.api.gateway.request.IdCardType
import com.google.gson.annotations.SerializedName

data class ValidateUserInfoResponse(
    @SerializedName("mobileNumberIsValid")
    val mobileNumberIsValid: Boolean?,
    @SerializedName("idNumberIsValid")
    val idNumberIsValid: Boolean?,
    @SerializedName("idType")
    private val _idType: String?,
) {
    val idType: IdCardType?
        get() {
        // Matches enum names ignoring case; a null or unknown string yields null.
        return IdCardType.values().firstOrNull { it.name.equals(_idType, ignoreCase = true) }
    }
}
