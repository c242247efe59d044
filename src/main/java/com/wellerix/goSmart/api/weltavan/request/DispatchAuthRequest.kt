/*
 * Gson body for an authentication call; companyId and serviceToken take their default values when
 * callers omit them.
 */
package com.wellerix.goSmart.api.weltavan.request

import com.google.gson.annotations.SerializedName

data class DispatchAuthRequest(
    @SerializedName("CompanyId")
    val companyId: Int = 58,
    @SerializedName("ServiceToken")
    val serviceToken: String = "YOUR_SERVICE_TOKEN",
    @SerializedName("Signature")
    val signature: String,
    @SerializedName("UserId")
    val userId: String,
)
