/*
 * Gson model of one transaction record with upper-case JSON keys; payType defaults to 47, cs to an
 * empty string, and message and reserve1 may be null.
 */
package com.wellerix.goSmart.api.twtaxiitc.request

import com.google.gson.annotations.SerializedName

data class Transaction(
        @SerializedName("TRANSACTION_NO")
        val transactionNo: String,
        @SerializedName("RESULT")
        val result: Int,
        @SerializedName("PAY_TYPE")
        val payType: Int = 47,
        @SerializedName("AMOUNT")
        val amount: Int,
        @SerializedName("MEM_NO")
        val memNo: String,
        @SerializedName("ACCOUNT")
        val account: String,
        @SerializedName("TIME_STAMP")
        val timestamp: Long,
        @SerializedName("CODE")
        val code: String,
        @SerializedName("MESSAGE")
        val message: String?,
        @SerializedName("Reserve1")
        val reserve1: String?,
        @SerializedName("CS")
        val cs: String = ""
)
