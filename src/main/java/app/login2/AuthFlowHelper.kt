/*
 * Runs phone-number login against the gateway and wraps the other gateway account, audit, S2G and
 * rental requests the app makes. Each request's untyped response is cast to the expected
 * BaseGatewayResponse type and turned into callbacks plus AccountManager or AppConfig updates.
 * Login is a chain: loginWithPhone shows loading and fetches a public key. LoginCallback then
 * encrypts the password and calls login, and handleLoginResponse routes on the status code. On
 * success, requestLoginToken stores the tokens, looks up an SSO agreement, may show
 * AgreementDialog, then fetches and saves the profile before the caller's success runs. Request
 * errors go to small ApiErrorHandler subclasses; each either forwards a message, shows a toast and
 * fails with an empty message, or substitutes a fallback value. The private succeed extension lets
 * a callback of any type argument receive data as Any?.
 */
package app.login2

import agreement.AgreementDialog
import analytics.bundle.AnalyticsBundles
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType
import com.wellerix.goSmart.api.gateway.response.AccountType
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CompanyVerificationInfo
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.LoginDataBean
import com.wellerix.goSmart.api.gateway.response.LoginPublicKeyResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.api.gateway.response.SSOAgreementResponse
import com.wellerix.goSmart.api.gateway.response.UserCodeExchangeResponse
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderSRentalFilter
import com.wellerix.goSmart.faq.FaqActivity
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.login.loginnew.password.LoginPasswordActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.StationManager
import com.wellerix.goSmart.manager.UtmStore
import com.wellerix.goSmart.util.extension.encryptWithTimestamp
import com.wellerix.goSmart.verify.VerifyPhoneCodeActivity
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.Pair

/** Helpers for gateway login, account, S2G and rental API calls. */
object AuthFlowHelper {

    /** Phone number login. */
    fun loginWithPhone(
        activity: Activity,
        tipDialog: TipDialog?,
        countryCode: String,
        mainCell: String,
        password: String,
        deviceId: String?,
        verifyToken: String?,
        showToast: Boolean,
        showDialog: Boolean,
        success: () -> Unit
    ) {
        // The loading indicator stays up across the public-key, login, agreement and profile
        // requests; each outcome branch in LoginCallback and its failure handler calls
        // dismissLoading.
        tipDialog?.showLoading()

        // The deviceId argument is stored as the callback's nationalCode, which is sent as
        // deviceType and decides the is_kyc_verified analytics flag. verifyToken is stored as
        // verifyCode and sent as loginType.
        val callback = LoginCallback(
            mainCell, countryCode, password, deviceId, verifyToken,
            activity, tipDialog, showToast, success
        )

        // The login request is only made from LoginCallback.onSuccess, which gets a Pair of server
        // time and public key from onPublicKeyResult; a missing key or request error lands in
        // LoginCallback.onFail instead.
        fetchPublicKey(callback)
    }

    /** Fetches the SSO agreement URL; passes null when there is none or the request fails. */
    fun fetchAuthProfile(onSuccess: (String?) -> Unit) {
        // Like every request in this object, this builds a new service wrapper around the
        // apiService held by the application's gatewayApiServiceManager.
        val apiServiceManager = LocationApplication.getInstance3().gatewayApiServiceManager
        // The success lambda casts the response without checking the list's element type, so a
        // different payload only fails when an element is read.
        GatewayAuthService(apiServiceManager.apiService)
            .fetchAgreementDetail()
            .subscribe(
                { response ->
                    onAgreementResult(onSuccess, response as BaseGatewayResponse<List<SSOAgreementResponse>>)
                },
                AuthProfileErrorHandler(onSuccess)
            )
    }

    private fun onAgreementResult(
        onSuccess: (String?) -> Unit,
        response: BaseGatewayResponse<List<SSOAgreementResponse>>
    ) {
        // Both null data and an empty list produce a null URL; only the first agreement entry's
        // URL is ever used.
        val responseList = response.getData()
        val agreementHtmlUrl = responseList?.firstOrNull()?.agreementHtmlUrl
        onSuccess.invoke(agreementHtmlUrl)
    }

    /** After login: asks for the SSO agreement if needed, then loads and stores the profile. */
    fun requestLoginToken(
        activity: Activity,
        phoneNumber: String?,
        verifyToken: String?,
        onError: (String) -> Unit,
        onSuccess: () -> Unit
    ) {
        // The answer's tokens (social/kyc and the SMS-confirmed biometric login carry them in the body only).
        val now = System.currentTimeMillis()
        // The two token arguments are stored together with the monotonic clock and the current
        // wall-clock time (passed twice) before the agreement lookup and profile fetch start.
        AccountManager.updateTokens(phoneNumber, verifyToken, android.os.SystemClock.elapsedRealtime(), now, now, "")
        // Control continues asynchronously; requestLoginToken returns before onError or onSuccess
        // can run.
        fetchAuthProfile { agreementUrl ->
            handleAgreement(activity, onError, onSuccess, agreementUrl)
        }
    }

    private fun handleAgreement(
        context: Activity,
        errorCallback: (String) -> Unit,
        callback: () -> Unit,
        agreementUrl: String?
    ) {
        // A null URL covers no agreement, an empty list and a failed agreement request alike,
        // because AuthProfileErrorHandler also passes null. In all three cases no dialog appears
        // and the profile is fetched at once.
        if (agreementUrl != null) {
            AgreementDialog(context).run {
                // Agreeing fetches the profile and saves it with bundleAnalyticsFirstPrefs, which
                // takes recommend_code from the profile.
                setOnAgreeCallback {
                    loginWithProfile(errorCallback, callback)
                }
                // Leaving the dialog never fetches the profile; it runs the same
                // refreshAccount(true, false, false, false) call used by the other failure paths,
                // then reports the fixed "terms not agreed" message.
                setOnLeaveCallback {
                    rejectAgreement(errorCallback)
                }
                showAgreement(agreementUrl, true)
            }
        } else {
            // Without a dialog, the saved profile is tagged by bundleAnalyticsSecondPrefs, which
            // takes recommend_code from the UTM referrer instead of the profile.
            fetchProfile(
                error = errorCallback,
                success = { data ->
                    saveLoginProfileWithReferral(callback, data)
                }
            )
        }
    }

    /**
     * Fetches and saves the profile after the user accepts the agreement; profile errors reach
     * errorCallback unchanged.
     */
    private fun loginWithProfile(errorCallback: (String) -> Unit, callback: () -> Unit) {
        fetchProfile(
            error = errorCallback,
            success = { data ->
                saveLoginProfile(callback, data)
            }
        )
    }

    /**
     * Saves the login data and marks the account logged in before analytics and the callback run,
     * so the callback already sees a logged-in account.
     */
    private fun saveLoginProfile(callback: () -> Unit, data: ProfileBean) {
        AccountManager.saveLoginData(
            data.acctId,
            data.acctIdHash,
            data.acctName,
            data.nationalCode,
            data.mainCell
        )
        // saveLoginProfile and saveLoginProfileWithReferral differ only in which analytics helper
        // runs after this point.
        AccountManager.setLoggedIn(true)
        bundleAnalyticsFirstPrefs(data)
        callback()
    }

    /**
     * Handles a declined agreement; the tokens stored by requestLoginToken are not touched here
     * apart from what refreshAccount does.
     */
    private fun rejectAgreement(errorCallback: (String) -> Unit) {
        AccountManager.refreshAccount(true, false, false, false)
        errorCallback.invoke("未同意使用條款")
    }

    /**
     * Same storage steps as saveLoginProfile; only the analytics step differs, taking the referral
     * code from UtmStore.
     */
    private fun saveLoginProfileWithReferral(callback: () -> Unit, data: ProfileBean) {
        AccountManager.saveLoginData(
            data.acctId,
            data.acctIdHash,
            data.acctName,
            data.nationalCode,
            data.mainCell
        )
        AccountManager.setLoggedIn(true)
        bundleAnalyticsSecondPrefs(data)
        callback()
    }

    /**
     * Besides the four user properties, this variant also calls AnalyticsBundles.buildUserBundle;
     * missing vipCode, acctId or referralCode become empty strings, never null.
     */
    private fun bundleAnalyticsFirstPrefs(data: ProfileBean) {
        AnalyticsBundles.buildUserBundle(true, true, true)
        LocationApplication.getInstance3()
            .setUserProperty("vip_code", data.vipCode ?: "")
        LocationApplication.getInstance3()
            .setUserProperty("user_phone", data.mainCell)
        LocationApplication.getInstance3()
            .setUserProperty("acctid", data.acctId?.toString() ?: "")
        LocationApplication.getInstance3()
            .setUserProperty("recommend_code", data.referralCode ?: "")
    }

    private fun bundleAnalyticsSecondPrefs(data: ProfileBean) {
        LocationApplication.getInstance3()
            .setUserProperty("vip_code", data.vipCode ?: "")
        LocationApplication.getInstance3()
            .setUserProperty("user_phone", data.mainCell)
        LocationApplication.getInstance3()
            .setUserProperty("acctid", data.acctId?.toString() ?: "")
        // Reads the referrer LiveData's current value at call time; if it has never been set, an
        // empty string is sent.
        LocationApplication.getInstance3()
            .setUserProperty("recommend_code", UtmStore.utmReferrerLiveData.value ?: "")
    }

    /** Fetch public key for login. */
    fun fetchPublicKey(callback: ResultCallback<*>) {
        // The fetchAccountStatus response is read as a LoginPublicKeyResponse, so the key comes
        // from that endpoint's data.
        val apiServiceManager = LocationApplication.getInstance3().gatewayApiServiceManager
        GatewayAuthService(apiServiceManager.apiService)
            .fetchAccountStatus()
            .subscribe(
                { response ->
                    onPublicKeyResult(callback, response as BaseGatewayResponse<LoginPublicKeyResponse>)
                },
                PublicKeyErrorHandler(callback)
            )
    }

    private fun onPublicKeyResult(callback: ResultCallback<*>, response: BaseGatewayResponse<LoginPublicKeyResponse>) {
        val publicKeyInfo = response.getData()
        val publicKey = publicKeyInfo?.publicKey
        if (publicKey != null) {
            // The Pair holds the server time in milliseconds first and the key second;
            // LoginCallback later hands this pair to encryptWithTimestamp together with the
            // password.
            callback.succeed(Pair(response.systemTime().time, publicKey))
        } else {
            // A response without a key counts as a failure even when its status is success, so the
            // login never starts without a key.
            callback.onFail(response.getMessage() ?: "取得 公鑰 失敗")
        }
    }

    /** Redeems a service exchange code. */
    fun exchangeCode(
        code: String,
        onSuccess: (String) -> Unit,
        onFail: (String) -> Unit
    ) {
        val apiServiceManager = LocationApplication.getInstance3().gatewayApiServiceManager
        GatewayAuthService(apiServiceManager.apiService)
            .exchangeUserCode(CodeExchangeServiceType.entries.toList(), code)
            .subscribe(
                { response ->
                    onCodeExchangeResult(
                        onFail,
                        onSuccess,
                        response as BaseGatewayResponse<UserCodeExchangeResponse>
                    )
                },
                CodeExchangeErrorHandler(onFail)
            )
    }

    private fun onCodeExchangeResult(
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit,
        response: BaseGatewayResponse<UserCodeExchangeResponse>
    ) {
        // A success status alone is not enough: data without a service is reported as failure. For
        // example, a service named "X" yields the message "兌換 X\n成功", while a null service yields
        // the not-found message.
        if (response.isSuccess) {
            val data = response.getData()
            data?.service?.let { serviceInfo ->
                onSuccess.invoke("兌換 ${serviceInfo.serviceName}\n成功")
            } ?: onError.invoke("兌換失敗\n找不到相對應的兌換類別")
        } else {
            // The server message wins; the fixed "serial not found" text is used only when the
            // message is null.
            onError.invoke(response.getMessage() ?: "查無序號，請重新輸入")
        }
    }

    /** Fetch company verification info. */
    fun fetchCompanyVerification(callback: ResultCallback<*>?) {
        // When logged out, nothing is requested and the callback is never called; fetchCurrentCar,
        // fetchRentalOrder, fetchOrderDetail, fetchUserReview and fetchAuditData behave the same
        // way.
        if (AccountManager.isLoggedIn) {
            val apiServiceManager = LocationApplication.getInstance3().gatewayApiServiceManager
            GatewayAuditService(apiServiceManager.apiService)
                .queryPendingAudit()
                .subscribe(
                    { response ->
                        onCompanyVerifyResult(callback, response as BaseGatewayResponse<CompanyVerificationInfo>)
                    },
                    AuditErrorHandler(callback)
                )
        }
    }

    private fun onCompanyVerifyResult(
        callback: ResultCallback<*>?,
        response: BaseGatewayResponse<CompanyVerificationInfo>
    ) {
        if (response.isSuccess) {
            val data = response.getData()
            // companyId becomes null when the success response carries no data.
            AccountManager.companyId = data?.companyId
            AccountManager.memberInfoLiveData.setValue(response.getData())
            callback?.succeed(response.getData())
        } else {
            // On failure, the member info is cleared and a Company account type is downgraded to
            // Personal. Any other account type is left as it is.
            AccountManager.memberInfoLiveData.setValue(null)
            if (AccountManager.accountTypeLiveData.value == AccountType.Company) {
                AccountManager.setAccountType(AccountType.Personal)
            }
            callback?.onFail(response.getMessage())
        }
    }

    /** Fetches the car currently in use. */
    fun fetchCurrentCar(callback: ResultCallback<*>? = null) {
        if (AccountManager.isLoggedIn) {
            val apiServiceManager = LocationApplication.getInstance3().gatewayApiServiceManager
            // The current company id is sent with the request, so the result depends on the
            // account state saved by fetchCompanyVerification.
            GatewayS2GService(apiServiceManager.apiService)
                .getCurrentStatus(AccountManager.getCompanyId())
                .subscribe(
                    { response -> onCurrentCarResult(callback, response as BaseGatewayResponse<CurrentCar>) },
                    CurrentCarErrorHandler(callback)
                )
        }
    }

    private fun onCurrentCarResult(callback: ResultCallback<*>?, response: BaseGatewayResponse<CurrentCar>) {
        if (response.isSuccess) {
            val data = response.getData()
            // The server time may be null here, since systemTime() is read with a safe call.
            AccountManager.setCurrentCarWithId(data, response.systemTime()?.time)
            callback?.succeed(response.getData())
        } else {
            callback?.onFail(response.getMessage())
        }
    }

    /** Refreshes the signed-in state a screen rests on: the current car and the rental review. */
    fun refreshAuth() {
        // Both requests run without callbacks and in parallel, so their results arrive only
        // through AccountManager; each one does nothing when the user is logged out.
        fetchCurrentCar()
        fetchUserReview(null)
    }

    /** Opens the login screen. */
    fun startLogin(activity: Activity) {
        // If newIntent returns null, no screen is started and the call does nothing.
        LoginActivity.newIntent(activity)?.let { activity.startActivity(it) }
    }

    /** Opens the help center (the FAQ screen). */
    fun openHelpCenter(activity: Activity) {
        // A null intent from createIntent means nothing is started.
        FaqActivity.createIntent(activity)?.let { activity.startActivity(it) }
    }

    /** Fetches the S2G list and stores its size in AppConfig. */
    fun fetchServiceInfo(callback: ResultCallback<*>?) {
        if (AccountManager.isLoggedIn) {
            val apiServiceManager = LocationApplication.getInstance3().gatewayApiServiceManager
            GatewayS2GService(apiServiceManager.apiService)
                .getUserInfo()
                .subscribe(
                    { response -> onBranchListResult(callback, response as BaseGatewayResponse<ArrayList<*>>) },
                    ServiceInfoErrorHandler(callback)
                )
        } else {
            // Unlike the other logged-in checks in this object, this one reports a failure instead
            // of staying silent.
            callback?.onFail("請先登入")
        }
    }

    private fun onBranchListResult(callback: ResultCallback<*>?, response: BaseGatewayResponse<ArrayList<*>>) {
        if (response.isSuccess) {
            // Null data becomes an empty list, so the counter receives 0 and the callback still
            // gets a list rather than null.
            val list = response.getData() ?: ArrayList<Any?>()
            AppConfig.counter.postValue(list.size)
            callback?.succeed(list)
        } else {
            callback?.onFail(response.getMessage())
        }
    }

    /** Fetches the service phone number (the default one on failure) and hands it to SystemIntentUtils. */
    fun fetchDefaultTel(activity: Activity, callback: ResultCallback<*>? = null) {
        // The default number is read before the request so that the success path, the failure path
        // and DefaultTelErrorHandler can all fall back to it.
        val defaultTel = AWTApplication.getResourceString(R.string.s2g_default_service_tel_no)
        val apiServiceManager = LocationApplication.getInstance3().gatewayApiServiceManager
        GatewayS2GService(apiServiceManager.apiService)
            .getDefaultConfig()
            .subscribe(
                { response ->
                    onServiceTelResult(callback, defaultTel, activity, response as BaseGatewayResponse<String>)
                },
                DefaultTelErrorHandler(callback, defaultTel, activity)
            )
    }

    private fun onServiceTelResult(
        callback: ResultCallback<*>?,
        defaultTel: String?,
        activity: Activity,
        response: BaseGatewayResponse<String>
    ) {
        // There are three fallback cases: success with data dials the server's number, while
        // success without data and a failure status both dial the default. Each case first calls
        // succeed and then opens the dialer.
        if (response.isSuccess) {
            val data = response.getData()
            if (data != null) {
                callback?.succeed(data)
                SystemIntentUtils.dialPhone(activity, data)
            } else {
                callback?.succeed(defaultTel)
                SystemIntentUtils.dialPhone(activity, defaultTel!!)
            }
        } else {
            callback?.succeed(defaultTel)
            SystemIntentUtils.dialPhone(activity, defaultTel!!)
        }
    }

    /** Fetch rental order data. */
    fun fetchRentalOrder(
        filter: MyOrderSRentalFilter,
        pageType: Int,
        callback: ResultCallback<*>?
    ) {
        if (AccountManager.isLoggedIn) {
            val apiServiceManager = LocationApplication.getInstance3().gatewayApiServiceManager
            // Sends the filter's current value at call time, which may be null, together with a
            // null second argument and the page type.
            GatewaySRentalService(apiServiceManager.apiService)
                .listOrders(filter.getData().value, null, pageType)
                .subscribe(
                    { response -> onSimpleResult(callback, response as BaseGatewayResponse<*>) },
                    RentalOrderErrorHandler(callback)
                )
        }
    }

    /** Fetch order detail. */
    fun fetchOrderDetail(orderNo: String, callback: ResultCallback<*>?) {
        if (AccountManager.isLoggedIn) {
            val apiServiceManager = LocationApplication.getInstance3().gatewayApiServiceManager
            GatewaySRentalService(apiServiceManager.apiService)
                .getOrderDetail(orderNo)
                .subscribe(
                    { response -> onGenericResult(callback, response as BaseGatewayResponse<*>) },
                    OrderDetailErrorHandler(callback)
                )
        }
    }

    /**
     * Shared by the order-detail request; it passes data or the message through without touching
     * AccountManager.
     */
    private fun onGenericResult(callback: ResultCallback<*>?, response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            callback?.succeed(response.getData())
        } else {
            callback?.onFail(response.getMessage())
        }
    }

    /**
     * Behaves the same as onGenericResult; it is the rental-order list's result handler.
     */
    private fun onSimpleResult(callback: ResultCallback<*>?, response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            callback?.succeed(response.getData())
        } else {
            callback?.onFail(response.getMessage())
        }
    }

    /** Loads stations through StationManager. */
    fun fetchStations(callback: ResultCallback<*>?) {
        // No login check or response handling happens here; StationManager alone decides when and
        // how the callback runs.
        StationManager.loadCachedStations(callback)
    }

    /** Requests rental branches and filters them by return station and dealer flag. */
    fun fetchNearbyStations(
        latitude: Double? = null,
        longitude: Double? = null,
        remotePosLongitude: String? = null,
        remotePosLatitude: String? = null,
        carClassId: Double? = null,
        allowDifferentStation: Boolean = false,
        stationCode: String? = null,
        excludeDealers: Boolean = false,
        callback: ResultCallback<*>? = null
    ) {
        // Only latitude and longitude reach StationManager. The filter options ride in
        // BranchFilterCallback, which narrows StationManager's result before the caller's callback
        // sees it.
        StationManager.requestStations(
            lat = latitude,
            lng = longitude,
            callback = BranchFilterCallback(
                allowDifferentStation = allowDifferentStation,
                excludeDealers = excludeDealers,
                callback = callback,
                stationCode = stationCode
            )
        )
    }

    /** Fetches the profile; a failure resets the account state. */
    fun fetchProfile(error: (String) -> Unit, success: (ProfileBean) -> Unit) {
        // Unlike fetchAuditData, this has no isLoggedIn check, which lets the login flow call it
        // before setLoggedIn(true) has run.
        val apiServiceManager = LocationApplication.getInstance3().gatewayApiServiceManager
        GatewayAuditService(apiServiceManager.apiService)
            .queryAuditDetail()
            .subscribe(
                { response ->
                    onProfileLoginResult(success, error, response as BaseGatewayResponse<ProfileBean>)
                },
                ProfileErrorHandler(error)
            )
    }

    private fun onProfileLoginResult(
        onSuccess: (ProfileBean) -> Unit,
        onError: (String) -> Unit,
        response: BaseGatewayResponse<ProfileBean>
    ) {
        if (response.isSuccess) {
            val data = response.getData()
            // Stores the profile with the server time, which may be null, before the success
            // callback reads the same data.
            AccountManager.setProfileWithId(data, response.systemTime()?.time)
            onSuccess.invoke(response.getData())
        } else {
            // A failed profile request during login leaves the account in the same state as a
            // failed login, through the same refreshAccount call.
            AccountManager.refreshAccount(true, false, false, false)
            onError.invoke(response.getMessage() ?: "取得資料失敗")
        }
    }

    /** Fetch user review progress. */
    fun fetchUserReview(callback: ResultCallback<*>?) {
        if (AccountManager.isLoggedIn) {
            val apiServiceManager = LocationApplication.getInstance3().gatewayApiServiceManager
            GatewayAuditService(apiServiceManager.apiService)
                .queryAuditProgress()
                .subscribe(
                    { response -> onUserReviewResult(callback, response as BaseGatewayResponse<UserReview>) },
                    AuditTextErrorHandler(callback)
                )
        }
    }

    private fun onUserReviewResult(callback: ResultCallback<*>?, response: BaseGatewayResponse<UserReview>) {
        if (response.isSuccess) {
            // postValue publishes the review to observers before the callback receives it.
            AccountManager.rentalStatusLiveData.postValue(response.getData())
            callback?.succeed(response.getData())
        } else {
            // Status 1308 is not reported as a failure: observers and the callback both receive a
            // freshly constructed empty UserReview.
            if (response.getStatusCode() == 1308) {
                AccountManager.rentalStatusLiveData.postValue(UserReview())
                callback?.succeed(UserReview())
            } else {
                callback?.onFail(response.getMessage())
            }
        }
    }

    /** Refreshes the stored profile; the callback only hears about failures. */
    fun fetchAuditData(callback: ResultCallback<*>?) {
        if (AccountManager.isLoggedIn) {
            val apiServiceManager = LocationApplication.getInstance3().gatewayApiServiceManager
            GatewayAuditService(apiServiceManager.apiService)
                .queryAuditDetail()
                .subscribe(
                    { response -> onProfileResult(callback, response as BaseGatewayResponse<ProfileBean>) },
                    AuditListErrorHandler(callback)
                )
        }
    }

    private fun onProfileResult(callback: ResultCallback<*>?, response: BaseGatewayResponse<ProfileBean>) {
        if (response.isSuccess) {
            val data = response.getData()
            // Uses the same storage call as onProfileLoginResult, so both profile paths record the
            // profile with the server time.
            AccountManager.setProfileWithId(data, response.systemTime()?.time)
        } else {
            callback?.onFail(response.getMessage())
        }
    }

    /**
     * Used as the error consumer of the public-key request; a failure reaches the same
     * LoginCallback.onFail as a missing key.
     */
    private class PublicKeyErrorHandler(private val callback: ResultCallback<*>) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {
            // A throwable without a message falls back to the same text onPublicKeyResult uses.
            val errorMsg = throwable?.message ?: "取得 公鑰 失敗"
            callback.onFail(errorMsg)
        }
    }

    /**
     * Makes request errors look like a rejected code, using the not-found text when the throwable
     * has no message.
     */
    private class CodeExchangeErrorHandler(private val onError: (String) -> Unit) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {
            val errorMsg = throwable?.message ?: "查無序號，請重新輸入"
            onError.invoke(errorMsg)
        }
    }

    /**
     * Forwards the throwable's message, which may be null; member info and account type are left
     * unchanged, unlike the failure-status path.
     */
    private class AuditErrorHandler(private val callback: ResultCallback<*>?) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {
            callback?.onFail(throwable?.message)
        }
    }

    /**
     * Shows the error as a toast on the application context, then fails the callback with an empty
     * message, so callers should not display that message.
     */
    private class CurrentCarErrorHandler(private val callback: ResultCallback<*>?) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {
            if (throwable != null) {
                ToastHelper.showToast(LocationApplication.getInstance3(), throwable.message)
            }
            callback?.onFail("")
        }
    }

    /**
     * Forwards the raw throwable message; AppConfig.counter is not updated on a request error.
     */
    private class ServiceInfoErrorHandler(private val callback: ResultCallback<*>?) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {
            callback?.onFail(throwable?.message)
        }
    }

    /**
     * Treats a request error the same as a missing number: the callback gets the default, and the
     * dialer opens with it.
     */
    private class DefaultTelErrorHandler(
        private val callback: ResultCallback<*>?,
        private val defaultTel: String?,
        private val activity: Activity
    ) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {
            callback?.succeed(defaultTel)
            SystemIntentUtils.dialPhone(activity, defaultTel!!)
        }
    }

    /**
     * Forwards the raw throwable message, which may be null.
     */
    private class RentalOrderErrorHandler(private val callback: ResultCallback<*>?) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {
            callback?.onFail(throwable?.message)
        }
    }

    /**
     * A failed agreement request is treated as having no agreement, so login continues straight to
     * the profile fetch.
     */
    private class AuthProfileErrorHandler(private val onSuccess: (String?) -> Unit) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {
            onSuccess.invoke(null)
        }
    }

    /**
     * Same toast-then-empty-message pattern as CurrentCarErrorHandler; the stored profile is left
     * unchanged.
     */
    private class AuditListErrorHandler(private val callback: ResultCallback<*>?) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {
            if (throwable != null) {
                ToastHelper.showToast(LocationApplication.getInstance3(), throwable.message)
            }
            callback?.onFail("")
        }
    }

    /**
     * Resets the account the same way as a failure status in onProfileLoginResult, then reports
     * the message or the fixed "fetch failed" text.
     */
    private class ProfileErrorHandler(private val onError: (String) -> Unit) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {
            AccountManager.refreshAccount(true, false, false, false)
            onError.invoke(throwable?.message ?: "取得資料失敗")
        }
    }

    /**
     * Unlike the 1308 case in onUserReviewResult, a request error leaves rentalStatusLiveData
     * untouched.
     */
    private class AuditTextErrorHandler(private val callback: ResultCallback<*>?) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {
            if (throwable != null) {
                ToastHelper.showToast(LocationApplication.getInstance3(), throwable.message)
            }
            callback?.onFail("")
        }
    }

    /**
     * Forwards the raw throwable message, which may be null.
     */
    private class OrderDetailErrorHandler(private val callback: ResultCallback<*>?) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {
            callback?.onFail(throwable?.message)
        }
    }

    /**
     * Wraps the caller's callback: it filters StationManager's branch list before passing it on
     * and forwards failures unchanged.
     */
    private class BranchFilterCallback(
        private val allowDifferentStation: Boolean,
        private val excludeDealers: Boolean,
        private val callback: ResultCallback<*>?,
        private val stationCode: String?
    ) : ResultCallback<Any?> {

        private fun filterBranches(branches: List<GalsaLix>?) {
            val data = branches ?: emptyList()
            // A branch passes if any one of these holds. For example, with stationCode "A" and
            // allowDifferentStation false, a branch with code "A" passes, a branch with code "B"
            // passes only if allowRtnFromDiffStation is set, and a null stationCode lets all
            // branches pass.
            val filterStation = data.filter {
                allowDifferentStation ||
                    it.allowRtnFromDiffStation ||
                    stationCode == null ||
                    it.stationCode == stationCode
            }
            // Dealer branches are removed only when excludeDealers is true; otherwise this step
            // keeps every branch.
            val filterDealers = filterStation.filter {
                !excludeDealers ||
                    !it.isDealer()
            }

            // The result always arrives as a new ArrayList, empty when the input was null or
            // everything was filtered out.
            val result = ArrayList<GalsaLix>()
            result.addAll(filterDealers)
            callback?.succeed(result)
        }

        override fun onSuccess(data: Any?) {
            // data must be a List<GalsaLix> or null. Element types are not checked by this
            // cast because of erasure, so a wrong element type fails later, inside the filters.
            filterBranches(data as List<GalsaLix>?)
        }

        override fun onFail(message: String?) {
            callback?.onFail(message)
        }
    }

    /**
     * Receives the public-key result, then performs the actual login request. Its fields carry the
     * login inputs so that handleLoginResponse can use them for follow-up screens and analytics.
     */
    private class LoginCallback(
        private val mainCell: String,
        private val countryCode: String,
        private val password: String,
        private val nationalCode: String?,
        private val verifyCode: String?,
        private val activity: Activity,
        private val tipDialog: TipDialog?,
        private val useToast: Boolean,
        private val onDone: () -> Unit
    ) : ResultCallback<Any?> {

        override fun onSuccess(data: Any?) {
            // The data is the Pair built by onPublicKeyResult; the cast is not checked against its
            // type arguments.
            val publicKeyData = data as Pair<Long, String>?
            fetchLoginToken(publicKeyData)
        }

        /**
         * Reached when the public key is missing or its request fails; no login request has been
         * made yet.
         */
        override fun onFail(message: String?) {
            tipDialog?.dismissLoading()
            // Same reset call used by the other login and profile failure paths.
            AccountManager.refreshAccount(true, false, false, false)
            LocationApplication.getInstance3().trackSensorsEventWithBundle(
                SensorsEvent.LR_Login_Result,
                Bundle().apply {
                    putString("\$is_first_time", "true")
                    putBoolean("is_success", false)
                    putString("fail_reason", message)
                    putBoolean("isSsoNew", false)
                    // True whenever the deviceId argument of loginWithPhone was non-empty, since
                    // that value is stored as nationalCode.
                    putBoolean("is_kyc_verified", !nationalCode.isNullOrEmpty())
                    putString("login_type", "phone")
                }
            )
            // The dialog cannot be cancelled; its only button starts the login screen and reports
            // the click to Sensors auto-tracking.
            AlertDialogBuilder2(activity).createView()
                .setCancelable(false)
                .setTitle("登入失敗")
                .setMessage(message ?: "若您已有星河會員，請以星河密碼登入或使用忘記密碼！")
                .setPositiveButton("我知道了") { openLoginScreen(activity, it) }
                .show()
        }

        // The password is sent encrypted with the fetched public key.
        private fun fetchLoginToken(data: Pair<Long, String>?) {
            val apiServiceManager = LocationApplication.getInstance3().gatewayApiServiceManager
            GatewayAuthService(apiServiceManager.apiService)
                .login(
                    mainCell,
                    countryCode,
                    data?.encryptWithTimestamp(password),
                    deviceType = nationalCode,
                    loginType = verifyCode
                )
                .subscribe(
                    { response ->
                        handleLoginResponse(
                            activity,
                            tipDialog,
                            useToast,
                            countryCode,
                            mainCell,
                            password,
                            nationalCode,
                            onDone,
                            response as BaseGatewayResponse<LoginDataBean>
                        )
                    },
                    LoginFailureHandler(tipDialog, activity, nationalCode)
                )
        }

        /**
         * Handles login request errors. The analytics event is tracked before the loading
         * indicator is dismissed and the account is reset, the reverse of the order in
         * LoginCallback.onFail.
         */
        private class LoginFailureHandler(
            private val tipDialog: TipDialog?,
            private val activity: Activity,
            private val nationalCode: String?
        ) : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                LocationApplication.getInstance3().trackSensorsEventWithBundle(
                    SensorsEvent.LR_Login_Result,
                    Bundle().apply {
                        putString("\$is_first_time", "true")
                        putBoolean("is_success", false)
                        // The failure reason is the throwable's message, which may be null;
                        // isSsoNew is always false here because no response exists.
                        putString("fail_reason", throwable?.message)
                        putBoolean("isSsoNew", false)
                        putBoolean("is_kyc_verified", !nationalCode.isNullOrEmpty())
                        putString("login_type", "phone")
                    }
                )
                tipDialog?.dismissLoading()
                AccountManager.refreshAccount(true, false, false, false)
                AlertDialogBuilder2(activity).createView()
                    .setCancelable(false)
                    .setTitle("登入失敗")
                    .setMessage(
                        throwable?.message
                            ?: "若您已有星河會員，請以星河密碼登入或使用忘記密碼！"
                    )
                    .setPositiveButton("我知道了") { openLoginFromDialog(activity, it) }
                    .show()
            }

            /**
             * Same behaviour as openLoginScreen, including click tracking, kept as a separate copy
             * in this handler.
             */
            private fun openLoginFromDialog(activity: Activity, view: View) {
                val intent = LoginActivity.newIntent(activity)
                intent?.let { activity.startActivity(it) }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        companion object {
            /**
             * Routes a completed login response by its status code. Success continues into
             * requestLoginToken; 1001 and every unlisted code end with a failure dialog or alert;
             * 1742 and 1036 lead to the phone verification screen.
             */
            private fun handleLoginResponse(
                activity: Activity,
                tipDialog: TipDialog?,
                useToast: Boolean,
                countryCode: String,
                mainCell: String,
                password: String,
                nationalCode: String?,
                onDone: () -> Unit,
                response: BaseGatewayResponse<LoginDataBean>
            ) {
                if (response.isSuccess) {
                    val data = response.getData()
                    // The response's token is passed in the phoneNumber parameter and its refresh
                    // value in the verifyToken parameter, so these are what
                    // AccountManager.updateTokens stores.
                    AuthFlowHelper.requestLoginToken(
                        activity,
                        data?.token,
                        response.getData()?.refresh,
                        { message ->
                            reportLoginFailure(tipDialog, activity, response, nationalCode, message)
                        },
                        {
                            // Login analytics are reported as successful only after the agreement
                            // and profile steps have also succeeded.
                            reportLoginSuccess(tipDialog, onDone, response, nationalCode)
                        }
                    )
                } else if (response.getStatusCode() == 1001) {
                    // useToast decides between ToastHelper.showAlert and a blocking dialog.
                    reportLoginBundleError(tipDialog, activity, response, nationalCode, useToast)
                } else if (response.getStatusCode() == 1742) {
                    // The phone and password are passed straight to the verification screen, which
                    // is started immediately without a dialog.
                    tipDialog?.dismissLoading()
                    val intent = VerifyPhoneCodeActivity.newVerifyIntent(activity, countryCode, mainCell, password)
                    intent?.let { activity.startActivity(it) }
                } else if (response.getStatusCode() == 1036) {
                    // Unlike 1742, this shows a confirmation dialog first and opens the
                    // device-change variant of the verification screen.
                    tipDialog?.dismissLoading()
                    AlertDialogBuilder2(activity).createView()
                        .setTitle("注意")
                        .setMessage("因為偵測到您使用的手機異動，請輸入驗證碼後再次登入，謝謝")
                        .setPositiveButton("確定") { openPhoneVerify(activity, countryCode, mainCell, password, it) }
                        .show()
                } else {
                    // Any status other than success, 1001, 1742 or 1036 lands here and shows the
                    // server's message or the fixed fallback.
                    reportLoginError(tipDialog, activity, response, nationalCode)
                }
            }

            /**
             * Starts the login screen and reports the button click to Sensors auto-tracking.
             */
            private fun openLoginScreen(activity: Activity, view: View) {
                val intent = LoginActivity.newIntent(activity)
                intent?.let { activity.startActivity(it) }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            private fun openPhoneVerify(
                activity: Activity,
                countryCode: String,
                mainCell: String,
                password: String,
                view: View
            ) {
                // Uses newDeviceChangeIntent rather than newVerifyIntent; this is the only
                // difference from the 1742 path apart from the dialog.
                val intent = VerifyPhoneCodeActivity.newDeviceChangeIntent(activity, countryCode, mainCell, password)
                intent?.let { activity.startActivity(it) }
            }

            /**
             * Handles status 1001 with a fixed message; the server's message is used only as the
             * analytics failure reason.
             */
            private fun reportLoginBundleError(
                tipDialog: TipDialog?,
                activity: Activity,
                response: BaseGatewayResponse<LoginDataBean>,
                nationalCode: String?,
                useToast: Boolean
            ) {
                LocationApplication.getInstance3().trackSensorsEventWithBundle(
                    SensorsEvent.LR_Login_Result,
                    Bundle().apply {
                        putString("\$is_first_time", "true")
                        putBoolean("is_success", false)
                        putString("fail_reason", response.getMessage())
                        putBoolean("isSsoNew", response.getData()?.isSsoNewAccount == true)
                        putBoolean("is_kyc_verified", !nationalCode.isNullOrEmpty())
                        putString("login_type", "phone")
                    }
                )
                tipDialog?.dismissLoading()
                // With useToast, nothing navigates afterwards; the dialog branch may reopen the
                // login screen when its button is pressed.
                if (useToast) {
                    ToastHelper.showAlert(activity, "登入失敗", "若您已有星河會員，請以星河密碼登入或使用忘記密碼！")
                } else {
                    AlertDialogBuilder2(activity).createView()
                        .setCancelable(false)
                        .setTitle("登入失敗")
                        .setMessage("若您已有星河會員，請以星河密碼登入或使用忘記密碼！")
                        .setPositiveButton("我知道了") { openLoginUnlessPassword(activity, it) }
                        .show()
                }
            }

            /**
             * The isSsoNew flag is read from the response data even though login failed, and is
             * false when that data is null.
             */
            private fun reportLoginError(
                tipDialog: TipDialog?,
                activity: Activity,
                response: BaseGatewayResponse<LoginDataBean>,
                nationalCode: String?
            ) {
                LocationApplication.getInstance3().trackSensorsEventWithBundle(
                    SensorsEvent.LR_Login_Result,
                    Bundle().apply {
                        putString("\$is_first_time", "true")
                        putBoolean("is_success", false)
                        putString("fail_reason", response.getMessage())
                        putBoolean("isSsoNew", response.getData()?.isSsoNewAccount == true)
                        putBoolean("is_kyc_verified", !nationalCode.isNullOrEmpty())
                        putString("login_type", "phone")
                    }
                )
                tipDialog?.dismissLoading()
                AlertDialogBuilder2(activity).createView()
                    .setCancelable(false)
                    .setTitle("登入失敗")
                    .setMessage(
                        response.getMessage() ?: "若您已有星河會員，請以星河密碼登入或使用忘記密碼！"
                    )
                    .setPositiveButton("我知道了") { openLoginScreenSimple(activity, it) }
                    .show()
            }

            /**
             * Used when the agreement or profile step fails after a successful login response, so
             * message comes from those steps rather than from the login response.
             */
            private fun reportLoginFailure(
                tipDialog: TipDialog?,
                activity: Activity,
                response: BaseGatewayResponse<LoginDataBean>,
                nationalCode: String?,
                message: String
            ) {
                LocationApplication.getInstance3().trackSensorsEventWithBundle(
                    SensorsEvent.LR_Login_Result,
                    Bundle().apply {
                        putString("\$is_first_time", "true")
                        putBoolean("is_success", false)
                        putString("fail_reason", message)
                        putBoolean("isSsoNew", response.getData()?.isSsoNewAccount == true)
                        putBoolean("is_kyc_verified", !nationalCode.isNullOrEmpty())
                        putString("login_type", "phone")
                    }
                )
                tipDialog?.dismissLoading()
                AlertDialogBuilder2(activity).createView()
                    .setCancelable(false)
                    .setTitle("登入失敗")
                    .setMessage(message)
                    .setPositiveButton("我知道了") { openLoginScreenSimple(activity, it) }
                    .show()
            }

            /**
             * Unlike openLoginScreen, this starts the login screen without reporting the click to
             * Sensors auto-tracking.
             */
            private fun openLoginScreenSimple(activity: Activity, view: View) {
                val intent = LoginActivity.newIntent(activity)
                intent?.let { activity.startActivity(it) }
            }

            private fun openLoginUnlessPassword(activity: Activity, view: View) {
                // Does nothing when the current screen is LoginPasswordActivity, so that screen
                // stays in front after the dialog closes.
                if (activity !is LoginPasswordActivity) {
                    val intent = LoginActivity.newIntent(activity)
                    intent?.let { activity.startActivity(it) }
                }
            }

            /**
             * Reached only after the profile has been saved and setLoggedIn(true) has run.
             */
            private fun reportLoginSuccess(
                tipDialog: TipDialog?,
                onDone: () -> Unit,
                response: BaseGatewayResponse<LoginDataBean>,
                nationalCode: String?
            ) {
                LocationApplication.getInstance3().trackSensorsEventWithBundle(
                    SensorsEvent.LR_Login_Result,
                    Bundle().apply {
                        putString("\$is_first_time", "true")
                        putBoolean("is_success", true)
                        putString("fail_reason", "")
                        putBoolean("isSsoNew", response.getData()?.isSsoNewAccount == true)
                        putBoolean("is_kyc_verified", !nationalCode.isNullOrEmpty())
                        putString("login_type", "phone")
                    }
                )
                // The loading indicator is dismissed before onDone, so the caller's continuation
                // starts with no loading shown.
                tipDialog?.dismissLoading()
                onDone()
            }
        }
    }

    /** Hands data to a callback of any result type (the caller's type decides how it reads it). */
    @Suppress("UNCHECKED_CAST")
    private fun ResultCallback<*>.succeed(data: Any?) = (this as ResultCallback<Any?>).onSuccess(data)
}
