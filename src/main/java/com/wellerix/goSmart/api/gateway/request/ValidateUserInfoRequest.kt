/*
 * JSON body of identity fields to validate; every field may be null, and the id type is read only
 * through an enum lookup.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ValidateUserInfoRequest(
    @SerializedName("nationalCode")
    val nationalCode: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("idNumber")
    val idNumber: String?,
    @SerializedName("idType")
    private val _idType: String?
) {
    fun getIdType(): IdCardType? {
        // Compares the raw id type to enum constant names ignoring case, so "abc" finds ABC; a
        // null or unmatched value yields null.
        return IdCardType.entries.toTypedArray().firstOrNull {
            it.name.equals(_idType, ignoreCase = true)
        }
    }
}
