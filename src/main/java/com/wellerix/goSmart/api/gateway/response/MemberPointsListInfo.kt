/*
 * Paging data for a member points list: the returned page, its size, and the page and record
 * totals.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class MemberPointsListInfo(
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("pageSize")
    val pageSize: Int?,
    @SerializedName("totalPages")
    val totalPages: Int?,
    @SerializedName("totalRecords")
    val totalRecords: Int?
)
