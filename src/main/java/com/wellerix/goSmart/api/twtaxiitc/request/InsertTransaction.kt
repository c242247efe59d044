/*
 * Gson request body for inserting a transaction; only data must be given, the other fields default
 * to 0, 1 and "GOS".
 */
package com.wellerix.goSmart.api.twtaxiitc.request

import com.google.gson.annotations.SerializedName

data class InsertTransaction(
        @SerializedName("ENCRYPTION")
        val encryption: Int = 0,
        @SerializedName("FORMAT")
        val format: Int = 1,
        @SerializedName("VAUCHER")
        val vaucher: String = "GOS",
        @SerializedName("DATA")
        val data: String
)
