/*
 * Paging request with offset, limit and an isAppear flag, all required and without defaults.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class GetNewsListRequest(
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("isAppear")
    val isAppear: Boolean
)
