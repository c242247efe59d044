/*
 * Holds a reservation's car and parking-lot details as parsed from JSON through Gson's
 * `@SerializedName` mappings, and derives display values from the raw nullable fields. The getters
 * compute everything fresh on each access and share no cached state. Text getters prefer a
 * server-supplied HTML description and otherwise fall back to the description of a locally derived
 * enum. Waiver amounts treat a missing rate as 0, which also drives the "has project" flags and
 * `getNoDutyAmount`. The class implements `Serializable`.
 */
package com.wellerix.goSmart.api.gateway.response

import androidx.core.text.HtmlCompat
import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

data class ReservationDetailResponse(
    @SerializedName("carPicUrl")
    val carPicUrl: String?,
    @SerializedName("plateNo")
    val plateNo: String?,
    @SerializedName("carEnergyType")
    val carEnergyType: String?,
    @SerializedName("energyDesc")
    val energyDesc: String?,
    @SerializedName("currentEnergy")
    val currentEnergy: Double?,
    @SerializedName("seats")
    val seats: Int?,
    @SerializedName("estRemainingRange")
    val estRemainingRange: Double?,
    @SerializedName("rentByFuelKm")
    val rentByFuelKm: Double?,
    @SerializedName("rentByHour")
    val rentByHour: Double?,
    @SerializedName("parkingLotId")
    val parkingLotId: Int?,
    @SerializedName("parkingLotName")
    val parkingLotName: String?,
    @SerializedName("parkingLotType")
    val parkingLotType: String?,
    @SerializedName("inParkingLot")
    val inParkingLot: Boolean?,
    @SerializedName("bizType")
    val bizType: String?,
    @SerializedName("limitedReturn")
    val limitedReturn: Boolean?,
    @SerializedName("accessTypeName")
    val accessTypeName: String?,
    @SerializedName("estimateRent")
    val estimateRent: EstimateRentalFeeResponse?,
    @SerializedName("contentKeys")
    val contentKeys: ArrayList<String>?,
    @SerializedName("promotionCar")
    val promotionCar: Boolean?,
    @SerializedName("carSeries")
    val carSeries: String?,
    @SerializedName("carSeriesId")
    val carSeriesId: String?,
    @SerializedName("carBrand")
    val carBrand: String?,
    @SerializedName("area")
    val area: String?,
    @SerializedName("returnRulesDesc")
    val returnRulesDesc: String?,
    @SerializedName("returnBoundaryDesc")
    val returnBoundaryDesc: String?,
    @SerializedName("accessTypeDesc")
    val accessTypeDesc: String?,
    @SerializedName("parkingLotGroupTypeDesc")
    val parkingLotGroupTypeDesc: String?,
    @SerializedName("totalRentableCars")
    val totalRentableCars: Int?,
    @SerializedName("groupId")
    val groupId: Int?,
    @SerializedName("lossDamageWaiverRate")
    val lossDamageWaiverRate: Int?,
    @SerializedName("premiumLossDamageWaiverRate")
    val premiumLossDamageWaiverRate: Int?,
    @SerializedName("promotionTimeRate")
    val promotionTimeRate: Int?,
    @SerializedName("carOrigin")
    val carOrigin: String?,
    @SerializedName("vehicleConditionImages")
    val vehicleConditionImages: VehicleConditionImagesModel?,
) : Serializable {

    // Maps each project type to a waiver amount: BENEFIT reuses the standard amount, and NONE is
    // always 0. The `when` has no else branch, so a new enum constant must be handled here.
    fun getNoDutyAmount(noDutyProjectType: S2gNoDutyProjectType): Int {
        return when (noDutyProjectType) {
            S2gNoDutyProjectType.STANDARD -> this.standardAmount
            S2gNoDutyProjectType.PREMIUM -> this.honorAmount
            S2gNoDutyProjectType.NONE -> 0
            S2gNoDutyProjectType.BENEFIT -> this.standardAmount
        }
    }

    val carModelDisplay: String
        get() {
            val series = carBrand + " " + carSeries
            // `Locale.ROOT` keeps lowercasing independent of the device locale, so "Toyota Altis"
            // always becomes "toyota altis".
            return series.lowercase(Locale.ROOT)
        }

    val rentalTypeMessage: CharSequence
        get() {
            val s = parkingLotGroupTypeDesc
            // A non-empty server description wins and is parsed as HTML after the marker is
            // appended. Otherwise the plain description of the derived rental type is used.
            return if (s.isNullOrEmpty()) {
                rentalType.desc.appendEndMarker()
            } else {
                HtmlCompat.fromHtml(s.appendEndMarker(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

    val rentalType: S2gRentalType
        get() {
            // The order of checks matters. `bizType` "RoadSide" in any case yields Roadside even
            // when `limitedReturn` is true. `limitedReturn` is checked next, and null for both
            // fields falls through to ABRent.
            return when {
                bizType?.lowercase(Locale.ROOT) == "roadside" -> S2gRentalType.Roadside
                limitedReturn == true -> S2gRentalType.SameReturn
                else -> S2gRentalType.ABRent
            }
        }

    val leaveType: S2gLeaveType?
        get() = S2gLeaveType.findLeaveTypeByTitle(accessTypeName)

    val leaveTypeMessage: CharSequence?
        get() {
            val s = accessTypeDesc
            // Uses the same precedence as `rentalTypeMessage`, but returns null when the
            // description is empty and no leave type matches `accessTypeName`.
            if (!s.isNullOrEmpty())
                return HtmlCompat.fromHtml(s.appendEndMarker(), HtmlCompat.FROM_HTML_MODE_LEGACY)

            return leaveType?.desc?.appendEndMarker()
        }

    val energyMessage: CharSequence?
        get() = energyDesc?.appendEndMarker()

    val carEnergyTypeEnum: CarEnergyType
        get() = CarEnergyType.getCarEnergyTypeByStrValue(carEnergyType)

    val energyRemainMessage: CharSequence?
        get() {
            // The range is shown as a float value
            val remainingRange = estRemainingRange?.toFloat()
            // The negated comparison also rejects NaN, so a null, NaN, zero or negative range
            // produces no message at all.
            if (remainingRange == null || !(remainingRange > 0f)) {
                return null
            }

            val sb = StringBuilder()

            val currentEnergyString = currentEnergy?.toString()
            val energyType = carEnergyTypeEnum

            // The energy clause is added only when `currentEnergy` is present. For example, 45.0
            // and range 120.0 give "本車…為45.0%，預估可行駛120.0公里。" followed by the newline note.
            if (currentEnergyString.orEmpty().isNotEmpty()) {
                sb.append("本車${energyType.fuelUnit}"
                    + "為${currentEnergyString}%，")
            }

            sb.append("預估可行駛${remainingRange}公里。"
                + "\n（實際里程可能依駕駛行為有所不同）")

            return sb.toString()
        }

    val isImportedCar: Boolean
        get() = carOrigin.equals("IMPORTED", ignoreCase = true)

    val hasStandardProject: Boolean
        get() = standardAmount > 0

    val standardAmount: Int
        get() = lossDamageWaiverRate ?: 0

    val hasHonorProject: Boolean
        get() = honorAmount > 0

    val honorAmount: Int
        get() = premiumLossDamageWaiverRate ?: 0

}
