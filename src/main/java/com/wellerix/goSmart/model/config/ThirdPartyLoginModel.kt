/*
 * Gson-mapped setting for one third-party login option: its ThirdPartyLoginType, enable flag,
 * index and outerBrowser flag.
 */
package com.wellerix.goSmart.model.config

import com.google.gson.annotations.SerializedName

data class ThirdPartyLoginModel(
    @SerializedName("type")
    val type: ThirdPartyLoginType,
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("index")
    val index: Int,
    @SerializedName("outerBrowser")
    val outerBrowser: Boolean
)
