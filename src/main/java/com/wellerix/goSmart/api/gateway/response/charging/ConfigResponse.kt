/*
 * Holds remark strings for the user's car, defaulting to an empty list.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

data class ConfigResponse constructor(
    @SerializedName("myCarRemark")
    val myCarRemark: List<String> = ArrayList(),
)
