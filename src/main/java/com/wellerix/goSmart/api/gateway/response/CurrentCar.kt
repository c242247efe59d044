/*
 * Holds one Gson-parsed snapshot of the member's current rental state, along with properties and
 * checks derived from it. Every field is nullable, so keys missing from the JSON stay null. The
 * raw orderStatus integer is mapped to S2gOrderStatus on each access. hasRecentlyOrder uses that
 * status to decide which stage object (preOrder, getCar, driveCar, returnCar) must be present.
 * hasBizOrder, hasMemberOrder and hasOrders build on that check, adding longTermOrders and
 * companyAccount.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 當前服務
 */
data class CurrentCar(
    @SerializedName("name")
    val name: String?,
    @SerializedName("acctId")
    val acctId: String?,
    // 其他租用
    @SerializedName("isOtherRent")
    val isOtherRent: Boolean?,
    // 預約
    @SerializedName("preOrder")
    val preOrder: PreOrder?,
    // 企業帳號
    @SerializedName("companyAccount")
    val companyAccount: CompanyAccount?,
    // 進行中的訂單 -取車
    @SerializedName("getCar")
    val getCar: GetCar?,
    // 進行中的訂單 -行程中
    @SerializedName("driveCar")
    val driveCar: DriveCar?,
    // 進行中的訂單 -還車
    @SerializedName("returnCar")
    val returnCar: ReturnCar?,
    // 停車點資訊
    @SerializedName("parkingInfos")
    val parkingInfos: S2GStatusParkingInfo?,
    // 訂單狀態
    @SerializedName("orderStatus")
    val orderStatus: Int?,
    // 車輛資訊
    @SerializedName("carInfo")
    val carInfo: S2GStatusCarInfo?,
    // 長期租用
    @SerializedName("longTermOrders")
    val longTermOrders: ArrayList<LongTermOrder>?,
    // 業務類型, 例如 roadside
    @SerializedName("bizType")
    val bizType: String?,
    // 取車方式 (伺服器值)
    @SerializedName("pickupMethod")
    private val _pickupMethod: String?,
    // 是否為常客
    @SerializedName("isRegularCustomer")
    val isRegularCustomer: Boolean?,
    // 訊息
    @SerializedName("msg")
    val msg: String?,
    // 導向網址
    @SerializedName("redirectUrl")
    val redirectUrl: String?,
    // 前一次免責方案
    @SerializedName("previousDamageWaiverProfile")
    val previousDamageWaiverProfile: String?,
    // 是否第一次租用
    @SerializedName("isFirstRental")
    val isFirstRental: Boolean?
) : Serializable {
    // 取得取車方式
    val pickupMethod
        get() = LockOpeningType.getTypeByServerValue(_pickupMethod)

    /**
     * Takes the first non-null number in stage order: return, then drive, then pickup, then
     * pre-order. For example, if driveCar and getCar both carry a number, driveCar's is returned.
     */
    val externalOrderNo: String?
        get() = returnCar?.externalOrderNo ?: driveCar?.externalOrderNo ?: getCar?.externalOrderNo ?: preOrder?.externalOrderNo

    /**
     * 是否為限停車站且有提醒事項
     */
    val hasParkingLimit: Boolean
        get() = isLimitedReturn && !parkingInfos?.precautions.isNullOrEmpty()

    // 前一次的免責方案
    val previousNoDutyProjectType: S2gNoDutyProjectType
        get() = S2gNoDutyProjectType.entries.firstOrNull {
            // Matching ignores case, and a null or unknown profile falls back to NONE.
            it.serverValue.equals(previousDamageWaiverProfile, ignoreCase = true)
        } ?: S2gNoDutyProjectType.NONE

    val s2gOrderStatusEnum
        get() = S2gOrderStatus.getS2gOrderStatusByServerValue(orderStatus)

    /**
     * 是否有商業訂單
     */
    fun hasBizOrder(): Boolean {
        // Any long-term order with a company ID counts as business, whatever the current status.
        if (longTermOrders?.any { !it.companyId.isNullOrEmpty() } == true) {
            return true
        }
        // Otherwise only a present in-progress order counts. For example, status Renting with
        // driveCar set and companyId "A1" gives true.
        return if (hasRecentlyOrder()) {
            !companyAccount?.companyId.isNullOrEmpty()
        } else {
            false
        }
    }

    /**
     * 長期租用訂單
     */
    fun hasLongTermOrder(): Boolean {
        // A null list and an empty list both give false.
        return longTermOrders.isNullOrEmpty().not()
    }

    /**
     * 是否有非商業的會員訂單
     */
    fun hasMemberOrder(): Boolean {
        // This mirrors hasBizOrder, so a list mixing company and personal long-term orders makes
        // both return true.
        if (longTermOrders?.any { it.companyId.isNullOrEmpty() } == true) {
            return true
        }
        return if (hasRecentlyOrder()) {
            // A null companyAccount or an empty companyId counts as a member order.
            companyAccount?.companyId.isNullOrEmpty()
        } else {
            false
        }
    }

    fun hasOrders() = hasRecentlyOrder() || hasLongTermOrder()

    /**
     * 目前狀態對應的進行中訂單是否不為 null (排除長期租)
     */
    fun hasRecentlyOrder(): Boolean {
        // Each status needs its matching stage object. Unlisted statuses such as ReviewWaiting
        // give false, as does a status whose payload object is missing.
        return when (s2gOrderStatusEnum) {
            S2gOrderStatus.Renting -> {
                driveCar != null
            }
            S2gOrderStatus.StartReturnCar,
            S2gOrderStatus.ReturningCar -> {
                returnCar != null
            }
            S2gOrderStatus.ReservationSuccess -> {
                preOrder != null
            }
            S2gOrderStatus.PrePayment,
            S2gOrderStatus.PickUpCar,
            S2gOrderStatus.StartPickUpCar -> {
                getCar != null
            }
            else -> false
        }
    }

    /**
     * 是否為 AB 租還 (非限停車站)
     */
    val isAbRent: Boolean
        get() = parkingInfos?.limitedReturn != true

    /**
     * 是否為商業單
     */
    val isBizOrder: Boolean?
        get() = companyAccount?.companyId?.let { it.isNotEmpty() }

    // 道路救援單且停車點類型不是 roadside 也不是 5
    val isDispatch: Boolean
        get() {
            // Comparisons are lowercased, so case is ignored. With null parkingInfos both
            // inequalities hold, so a roadside order without parking info counts as dispatch.
            return (bizType?.lowercase() == "roadside" &&
                    parkingInfos?.parkingLotType?.lowercase() != "roadside" &&
                    parkingInfos?.parkingLotType?.lowercase() != "5")
        }

    /**
     * A null carInfo gives false.
     */
    val isElectric: Boolean
        get() = carInfo?.carEnergyType == CarEnergyType.Electric

    /**
     * 是否還車限停車格
     */
    val isLimitedReturn
        get() = parkingInfos?.limitedReturn == true

    /**
     * 是否為道路救援
     */
    val isRoadsideOrder: Boolean
        get() = bizType?.lowercase() == "roadside"

    /**
     * 是否等待商業單審核中
     */
    val isWaitCompanyVerify: Boolean
        get() = s2gOrderStatusEnum == S2gOrderStatus.ReviewWaiting
}
