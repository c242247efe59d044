/*
 * Presenter for the S2G main screen: each load or fetch method starts one gateway or login-flow
 * request and sends its result back to the S2gMainView. Gateway requests go through three lazily
 * built services, all made from the application's gateway apiService. The init block adds all
 * three to apiTasks, so they are created when the presenter is constructed. A response whose
 * isSuccess is true passes its data, often with the server time, to a display method. Failed
 * responses and thrown errors both go to a message method. Login-flow fetches use ResultCallback
 * objects that handle a null result like a failure with an empty message.
 */
package com.wellerix.goSmart.s2g.main

import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import com.wellerix.goSmart.api.gateway.GatewayPaymentService
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.GatewaySignatureService
import com.wellerix.goSmart.api.gateway.request.LongTermReservationParkingLotsRequest
import com.wellerix.goSmart.api.gateway.response.AvailableShareCar
import com.wellerix.goSmart.api.gateway.response.CompanyVerificationInfo
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.api.gateway.response.S2gActivityTriggerType
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener
import com.jalvinor.map.Location

/**
 * The view is stored without a type, so every callback casts it to S2gMainView. The non-null casts
 * throw if the view is null, while the nullable casts with ?. skip the call.
 */
class S2gMainPresenter(rootView: S2gMainView) : BasePresenter<Any?>(rootView), LifecycleListener {
    /**
     * Each service is built on first access, from the apiService that gatewayApiServiceManager
     * holds at that moment.
     */
    private val s2gService: GatewayS2GService by lazy { createS2gService() }
    val signatureService: GatewaySignatureService by lazy { createSignatureService() }
    private val paymentService: GatewayPaymentService by lazy { createPaymentService() }

    private fun createS2gService(): GatewayS2GService {
        val gateway = LocationApplication.getInstance3().gatewayApiServiceManager.apiService
        return GatewayS2GService(gateway)
    }

    private fun createSignatureService(): GatewaySignatureService {
        val gateway = LocationApplication.getInstance3().gatewayApiServiceManager.apiService
        return GatewaySignatureService(gateway)
    }

    private fun createPaymentService(): GatewayPaymentService {
        val gateway = LocationApplication.getInstance3().gatewayApiServiceManager.apiService
        return GatewayPaymentService(gateway)
    }

    /**
     * Reading each lazy property here creates all three services at construction, rather than at
     * the first request.
     */
    init {
        this.apiTasks.add(s2gService)
        this.apiTasks.add(signatureService)
        this.apiTasks.add(paymentService)
    }

    /**
     * Requests nearby cars. On success it passes the server time and the car data to
     * showAvailableCars; a server-side failure shows its message as an alert.
     */
    fun loadReservationList() {
        s2gService.getNearbyCars().subscribe({ t ->
            if (t.isSuccess) {
                (view as S2gMainView).showAvailableCars(t.systemTime().time, t.data)
            } else {
                (view as S2gMainView).showAlert(t.message)
            }
        }, object : ApiErrorHandler() {
            // Thrown errors show their message, which may be null, through the same alert used for
            // server-side failures.
            override fun otherDo(t: Throwable?) {
                (view as S2gMainView).showAlert(t?.message)
            }
        })
    }

    /**
     * Checks card binding for the credit-card and AFTEE payment methods, sent as their
     * requestServerValue. The action, parkingLots and availableShareCar arguments are only passed
     * through to the view callbacks.
     */
    fun loadBindingCardState(action: S2gMainActivity.AfterBindingCardAction, parkingLots: ParkingLots?, availableShareCar: AvailableShareCar?) {
        paymentService.bindCreditCardsV2(PaymentMethod.CreditCard.requestServerValue,
            PaymentMethod.AFTEE.requestServerValue).subscribe({ t ->
            if (t.isSuccess) {
                (view as S2gMainView).showNearbyParking(t.data, action, parkingLots, availableShareCar)
            } else {
                (view as S2gMainView).showCardBindingResult(t.message, action)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(t: Throwable?) {
                (view as S2gMainView).showCardBindingResult(t?.message, action)
            }
        })
    }

    /**
     * A null UserReview is shown as showTip with an empty string, the same method that failures
     * use for their message.
     */
    fun fetchUserReview() {
        AuthFlowHelper.fetchUserReview(object : ResultCallback<Any?> {
            override fun onSuccess(data: Any?) {
                onUserReview(data as UserReview?)
            }

            // If the view is null by the time the callback runs, the nullable cast gives null and
            // nothing is shown.
            fun onUserReview(data: UserReview?) {
                if (data != null) {
                    (view as S2gMainView?)?.showUserReview(data)
                } else {
                    (view as S2gMainView?)?.showTip("")
                }
            }

            override fun onFail(msg: String?) {
                (view as S2gMainView?)?.showTip(msg)
            }
        })
    }

    /**
     * Same pattern as fetchUserReview: a null CurrentCar and a failure both go to showNotice, the
     * first with an empty string.
     */
    fun fetchCurrentCar() {
        AuthFlowHelper.fetchCurrentCar(object : ResultCallback<Any?> {
            override fun onSuccess(data: Any?) {
                onCurrentCar(data as CurrentCar?)
            }

            fun onCurrentCar(data: CurrentCar?) {
                if (data != null) {
                    (view as S2gMainView?)?.showCurrentCarInfo(data)
                } else {
                    (view as S2gMainView?)?.showNotice("")
                }
            }

            override fun onFail(msg: String?) {
                (view as S2gMainView?)?.showNotice(msg)
            }
        })
    }

    /**
     * Same pattern again: a null CompanyVerificationInfo and a failure both end in showError.
     */
    fun fetchCompanyVerification() {
        AuthFlowHelper.fetchCompanyVerification(object : ResultCallback<Any?> {
            override fun onSuccess(data: Any?) {
                onCompanyVerification(data as CompanyVerificationInfo?)
            }

            fun onCompanyVerification(data: CompanyVerificationInfo?) {
                if (data != null) {
                    (view as S2gMainView?)?.showCompanyVerification(data)
                } else {
                    (view as S2gMainView?)?.showError("")
                }
            }

            override fun onFail(msg: String?) {
                (view as S2gMainView?)?.showError(msg)
            }
        })
    }

    /**
     * Shows loading first, and every outcome path (success, server failure, thrown error) hides it
     * again before showing its result.
     */
    fun restartOrder(orderNo: String) {
        (view as S2gMainView).showLoading()
        // Sends the order number with the fixed reason code APP_RESTART through
        // submitCancelReason.
        s2gService.submitCancelReason(orderNo, "APP_RESTART").subscribe({ t ->
            if (t.isSuccess) {
                // Saves the returned car and the server time in AccountManager before the view
                // shows it. A missing server time is passed on as null.
                AccountManager.setCurrentCarWithId(t.data, t.systemTime()?.time)
                (view as S2gMainView).hideLoading()
                (view as S2gMainView).showCurrentCar(t.data)
            } else {
                (view as S2gMainView).hideLoading()
                (view as S2gMainView).showToast3(t.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(t: Throwable?) {
                (view as S2gMainView).hideLoading()
                (view as S2gMainView).showToast3(t?.message)
            }
        })
    }

    /**
     * Reports entry into the S2G map with no extra payload. Any activities returned are shown, and
     * errors go to showHint.
     */
    fun loadS2gMapData() {
        s2gService.triggerActivity(S2gActivityTriggerType.EnterS2gMap, null)
            .subscribe({ t ->
                if (t.isSuccess) {
                    (view as S2gMainView).showActivities(t.data)
                } else {
                    (view as S2gMainView).showHint(t.message)
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(t: Throwable?) {
                    (view as S2gMainView).showHint(t?.message)
                }
            })
    }

    /**
     * Loading is hidden at the start, so any spinner is gone before the request is sent.
     */
    fun loadLongTermParkingLots(startTime: Long, endTime: Long, locationId: String?, location: Location?, radius: Double?, distance: Int?, resetCache: Boolean) {
        (view as S2gMainView?)?.hideLoading()
        val searchOptions = ParkingLotManager.searchOptions
        // Rounds the radius up to whole kilometres: 2.3 becomes 3, 5.0 stays 5, and null stays
        // null.
        val rangeKm: Int? = if (radius != null) Math.ceil(radius).toInt() else null
        // Filters come from ParkingLotManager.searchOptions. Entries with a null key, or an empty
        // one for strings, are dropped before mapping: carSizes with serverValues "S" and null
        // send ["S"]. Seats are converted with toInt() and not filtered. A missing options object
        // or list sends null for that field. Latitude and longitude are sent as strings.
        val longTermReservationRequest = LongTermReservationParkingLotsRequest(
            startTime,
            endTime,
            locationId,
            location?.googleLatitude?.toString(),
            location?.googleLongitude?.toString(),
            rangeKm,
            ParkingLotManager.searchOptions?.carSizes?.filter { !it.carSize?.serverValue.isNullOrEmpty() }?.map { it.carSize?.serverValue ?: "" } as ArrayList<String>?,
            ParkingLotManager.searchOptions?.seats?.map { it.toInt() } as ArrayList<Int>?,
            ParkingLotManager.searchOptions?.fuel?.fuelLow,
            ParkingLotManager.searchOptions?.fuel?.fuelHigh,
            ParkingLotManager.searchOptions?.carTypes?.filter { it.carType != null }?.map { it.carType?.serverValue ?: 0 } as ArrayList<Int>?,
            ParkingLotManager.searchOptions?.models?.filter { !it.model.isNullOrEmpty() }?.map { it.model ?: "" } as ArrayList<String>?,
            ParkingLotManager.searchOptions?.promotions?.filter { it.promotionCarsId != null }?.map { it.promotionCarsId ?: 0 } as ArrayList<Int>?,
            ParkingLotManager.searchOptions?.parkingLotTypes?.filter { it.parkingLotType != null }?.map { it.parkingLotType ?: "" } as ArrayList<String>?)
        // Success passes the group, reminder, resetCache, the search location, the server time and
        // responseId to the view. A server-side failure goes to showOrderDetail with the server
        // time.
        s2gService.getLongTermParkingLots(longTermReservationRequest).subscribe({ t ->
            if (t.isSuccess) {
                (view as S2gMainView?)?.showNearbyParkingLots(t.data?.parkingLotGroup, t.data?.reminder, resetCache, location, t.systemTime()?.time, t.data?.responseId)
            } else {
                (view as S2gMainView?)?.showOrderDetail(t.message, t.systemTime()?.time)
            }
        }, object : ApiErrorHandler() {
            // Thrown errors have no server time, so null is passed in its place.
            override fun otherDo(t: Throwable?) {
                (view as S2gMainView?)?.showOrderDetail(t?.message, null)
            }
        })
    }

    fun loadRoadsideCars(location: Location?, range: Double?) {
        // Uses the same rounding up as loadLongTermParkingLots: a range of 0.4 becomes 1 km.
        val rangeKm: Int? = if (range != null) Math.ceil(range).toInt() else null
        // Success shows the roadside cars with the server time. A server-side failure goes to
        // showReservation with that time, and a thrown error with null.
        s2gService.getRoadsideReservationCars(location, rangeKm)
            .subscribe({ t ->
                if (t.isSuccess) {
                    (view as S2gMainView?)?.showRoadsideCars(t.data, t.systemTime()?.time)
                } else {
                    (view as S2gMainView?)?.showReservation(t.message, t.systemTime()?.time)
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(t: Throwable?) {
                    (view as S2gMainView?)?.showReservation(t?.message, null)
                }
            })
    }
}
