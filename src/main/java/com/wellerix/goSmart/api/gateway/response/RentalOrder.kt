/*
 * Models one rental order in the order list. It turns raw server codes into enums and formats
 * dates and price for display. As a BaseOrder, it gives the list its item type, date label and
 * order id.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.landing.myorder.adapter.MyOrderItemType
import com.wellerix.goSmart.util.enumeration.RentalOrderStatus
import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName

/**
 * 我的订单
 */
data class RentalOrder(
    @SerializedName(value = "orderNo") val orderNo: String,
    @SerializedName(value = "status") val status: Int,
    @SerializedName(value = "carModelCode") val carModelCode: String,
    @SerializedName(value = "carModelName") val carModelName: String,
    @SerializedName(value = "expectDepartDate") val expectDepartDate: Long?,
    @SerializedName(value = "departDate") val departDate: Long?,
    @SerializedName(value = "departStationCode") val departStationCode: String,
    @SerializedName(value = "returnStationCode") val returnStationCode: String,
    @SerializedName(value = "createDate") val createDate: Long,
    @SerializedName(value = "priceInfo") val priceInfo: SimplePriceInfo?,
    @SerializedName(value = "departStationName") val departStationName: String,
    @SerializedName(value = "returnStationName") val returnStationName: String,
    @SerializedName(value = "plateNo") val plateNo: String?,
    @SerializedName(value = "selfCheckInStatus") private val _selfCheckInStatus: String?,
    @SerializedName(value = "pickupPointPhotos") val pickupPointPhotos: List<String>?,
    @SerializedName(value = "pickupPointDescr") val pickupPointDescr: String?
) : BaseOrder {
    /**
     * Scans the enum entries for a matching server code. It is null when the server sends a status
     * with no entry.
     */
    val rentalOrderStatus: RentalOrderStatus? get() = RentalOrderStatus.entries.firstOrNull { it.serverValue == status }
    val reserveDateDisplayString: String get() = DateUtils.getYMD2(createDate)
    /**
     * Uses the actual departure time when present, otherwise the expected one, and falls back to
     * 0L when both are missing.
     */
    val pickDateDisplayString: String
        get() = DateUtils.getYMDHm2(this.departDate ?: this.expectDepartDate ?: 0L)
    /**
     * Gives 0 when priceInfo is absent.
     */
    val price: Int get() = priceInfo?.getOrderPayAmount() ?: 0
    override val itemType get(): Int = MyOrderItemType.Rental.type
    /**
     * The list label shows the booking creation date, not the pickup date.
     */
    override fun getDateLableString(): String = reserveDateDisplayString
    override fun getRealOrderId(): String = orderNo
    /**
     * Matching is exact and case-sensitive on the raw string. It is null for a missing or unknown
     * value.
     */
    val selfCheckInStatus: SelfCheckInStatus? get() = SelfCheckInStatus.entries.firstOrNull { it.serverValue == _selfCheckInStatus }
    val showCarPlate: Boolean get() {
        // The plate shows only while the car is rented or being returned. An unknown status gives
        // false.
        return when (rentalOrderStatus) {
            RentalOrderStatus.CarRenting,
            RentalOrderStatus.ReturnNotFinish,
            RentalOrderStatus.Return -> true
            else -> false
        }
    }
}
