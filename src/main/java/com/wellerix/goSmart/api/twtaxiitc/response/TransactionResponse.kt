/*
 * Wraps a response whose DATA field holds JSON text. The first call to isSuccess or errorMessage
 * parses that text into a TransactionResult and stores it in dataResult, so later calls reuse it.
 */
package com.wellerix.goSmart.api.twtaxiitc.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class TransactionResponse(
    @SerializedName("ENCRYPTION") val encryption: String,
    @SerializedName("FORMAT") val format: Int,
    @SerializedName("DATA") val data: String,
    var dataResult: TransactionResult?
) {

    private fun parseData() {
        // Parses only once, so a dataResult passed to the constructor is never replaced.
        if (dataResult == null) {
            val type = object : TypeToken<TransactionResult>() {}.type
            dataResult = Gson().fromJson(data, type)
        }
    }

    fun isSuccess(): Boolean {
        parseData()
        return dataResult?.result == 1
    }

    fun errorMessage(): String? {
        parseData()
        return dataResult?.reason
    }
}
