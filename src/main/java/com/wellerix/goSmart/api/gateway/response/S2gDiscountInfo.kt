/*
 * Describes one discount from the gateway: a label, a description and an integer value, each
 * possibly absent.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class S2gDiscountInfo(
    @SerializedName("label") val label:String?,
    @SerializedName("description") val description:String?,
    @SerializedName("value") val value:Int?
):Serializable
