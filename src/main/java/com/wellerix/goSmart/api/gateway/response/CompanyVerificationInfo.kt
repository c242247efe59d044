/*
 * Holds a company's verification details read from JSON, with an optional nested stored-account
 * model.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, so readers must handle partially filled responses, including a missing
 * storedAccount.
 */
data class CompanyVerificationInfo(
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("cityId")
    val cityId: Int?,
    @SerializedName("areaId")
    val areaId: Int?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("contactTel")
    val contactTel: String?,
    @SerializedName("storedAccount")
    val storedAccount: CompanyVerificationStoreAccountModel?
)
