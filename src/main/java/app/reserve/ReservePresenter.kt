/*
 * Sends reservation-related gateway calls through GatewayS2GService and passes each outcome to a
 * paired success or failure callback on RoadsideReservationView. Before a call, the request
 * methods fill in context: the company ID for company accounts, UTM values from UtmStore, and the
 * BENEFIT project type mapped to PREMIUM plus a flag. Each callback gets the caller's original
 * project type back, so the view sees BENEFIT even though PREMIUM was sent. After a successful
 * roadside or car reservation, the presenter updates AccountManager's current car with the server
 * time before notifying the view. The service is created lazily and registered in apiTasks when
 * the presenter is constructed.
 */
package app.reserve

import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.request.ReservationsDetailsRequest
import com.wellerix.goSmart.api.gateway.request.ReserveCarRequest
import com.wellerix.goSmart.api.gateway.request.RoadsideReserveAction
import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.wellerix.goSmart.api.gateway.response.AccountType
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CarPicModel
import com.wellerix.goSmart.api.gateway.response.ReservationDetailResponse
import com.wellerix.goSmart.api.gateway.response.ReserveCarResponse
import com.wellerix.goSmart.api.gateway.response.car2go.GetTipsAndDevicesResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.UtmStore
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.jalvinor.map.Location

/**
 * 路邊預約相關呼叫：<br>
 *   - [loadReservationDetail] —— 取得預約明細
 *   - [reserveRoadside] —— 路邊預約
 *   - [loadCarPic] —— 取得車輛圖片
 *   - [reserve] —— 預約車輛
 *   - [loadTipsAndDevices] —— 取得 Tips 與設備
 */
class ReservePresenter(rootView: RoadsideReservationView) : BasePresenter<Any?>(rootView), RoadsideReserveView {

    /**
     * The first access is in init, so the service exists before any request method runs.
     */
    private val service: GatewayS2GService by lazy { createService() }

    private companion object {
        private fun createService(): GatewayS2GService {
            // Reuses the application-wide apiService, wrapped in the S2G-specific gateway service.
            val impl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
            return GatewayS2GService(impl)
        }

        // ── handleReservationDetailResponse: 預約明細的結果 ──
        private fun handleReservationDetailResponse(
            presenter: ReservePresenter,
            refresh: Boolean,
            parkingStartTime: Long,
            parkingEndTime: Long,
            paymentType: S2gNoDutyProjectType,
            response: BaseGatewayResponse<ReservationDetailResponse>,
        ) {
            // The refresh flag, both times and the payment type are echoed so the view can match
            // the reply to the request; refresh is the caller's isNewStart.
            if (response.isSuccess()) {
                val detailResponse = response.data
                (presenter.view as RoadsideReservationView).onReservationDetailSuccess(detailResponse, refresh, parkingStartTime, parkingEndTime, paymentType)
            } else {
                (presenter.view as RoadsideReservationView).onReservationDetailFail(response.message, refresh, parkingStartTime, parkingEndTime, paymentType)
            }
        }

        // ── handleRoadsideReserveResponse: 路邊預約的結果 ──
        // 外部訂單號優先取 currentStatus，否則從 longTermOrders 找同一 orderNo，都沒有時用 orderNo
        private fun handleRoadsideReserveResponse(
            presenter: ReservePresenter,
            paymentType: S2gNoDutyProjectType,
            response: BaseGatewayResponse<ReserveCarResponse>,
        ) {
            // On success the current car state is stored before the view is told, so the view
            // already sees the updated AccountManager when its callback runs.
            if (response.isSuccess()) {
                val data = response.data
                val currentCar = data.currentStatus
                val presenterSystemTime = response.systemTime()
                // The time argument is the server time in milliseconds, or null when the response
                // has no system time.
                AccountManager.setCurrentCarWithId(currentCar, presenterSystemTime?.time)
                val orderNo = data.orderNo
                val internalResponseData = response.data
                val internalCurrentStatus = internalResponseData?.currentStatus
                val internalExternalOrderNo = internalCurrentStatus?.externalOrderNo
                // Example: with orderNo A, a currentStatus.externalOrderNo of null, and a
                // longTermOrders entry {orderNo A, externalOrderNo B}, the result is B; with no
                // matching entry it is null, and the callback then falls back to A.
                val externalOrderNo =
                    if (internalResponseData != null && internalCurrentStatus != null && internalExternalOrderNo != null) {
                        internalExternalOrderNo
                    } else {
                        // The lookup compares with ==, so only an entry with an equal orderNo
                        // counts, and only the first such entry is used.
                        val longTermOrder =
                            response.data?.currentStatus?.longTermOrders?.find { it.orderNo == orderNo }
                        longTermOrder?.externalOrderNo
                    }
                (presenter.view as RoadsideReservationView).onRoadsideReserveSuccess(orderNo, externalOrderNo ?: orderNo, paymentType)
            } else {
                (presenter.view as RoadsideReservationView).onRoadsideReserveFail(response.statusCode, response.message, paymentType)
            }
        }

        // ── handleReserveCarResponse: 預約車輛的結果，外部訂單號的取法同路邊預約 ──
        private fun handleReserveCarResponse(
            presenter: ReservePresenter,
            paymentType: S2gNoDutyProjectType,
            response: BaseGatewayResponse<ReserveCarResponse>,
        ) {
            // Uses the same car update and external order number rule as
            // handleRoadsideReserveResponse; only this path also forwards response.data.warning.
            if (response.isSuccess()) {
                val data = response.data
                val currentCar = data.currentStatus
                val presenterSystemTime = response.systemTime()
                AccountManager.setCurrentCarWithId(currentCar, presenterSystemTime?.time)
                val orderNo = data.orderNo
                val internalResponseData = response.data
                val internalCurrentStatus = internalResponseData?.currentStatus
                val internalExternalOrderNo = internalCurrentStatus?.externalOrderNo
                val externalOrderNo =
                    if (internalResponseData != null && internalCurrentStatus != null && internalExternalOrderNo != null) {
                        internalExternalOrderNo
                    } else {
                        val longTermOrder =
                            response.data?.currentStatus?.longTermOrders?.find { it.orderNo == orderNo }
                        longTermOrder?.externalOrderNo
                    }
                // The warning is passed as is, including null.
                val warning = response.data.warning
                (presenter.view as RoadsideReservationView).onReserveSuccess(orderNo, externalOrderNo ?: orderNo, warning, paymentType)
            } else {
                (presenter.view as RoadsideReservationView).onReserveFail(response.statusCode, response.message, paymentType)
            }
        }
    }

    init {
        // Adding the service to apiTasks forces its lazy creation while the presenter is being
        // constructed.
        apiTasks.add(service)
    }

    override fun loadReservationDetail(
        parkingStartTime: Long,
        parkingEndTime: Long,
        plateNo: String,
        noDutyProjectType: S2gNoDutyProjectType,
        isLongTerm: Boolean,
        isNewStart: Boolean,
        isIntervalTimeChanged: Boolean,
    ) {
        // 只有企業帳號帶公司 ID
        val companyId = when (AccountManager.accountTypeLiveData.value) {
            // Personal accounts, a null LiveData value and any other account type all send a null
            // company ID; only Company reads one from AccountManager.
            AccountType.Personal -> null
            AccountType.Company -> AccountManager.getCompanyId()
            else -> null
        }

        // BENEFIT 以 PREMIUM 送出，另以旗標標示
        val isBenefit = noDutyProjectType == S2gNoDutyProjectType.BENEFIT
        // Example: BENEFIT sends PREMIUM.serverValue with isBenefit true; PREMIUM sends its own
        // serverValue with isBenefit false.
        val paymentTypeValue =
            if (isBenefit) S2gNoDutyProjectType.PREMIUM.serverValue else noDutyProjectType.serverValue

        // The arguments are positional, so their order has to match the ReservationsDetailsRequest
        // constructor.
        val request = ReservationsDetailsRequest(
            parkingStartTime,
            parkingEndTime,
            plateNo,
            companyId,
            paymentTypeValue,
            isLongTerm,
            isIntervalTimeChanged,
            isBenefit,
        )
        // The handler receives the original noDutyProjectType, not the PREMIUM value that was
        // sent.
        val result = service.getReservationDetails(request)
        result.subscribe(
            { bgResponse ->
                handleReservationDetailResponse(this, isNewStart, parkingStartTime, parkingEndTime, noDutyProjectType, bgResponse)
            },
            object : ApiErrorHandler() {
                // A call error takes the same onReservationDetailFail path as a failed response,
                // carrying the exception message.
                override fun otherDo(e: Throwable?) {
                    (view as RoadsideReservationView).onReservationDetailFail(
                        e?.message,
                        isNewStart,
                        parkingStartTime,
                        parkingEndTime,
                        noDutyProjectType,
                    )
                }
            },
        )
    }

    override fun reserveRoadside(
        plateNo: String,
        location: Location?,
        remark: String?,
        action: RoadsideReserveAction,
        bookingId: Int?,
        s2gNoDutyProjectType: S2gNoDutyProjectType,
        isLongTerm: Boolean,
    ) {
        // These are the current LiveData values read at the time of the call; any of them is null
        // if it has never been set.
        val utmMedium = UtmStore.utmMediumLiveData.value
        val utmCampaign = UtmStore.utmCampaignLiveData.value
        val utmSource = UtmStore.utmSourceLiveData.value
        // BENEFIT 以 PREMIUM 送出，另以旗標標示
        val isBenefit = s2gNoDutyProjectType == S2gNoDutyProjectType.BENEFIT
        // Here the enum itself is passed, not its serverValue, and the UTM values are passed in
        // the order source, medium, campaign.
        val result = service.reserveRoadsideCar(
            plateNo,
            location,
            remark,
            action,
            utmSource,
            utmMedium,
            utmCampaign,
            bookingId,
            if (isBenefit) S2gNoDutyProjectType.PREMIUM else s2gNoDutyProjectType,
            isLongTerm,
            isBenefit,
        )
        // The view gets the caller's s2gNoDutyProjectType, so a BENEFIT request is reported as
        // BENEFIT.
        result.subscribe(
            { bgResponse ->
                handleRoadsideReserveResponse(this, s2gNoDutyProjectType, bgResponse)
            },
            object : ApiErrorHandler() {
                // A call error sends a null status code, while a gateway failure sends
                // response.statusCode.
                override fun otherDo(e: Throwable?) {
                    (view as RoadsideReservationView).onRoadsideReserveFail(null, e?.message, s2gNoDutyProjectType)
                }
            },
        )
    }

    // ── 取得車輛圖片 ──

    override fun loadCarPic(plateNo: String, bookingId: Long) {
        // The bookingId is a Long here, but the reservation methods take an Int? bookingId.
        val result = service.getPlateCarInfo(plateNo, bookingId)
        result.subscribe(
            { bgResponse ->
                if (bgResponse.isSuccess()) {
                    // The cast requires the success payload to be a CarPicModel; any other type
                    // throws here instead of reaching onCarPicFail.
                    val carPic = bgResponse.data as CarPicModel
                    (view as RoadsideReservationView).onCarPicSuccess(carPic)
                } else {
                    (view as RoadsideReservationView).onCarPicFail(bgResponse.message)
                }
            },
            object : ApiErrorHandler() {
                // Call errors and non-success responses both end in onCarPicFail; only the message
                // source differs.
                override fun otherDo(e: Throwable?) {
                    (view as RoadsideReservationView).onCarPicFail(e?.message)
                }
            },
        )
    }

    // ── 預約車輛 ──

    override fun reserve(
        plateNo: String,
        fromHour: Long,
        toHour: Long,
        remark: String?,
        bookingId: Int?,
        s2gNoDutyProjectType: S2gNoDutyProjectType,
        isLongTerm: Boolean,
    ) {
        // BENEFIT 以 PREMIUM 送出，另以旗標標示
        val isBenefit = s2gNoDutyProjectType == S2gNoDutyProjectType.BENEFIT
        // paymentType and the isBenefit flag follow the same BENEFIT to PREMIUM rule as
        // loadReservationDetail.
        val result = service.reserveCar(
            ReserveCarRequest(
                plateNo,
                fromHour,
                toHour,
                remark,
                lossDamageWaiverRate = bookingId,
                damageWaiverProfile = if (isBenefit) S2gNoDutyProjectType.PREMIUM.serverValue else s2gNoDutyProjectType.serverValue,
                carUpgradeBenefit = isLongTerm,
                damageWaiverUpgradeBenefit = isBenefit,
            ),
        )
        // Success goes through handleReserveCarResponse, which also updates AccountManager's
        // current car before calling onReserveSuccess.
        result.subscribe(
            { bgResponse ->
                handleReserveCarResponse(this, s2gNoDutyProjectType, bgResponse)
            },
            object : ApiErrorHandler() {
                // As with reserveRoadside, a call error sends a null status code.
                override fun otherDo(e: Throwable?) {
                    (view as RoadsideReservationView).onReserveFail(
                        null, e?.message, s2gNoDutyProjectType,
                    )
                }
            },
        )
    }

    // ── 取得 Tips ──

    override fun loadTipsAndDevices(plateNo: String) {
        // Only the plate number is sent; unlike the other methods, no payment type or account
        // context is added.
        val result = service.getPickupTipsAndDevices(plateNo)
        result.subscribe(
            { bgResponse ->
                if (bgResponse.isSuccess()) {
                    // The cast requires the success payload to be a GetTipsAndDevicesResponse.
                    val tips = bgResponse.data as GetTipsAndDevicesResponse
                    (view as RoadsideReservationView).onTipsAndDevicesSuccess(tips)
                } else {
                    (view as RoadsideReservationView).onTipsAndDevicesFail(bgResponse.message)
                }
            },
            object : ApiErrorHandler() {
                // A failed call reports through onTipsAndDevicesFail with the exception message,
                // the same callback as a non-success response.
                override fun otherDo(e: Throwable?) {
                    (view as RoadsideReservationView).onTipsAndDevicesFail(e?.message)
                }
            },
        )
    }

}
