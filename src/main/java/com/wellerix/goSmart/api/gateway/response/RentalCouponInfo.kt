/*
 * Holds a rental price breakdown that Gson fills from the named JSON keys. Every field is
 * nullable, so a key missing from the response stays null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of this object also serializes the coupon list, so PriceRentalCoupon must be
 * Serializable as well.
 */
data class RentalCouponInfo(
    @SerializedName("cashDiscountLimit")
    val cashDiscountLimit: Int?,
    @SerializedName("rentalCouponList")
    val rentalCouponList: ArrayList<PriceRentalCoupon>?,
    @SerializedName("totalCalendarPlusAmt")
    val totalCalendarPlusAmt: Int?,
    @SerializedName("totalCarModelPlusAmt")
    val totalCarModelPlusAmt: Int?,
    @SerializedName("totalCashDiscount")
    val totalCashDiscount: Int?,
    @SerializedName("totalDiscount")
    val totalDiscount: Int?,
    @SerializedName("totalPlusAmt")
    val totalPlusAmt: Int?,
    @SerializedName("totalRentalDiscount")
    val totalRentalDiscount: Int?
) : Serializable
