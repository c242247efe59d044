/*
 * Holds one rental order as decoded from a server response through its Gson field names, and
 * derives display and decision values from those raw fields. Departure and return times fall back
 * from actual to planned values, and the date display strings format those results. Integer status
 * and source codes and the cancel and self-check-in strings are mapped to enums, and the cancel
 * and plate-visibility checks use those mapped values. As a BaseOrder it supplies an id, an item
 * type and a date label for the order list. Every derived value is recomputed on each read from
 * the read-only constructor fields.
 */
package com.wellerix.goSmart.api.gateway.response

import android.text.TextUtils
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.InvoiceRequest
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderItemType
import com.wellerix.goSmart.util.enumeration.RentalOrderSource
import com.wellerix.goSmart.util.enumeration.RentalOrderStatus
import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RentalOrderDetail(
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("status") val status: Int,
    @SerializedName("source") val source: Int,
    @SerializedName("kind") val kind: Int,
    @SerializedName("purpose") val purpose: Int,
    @SerializedName("isStudent") val isStudent: String?,
    @SerializedName("acctId") val acctId: Int,
    @SerializedName("carLevel") val carLevel: Int,
    @SerializedName("carLevelName") val carLevelName: String,
    /**
     * Y 指定車輛
     */
    @SerializedName("withCarModel") val withCarModel: String,
    @SerializedName("carModelCode") val carModelCode: String,
    @SerializedName("carModelName") val carModelName: String,
    @SerializedName("carModelImgPath01") val carModelImgPath01: String?,
    @SerializedName("carModelImgPath02") val carModelImgPath02: String?,
    @SerializedName("customerCarLevelChange") val customerCarLevelChange: String?,
    @SerializedName("givenCarLevel") val givenCarLevel: String?,
    @SerializedName("givenCarLevelName") val givenCarLevelName: String?,
    @SerializedName("givenCarModelCode") val givenCarModelCode: String?,
    @SerializedName("givenCarModelName") val givenCarModelName: String?,
    @SerializedName("givenCarModelImage") val givenCarModelImage: String?,
    @SerializedName("customer") val customer: LesseeInformation,
    @SerializedName("drivers") val drivers: List<LesseeInformation>?,
    @SerializedName("carSeq") val carSeq: String?,
    @SerializedName("plateNo") val plateNo: String?,
    @SerializedName("expectDepartDate") val expectDepartDate: Long,
    @SerializedName("departDate") val departDate: Long?,
    @SerializedName("expectReturnDate") val expectReturnDate: Long,
    @SerializedName("newExpectReturnDate") val newExpectReturnDate: Long?,
    @SerializedName("returnDate") val returnDate: Long?,
    @SerializedName("departStationCode") val departStationCode: String,
    @SerializedName("departStationName") val departStationName: String?,
    @SerializedName("returnStationCode") val returnStationCode: String,
    @SerializedName("returnStationName") val returnStationName: String?,
    @SerializedName("getFromHome") val getFromHome: String? = "N",
    @SerializedName("getFromHomeAddr") val getFromHomeAddr: String?,
    @SerializedName("backFromHome") val backFromHome: String? = "N",
    @SerializedName("backFromHomeAddr") val backFromHomeAddr: String?,
    @SerializedName("remark") val remark: String?,
    @SerializedName("createDate") val createDate: Long,
    @SerializedName("updateDate") val updateDate: Long,
    @SerializedName("ordSource") val ordSource: Int,
    @SerializedName("priceInfo") val priceInfo: CalculationOrder?,
    @SerializedName("invoiceInfo") val invoiceInfo: InvoiceInfo?,
    @SerializedName("paymentInfo") val paymentInfo: ArrayList<PaymentInfo>?,
    @SerializedName("invoice") val invoice: InvoiceRequest?,
    @SerializedName("departCarInfo") val departCarInfo: CarInfo?,
    @SerializedName("returnCarInfo") val returnCarInfo: CarInfo?,
    /**
     * 關帳人
     */
    @SerializedName("closeUser") val closeUser: String?,
    @SerializedName("closeDate") val closeDate: Long?,
    @SerializedName("closeMemo") val closeMemo: String?,
    @SerializedName("accidentType") val accidentType: Int?,
    @SerializedName("accidentPriceInfo") val accidentPriceInfo: AccidentPriceInfo?,
    @SerializedName("cancelStatus") private val _cancelStatus: String?,
    @SerializedName("onlineRForm") val onlineRForm: String?,
    @SerializedName("showCharge") val showCharge: Boolean?,
    @SerializedName("selfCheckInStatus") private val _selfCheckInStatus: String?,
    @SerializedName("pickupPointPhotos") val pickupPointPhotos: List<SelfCheckInPhoto>?,
    @SerializedName("pickupPointDescr") val pickupPointDescr: String?
) : BaseOrder, Serializable {
    // Uses the actual departure time once one is recorded, and otherwise the planned one.
    val effectiveDepartDate: Long
        get() = departDate ?: expectDepartDate

    // Takes the first non-null of actual return, rescheduled return and originally planned return.
    // For example, if returnDate is null and newExpectReturnDate is set, this yields the
    // rescheduled time even though expectReturnDate is also present.
    val effectiveReturnDate: Long
        get() = returnDate ?: newExpectReturnDate ?: expectReturnDate

    // Counts as a day rental only when the price breakdown reports a positive day count. A missing
    // price info or date info counts as zero days, so this returns false.
    fun isDayRental() = (priceInfo?.dateTimeInfo?.days ?: 0) > 0

    // True only when both arguments are present and some recorded payment has exactly this
    // transaction number and amount. A matching transaction with amount 900 against a recorded
    // 1000 gives false, and so does a null paymentInfo list.
    fun isPaymentReady(paidAmount: Int?, txnId: String?): Boolean {
        if (txnId == null) return false
        if (paidAmount == null) return false
        if (paymentInfo?.any { it.transactionNumber == txnId && it.amount == paidAmount } == true) {
            return true
        }
        return false
    }

    // Both this and departDateDisplayString format effectiveDepartDate, so they always produce the
    // same text.
    val pickDateDisplayString: String
        get() = DateUtils.getYMDHm2(effectiveDepartDate)

    val returnDateDisplayString: String
        get() = DateUtils.getYMDHm2(effectiveReturnDate)

    val departDateDisplayString: String
        get() = DateUtils.getYMDHm2(effectiveDepartDate)

    val reserveDateDisplayString: String
        get() = DateUtils.getYMD2(createDate)

    val carModelDisplayString: String
        get() = carModelName

    // Same value as price: the total paid amount from the price breakdown, or 0 when there is no
    // breakdown.
    val orderAmount: Int
        get() = priceInfo?.totalPaidAmount ?: 0

    val isOrderReady: Boolean
        get() = status == 10

    fun isMotoOrder() = carLevel == 7

    val price: Int
        get() = priceInfo?.totalPaidAmount ?: 0

    // The result is nullable, so a code that maps to no status compares unequal to every status
    // checked below.
    val rentalOrderStatus: RentalOrderStatus?
        get() = RentalOrderStatus.fromServerValue(status)

    val rentalOrderSource: RentalOrderSource
        get() = RentalOrderSource.fromServerValue(source)

    // Compares the raw string with each entry's serverValue and yields null when none matches.
    val selfCheckInStatus: SelfCheckInStatus?
        get() = SelfCheckInStatus.entries.firstOrNull { it.serverValue == _selfCheckInStatus }


    // Unlike selfCheckInStatus, this is non-null, so getType has to return an entry for any raw
    // string, including null.
    val cancelStatus: RentalOrderCancelStatus
        get() = RentalOrderCancelStatus.getType(_cancelStatus)

    val isStudentFlag: Boolean
        get() = "Y" == isStudent

    // True when the raw status code equals the server value of ReturnNotFinish or Return. It
    // compares the integers directly rather than going through rentalOrderStatus.
    fun isRetruned(): Boolean {
        return status == RentalOrderStatus.ReturnNotFinish.serverValue || status == RentalOrderStatus.Return.serverValue
    }

    // The plate is shown only for the renting state and the two return states. A null
    // rentalOrderStatus shows no plate.
    val showCarPlate: Boolean
        get() = rentalOrderStatus == RentalOrderStatus.CarRenting || rentalOrderStatus == RentalOrderStatus.ReturnNotFinish || rentalOrderStatus == RentalOrderStatus.Return
    val isDesignatedCar
        get() = "Y" == withCarModel

    // The order status decides first: InProgress is always cancelable and Cancel never is. Any
    // other status, including an unmapped null one, defers to cancelStatus.
    val cancelable: Boolean
        get() = when (rentalOrderStatus) {
            RentalOrderStatus.InProgress -> {
                true
            }
            RentalOrderStatus.Cancel -> {
                false
            }
            else -> {
                // This when is used as an expression, so it must cover every
                // RentalOrderCancelStatus. Adding an entry breaks compilation until it is handled
                // here; only UNABLE blocks cancelling.
                when (cancelStatus) {
                    RentalOrderCancelStatus.FEE,
                    RentalOrderCancelStatus.PRE_DEPART,
                    RentalOrderCancelStatus.FREE -> true
                    RentalOrderCancelStatus.UNABLE -> false
                }
            }
        }

    /**
     * Show the charging map while the car is being rented and charging is enabled
     *
     */
    val showChargingMap: Boolean
        get() = (rentalOrderStatus == RentalOrderStatus.CarRenting && showCharge == true)

    val realUnpaidAmount: Int
        get() = priceInfo?.unpaidAmt ?: 0

    // Adds a label for each at-home service flagged "Y" and joins the labels with " + ". Two flags
    // give two joined labels, and one flag gives a single label with no separator.
    val pickReturnAtHomeServiceDisplayString: String
        get() {
            val desc = ArrayList<String>()
            if ("Y" == getFromHome)
                desc.add(AWTApplication.getResourceString(R.string.rental_take_car_at_home_service))
            if ("Y" == backFromHome)
                desc.add(AWTApplication.getResourceString(R.string.rental_return_car_at_home_service))
            return TextUtils.join(" + ", desc)
        }

    // To satisfy BaseOrder, the order number serves as the id, and the reservation date serves as
    // the list's date label below.
    override fun getRealOrderId(): String = orderNo

    override val itemType: Int
        get() = MyOrderItemType.Rental.type

    override fun getDateLableString(): String = reserveDateDisplayString

    val orderDateDisplayString: String
        get() = DateUtils.getYMDHm2(createDate)

    // Status 99 gets its own label directly. Otherwise the sign of realUnpaidAmount picks the
    // label: unpaid 500 gives the second label, -200 the third, and 0 or missing price info the
    // last.
    val orderStatusDisplayString: String
        get() = if (status == 99) "已取消" else {
            val realUnpaidAmount = realUnpaidAmount
            if (realUnpaidAmount > 0) "待補款"
            else if (realUnpaidAmount < 0) "待退款"
            else "已付款"
        }
}
