/*
 * Gson-mapped body that wraps a list of order ids, serialized as a JSON array under orderIdList.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class TtOrderDetailRequestBody(
    @SerializedName("orderIdList") val orderIdList: ArrayList<String>
)
