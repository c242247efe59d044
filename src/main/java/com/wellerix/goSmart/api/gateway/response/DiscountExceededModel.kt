/*
 * Gson-mapped, Serializable pair of a discount type and its description; either may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DiscountExceededModel(

    @SerializedName("type")
    val type: String?,
    @SerializedName("desc")
    val desc:String?
):Serializable
