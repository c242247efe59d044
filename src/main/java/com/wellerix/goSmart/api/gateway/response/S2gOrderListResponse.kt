/*
 * A single Gson-parsed page of simple order records plus the server's total record count, either
 * of which may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class S2gOrderListResponse(
    @SerializedName("orderRecords")
    val orderRecords: ArrayList<S2gOrderRecordSimple>?,
    @SerializedName("totalRecords")
    val totalRecords: Int?
)
