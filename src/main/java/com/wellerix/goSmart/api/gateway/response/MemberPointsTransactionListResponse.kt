/*
 * Holds one page of points transactions from the server, together with that page's paging
 * information.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class MemberPointsTransactionListResponse (
    @SerializedName("pageData")
    val pageData: ArrayList<MemberPointsTransaction>?,
    @SerializedName("pageInfo")
    val pageInfo: MemberPointsListInfo?
)
