/*
 * Pairs a type string with a custom name, both nullable, as read by Gson from JSON.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class CadCustomParamModel(
    @SerializedName("type")
    var type: String?,
    @SerializedName("customName")
    var customName: String?,
)
