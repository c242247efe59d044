package com.wellerix.goSmart.manager

import androidx.lifecycle.MutableLiveData
import com.wellerix.goSmart.api.gateway.request.InvoiceRequest
import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.response.AccessoryResponse
import com.wellerix.goSmart.api.gateway.response.CalculationOrder
import com.wellerix.goSmart.api.gateway.response.CarCategoryModel
import com.wellerix.goSmart.api.gateway.response.CarModel
import com.wellerix.goSmart.api.gateway.response.Coupon5000
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.api.gateway.response.LesseeInformation
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel
import com.wellerix.goSmart.rental.car.dialog.CarModelPickerFilterBottomSheetDialog

/**
 * Holds the short-term rental order being built: branches, rental period, the chosen car model and
 * its filter, coupon, accessories, lessee and no-duty (damage waiver) choice, and the last price
 * calculation. Callers read it as an object, some through `instance`.
 */
object RentalOrderManager {

    /** No-duty (damage waiver) plans a rental may add. */
    enum class NoDutyProjectType(val eventValue: String) {
        Standard("標準方案"),
        Honor("尊榮方案"),
        // Benefit shares the Honor label.
        Benefit("尊榮方案")
    }

    val instance: RentalOrderManager get() = this

    // 取還車站點
    val pickupBranchLiveData = MutableLiveData<GalsaLix?>()
    fun getBranchLiveData() = pickupBranchLiveData

    @get:JvmName("returnBranchValue") @set:JvmName("returnBranchValue")
    var returnBranch: GalsaLix? = null

    fun returnBranch() = returnBranch

    // 租車時間
    val rentalTimePeriodLiveData = MutableLiveData<RentalTimePeriodRequest?>()
    val timePeriodLiveData get() = rentalTimePeriodLiveData
    fun timePeriodLiveData() = rentalTimePeriodLiveData
    fun getRentalPeriodLiveData() = rentalTimePeriodLiveData
    val rentalTimePeriod get() = rentalTimePeriodLiveData

    // 取還車服務（到府取還）：時間與地點的文字
    private var pickupTime: String? = null
    private var returnTime: String? = null
    fun getPickupTime() = pickupTime
    fun setPickupTime(time: String?) {
        pickupTime = time
    }

    fun getReturnTime() = returnTime
    fun setReturnTime(time: String?) {
        returnTime = time
    }

    fun getPickupText() = pickupTime
    fun getReturnText() = returnTime

    private var returnPickupName: String? = null
    private var returnPickupAddress: String? = null
    fun getReturnPickupName() = returnPickupName
    fun setReturnPickupName(name: String?) {
        returnPickupName = name
    }

    fun getReturnPickupAddress() = returnPickupAddress
    fun setReturnPickupAddress(address: String?) {
        returnPickupAddress = address
    }

    // 車款
    @get:JvmName("selectedCarModelValue") @set:JvmName("selectedCarModelValue")
    var selectedCarModel: CarModel? = null

    fun getSelectedCarModel() = selectedCarModel
    fun setSelectedCarModel(model: CarModel?) {
        selectedCarModel = model
    }

    fun getCarModel() = selectedCarModel
    fun carModel() = selectedCarModel
    fun currentCarModel() = selectedCarModel

    var selectedCarCategory: CarCategoryModel? = null
    fun updateCarCategory(category: CarCategoryModel?) {
        selectedCarCategory = category
    }

    var carModelFilter: CarModelPickerFilterBottomSheetDialog.FilterData? = null
    fun setFilterData(filter: CarModelPickerFilterBottomSheetDialog.FilterData?) {
        carModelFilter = filter
    }

    /** The largest saving of the chosen model, Int.MIN_VALUE when it has none. */
    private var maxSaving = Int.MIN_VALUE
    fun setMaxSaving(saving: Int) {
        maxSaving = saving
    }

    // 試算結果
    @get:JvmName("calculationOrderValue") @set:JvmName("calculationOrderValue")
    var calculationOrder: CalculationOrder? = null

    fun getCalculationOrder() = calculationOrder
    fun setCalculationOrder(order: CalculationOrder?) {
        calculationOrder = order
    }

    // 優惠券
    @get:JvmName("selectedCouponValue") @set:JvmName("selectedCouponValue")
    var selectedCoupon: MemberCoupon? = null

    fun getSelectedCoupon() = selectedCoupon
    val selectedMemberCoupon get() = selectedCoupon
    fun setSelectedCoupon(coupon: MemberCoupon?) {
        selectedCoupon = coupon
    }

    private val couponListLiveData = MutableLiveData<List<MemberCoupon>?>()
    fun getCouponListLiveData() = couponListLiveData

    // 租車券
    private var selectedRentalTickets: ArrayList<RentalTicketModel>? = null
    fun getSelectedRentalTickets() = selectedRentalTickets
    fun setSelectedRentalTickets(tickets: ArrayList<RentalTicketModel>?) {
        selectedRentalTickets = tickets
    }

    /** Whether the member's points go towards the amount. */
    private var usePoints = false
    fun setUsePoints(use: Boolean) {
        usePoints = use
    }

    val coupon5000LiveData = MutableLiveData<Coupon5000?>()
    fun getCoupon5000Holder() = coupon5000LiveData

    // 加購配件
    private val selectedAccessories = ArrayList<AccessoryResponse>()
    fun getSelectedAccessories(): List<AccessoryResponse> = selectedAccessories
    fun getAccessories(): List<AccessoryResponse> = selectedAccessories
    fun countAccessories(accessories: List<AccessoryResponse>) = accessories.sumOf { it.amount }

    // 承租人與駕駛
    private var orderLessee: LesseeInformation? = null
    fun getOrderLessee() = orderLessee
    fun setOrderLessee(lessee: LesseeInformation?) {
        orderLessee = lessee
    }

    fun getLesseeInformation() = orderLessee
    fun lesseeInformation() = orderLessee

    private var selfDriving = true
    fun isSelfDriving() = selfDriving
    fun setSelfDriving(selfDriving: Boolean) {
        this.selfDriving = selfDriving
    }

    val isSelfDriver get() = selfDriving

    /** The driver when the lessee doesn't drive, and up to four drivers sharing the driving. */
    private var mainDriver: LesseeInformation? = null
    private val sharedDrivers = arrayOfNulls<LesseeInformation>(4)
    fun getMainDriver() = mainDriver
    fun getActualMainDriver() = if (selfDriving) orderLessee else mainDriver
    fun getSharedDriver1() = sharedDrivers[0]
    fun getSharedDriver2() = sharedDrivers[1]
    fun getSharedDriver3() = sharedDrivers[2]
    fun getSharedDriver4() = sharedDrivers[3]
    fun getSecondDriverInformation() = sharedDrivers[0]
    fun getThirdDriverInformation() = sharedDrivers[1]
    fun getFourthDriverInformation() = sharedDrivers[2]
    fun getFifthDriverInformation() = sharedDrivers[3]

    private fun drivers() = listOfNotNull(getActualMainDriver()) + sharedDrivers.filterNotNull()
    fun foreignerDriverCount() = drivers().count { it.isForeigner == 1 }
    fun localDriverCount() = drivers().count { it.isForeigner != 1 }
    /** Whether a driver besides the lessee shares the driving. */
    var isSharedDriver = false

    // 指名取還車地址
    var nominatedTakeAddress: String? = null
    var nominatedBackAddress: String? = null

    // 免責
    private var noDutyPurchased = false
    fun isNoDutyPurchased() = noDutyPurchased
    fun setNoDutyPurchased(purchased: Boolean) {
        noDutyPurchased = purchased
    }

    private var noDutyProjectType = NoDutyProjectType.Standard
    fun getNoDutyProjectType() = noDutyProjectType
    fun noDutyProjectType() = noDutyProjectType
    fun setNoDutyProjectType(type: NoDutyProjectType) {
        noDutyProjectType = type
    }

    val insuranceOption get() = noDutyProjectType

    // The chosen car model's no-duty plans and their daily fees (Benefit is charged as Honor).
    fun hasStandardNoDuty() = selectedCarModel?.noDutyFee != null
    fun hasHonorNoDuty() = selectedCarModel?.premiumNoDutyFee != null
    fun getLocalNoDutyFee(): Int? = if (noDutyProjectType == NoDutyProjectType.Standard) {
        selectedCarModel?.noDutyFee
    } else {
        selectedCarModel?.premiumNoDutyFee
    }

    fun getForeignerNoDutyFee(): Int? = if (noDutyProjectType == NoDutyProjectType.Standard) {
        selectedCarModel?.noDutyFeeForeigner
    } else {
        selectedCarModel?.premiumNoDutyFeeForeigner
    }
    var isAutoRenewInsurance = false

    /** The no-duty choice of each of the (up to five) drivers, the lessee first. */
    private val driverNoDuty = BooleanArray(5)
    fun isPrimaryDriverNoDuty() = driverNoDuty[0]
    fun isSecondDriverNoDuty() = driverNoDuty[1]
    fun isThirdDriverNoDuty() = driverNoDuty[2]
    fun isFourthDriverNoDuty() = driverNoDuty[3]
    fun isFifthDriverNoDuty() = driverNoDuty[4]
    val hasPrimaryInsurance get() = driverNoDuty[0]
    val hasSecondaryInsurance get() = driverNoDuty[1]
    val hasThirdInsurance get() = driverNoDuty[2]
    val hasFourthInsurance get() = driverNoDuty[3]
    val hasFifthInsurance get() = driverNoDuty[4]
    fun noDutyDriverCount() = driverNoDuty.count { it }

    // 發票
    private var invoice: InvoiceRequest? = null
    val invoiceRequest get() = invoice
    fun setInvoiceRequest(request: InvoiceRequest?) {
        invoice = request
    }

    // 訂單狀態
    private var currentOrderNo: String? = null
    fun currentOrderNo() = currentOrderNo
    fun setCurrentOrderNo(orderNo: String?) {
        currentOrderNo = orderNo
    }

    /** On while a paid order's result is being checked (RentalPayResultActivity). */
    private var checkingOrder = false
    fun setCheckingOrder(checking: Boolean) {
        checkingOrder = checking
    }

    /** Off once a saved draft is picked up again from the car model list. */
    private var editMode = false
    fun setEditMode(edit: Boolean) {
        editMode = edit
    }

    /**
     * Forgets the order being built; the pickup branch stays unless clearBranch.
     */
    @JvmStatic
    fun clearOrderCache(clearBranch: Boolean) {
        if (clearBranch) {
            pickupBranchLiveData.postValue(null)
            returnBranch = null
        }
        rentalTimePeriodLiveData.postValue(null)
        selectedCarModel = null
        selectedCarCategory = null
        carModelFilter = null
        maxSaving = Int.MIN_VALUE
        calculationOrder = null
        selectedCoupon = null
        couponListLiveData.postValue(null)
        selectedRentalTickets = null
        usePoints = false
        pickupTime = null
        returnTime = null
        returnPickupName = null
        returnPickupAddress = null
        coupon5000LiveData.postValue(null)
        selectedAccessories.clear()
        orderLessee = null
        selfDriving = true
        mainDriver = null
        sharedDrivers.fill(null)
        noDutyPurchased = false
        noDutyProjectType = NoDutyProjectType.Standard
        isAutoRenewInsurance = false
        driverNoDuty.fill(false)
        isSharedDriver = false
        nominatedTakeAddress = null
        nominatedBackAddress = null
        invoice = null
        currentOrderNo = null
        checkingOrder = false
        editMode = false
    }
}
