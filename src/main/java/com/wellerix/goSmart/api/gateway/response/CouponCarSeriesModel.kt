/*
 * Car series entry that Gson reads from the id and description keys; either may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CouponCarSeriesModel(
    @SerializedName("id") val id: String?,
    @SerializedName("description") val description: String?
) : Serializable
