/*
 * Holds one rental order's detail, filled from JSON by Gson through the SerializedName keys, and
 * Serializable so it can be passed between screens. Helper members turn it into other shapes: a
 * fare bill, status enums looked up from the raw status values, a day/hour/minute split of usage
 * time, formatted date strings, and a model for the one-time unlock screen. The bill helper writes
 * into the nested bill object itself, so any other holder of that bill sees the changes.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.api.gateway.request.InvoiceRequest
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.s2g.locker.OneTimeUnlockActivity
import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class S2gOrderRecordDetail(
    @SerializedName("orderNo")
    val orderNo: String,

    @SerializedName("externalOrderNo")
    val externalOrderNo: String?,

    @SerializedName("acctId")
    val acctId: String?,

    @SerializedName("acctName")
    val acctName: String?,

    @SerializedName("status")
    val status: Int,

    @SerializedName("bookingTime")
    val bookingTime: Long?,

    @SerializedName("rentStart")
    val rentStart: Long?,

    @SerializedName("rentEnd")
    val rentEnd: Long?,

    @SerializedName("reservationStart")
    val reservationStart: Long?,

    @SerializedName("reservationEnd")
    val reservationEnd: Long?,

    @SerializedName("plateNo")
    val plateNo: String?,

    @SerializedName("carSeries")
    val carSeries: String?,

    @SerializedName("mileageStart")
    val mileageStart: Int?,

    @SerializedName("mileageEnd")
    val mileageEnd: Int?,

    @SerializedName("rentalAgreementUrl")
    val rentalAgreementUrl: String?,

    @SerializedName("invoice")
    val invoice: InvoiceRequest?,

    @SerializedName("rentFuelKM")
    val rentFuelKM: Float?,

    @SerializedName("bill")
    val bill: EstimateAmountResponse?,

    @SerializedName("driveCarPics")
    val driveCarPics: S2GCarPicsModel?,

    @SerializedName("returnCarPics")
    val returnCarPics: S2GCarPicsModel?,

    @SerializedName("mileage")
    val mileage: Int?,

    @SerializedName("statusName")
    val statusName: String?,

    @SerializedName("useHours")
    val useHours: Int = 0,

    @SerializedName("useMinutes")
    val useMinutes: Int = 0,

    @SerializedName("departParkingLotName")
    val departParkingLotName: String?,

    @SerializedName("returnParkingLotName")
    val returnParkingLotName: String?,

    @SerializedName("paymentType")
    val paymentType: String?,

    @SerializedName("returnParkingLotLimitReturn")
    val returnParkingLotLimitReturn: Boolean?,

    @SerializedName("bizType")
    val bizType: String?,

    @SerializedName("rentalAgreementDL")
    val rentalAgreementDL: Boolean?,

    @SerializedName("companyId")
    val companyId: String?,

    @SerializedName("statusGroup")
    val statusGroup: String?,

    @SerializedName("pointsInfo")
    val pointsInfo: OrderDetailPointsInfo?,

    @SerializedName("invoiceOtherDescription")
    val invoiceOtherDescription: String?,

    @SerializedName("isReservationStartModified")
    val isReservationStartModified: Boolean?,

    @SerializedName("oneTimeLocker")
    val oneTimeLocker: Boolean?,

    ) : Serializable {

    // Fills the nested bill with this order's car, odometer, usage time and rent times and returns
    // it; it returns null when bill is null. Each call overwrites these fields on the same object
    // and resets the promotion, overtime and credit-card fields.
    fun getEstimateAmountResponse() : EstimateAmountResponse?{
        this.bill?.etagIsSuccess = false
        this.bill?.carSeries = this.carSeries
        this.bill?.carNo = this.plateNo
        this.bill?.creditCards = arrayListOf()
        this.bill?.promotionTimeAmount = 0
        // The odometer values come from mileage and mileageEnd rather than mileageStart, and each
        // falls back to 0 when null.
        this.bill?.odoMeter = this.mileage?: 0
        this.bill?.endOdoMeter = this.mileageEnd?: 0
        this.bill?.timeForHour = this.useHours
        this.bill?.timeForMinute = this.useMinutes
        this.bill?.overTimeMinutes = 0
        this.bill?.overTime = ""
        this.bill?.rentEnd = this.rentEnd
        this.bill?.rentStart = this.rentStart
        return this.bill
    }

    // Compares without regard to case, so "Roadside" matches as well. A null bizType gives false.
    fun isRoadsideOrder() = bizType.equals("roadside", true)

    // Maps the raw integer status to the enum through its server-value lookup.
    fun getOrderStatus() = S2gOrderStatus.getS2gOrderStatusByServerValue(status)

    // Chooses the list-screen status type from statusGroup rather than from the numeric status.
    fun getMyOrderStatusType() = MyOrderStatusType.fromStatusGroup(statusGroup)

    // Days, remaining hours and minutes of use
    fun getUsingTime(): Triple<Int, Int, Int> {
        // useHours is split into whole days plus the leftover hours, and minutes pass through
        // unchanged; for example, useHours 50 and useMinutes 15 give (2, 2, 15).
        return Triple(
            first = useHours / 24,
            second = useHours % 24,
            third = useMinutes
        )
    }

    // Formats rentEnd, so the order time shown is the end of the rental. It gives an empty string,
    // never null, when rentEnd is missing.
    val orderTimeDisplayString: String
        get() {
            val text =
                if (rentEnd != null) DateUtils.formatSlashDateTime(rentEnd) else null
            return text ?: ""
        }

    val reservationStartDisplayString: String?
        get() {
            return if (rentStart != null) DateUtils.formatSlashDateTime(rentStart) else null
        }

    val reservationEndDisplayString: String?
        get() {
            return if (rentEnd != null) DateUtils.formatSlashDateTime(rentEnd) else null
        }


    // Passes only the order numbers and car identifiers, with null for the last two arguments.
    fun getUnlockModel() = OneTimeUnlockActivity.OneTimeUnlockModel(
        orderNo,
        externalOrderNo,
        plateNo,
        carSeries,
        null,
        null
    )

}
