/*
 * Turns app-level calls into requests on the Car2goApi client that ApiServiceBase provides as
 * apiService. Each method either passes a prepared request body through unchanged or builds one
 * from plain arguments. Building one can mean converting enums to their serverValue, name or
 * actionValue, mapping untyped lists element by element, or reading coordinates from a Location.
 * The endpoint's result and this service go to RxUtil.runOnMain, and that call's value is what
 * each method returns. The class keeps no state of its own beyond what it inherits, so calls do
 * not depend on each other's order here.
 */
package com.wellerix.goSmart.api.gateway

import app.gateway.Car2goApi
import com.wellerix.goSmart.api.gateway.request.AddEasyCardRequest
import com.wellerix.goSmart.api.gateway.request.BlePickupCarRequest
import com.wellerix.goSmart.api.gateway.request.CancelPickUpCarRequest
import com.wellerix.goSmart.api.gateway.request.CancelReserveCarRequest
import com.wellerix.goSmart.api.gateway.request.ChangePickupTimeRequest
import com.wellerix.goSmart.api.gateway.request.ChargeStationRequest
import com.wellerix.goSmart.api.gateway.request.CurrentStatusRequest
import com.wellerix.goSmart.api.gateway.request.EstimateRentalFeeRequest
import com.wellerix.goSmart.api.gateway.request.ExtendReturnTimeRequest
import com.wellerix.goSmart.api.gateway.request.GetBillRequest
import com.wellerix.goSmart.api.gateway.request.GetReservationCarsSimpleRequest
import com.wellerix.goSmart.api.gateway.request.LogSearchParkingLotsRequest
import com.wellerix.goSmart.api.gateway.request.LongTermReservationParkingLotsRequest
import com.wellerix.goSmart.api.gateway.request.LossDamageWaiverRequest
import com.wellerix.goSmart.api.gateway.request.ModifyEasyCardRequest
import com.wellerix.goSmart.api.gateway.request.OrderOSSInfoAction
import com.wellerix.goSmart.api.gateway.request.PaymentProcessRequest
import com.wellerix.goSmart.api.gateway.request.PickUpCarRequest
import com.wellerix.goSmart.api.gateway.request.PickUpDoneRequest
import com.wellerix.goSmart.api.gateway.request.PickupAction
import com.wellerix.goSmart.api.gateway.request.ReservationsDetailsRequest
import com.wellerix.goSmart.api.gateway.request.ReserveCarRequest
import com.wellerix.goSmart.api.gateway.request.ReserveRoadsideCarRequest
import com.wellerix.goSmart.api.gateway.request.ReturnAblesRequest
import com.wellerix.goSmart.api.gateway.request.ReturnCarCheckRequest
import com.wellerix.goSmart.api.gateway.request.ReturnCarConfirmRequest
import com.wellerix.goSmart.api.gateway.request.ReturnParkingLotListRequest
import com.wellerix.goSmart.api.gateway.request.RoadsideReservationCarsRequest
import com.wellerix.goSmart.api.gateway.request.RoadsideReserveAction
import com.wellerix.goSmart.api.gateway.request.S2gCarIssueReportRequest
import com.wellerix.goSmart.api.gateway.request.S2gFavoriteRequest
import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.wellerix.goSmart.api.gateway.request.SaveSignatureReturnCarRequest
import com.wellerix.goSmart.api.gateway.request.StartPickupRequest
import com.wellerix.goSmart.api.gateway.request.UtmParams
import com.wellerix.goSmart.api.gateway.request.VersionRequest
import com.wellerix.goSmart.api.gateway.response.S2gActivityTriggerType
import com.wellerix.goSmart.api.gateway.response.S2gBizType
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueOptionsType
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueReportImagesModel
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl
import com.jalvinor.map.Location

/**
 * Hands apiServiceImpl to ApiServiceBase typed with Car2goApi; every method below reaches the
 * network only through the inherited apiService.
 */
class GatewayS2GService(apiServiceImpl: ApiServiceImpl) : ApiServiceBase<Car2goApi>(apiServiceImpl) {
    
    /**
     * appVersion may be null and is wrapped in VersionRequest as is; the endpoint called is
     * getParkingLotGroupInfo.
     */
    fun checkAppVersion(appVersion: String?) = RxUtil.runOnMain(
        this.apiService.getParkingLotGroupInfo(VersionRequest(appVersion)), this
    )
    
    /**
     * The id goes to getParkingLotDetail unchanged, with no range check.
     */
    fun getRecordById(id: Int) = RxUtil.runOnMain(
        this.apiService.getParkingLotDetail(id), this
    )
    
    /**
     * Both arguments go straight to getPreOrderDetail; this method does nothing with isPickupFlow
     * beyond forwarding it.
     */
    fun getOrderByNo(orderNo: String, isPickupFlow: Boolean) = RxUtil.runOnMain(
        this.apiService.getPreOrderDetail(orderNo, isPickupFlow), this
    )
    
    /**
     * The prepared body is forwarded untouched; callers fill every field.
     */
    fun getLongTermParkingLots(body: LongTermReservationParkingLotsRequest) = RxUtil.runOnMain(
        this.apiService.getLongTermReservationParkingLots(body), this
    )
    
    /**
     * The body goes to getStationInfo, not to an endpoint named after reservation cars.
     */
    fun getReservationCarsSimple(body: GetReservationCarsSimpleRequest) = RxUtil.runOnMain(
        this.apiService.getStationInfo(body), this
    )
    
    /**
     * The request is sent exactly as given to getReservationDetails.
     */
    fun getReservationDetails(body: ReservationsDetailsRequest) = RxUtil.runOnMain(
        this.apiService.getReservationDetails(body), this
    )
    
    /**
     * ReturnAblesRequest is built positionally, so plateNo and ableMerchant must stay in this
     * order if the request's constructor changes.
     */
    fun getReturnAbles(plateNo: String, ableMerchant: Boolean) = RxUtil.runOnMain(
        this.apiService.getReturnables(ReturnAblesRequest(plateNo, ableMerchant)), this
    )
    
    fun getReturnParkingLots(body: ReturnParkingLotListRequest) = RxUtil.runOnMain(
        this.apiService.getReturnParkingLots(body), this
    )
    
    /**
     * A null latLng sends both latitude and longitude as null. Otherwise the Google coordinates,
     * not the plain ones used by reserveRoadsideCar, are sent as strings from toString.
     * distanceByKm is forwarded even when null.
     */
    fun getRoadsideReservationCars(latLng: Location?, distanceByKm: Int?) = RxUtil.runOnMain(
        this.apiService.getRoadsideReservationCars(
            RoadsideReservationCarsRequest(
                latitude = latLng?.let { it.googleLatitude.toString() },
                longitude = latLng?.let { it.googleLongitude.toString() },
                distanceByKm = distanceByKm
            )
        ), this
    )
    
    /**
     * Takes no arguments and calls getConfigs.
     */
    fun fetchDefaultList() = RxUtil.runOnMain(
        this.apiService.getConfigs(), this
    )
    
    /**
     * orderNo is passed to getReturnCoupons as is.
     */
    fun getOrderInfo(orderNo: String) = RxUtil.runOnMain(
        this.apiService.getReturnCoupons(orderNo), this
    )
    
    /**
     * Calls getOrderDetailByOrderNo with the order number unchanged.
     */
    fun getOrderSummary(orderNo: String) = RxUtil.runOnMain(
        this.apiService.getOrderDetailByOrderNo(orderNo), this
    )
    
    /**
     * The same orderNo is sent to getOrderDetailByExternalNo, so the server reads it as an
     * external number.
     */
    fun getOrderFees(orderNo: String) = RxUtil.runOnMain(
        this.apiService.getOrderDetailByExternalNo(orderNo), this
    )
    
    /**
     * Each element becomes a string through toString, and a null element becomes the text "null".
     * For example, listOf(3, "a", null) sends ["3", "a", "null"]. page and pageSize are not
     * checked.
     */
    fun getPagedSearch(searchArray: List<*>, page: Int, pageSize: Int) = RxUtil.runOnMain(
        this.apiService.getOrderRecords(page, pageSize, searchArray.map { it.toString() }), this
    )
    
    /**
     * Forwards orderNo to getReturnProductCoupons.
     */
    fun getOrderAudit(orderNo: String) = RxUtil.runOnMain(
        this.apiService.getReturnProductCoupons(orderNo), this
    )
    
    /**
     * No parameters; calls getNearbyCars.
     */
    fun getNearbyCars() = RxUtil.runOnMain(
        this.apiService.getNearbyCars(), this
    )
    
    /**
     * No parameters; calls searchCars.
     */
    fun searchCars() = RxUtil.runOnMain(
        this.apiService.searchCars(), this
    )
    
    /**
     * Uses the searchCarsV4 endpoint rather than searchCars.
     */
    fun getCarLocations() = RxUtil.runOnMain(
        this.apiService.searchCarsV4(), this
    )
    
    /**
     * plateNo is passed unchanged to getPickupTipsAndDevices.
     */
    fun getPickupTipsAndDevices(plateNo: String) = RxUtil.runOnMain(
        this.apiService.getPickupTipsAndDevices(plateNo), this
    )
    
    /**
     * vigId goes to getHeadlightGuide.
     */
    fun getVigInfo(vigId: String) = RxUtil.runOnMain(
        this.apiService.getHeadlightGuide(vigId), this
    )
    
    /**
     * Calls checkSpecialReturn with the order number.
     */
    fun getOrderPrice(orderNo: String) = RxUtil.runOnMain(
        this.apiService.checkSpecialReturn(orderNo), this
    )
    
    /**
     * lockStatus is sent as a raw Int. No range or value check happens here, so callers must pass
     * a value the server accepts.
     */
    fun controlCarLock(vigId: String, lockStatus: Int) = RxUtil.runOnMain(
        this.apiService.controlCarLock(vigId, lockStatus), this
    )
    
    /**
     * The search log request is forwarded unchanged to logParkingLotSearch.
     */
    fun searchParkingLotsLog(request: LogSearchParkingLotsRequest) = RxUtil.runOnMain(
        this.apiService.logParkingLotSearch(request), this
    )
    
    /**
     * ModifyEasyCardRequest is built positionally with cardId first and name second.
     */
    fun modifyEasyCard(cardId: Int, name: String) = RxUtil.runOnMain(
        this.apiService.modifyEasyCard(ModifyEasyCardRequest(cardId, name)), this
    )
    
    /**
     * Needs only the order number; no locker id is sent.
     */
    fun lockOneTimeLocker(orderNo: String) = RxUtil.runOnMain(
        this.apiService.lockOneTimeLocker(orderNo), this
    )
    
    /**
     * Mirrors lockOneTimeLocker, with the same single argument sent to openOneTimeLocker.
     */
    fun openOneTimeLocker(orderNo: String) = RxUtil.runOnMain(
        this.apiService.openOneTimeLocker(orderNo), this
    )
    
    /**
     * The payment body is forwarded without changes.
     */
    fun processPayment(body: PaymentProcessRequest) = RxUtil.runOnMain(
        this.apiService.processPayment(body), this
    )
    
    /**
     * Forwards the pickup body to pickUpCar.
     */
    fun pickUpCar(body: PickUpCarRequest) = RxUtil.runOnMain(
        this.apiService.pickUpCar(body), this
    )
    
    /**
     * Every element is cast to Number and truncated by toInt, so 3.9 sends 3. An element that is
     * null or not a Number throws during the map, before any request is made. The ints are copied
     * into a new ArrayList for S2gFavoriteRequest.
     */
    fun addFavorites(parkingLotIds: ArrayList<*>) = RxUtil.runOnMain(
        this.apiService.addFavoriteParkingLot(S2gFavoriteRequest(ArrayList(parkingLotIds.map { (it as Number).toInt() }))), this
    )
    
    /**
     * The body goes to finishPickUp.
     */
    fun pickUpDone(body: PickUpDoneRequest) = RxUtil.runOnMain(
        this.apiService.finishPickUp(body), this
    )
    
    /**
     * location must be non-null here, and its plain latitude and longitude are sent.
     */
    fun blePickUpCar(orderNo: String, getCarOrCancel: Int, bltResponse: String?, location: Location, version: String?) = RxUtil.runOnMain(
        this.apiService.pickUpCarByBle(
            BlePickupCarRequest(orderNo, getCarOrCancel, bltResponse, location.latitude, location.longitude, version)
        ), this
    )
    
    /**
     * AddEasyCardRequest is positional: cardName, cardNumber, then isDefault.
     */
    fun addEasyCard(cardName: String, cardNumber: String, isDefault: Boolean) = RxUtil.runOnMain(
        this.apiService.addEasyCard(AddEasyCardRequest(cardName, cardNumber, isDefault)), this
    )
    
    /**
     * Builds the same CancelReserveCarRequest and calls the same cancelReservation endpoint as
     * cancelReservationByOrder.
     */
    fun cancelReserveCarByOrder(orderNo: String) = RxUtil.runOnMain(
        this.apiService.cancelReservation(CancelReserveCarRequest(orderNo)), this
    )
    
    /**
     * The card id is sent directly to deleteEasyCard.
     */
    fun deleteEasyCard(id: Int) = RxUtil.runOnMain(
        this.apiService.deleteEasyCard(id), this
    )
    
    /**
     * Forwards the body to cancelPickUpCar.
     */
    fun cancelPickUpCar(body: CancelPickUpCarRequest) = RxUtil.runOnMain(
        this.apiService.cancelPickUpCar(body), this
    )
    
    /**
     * The reservation body is sent unchanged to reserveCar.
     */
    fun reserveCar(body: ReserveCarRequest) = RxUtil.runOnMain(
        this.apiService.reserveCar(body), this
    )
    
    /**
     * Identical in effect to cancelReserveCarByOrder: same request type, same endpoint, same
     * single field.
     */
    fun cancelReservationByOrder(orderNo: String) = RxUtil.runOnMain(
        this.apiService.cancelReservation(CancelReserveCarRequest(orderNo)), this
    )
    
    /**
     * action goes out as its serverValue and the no-duty type as damageWaiverProfile.
     * Coordinates are the plain latitude and longitude, not the Google ones. Both are null
     * when latLng is null.
     */
    fun reserveRoadsideCar(
        plateNo: String,
        latLng: Location?,
        companyId: String?,
        action: RoadsideReserveAction,
        utmSource: String?,
        utmMedium: String?,
        utmCampaign: String?,
        lossDamageWaiverRate: Int?,
        s2gNoDutyProjectType: S2gNoDutyProjectType,
        carUpgradeBenefit: Boolean,
        damageWaiverUpgradeBenefit: Boolean
    ) = RxUtil.runOnMain(
        this.apiService.reserveRoadsideCar(
            ReserveRoadsideCarRequest(
                plateNo = plateNo,
                latitude = latLng?.latitude,
                longitude = latLng?.longitude,
                companyId = companyId,
                rentAction = action.serverValue,
                utm = UtmParams(utmSource = utmSource, utmMedium = utmMedium, utmCampaign = utmCampaign),
                lossDamageWaiverRate = lossDamageWaiverRate,
                damageWaiverProfile = s2gNoDutyProjectType.serverValue,
                carUpgradeBenefit = carUpgradeBenefit,
                damageWaiverUpgradeBenefit = damageWaiverUpgradeBenefit
            )
        ), this
    )
    
    /**
     * Sends only orderNo to cancelReturn.
     */
    fun cancelReturn(orderNo: String) = RxUtil.runOnMain(
        this.apiService.cancelReturn(orderNo), this
    )
    
    /**
     * The reason travels with orderNo to resetReturn, not to cancelReturn.
     */
    fun submitCancelReason(orderNo: String, reason: String) = RxUtil.runOnMain(
        this.apiService.resetReturn(orderNo, reason), this
    )
    
    /**
     * When earlier is true the minutes are sent as negative, otherwise as positive. For example,
     * minutes = 15 sends -15 when earlier is true and 15 when it is false. A minutes of 0
     * sends 0 either way.
     */
    fun changePickupTime(orderNo: String, earlier: Boolean, minutes: Int) = RxUtil.runOnMain(
        this.apiService.modifyPickupTime(ChangePickupTimeRequest(orderNo, if (earlier) -minutes else minutes)), this
    )
    
    /**
     * Calls checkReturnDone with the order number.
     */
    fun getOrderDelivery(orderNo: String) = RxUtil.runOnMain(
        this.apiService.checkReturnDone(orderNo), this
    )
    
    /**
     * The parking lot id is converted to a string and passed to removeFavoriteParkingLot.
     */
    fun removeFavoriteParkingLot(parkingLotId: Int) = RxUtil.runOnMain(
        this.apiService.removeFavoriteParkingLot(parkingLotId.toString()), this
    )
    
    /**
     * userLocation must be non-null, and its Google coordinates are sent. bluetoothResponseCode
     * may be null. Named arguments keep field placement independent of constructor order. The
     * request goes to checkBluetoothReturn, unlike checkReturnCarStatus, which sends no location.
     */
    fun checkReturnCarLocation(
        orderNo: String,
        parkingLotId: Int,
        userLocation: Location,
        bluetoothConnected: Boolean,
        bluetoothResponseCode: String?
    ) = RxUtil.runOnMain(
        this.apiService.checkBluetoothReturn(
            ReturnCarCheckRequest(
                orderNo = orderNo,
                parkingLotId = parkingLotId,
                userLatitude = userLocation.googleLatitude,
                userLongitude = userLocation.googleLongitude,
                bluetoothConnected = bluetoothConnected,
                bluetoothResponseCode = bluetoothResponseCode
            )
        ), this
    )
    
    /**
     * Forwards the estimate body unchanged.
     */
    fun estimateRentalFee(body: EstimateRentalFeeRequest) = RxUtil.runOnMain(
        this.apiService.estimateRentalFee(body), this
    )
    
    /**
     * Only orderNo and parkingLotId are set here. Every other ReturnCarCheckRequest field keeps
     * its default, so no location is sent on this device check.
     */
    fun checkReturnCarStatus(orderNo: String, parkingLotId: Int) = RxUtil.runOnMain(
        this.apiService.checkDeviceReturn(ReturnCarCheckRequest(orderNo, parkingLotId)), this
    )
    
    /**
     * minutes is sent with its sign as given. Unlike changePickupTime, nothing here negates it.
     */
    fun extendReturnTime(orderNo: String, minutes: Int) = RxUtil.runOnMain(
        this.apiService.extendReturnTime(ExtendReturnTimeRequest(orderNo, minutes)), this
    )
    
    /**
     * The confirm body goes to confirmReturn.
     */
    fun confirmReturnCar(body: ReturnCarConfirmRequest) = RxUtil.runOnMain(
        this.apiService.confirmReturn(body), this
    )
    
    /**
     * The trigger type is sent by its serverValue, and orderNo may be null.
     */
    fun triggerActivity(triggerType: S2gActivityTriggerType, orderNo: String?) = RxUtil.runOnMain(
        this.apiService.getActivity(triggerType.serverValue, orderNo), this
    )
    
    /**
     * SaveSignatureReturnCarRequest takes bioToken first and orderNo second, the reverse of most
     * requests here.
     */
    fun saveReturnSignature(bioToken: String, orderNo: String) = RxUtil.runOnMain(
        this.apiService.saveReturnSignature(SaveSignatureReturnCarRequest(bioToken, orderNo)), this
    )
    
    /**
     * An empty string, null or "-1" in couponSequence all send null couponSequences.
     * Any other value is wrapped as a single-item list. An empty productCouponIds is sent as null,
     * never as an empty list, so both cases reach the server the same way.
     */
    fun getBill(
        orderNo: String,
        couponSequence: String?,
        productCouponIds: ArrayList<*>?,
        usePoints: Int?,
        isUsePoints: Boolean?,
        useRewardMileages: Int?
    ) = RxUtil.runOnMain(
        this.apiService.getReturnBill(
            GetBillRequest(
                orderNo = orderNo,
                // "-1" stands for no selection
                couponSequences = if (couponSequence.isNullOrEmpty() || couponSequence == "-1") null else arrayListOf(couponSequence),
                productCouponId = if (productCouponIds == null || productCouponIds.isEmpty()) null else ArrayList(productCouponIds.map { (it as Number).toInt() }),
                usePoints = usePoints,
                isUsePoints = isUsePoints,
                useRewardMileages = useRewardMileages
            )
        ), this
    )
    
    /**
     * The keyword is sent untrimmed, and bizType goes as its serverValue.
     */
    fun searchParkingLots(keyword: String, bizType: S2gBizType) = RxUtil.runOnMain(
        this.apiService.searchParkingLots(keyword, bizType.serverValue), this
    )
    
    /**
     * Calls getRoadsideReservationCar with the order number.
     */
    fun getCarIssueInfo(orderNo: String) = RxUtil.runOnMain(
        this.apiService.getRoadsideReservationCar(orderNo), this
    )
    
    /**
     * The category is taken from option.name, not a serverValue like the other typed parameters.
     * Whatever name holds is exactly what the server receives. subOptions and imageUrls are passed
     * through as given, including null.
     */
    fun reportCarIssue(orderNo: String, option: S2gCarIssueOptionsType, subOptions: List<*>?, carProblemDescription: String?, imageUrls: List<*>?) = RxUtil.runOnMain(
        this.apiService.reportCarIssue(
            S2gCarIssueReportRequest(
                orderNo = orderNo,
                carIssue = option.name,
                subOptions = subOptions?.map { it.toString() },
                issueDescription = carProblemDescription,
                issueImages = imageUrls?.filterIsInstance<S2gCarIssueReportImagesModel>()
            )), this
    )
    
    /**
     * The order number is sent to getCarIssueOptions.
     */
    fun getOrderPickupStatus(orderNo: String) = RxUtil.runOnMain(
        this.apiService.getCarIssueOptions(orderNo), this
    )
    
    /**
     * Sends the card id to setDefaultEasyCard.
     */
    fun setDefaultEasyCard(easyCardId: Int) = RxUtil.runOnMain(
        this.apiService.setDefaultEasyCard(easyCardId), this
    )
    
    /**
     * Uses option.name, the same source reportCarIssue uses, so renaming a constant changes what
     * both calls send.
     */
    fun getCarIssueOption(orderNo: String, option: S2gCarIssueOptionsType) = RxUtil.runOnMain(
        this.apiService.getCarIssueReport(orderNo, option.name), this
    )
    
    /**
     * getCarOrCancel is fixed to PickupAction.GetCar.serverValue, so this method never sends a
     * cancel. The coordinates are Google ones, unlike the plain ones in blePickUpCar, and both are
     * null when location is null.
     */
    fun startPickup(orderNo: String, location: Location?) = RxUtil.runOnMain(
        this.apiService.startPickUpCar(
            StartPickupRequest(
                orderNo = orderNo,
                getCarOrCancel = PickupAction.GetCar.serverValue,
                latitude = location?.googleLatitude,
                longitude = location?.googleLongitude
            )
        ), this
    )
    
    /**
     * Forwards the charge station body to getChargeStation.
     */
    fun chargeStation(body: ChargeStationRequest) = RxUtil.runOnMain(
        this.apiService.getChargeStation(body), this
    )
    
    /**
     * Only orderNo is sent to startReturn.
     */
    fun startReturn(orderNo: String) = RxUtil.runOnMain(
        this.apiService.startReturn(orderNo), this
    )
    
    /**
     * Takes no arguments and calls getCustomerServiceInfo.
     */
    fun getDefaultConfig() = RxUtil.runOnMain(
        this.apiService.getCustomerServiceInfo(), this
    )
    
    // BENEFIT is sent as PREMIUM with automatic payment enabled
    fun updateLossDamageWaiver(orderNo: String, lossDamageWaiverRate: Int?, s2gNoDutyProjectType: S2gNoDutyProjectType) = RxUtil.runOnMain(
        this.apiService.updateLossDamageWaiver(
            orderNo,
            LossDamageWaiverRequest(
                lossDamageWaiverRate = lossDamageWaiverRate,
                damageWaiverProfile = if (s2gNoDutyProjectType == S2gNoDutyProjectType.BENEFIT) S2gNoDutyProjectType.PREMIUM.serverValue else s2gNoDutyProjectType.serverValue,
                damageWaiverUpgradeBenefit = s2gNoDutyProjectType == S2gNoDutyProjectType.BENEFIT
            )
        ), this
    )
    
    /**
     * orderNo may be null and is wrapped in CurrentStatusRequest unchanged.
     */
    fun getCurrentStatus(orderNo: String?) = RxUtil.runOnMain(
        this.apiService.getCurrentStatus(CurrentStatusRequest(orderNo)), this
    )
    
    /**
     * Takes no arguments; the endpoint called is getEasyCards.
     */
    fun getUserInfo() = RxUtil.runOnMain(
        this.apiService.getEasyCards(), this
    )
    
    /**
     * Calls getFavoriteParkingLots with no arguments.
     */
    fun getAllOrders() = RxUtil.runOnMain(
        this.apiService.getFavoriteParkingLots(), this
    )
    
    /**
     * Calls getFootprints with no arguments.
     */
    fun getRecentOrders() = RxUtil.runOnMain(
        this.apiService.getFootprints(), this
    )
    
    /**
     * The action goes out as actionValue, and privateQty is sent before publicQty.
     */
    fun uploadOrderInfo(orderNo: String, action: OrderOSSInfoAction, privateQty: Int, publicQty: Int) = RxUtil.runOnMain(
        this.apiService.getStorageInfo(orderNo, action.actionValue, privateQty, publicQty), this
    )
    
    /**
     * plateNo and startTime are forwarded unchanged to getReturnCarImages.
     */
    fun getPlateCarInfo(plateNo: String, startTime: Long) = RxUtil.runOnMain(
        this.apiService.getReturnCarImages(plateNo, startTime), this
    )
    
    /**
     * The order number is sent to getOdoMeter.
     */
    fun getOrderBasicInfo(orderNo: String) = RxUtil.runOnMain(
        this.apiService.getOdoMeter(orderNo), this
    )
    
    /**
     * Takes no arguments and calls getOneTimeLockers.
     */
    fun getHomeInfo() = RxUtil.runOnMain(
        this.apiService.getOneTimeLockers(), this
    )
}
