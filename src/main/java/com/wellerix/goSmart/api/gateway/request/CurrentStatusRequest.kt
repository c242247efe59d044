/*
 * Status query body whose single companyId field may be null.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class CurrentStatusRequest(
    @SerializedName("companyId") val companyId: String?
)
