/*
 * Describes one dated price entry mapped by Gson. Because it implements Serializable, instances
 * can pass through Java object serialization.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PriceDateList(
    @SerializedName("date") val date: Long,
    @SerializedName("calendarType") val calendarType: String,
    @SerializedName("originalPrice") val originalPrice: Int,
    @SerializedName("summerFee") val summerFee: Int,
    @SerializedName("isSpecial") val isSpecial: Boolean

) : Serializable
