/*
 * Gson-mapped, Java-serializable pair of a fee string and a float quantity, each null when absent
 * from the JSON.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProduceCouponEligibleDetailModel(
  @SerializedName("eligibleFee") val eligibleFee: String?,
  @SerializedName("quantity") val quantity: Float?
) : Serializable
