/*
 * Wraps the RentalGateway calls of the rental service: each method builds its arguments or request
 * body from its parameters, calls the gateway and hands the resulting stream to RxUtil.runOnMain
 * together with this service. The gateway is the apiService that ApiServiceBase builds from the
 * ApiServiceImpl passed to the constructor. The methods keep no state of their own, so they need
 * no call order. Enum parameters go out by their name, and most nullable parameters are passed
 * through unchanged.
 */
package com.wellerix.goSmart.api.gateway

import com.wellerix.goSmart.api.gateway.request.AppEventType
import com.wellerix.goSmart.api.gateway.request.CalculationReturnPriceRequest
import com.wellerix.goSmart.api.gateway.request.CancelRentalOrderRequest
import com.wellerix.goSmart.api.gateway.request.IdCardType
import com.wellerix.goSmart.api.gateway.request.OrderCalculationRequest
import com.wellerix.goSmart.api.gateway.request.OrderRequest
import com.wellerix.goSmart.api.gateway.request.RentalDemandRequest
import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.request.SRentalAvailableCouponListRequest
import com.wellerix.goSmart.api.gateway.request.SRentalAvailableOfflineCouponListRequest
import com.wellerix.goSmart.api.gateway.request.ValidateUserInfoRequest
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl
import app.gateway.RentalGateway

class GatewaySRentalService(
     apiServiceImpl: ApiServiceImpl
) : ApiServiceBase<RentalGateway>(apiServiceImpl) {

    /**
     * The event type is sent as the enum constant's name, not as the enum itself.
     */
    fun getInvitationEvaluation(appEventType: AppEventType) =
        RxUtil.runOnMain(apiService.getInvitationEvaluation(appEventType.name), this)

    fun getOrderDetail(orderId: String) =
        RxUtil.runOnMain(apiService.getOrderDetail(orderId), this)

    /**
     * The four values fill ValidateUserInfoRequest in parameter order. A null membershipCardType
     * becomes a null name instead of failing, and the other nulls go into the body as they are.
     */
    fun validateUserInfo(
        operatorId: String?,
        officialPaperNumber: String?,
        cardNumber: String?,
        membershipCardType: IdCardType?
    ) =
        RxUtil.runOnMain(
            apiService.validateUserInfo(
                ValidateUserInfoRequest(
                    operatorId,
                    officialPaperNumber,
                    cardNumber,
                    membershipCardType?.name
                )
            ),
            this
        )

    /**
     * The caller builds the whole calculation body, and it is forwarded untouched.
     */
    fun calculateOrderPrice(
        body: OrderCalculationRequest
    ) =
        RxUtil.runOnMain(apiService.calculateOrder(body), this)

    /**
     * The request type is fixed to "RETURN_PRICE". A null returnDate is passed through to the
     * request unchanged.
     */
    fun calculateReturnPrice(
        orderNo: String,
        returnDate: Long?
    ) =
        RxUtil.runOnMain(
            apiService.calculateReturnPrice(orderNo, CalculationReturnPriceRequest("RETURN_PRICE", returnDate)),
            this
        )

    /**
     * A null reason still builds a CancelRentalOrderRequest, which then carries null as its
     * reason.
     */
    fun cancelBooking(
        orderNo: String,
        reason: String?
    ) =
        RxUtil.runOnMain(
            apiService.cancelOrder(
                orderNo,
                CancelRentalOrderRequest(reason)
            ),
            this
        )

    fun createOrder(body: OrderRequest) =
        RxUtil.runOnMain(apiService.createOrder(body), this)

    fun queryRentalDemand(request: RentalDemandRequest) =
        RxUtil.runOnMain(apiService.submitDemand(request), this)

    /**
     * Either bound may be null and is passed to the gateway without checks or defaults.
     */
    fun getAccessories(
        startTime: Long?,
        endTime: Long?
    ) =
        RxUtil.runOnMain(apiService.getAccessories(startTime, endTime), this)

    /**
     * A null returnStationCode falls back to stationCode, so the query then uses the pick-up
     * station as the return station. The status filter is always "IN_PROGRESS".
     */
    fun queryInProgressOrders(
        stationCode: String,
        request: RentalTimePeriodRequest,
        returnStationCode: String?
    ) =
        RxUtil.runOnMain(
            apiService.getAlongWayCars(
                request.from,
                request.from,
                stationCode,
                request.to,
                request.to,
                returnStationCode ?: stationCode,
                "IN_PROGRESS"
            ),
            this
        )

    fun getProjectInfo(projectId: String) =
        RxUtil.runOnMain(apiService.getAuditAbTest(projectId), this)

    /**
     * A null typeIds sends null instead of a list. The ids are not trimmed, so "3, 5" yields [3]
     * because " 5" with its leading space does not parse as an Int.
     */
    fun getAvailableCars(
        stationCode: String,
        request: RentalTimePeriodRequest,
        category: String?,
        typeIds: String?
    ) =
        RxUtil.runOnMain(
            apiService.getAvailableCars(
                stationCode,
                request.from,
                request.to,
                category,
                // comma-separated ids; entries that are not numbers are skipped
                typeIds
                    ?.split(",")
                    ?.mapNotNull { it.toIntOrNull() }
                    ?.let { ArrayList(it) }
            ),
            this
        )

    /**
     * All three codes are required here, unlike the nullable station codes of the coupon query.
     */
    fun getCarModel(
        stationCode: String,
        returnStationCode: String,
        carModelCode: String
    ) =
        RxUtil.runOnMain(apiService.getAvailableCarDates(stationCode, returnStationCode, carModelCode), this)

    // The station car categories; showSource may be null.
    fun getCarCategories(showSource: String?) =
        RxUtil.runOnMain(apiService.getCarCategories(showSource), this)

    fun getCalendar() =
        RxUtil.runOnMain(apiService.getCalendar(), this)

    fun getInterruptedRecallOrder(code: String?) =
        RxUtil.runOnMain(apiService.getInterruptedRecallOrder(code), this)

    fun getAreaCities() =
        RxUtil.runOnMain(apiService.getAreaCities(), this)

    /**
     * The six filters are packed into SRentalAvailableCouponListRequest in parameter order. Null
     * filters go into the body as null rather than being dropped.
     */
    fun queryAvailableCoupons(
        startTime: Long?,
        endTime: Long?,
        type: Int?,
        stationCode: String?,
        returnStationCode: String?,
        carModelCode: String?
    ) =
        RxUtil.runOnMain(
            apiService.listAvailableCoupons(
                SRentalAvailableCouponListRequest(
                    startTime,
                    endTime,
                    type,
                    stationCode,
                    returnStationCode,
                    carModelCode
                )
            ),
            this
        )

    fun getRecommendedStations() =
        RxUtil.runOnMain(apiService.getRecommendedStations(), this)

    fun getSetting(key: String) =
        RxUtil.runOnMain(apiService.getPointsSettings(key), this)

    fun checkReturnStatus(orderId: String) =
        RxUtil.runOnMain(apiService.checkInOrder(orderId), this)

    /**
     * Only page is required. A null status or type is passed through, and it is left to the
     * gateway how to treat it.
     */
    fun listOrders(
        status: String?,
        type: String?,
        page: Int
    ) =
        RxUtil.runOnMain(apiService.listOrders(status, type, page), this)

    fun listAvailableOfflineCoupons(body: SRentalAvailableOfflineCouponListRequest) =
        RxUtil.runOnMain(apiService.listOfflineCoupons(body), this)

    fun getPaymentMethods(type: String) =
        RxUtil.runOnMain(apiService.getCarCategories(type), this)

    fun getRentalDictionary(key: String) =
        RxUtil.runOnMain(apiService.getInterruptedRecallOrder(key), this)

    /**
     * Every filter defaults to null, so callers name only the ones they use. The rest reach the
     * gateway as null.
     */
    fun getRentalBranches(
        latitude: Double? = null,
        longitude: Double? = null,
        cityCode: String? = null,
        areaCode: String? = null,
        radius: Double? = null,
        limit: Int? = null
    ) =
        RxUtil.runOnMain(
            apiService.getRentalBranches(
                latitude,
                longitude,
                cityCode,
                areaCode,
                radius,
                limit
            ),
            this
        )

    fun getUpcomingOrders() =
        RxUtil.runOnMain(apiService.fetchObject(), this)

    fun checkTaxId(taxId: String) =
        RxUtil.runOnMain(apiService.getCompany(taxId), this)
}
