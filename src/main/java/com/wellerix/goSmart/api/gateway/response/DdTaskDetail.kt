/*
 * Gson fills this task detail from JSON, with most fields nullable. Computed properties turn the
 * nullable timestamps into display strings through DateUtils, falling back to "-" when a timestamp
 * is absent. They also turn the nullable amounts into Ints that default to zero.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName

data class DdTaskDetail(
    @SerializedName("taskId")
    val taskId: Int,
    @SerializedName("couponCode")
    val couponCode: String?,
    @SerializedName("taskState")
    val taskState: Int,
    @SerializedName("taskMsg")
    val taskMsg: String,
    @SerializedName("createDatetime")
    val createDatetime: Long?,
    @SerializedName("taskNo")
    val taskNo: String?,
    @SerializedName("destAddressKey")
    val destAddressKey: String?,
    @SerializedName("payAmount")
    val payAmount: Int?,
    @SerializedName("couponName")
    val couponName: String?,
    @SerializedName("couponDescription")
    val couponDescription: String?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("finishTime")
    val finishTime: Long?,
    @SerializedName("addrKey")
    val addrKey: String?
){
    val createDateDisplayString: String
        get() {
            return createDatetime?.let {
                // The smart-cast createDatetime is the same value as it. The !! throws a
                // NullPointerException if DateUtils.formatDate returns null for a present
                // timestamp.
                DateUtils.formatDate(createDatetime)!!
            } ?: "-"
        }
    val createTimeDisplayString: String
        get() {
            return createDatetime?.let {
                DateUtils.formatHourMinute(createDatetime)!!
            } ?: "-"
        }
    val createDateTimeDisplayString: String
        get() {
            return createDatetime?.let {
                DateUtils.formatSlashDateTime(it)!!
            } ?: "-"
        }

    /**
     * Uses the same fallback as the create strings: a null finishTime shows "-".
     */
    val finishDateTimeDisplayString: String
        get() {
            return finishTime?.let {
                DateUtils.formatSlashDateTime(it)!!
            } ?: "-"
        }

    val price: Int
        get() {
            return payAmount?:0
        }

    val couponDiscount: Int
        get() {
            return discount?:0
        }

    /**
     * Sums the defaulted amounts, so payAmount 250 and discount 50 give 300, and both null give 0.
     */
    val totalAmount: Int
        get() {
            return (price + couponDiscount)
        }
}
