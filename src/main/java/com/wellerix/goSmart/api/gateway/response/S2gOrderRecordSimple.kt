/*
 * Gson maps one order record from the server into this class. Getters then turn its raw fields
 * into display strings, a single amount, a status filter and a one-time unlock model. As a
 * BaseOrder it reports the CarShare item type and uses orderNo as its real id. Each getter
 * computes its value on every read instead of caching it.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.landing.myorder.adapter.MyOrderItemType
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.s2g.locker.OneTimeUnlockActivity
import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class S2gOrderRecordSimple(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("externalOrderNo")
    val externalOrderNo: String?,
    @SerializedName("bizType")
    val bizType: String?,
    @SerializedName("total")
    private val total: Int?,
    @SerializedName("payAmount")
    private val payAmount: Int?,
    @SerializedName("bookingTime")
    val bookingTime: Long?,
    @SerializedName("plateNo")
    val plateNo: String?,
    @SerializedName("carSeries")
    val carSeries: String?,
    @SerializedName("reservationStart")
    val reservationStart: Long?,
    @SerializedName("reservationEnd")
    val reservationEnd: Long?,
    @SerializedName("parkingLotNameStart")
    val parkingLotNameStart: String?,
    @SerializedName("status")
    var status: Int,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("statusGroup")
    val statusGroup: String?,
    @SerializedName("oneTimeLocker")
    val oneTimeLocker: Boolean?
) : Serializable, BaseOrder {

    /**
     * The date label comes from bookingTime, not from reservationStart.
     */
    override fun getDateLableString(): String = bookingTimeDisplayString

    val bookingTimeDisplayString: String
        get() {
            // A null timestamp, or a null result from the formatter, gives an empty string, so
            // callers never get null.
            return if (bookingTime == null) {
                ""
            } else {
                DateUtils.formatDate(bookingTime) ?: ""
            }
        }

    val reservationStartDisplayString: String
        get() {
            return if (reservationStart == null) {
                ""
            } else {
                DateUtils.formatSlashDateTime(reservationStart) ?: ""
            }
        }

    val orderAmt: Int?
        get() {
            // total wins whenever it is non-null, and payAmount is used only as a fallback. For
            // example, total=0 with payAmount=500 gives 0.
            return total ?: payAmount
        }

    override val itemType: Int
        get() = MyOrderItemType.CarShare.type

    /**
     * The filter comes from the text statusGroup, not from the numeric status.
     */
    val mySearchFilter: MyOrderStatusType
        get() = MyOrderStatusType.fromStatusGroup(statusGroup)

    override fun getRealOrderId(): String = orderNo

    /**
     * Builds a new model on each read from this record's order numbers, plate and car series,
     * passing null for the last two arguments.
     */
    val unlockModel: OneTimeUnlockActivity.OneTimeUnlockModel
        get() = OneTimeUnlockActivity.OneTimeUnlockModel(orderNo, externalOrderNo, plateNo, carSeries, null, null)
}
