/*
 * Builds signed request bodies for the dispatch API and submits them through the inherited
 * apiService. Every method sends the integer user id as a string. Authorization signs with
 * computeFeatureHash over the user id, while every other call signs with computeTokenHash over the
 * access token and an operation tag such as "Cancel" or "Order". All methods except
 * authorizeDispatchBlocking return the API call passed, together with this service, to
 * RxUtil.runOnMain. The blocking variant executes at once on the caller's thread.
 */
package com.wellerix.goSmart.api.weltavan

import api.client2.SignatureHasher
import taxiapi.DispatchApi
import com.wellerix.goSmart.api.weltavan.enumeration.CityId
import com.wellerix.goSmart.api.weltavan.request.CommonSettingRequest
import com.wellerix.goSmart.api.weltavan.request.DispatchAuthRequest
import com.wellerix.goSmart.api.weltavan.request.DispatchCancelRequest
import com.wellerix.goSmart.api.weltavan.request.DispatchOrder
import com.wellerix.goSmart.api.weltavan.request.DispatchOrderRequest
import com.wellerix.goSmart.api.weltavan.request.DispatchQueryRequest
import com.wellerix.goSmart.api.weltavan.request.EstimatedFareTaxiRequest
import com.wellerix.goSmart.api.weltavan.request.IsCustGetIn
import com.wellerix.goSmart.api.weltavan.response.GISGeocode
import com.uber.autodispose.ObservableSubscribeProxy
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl
import com.jalvinor.map.Location

/**
 * Passes apiServiceImpl to ApiServiceBase, which supplies the apiService used by every method
 * below.
 */
class TtService(apiServiceImpl: ApiServiceImpl) : ApiServiceBase<DispatchApi>(apiServiceImpl) {

    fun authorizeDispatch(userId: Int) = RxUtil.runOnMain(
        apiService.authorize(
            DispatchAuthRequest(
                signature = SignatureHasher.computeFeatureHash(userId, ""),
                userId = userId.toString()
            )
        ), this
    )

    /**
     * Unlike authorizeDispatch, this calls authorizeSync and executes it immediately. It blocks
     * until the response arrives and returns that response rather than a wrapped call.
     */
    fun authorizeDispatchBlocking(userId: Int) =
        apiService.authorizeSync(
            DispatchAuthRequest(
                signature = SignatureHasher.computeFeatureHash(userId, ""),
                userId = userId.toString()
            )
        ).execute()

    /**
     * Arguments are positional, so their order must match DispatchCancelRequest's constructor; a
     * null cancelReason is forwarded unchanged.
     */
    fun cancelDispatch(userId: Int, accessToken: String, jobId: String, cancelReason: String?) =
        RxUtil.runOnMain(
            apiService.cancel(
                DispatchCancelRequest(
                    userId.toString(),
                    accessToken,
                    SignatureHasher.computeTokenHash(accessToken, "Cancel"),
                    jobId,
                    cancelReason
                )
            ), this
        )

    /**
     * The signature depends only on the access token and the "Order" tag, not on the contents of
     * orderInfo.
     */
    fun sendDispatchOrder(userId: Int, accessToken: String, orderInfo: DispatchOrder) =
        RxUtil.runOnMain(
            apiService.order(
                DispatchOrderRequest(
                    userId = userId.toString(),
                    order = orderInfo,
                    accessToken = accessToken,
                    signature = SignatureHasher.computeTokenHash(accessToken, "Order")
                )
            ), this
        )

    /**
     * The trailing false is fixed for every query, so callers cannot change it.
     */
    fun queryDispatch(userId: Int, accessToken: String) =
        RxUtil.runOnMain(
            apiService.query(
                DispatchQueryRequest(
                    userId.toString(),
                    accessToken,
                    SignatureHasher.computeTokenHash(accessToken, "Query"),
                    false
                )
            ), this
        )

    /**
     * A missing address string is sent as an empty string rather than null. Coordinates come from
     * each location's googleLatitude and googleLongitude, and cityId is sent as its serverValue.
     * For example, an onLoc whose addrStr is null yields onAddr "" but still carries its
     * coordinates in from.
     */
    fun estimateFare(
        userId: Int, accessToken: String, time: String, cityId: CityId,
        onLoc: Location, offLoc: Location
    ) =
        RxUtil.runOnMain(
            apiService.estimateFare(
                EstimatedFareTaxiRequest(
                    userId.toString(),
                    time,
                    accessToken = accessToken,
                    signature = SignatureHasher.computeTokenHash(accessToken, "EstimatedFare"),
                    cityID = cityId.serverValue,
                    onAddr = onLoc.addrStr ?: "",
                    offAddr = offLoc.addrStr ?: "",
                    from = GISGeocode(
                        onLoc.googleLatitude,
                        onLoc.googleLongitude
                    ),
                    to = GISGeocode(
                        offLoc.googleLatitude,
                        offLoc.googleLongitude
                    )
                )
            ), this
        )

    /**
     * Signs with the "Settings" tag and sends only the user id, the token and that signature.
     */
    fun getCommonSettings(userId: Int, accessToken: String) =
        RxUtil.runOnMain(
            apiService.commonSetting(
                CommonSettingRequest(
                    userId.toString(),
                    accessToken,
                    signature = SignatureHasher.computeTokenHash(accessToken, "Settings")
                )
            ), this
        )

    /**
     * Forwards isGetIn as getIn and carNo unchanged, and signs with the "GetIn" tag.
     */
    fun reportCustGetIn(
        userId: Int,
        accessToken: String,
        jobId: String,
        isGetIn: Boolean,
        carNo: String
    ) =
        RxUtil.runOnMain(
            apiService.isCustGetIn(
                IsCustGetIn(
                    userId.toString(), accessToken,
                    jobId = jobId, signature = SignatureHasher.computeTokenHash(accessToken, "GetIn"),
                    getIn = isGetIn, carNo = carNo
                )
            ), this
        )

}
