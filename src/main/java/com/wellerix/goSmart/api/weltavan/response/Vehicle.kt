/*
 * Holds one order decoded by Gson from JSON whose keys may be capitalized or camelCase, and adapts
 * it to the shared BaseOrder model. Raw numeric codes are stored as received and turned into enums
 * or display text only when a getter asks for them. Payment figures come from one of two sources.
 * When a transaction list is present, its amounts are summed. Otherwise the single paymentStatus
 * amount is used. Every date and time string is formatted by DateUtils from the same bookTimeUTCT
 * value.
 */
package com.wellerix.goSmart.api.weltavan.response

import android.text.TextUtils
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.BaseOrder
import com.wellerix.goSmart.api.weltavan.enumeration.CustomerPaidType
import com.wellerix.goSmart.api.weltavan.enumeration.JobSvc
import com.wellerix.goSmart.api.weltavan.enumeration.OrderSrvType
import com.wellerix.goSmart.api.weltavan.request.Address
import com.wellerix.goSmart.api.weltavan.request.SpecialOrder
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderItemType
import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property accepts either the key named in value or its camelCase alternate when Gson reads
 * JSON; orderTransactionList accepts only its one key. traState stays private, so callers read it
 * through getTraState or the state predicates below.
 */
data class Vehicle(

        @SerializedName(value = "SrvType", alternate = ["srvType"])
        val srvType: Int,

        @SerializedName(value = "OrderId", alternate = ["orderId"])
        val orderId: String,

        @SerializedName(value = "JobId", alternate = ["jobId"])
        val jobId: String,

        @SerializedName(value = "CustPayType", alternate = ["custPayType"])
        val custPayType: Int,

        @SerializedName(value = "BookTimeUTCT", alternate = ["bookTimeUTCT"])
        val bookTimeUTCT: Long,

        @SerializedName(value = "SvcType", alternate = ["svcType"])
        val svcType: Int,

        @SerializedName(value = "TraState", alternate = ["traState"])
        private val traState: Int,

        @SerializedName(value = "BookState", alternate = ["bookState"])
        val bookState: String?,

        @SerializedName(value = "CarNo", alternate = ["carNo"])
        val carNo: String?,

        @SerializedName(value = "JobSvc", alternate = ["jobSvc"])
        val jobSvc: Int?,

        @SerializedName(value = "OrderSvc", alternate = ["orderSvc"])
        val orderSvc: Int,

        @SerializedName(value = "SpecOrder", alternate = ["specOrder"])
        val specialOrder: SpecialOrder,

        @SerializedName(value = "BookTime", alternate = ["bookTime"])
        val bookTime: String,

        @SerializedName(value = "DriverInfo", alternate = ["driverInfo"])
        val driverInfo: DriverInfo?,

        @SerializedName(value = "ETA", alternate = ["eta"])
        val eTA: Int?,

        @SerializedName(value = "PushCust", alternate = ["pushCust"])
        val pushCust: String?,

        @SerializedName(value = "CustGetIn", alternate = ["custGetIn"])
        val custGetIn: Boolean?,

        @SerializedName(value = "FleetId", alternate = ["fleetId"])
        val fleetId: Int?,

        @SerializedName(value = "UnionNa", alternate = ["unionNa"])
        val unionNa: String?,

        @SerializedName(value = "IsUnion", alternate = ["isUnion"])
        val isUnion: Boolean?,

        @SerializedName(value = "Lat", alternate = ["lat"])
        val lat: Double?,

        @SerializedName(value = "Lng", alternate = ["lng"])
        val lng: Double?,

        @SerializedName(value = "Memo", alternate = ["memo"])
        val memo: String?,

        @SerializedName(value = "Address", alternate = ["address"])
        val address: Address,

        @SerializedName(value = "OffAddr", alternate = ["offAddr"])
        val offAddr: Address?,

        @SerializedName(value = "OnTime", alternate = ["onTime"])
        val onTime: String?,

        @SerializedName(value = "OffTime", alternate = ["offTime"])
        val offTime: String?,

        @SerializedName(value = "MeterOff_Lat", alternate = ["meterOff_Lat"])
        val meterOffLat: Double?,

        @SerializedName(value = "MeterOff_Lng", alternate = ["meterOff_Lng"])
        val meterOffLng: Double?,

        @SerializedName(value = "OrdExInfo", alternate = ["ordExInfo"])
        val ordExInfo: OrdExInfo?,

        @SerializedName(value = "NormalFee", alternate = ["normalFee"])
        val normalFee: Int?,

        @SerializedName(value = "PaymentStatus", alternate = ["paymentStatus"])
        val paymentStatus: PaymentStatus?,

        @SerializedName(value = "orderTransactionList")
        val orderTransactionList: ArrayList<OrderTransaction>?

) : Serializable, BaseOrder {

        // The id handed to shared order code is orderId; jobId plays no part here.
        override fun getRealOrderId(): String = orderId

        // Every instance reports the TwTaxi item type from MyOrderItemType to BaseOrder consumers.
        override val itemType get(): Int = MyOrderItemType.TwTaxi.type

        // The date label comes from bookTimeUTCT, not from the bookTime string field.
        override fun getDateLableString(): String = this.getCreateDateDisplayString()

        fun getCreateDateDisplayString(): String {
                return DateUtils.getYMD2(bookTimeUTCT)
        }

        fun getCreateTimeDisplayString(): String {
                return DateUtils.getHM(bookTimeUTCT)
        }

        fun getCreateDateTimeDisplayString(): String {
                return DateUtils.getYMDHm2(bookTimeUTCT)
        }

        // The car number is read from driverInfo, not from the top-level carNo field. Missing
        // parts become empty strings, so unionNa null with car number "ABC" gives " ABC", and both
        // missing gives a single space.
        fun getDriverInfoDisplayString(): String {
                val _unionNa = unionNa ?: ""
                val _carNo = driverInfo?.carNo ?: ""

                return "$_unionNa $_carNo"
        }

        fun getOrderSrvType(): OrderSrvType {
                return OrderSrvType.fromValue(this.srvType)
        }

        fun getPaidType(): CustomerPaidType {
                return CustomerPaidType.fromValue(this.custPayType)
        }

        fun getJobSrvType(): JobSvc {
                return JobSvc.fromValue(this.jobSvc)
        }

        // True only when eTA is exactly 99; a missing eTA gives false rather than failing.
        fun canNotReach(): Boolean {
                return if (this.eTA != null) this.eTA == 99 else false
        }

        fun getTraState(): TraState {
                return TraState.getTraStateByValue(traState)
        }

        // Any non-null pushCust, even an empty string, counts as the driver having arrived.
        fun isDriverArrive(): Boolean {
                return (this.pushCust != null)
        }

        // Only the presence of the list decides the payment method, so an empty list still counts
        // as credit card and makes the sums below come out as 0.
        fun isPayByCreditCard(): Boolean {
                return (orderTransactionList != null)
        }

        // For card orders this sums every transaction amount, e.g. 200 and 50 give 250. Otherwise
        // it falls back to the paymentStatus amount, which is null when paymentStatus is absent.
        fun getTotalAmount(): Int? {
                return if (isPayByCreditCard()) {
                        orderTransactionList?.sumBy { it.amount }
                } else {
                        paymentStatus?.amount
                }
        }

        // Branches the same way as getTotalAmount but sums payAmount, so for card orders the two
        // results can differ while for cash orders both return the same paymentStatus amount.
        fun getPayAmount(): Int? {
                return if (isPayByCreditCard()) {
                        orderTransactionList?.sumBy { it.payAmount }
                } else {
                        paymentStatus?.amount
                }
        }

        // Null when there is no transaction list; otherwise the summed discountAmount, which is 0
        // for an empty list.
        fun getCouponDiscount(): Int? {
                return orderTransactionList?.sumBy { it.discountAmount }
        }

        // Drops null coupon names and joins the rest one per line. An empty list yields an empty
        // string, and a missing list yields null.
        fun getCouponName(): String? {
                return orderTransactionList?.mapNotNull { it.couponName }?.let {
                        TextUtils.join("\n", it)
                }
        }

        // Checks the raw traState code, so value 1 satisfies both this and isShowSearching, while
        // 2 satisfies only isShowSearching.
        fun isInProgress(): Boolean {
                return traState == 1 || traState == 3 || traState == 4
        }

        fun isShowSearching(): Boolean {
                return traState == 1 || traState == 2
        }

        // Follows isPayByCreditCard, so any order without a transaction list is labeled as cash,
        // whatever custPayType says.
        fun getPayTypeString(): String {
                return if (isPayByCreditCard()) {
                        AWTApplication.getResourceString(R.string.tt_pay_by_credit_card)!!
                } else {
                        AWTApplication.getResourceString(R.string.tt_pay_by_cash)!!
                }
        }
}
