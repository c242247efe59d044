package com.wellerix.goSmart.api.gateway

import com.wellerix.goSmart.api.gateway.request.CancelTokenRequestBody
import com.wellerix.goSmart.api.gateway.request.GetNewsListRequest
import com.wellerix.goSmart.api.gateway.request.ReadAllNotificationBody
import com.wellerix.goSmart.api.gateway.request.S2gTokenRequest
import com.wellerix.goSmart.api.gateway.request.SignTermsRequest
import com.wellerix.goSmart.api.gateway.request.UpdateTokenRequestBody
import com.wellerix.goSmart.api.gateway.request.UpdateVatNumberTokenRequestBody
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.model.banner.CampaignCategoryType
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import io.reactivex.schedulers.Schedulers
import com.jalvinor.api.service.ApiServiceImpl
import app.gateway.AppGateway
import retrofit2.Response

/**
 * Wrapper over AppGateway. Apart from cancelPushTokenSync and deletePushTokenAsync, every call goes through
 * RxUtil.runOnMain with this service.
 */
class GatewayService(
     apiServiceImpl: ApiServiceImpl
) : ApiServiceBase<AppGateway>(apiServiceImpl) {

    fun readAllNotifications() =
        RxUtil.runOnMain(apiService.markAllNotificationsRead(ReadAllNotificationBody()), this)

    fun getRentalDiscount() =
        RxUtil.runOnMain(apiService.getRentalDiscount(), this)

    /**
     * The Int id is sent as its decimal string, e.g. 42 becomes "42".
     */
    fun readNotification(notificationId: Int) =
        RxUtil.runOnMain(apiService.markNotificationRead(notificationId.toString()), this)

    fun signTerms(
        version: Int
    ) =
        RxUtil.runOnMain(apiService.signTerms(SignTermsRequest(version)), this)

    /**
     * Only the token is set by name. Every other field of UpdateTokenRequestBody keeps its
     * default.
     */
    fun updatePushToken(
        firebaseToken: String
    ) =
        RxUtil.runOnMain(
            apiService.updateToken(UpdateTokenRequestBody(token = firebaseToken)),
            this
        )

    /**
     * The argument order to the body constructor (deviceId, deviceModel, firebaseToken, vatNumber)
     * differs from this method's parameter order.
     */
    fun updateVatNumberToken(
        firebaseToken: String,
        vatNumber: String,
        deviceId: String?,
        deviceModel: String?
    ) =
        RxUtil.runOnMain(
            apiService.updateVatNumberToken(
                UpdateVatNumberTokenRequestBody(deviceId, deviceModel, firebaseToken, vatNumber)
            ),
            this
        )

    /**
     * Same body as cancelPushTokenSync. This variant goes through RxUtil.runOnMain instead of
     * executing on the caller.
     */
    fun cancelPushToken(firebaseToken: String) =
        RxUtil.runOnMain(
            apiService.cancelMemberTokenAsync(CancelTokenRequestBody(token = firebaseToken)),
            this
        )

    // Sent without waiting and bound to no screen, so it goes out from any thread (a session's end runs on OkHttp's).
    fun deletePushTokenAsync(firebaseToken: String) {
        apiService.cancelMemberTokenAsync(CancelTokenRequestBody(token = firebaseToken)).subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    // Runs the request synchronously on the calling thread.
    fun cancelPushTokenSync(firebaseToken: String): Response<BaseGatewayResponse<Any>> =
        apiService.cancelMemberToken(CancelTokenRequestBody(token = firebaseToken)).execute()

    /**
     * Builds the same body as updateVatNumberToken, with the same field order, and posts it to the
     * same gateway endpoint (updateVatNumberToken).
     */
    fun uploadVatNumberToken(
        firebaseToken: String,
        vatNumber: String,
        deviceId: String?,
        deviceModel: String?
    ) =
        RxUtil.runOnMain(
            apiService.updateVatNumberToken(
                UpdateVatNumberTokenRequestBody(deviceId, deviceModel, firebaseToken, vatNumber)
            ),
            this
        )

    fun getHelpInfo() =
        RxUtil.runOnMain(apiService.getHelpInfo(), this)

    // The third argument is the offset of the requested page.
    fun getCampaigns(categoryList: Array<CampaignCategoryType>, pageSize: Int, page: Int) =
        RxUtil.runOnMain(
            apiService.getCampaignList(
                categoryList.joinToString(",") { it.serverValue },
                pageSize,
                page * pageSize, "WELLERIX", false, true, true
            ),
            this
        )

    fun getCampaignDetail(campaignId: Int) =
        RxUtil.runOnMain(apiService.getCouponProductDetail(campaignId), this)

    fun getTermsDetail() =
        RxUtil.runOnMain(apiService.getLatestTermsVersion("GOSMART"), this)

    fun getFaqList(type: String) =
        RxUtil.runOnMain(apiService.getLatestTermsVersion(type), this)

    fun getNotices(category: String? = null) =
        RxUtil.runOnMain(apiService.getBanner(category), this)

    // The member page (referral title and the like) that UserMemberRepository caches.
    fun getPopupList() =
        RxUtil.runOnMain(apiService.getMemberPage(), this)

    fun getTutorialSettings() =
        RxUtil.runOnMain(apiService.getTutorialSettings(""), this)

    /**
     * The page size defaults to 10, and only active news is requested unless onlyActive is false.
     */
    fun getNewsList(page: Int, size: Int = 10, onlyActive: Boolean = true) =
        RxUtil.runOnMain(apiService.getNewsList(GetNewsListRequest(page, size, onlyActive)), this)

    fun getNotifications(type: Int?, page: Int) =
        RxUtil.runOnMain(apiService.getNotifications(type, page), this)

    fun getPresignedGcsUrl(
        kind: String,
        fileType: String,
        source: String
    ) =
        RxUtil.runOnMain(apiService.getPresignedGcsUrl(kind, fileType, source), this)

    fun getLatestTermsVersion() =
        RxUtil.runOnMain(apiService.getLatestTermsVersion("GOSMART"), this)

    fun getPageContent(type: String) =
        RxUtil.runOnMain(apiService.getTutorialSettings(type), this)

    // The member's account id goes out as the sequence id of the LINE taxi link.
    fun getLineTaxiUrl() =
        RxUtil.runOnMain(apiService.getLineTaxiUrl(AccountManager.getAcctId()?.toString()), this)

    // The member's coupons of one service, e.g. the taxi's; by default the usable (unexpired, already taken) ones.
    fun getCouponList(source: String, isExpired: Boolean = false, readyToTake: Boolean = false) =
        RxUtil.runOnMain(apiService.getMemberCoupons(isExpired, readyToTake, source), this)

    // The member's rental tickets (offline coupons).
    fun getOfflineCoupon() =
        RxUtil.runOnMain(apiService.getOfflineCoupon(), this)

    fun getUpcomingOrders() =
        RxUtil.runOnMain(apiService.getUpcomingOrders(), this)

    fun getUnreadNotificationCount() =
        RxUtil.runOnMain(apiService.getUnreadNotificationCount(), this)

    fun getSupportContacts() =
        RxUtil.runOnMain(apiService.getHelpInfo(), this)

    fun loginWithSsoToken(
        ssoSource: Int,
        token: String
    ) =
        RxUtil.runOnMain(
            apiService.loginWithSsoToken(
                S2gTokenRequest(ssoSource, token)
            ),
            this
        )
}
