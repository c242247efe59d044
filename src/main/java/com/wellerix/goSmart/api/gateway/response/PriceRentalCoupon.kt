/*
 * Holds one coupon record that Gson parses from JSON, with each property bound to the key in its
 * @SerializedName, so a Kotlin property can be renamed while the JSON key stays fixed. Every
 * property is nullable, so a missing or null key leaves that value null and callers must check it.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Equality and hashCode compare all 22 properties; useDate and useDeadline arrive as Long values
 * while saleDate is a String, so the dates need separate handling.
 */
data class PriceRentalCoupon(
  @SerializedName("available") val available: Boolean?,
  @SerializedName("calendarPlusAmt") val calendarPlusAmt: Int?,
  @SerializedName("carModelPlusAmt") val carModelPlusAmt: Int?,
  @SerializedName("cashDiscount") val cashDiscount: Int?,
  @SerializedName("couponDenomination") val couponDenomination: Int?,
  @SerializedName("couponNoAuto") val couponNoAuto: String?,
  @SerializedName("couponSaleAmt") val couponSaleAmt: Int?,
  @SerializedName("giftSts") val giftSts: Boolean?,
  @SerializedName("holidayPlusAmt") val holidayPlusAmt: Int?,
  @SerializedName("hourQty") val hourQty: Int?,
  @SerializedName("plusAmt") val plusAmt: Int?,
  @SerializedName("reimburseStatus") val reimburseStatus: Int?,
  @SerializedName("remark") val remark: String?,
  @SerializedName("rentalDiscount") val rentalDiscount: Int?,
  @SerializedName("saleDate") val saleDate: String?,
  @SerializedName("ticketSource") val ticketSource: String?,
  @SerializedName("ticketType") val ticketType: String?,
  @SerializedName("totalDiscount") val totalDiscount: Int?,
  @SerializedName("totalPlusAmt") val totalPlusAmt: Int?,
  @SerializedName("useDate") val useDate: Long?,
  @SerializedName("useDeadline") val useDeadline: Long?,
  @SerializedName("usedHourQty") val usedHourQty: Int?
) : Serializable
