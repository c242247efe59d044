package com.wellerix.goSmart.manager

import androidx.lifecycle.MutableLiveData
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.request.AccessoryRequest
import com.wellerix.goSmart.api.gateway.request.OrderCalculationRequest
import com.wellerix.goSmart.api.gateway.request.OrderRequest
import com.wellerix.goSmart.api.gateway.request.SRentalAvailableOfflineCouponListRequest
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
import com.wellerix.goSmart.api.gateway.response.NoDutyRuleType
import com.wellerix.goSmart.api.gateway.response.RentalDiscountAmountResponse
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel
import com.wellerix.goSmart.application.LocationApplication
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

    /** A driver's slot in the calculation's noDuty list: none, a local or a foreign driver. */
    enum class NoDutyType(val value: Int) {
        None(0), Local(1), Foreigner(2);

        companion object {
            fun from(driver: LesseeInformation?, checked: Boolean) = when {
                driver == null || !checked -> None
                driver.isForeigner == 1 -> Foreigner
                else -> Local
            }
        }
    }

    val instance: RentalOrderManager get() = this

    private fun service() = GatewaySRentalService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)

    // 取還車站點
    val pickupBranchLiveData = MutableLiveData<GalsaLix?>()
    fun getBranchLiveData() = pickupBranchLiveData

    @get:JvmName("returnBranchValue") @set:JvmName("returnBranchValue")
    var returnBranch: GalsaLix? = null

    fun returnBranch() = returnBranch

    /** Whether the car goes back to another branch than the pickup one (A pick, B return). */
    private val pickAReturnB = MutableLiveData<Boolean?>()
    fun pickAReturnBData() = pickAReturnB
    fun getReturnToOtherBranch() = pickAReturnB

    // 站點列表與優惠站點
    private val branchList = MutableLiveData<List<GalsaLix>>()
    fun getBranchList() = branchList
    fun setCachedList(list: List<GalsaLix>) {
        branchList.value = list
    }

    private var discountAmount = RentalDiscountAmountResponse()
    fun updateDiscountAmount(response: RentalDiscountAmountResponse) {
        discountAmount = response
    }

    fun getDiscountAmount(stationCode: String) = discountAmount.getDiscountAmount(stationCode)

    /** Loads the branches' discount amounts the branch lists flag; a failure leaves none. */
    fun loadRentalOrder(callback: (() -> Unit)? = null) {
        GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService).getRentalDiscount().subscribe({
            if (it.isSuccess) it.data?.let { data -> updateDiscountAmount(data) }
            callback?.invoke()
        }, DiscountAmountCallback(callback))
    }

    fun notifyError(onError: (String) -> Unit, message: String) = onError(message)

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

    /** What choosing no specific model saves a day. */
    fun getUnspecifiedDailySaving() = maxSaving

    /** The car model filter's categories as comma-separated ids, null without any. */
    fun getRentalCondition() = carModelFilter?.categories?.takeIf { it.isNotEmpty() }?.joinToString(",") { it.id.toString() }

    // 試算結果
    @get:JvmName("calculationOrderValue") @set:JvmName("calculationOrderValue")
    var calculationOrder: CalculationOrder? = null

    fun getCalculationOrder() = calculationOrder
    fun setCalculationOrder(order: CalculationOrder?) {
        calculationOrder = order
    }

    fun currentOrder() = calculationOrder
    /** What the pay-result screen checks the paid amount against: what the order is paid, its unpaid amount (rent and accessories). */
    fun getDurationType(): Int? = calculationOrder?.unpaidAmt
    /** The member's rental identity review has passed (AccountManager's rental review). */
    fun isReviewDone() = AccountManager.rentalStatusLiveData.value?.verifyStatusType?.isPassed() == true
    fun getEstimatedPriceText() = (calculationOrder?.totalAmt ?: calculationOrder?.rentalAmt ?: 0).formatIntCurrency(true)

    // 會員權益說明
    private var benefitTitle: String? = null
    private var benefitSubtitle: String? = null
    fun setBenefitTitle(title: String?) {
        benefitTitle = title
    }

    fun setBenefitSubtitle(subtitle: String?) {
        benefitSubtitle = subtitle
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

    /** Coupons can be chosen once the member has any for this order. */
    fun isCouponEnabled() = couponListLiveData.value?.isNotEmpty() == true

    /** The selected coupon, once the last calculation has taken a coupon off. */
    fun getAppliedCoupon() = selectedCoupon?.takeIf { calculationOrder?.couponOff != null }

    /** Loads the member's coupons for this order into getCouponListLiveData; an error gives an empty list. */
    fun fetchMemberCoupons(callback: (List<MemberCoupon>) -> Unit) {
        val period = rentalTimePeriodLiveData.value
        val pickup = pickupBranchLiveData.value
        service().queryAvailableCoupons(
            period?.from, period?.to, selectedCarModel?.carLevel, pickup?.stationCode,
            returnBranch?.stationCode ?: pickup?.stationCode, selectedCarModel?.carModelCode
        ).subscribe({
            val coupons: List<MemberCoupon> = if (it.isSuccess) it.data ?: emptyList() else emptyList()
            couponListLiveData.value = coupons
            callback(coupons)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                couponListLiveData.value = emptyList()
                callback(emptyList())
            }
        })
    }

    fun fetchAvailableCoupons(callback: (List<MemberCoupon>) -> Unit) =
        fetchMemberCoupons { coupons -> callback(coupons.filter { it.available }) }

    // 租車券
    private var selectedRentalTickets: ArrayList<RentalTicketModel>? = null
    fun getSelectedRentalTickets() = selectedRentalTickets
    fun setSelectedRentalTickets(tickets: ArrayList<RentalTicketModel>?) {
        selectedRentalTickets = tickets
    }

    /** The rental tickets this order can use, from the last fetchAvailableTickets. */
    private var availableTickets: List<RentalTicketModel> = emptyList()
    fun getAvailableTickets() = availableTickets

    fun fetchAvailableTickets(callback: (List<RentalTicketModel>) -> Unit) {
        val period = rentalTimePeriodLiveData.value
        service().listAvailableOfflineCoupons(
            SRentalAvailableOfflineCouponListRequest(
                selectedCarModel?.carModelCode, period?.from, period?.to, pickupBranchLiveData.value?.stationCode
            )
        ).subscribe({
            availableTickets = if (it.isSuccess) it.data?.filter { ticket -> ticket.buCalculate?.available == true } ?: emptyList() else emptyList()
            callback(availableTickets)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                availableTickets = emptyList()
                callback(availableTickets)
            }
        })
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
    /** The accessories the branch offers for the period; each one's amount is the member's pick. */
    fun setAccessories(accessories: List<AccessoryResponse>) {
        selectedAccessories.clear()
        selectedAccessories.addAll(accessories)
    }
    fun countAccessories(accessories: List<AccessoryResponse>) = accessories.sumOf { it.amount }
    fun getAccessoryCountText(accessories: List<AccessoryResponse>) = "${countAccessories(accessories)} 件"

    /** Home pickup and return is offered away from dealer branches. */
    fun isReturnPickupEnabled() = pickupBranchLiveData.value?.isDealer() != true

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

    /**
     * Brings the shared-driver flag and each driver's no-duty choice in line with the drivers filled
     * in: a slot without a driver (the lessee first, then the shared ones) keeps no no-duty.
     */
    fun syncDrivers() {
        val slots = listOf(orderLessee) + sharedDrivers.toList()
        slots.forEachIndexed { i, driver ->
            if (driver == null || driver.isEmptyData()) driverNoDuty[i] = false
        }
        isSharedDriver = sharedDrivers.any { it != null && !it.isEmptyData() }
    }

    /** The nationalities whose foreign lessees must give both a residence and a contact address. */
    fun addressRequiredNationalNames() = listOf("中國大陸", "香港", "澳門")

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

    fun hasNoDutyProduct() = noDutyPurchased
    fun isMemberBenefit() = noDutyProjectType == NoDutyProjectType.Benefit

    /** The member-benefit plan covers the lessee, who must be old enough for no-duty. */
    fun isBenefitEligible() = orderLessee?.canPurchaseNoDuty(selectedCarModel?.getMinPurchaseNoDutyAge()) == true

    /** The chosen model sells a no-duty plan, or the last calculation already holds one. */
    fun isNoDutyOffered() = hasStandardNoDuty() || hasHonorNoDuty()
    fun isNoDutyIncluded() = (calculationOrder?.noDutyFee ?: 0) > 0

    /** Purchased without the member benefit: each covered driver is paid for. */
    fun isBenefitUnused() = noDutyPurchased && noDutyProjectType != NoDutyProjectType.Benefit
    fun getUsedBean() = noDutyDriverCount()

    private val noDutyChanged = MutableLiveData<String>()
    fun noDutyChangedData() = noDutyChanged

    /** Drops the no-duty choices the drivers no longer allow and tells the no-duty views. */
    fun recalculateNoDuty() {
        if (!noDutyPurchased) driverNoDuty.fill(false)
        syncDrivers()
        noDutyChanged.value = ""
    }

    /** How many local and foreign drivers may add the chosen plan (0, 1, or 5 with a multi-driver fee). */
    fun noDutyRuleType(): NoDutyRuleType = selectedCarModel?.let {
        if (noDutyProjectType == NoDutyProjectType.Standard) it.standardNoDutyType else it.honorNoDutyType
    } ?: NoDutyRuleType.Local_Zero_Foreigner_Zero

    fun getNoDutyQuota() = noDutyRuleType()
    fun noDutyPlanCount() = (if (hasStandardNoDuty()) 1 else 0) + (if (hasHonorNoDuty()) 1 else 0)

    // The drivers by identity, and those old enough for no-duty.
    private fun canAddNoDuty(driver: LesseeInformation) = driver.canPurchaseNoDuty(selectedCarModel?.getMinPurchaseNoDutyAge())
    fun localDriverQuantity() = localDriverCount()
    fun foreignDriverQuantity() = foreignerDriverCount()
    fun localDriverAgeCount() = drivers().count { it.isForeigner != 1 && canAddNoDuty(it) }
    fun foreignDriverAgeCount() = drivers().count { it.isForeigner == 1 && canAddNoDuty(it) }
    fun hasLocalNoDutyIdentity() = localDriverQuantity() > 0 && noDutyRuleType().localCount > 0
    fun hasForeignerNoDutyIdentity() = foreignDriverQuantity() > 0 && noDutyRuleType().foreignerCount > 0

    /** The daily fee of each driver after the first. */
    fun getLocalExtraNoDutyFee(): Int? = if (noDutyProjectType == NoDutyProjectType.Standard) {
        selectedCarModel?.multiDriverNoDutyFee
    } else {
        selectedCarModel?.premiumMultiDriverNoDutyFee
    }

    fun getForeignerExtraNoDutyFee(): Int? = if (noDutyProjectType == NoDutyProjectType.Standard) {
        selectedCarModel?.multiDriverNoDutyFeeForeigner
    } else {
        selectedCarModel?.premiumMultiDriverNoDutyFeeForeigner
    }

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
    fun setPrimaryDriverNoDuty(noDuty: Boolean) { driverNoDuty[0] = noDuty }
    fun setSecondDriverNoDuty(noDuty: Boolean) { driverNoDuty[1] = noDuty }
    fun setThirdDriverNoDuty(noDuty: Boolean) { driverNoDuty[2] = noDuty }
    fun setFourthDriverNoDuty(noDuty: Boolean) { driverNoDuty[3] = noDuty }
    fun setFifthDriverNoDuty(noDuty: Boolean) { driverNoDuty[4] = noDuty }

    // 發票
    private var invoice: InvoiceRequest? = null
    val invoiceRequest get() = invoice
    fun setInvoiceRequest(request: InvoiceRequest?) {
        invoice = request
    }

    // 試算與下單
    private fun accessoryRequests() = ArrayList(selectedAccessories.filter { it.amount > 0 }.map { AccessoryRequest(it.code, it.amount) })
    private fun ticketIds() = selectedRentalTickets?.mapNotNull { it.offlineCoupon?.id }?.let { ArrayList(it) }
    private fun premiumNoDuty() = noDutyPurchased && noDutyProjectType != NoDutyProjectType.Standard

    /** The calculation of the order being built with the four member benefits (car model, no-duty, coupon, pickup/return). */
    fun createCalculationRequest(carUpgrade: Boolean, noDutyUpgrade: Boolean, singleDayCoupon: Boolean, eliteValet: Boolean): OrderCalculationRequest {
        val pickup = pickupBranchLiveData.value
        val period = rentalTimePeriodLiveData.value
        val drivers = listOf(orderLessee) + sharedDrivers.toList()
        return OrderCalculationRequest(
            pickup?.stationCode, returnBranch?.stationCode ?: pickup?.stationCode, period?.from, period?.to,
            selectedCarModel?.carModelCode, selectedCarModel?.carLevel, selectedCoupon?.sequenceId, accessoryRequests(), null,
            drivers.mapIndexedTo(ArrayList()) { i, driver -> NoDutyType.from(driver, noDutyPurchased && driverNoDuty[i]).value },
            usePoints, ticketIds(), premiumNoDuty(), orderLessee?.isRocDriverLicense, orderLessee?.nationalName,
            carUpgrade, noDutyUpgrade, singleDayCoupon, eliteValet
        )
    }

    /** The payment step's calculation: the coupon only when used, points as asked. */
    fun buildCalculationRequest(checkMileage: Boolean, discountCouponUse: Boolean, pointsUse: Boolean, surplusUse: Boolean) =
        createCalculationRequest(false, false, false, false).let {
            it.copy(couponSequenceId = if (discountCouponUse) it.couponSequenceId else null, useYulonPoint = pointsUse)
        }

    /** The order to create; each driver's noDuty is "Y" or "N". */
    fun createOrderRequest(): OrderRequest {
        val pickup = pickupBranchLiveData.value
        val period = rentalTimePeriodLiveData.value
        val customer = (orderLessee ?: LesseeInformation(AccountManager.getProfile())).copy(noDuty = if (noDutyPurchased && driverNoDuty[0]) "Y" else "N")
        val drivers = sharedDrivers.toList().mapIndexedNotNull { i, driver ->
            driver?.takeIf { !it.isEmptyData() }?.copy(noDuty = if (noDutyPurchased && driverNoDuty[i + 1]) "Y" else "N")
        }
        return OrderRequest(
            pickup?.stationCode, returnBranch?.stationCode ?: pickup?.stationCode, period?.from, period?.to,
            selectedCarModel?.carModelCode, selectedCarModel?.carLevel, selectedCoupon?.sequenceId, accessoryRequests(),
            customer, listOfNotNull(mainDriver.takeIf { !selfDriving }) + drivers,
            pickupTime, nominatedTakeAddress, returnTime, returnPickupAddress ?: nominatedBackAddress,
            invoice, null, usePoints, productCouponIDs = ticketIds(), previousOrderNo = null, premiumNoDuty = premiumNoDuty(),
            isRocDriverLicense = customer.isRocDriverLicense, nationalName = customer.nationalName,
            useCarUpgradeBenefit = null, useNoDutyUpgradeBenefit = null, useSingleDayCouponBenefit = null, useEliteValetBenefit = null
        )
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

    /** The order being built, once a car model is chosen. */
    fun getOrderDraft() = selectedCarModel

    /** The order session holds until its pickup time has passed. */
    fun isSessionValid() = rentalTimePeriodLiveData.value?.from?.let { it > System.currentTimeMillis() } ?: true

    /** Whether a rental demand form was saved to finish later. */
    private var rentalDraftSaved = false
    fun setRentalDraftSaved(saved: Boolean) {
        rentalDraftSaved = saved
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
            pickAReturnB.postValue(null)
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
        availableTickets = emptyList()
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
