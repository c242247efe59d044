/*
 * Keeps the signed-in user's session in one process-wide object: identity fields and tokens are
 * written to the SecurePrefs store "sp_user_new" by their setters and read back in init, while
 * LiveData fields publish profile, login state, car and account type to observers. The isLoggedIn
 * setter is the hub: it stores the flag, registers push again, and on true queues login work on
 * the main looper or on false resets other managers. Logout runs as the chain refreshAccount,
 * unregisterPushToken, requestLogout, clearUserSession, and each step hands its skipResponse flag
 * to the next through a callback. Push setup fetches the Firebase token, uploads it and, while
 * sessionActive is true, uploads the stored VAT details too.
 */
package com.wellerix.goSmart.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import app.billing.ReplenishmentFacade

import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.AccountType
import com.wellerix.goSmart.api.gateway.response.CompanyVerificationInfo
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.LoginDataBean
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.api.gateway.response.VipDescription
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.util.extension.isNetworkAvailable
import com.selvotor.commonbase.activity.LibApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.Logger
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.isEmulator
import com.selvotor.commonbase.util.extension.parseDateTaipei
import com.selvotor.commonbase.util.storage.SecurePrefs

import org.greenrobot.eventbus.EventBus
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging

import events.LoginEvent
import events.LogoutEvent

import app.membership.MemberLevelManager

import app.s2g.parkinglot.FavoriteParkingLots

import app.prefs.PrefKeys

import app.tutorial.TutorialManager

object AccountManager {
    /**
     * Publishes the object as a static field so Java code can write AccountManager.instance.
     */
    @JvmField
    val instance = this

    /**
     * The property isLoggedIn already compiles to JVM methods isLoggedIn() and
     * setLoggedIn(boolean), so these wrappers need other JVM names to avoid a signature clash.
     */
    @JvmName("loggedInNow") fun isLoggedIn() = isLoggedIn
    /**
     * Goes through the property setter, so every login or logout side effect runs exactly as if
     * the property were assigned.
     */
    @JvmName("updateLoggedIn") fun setLoggedIn(value: Boolean) {
        isLoggedIn = value
    }

    // Kotlin callers read these in their Java form.
    @JvmName("phoneOf") fun getPhone() = phone
    /**
     * Same clash as above: each property already has a JVM getter with the plain get name, so
     * these wrappers are renamed.
     */
    @JvmName("usernameOf") fun getUsername() = username
    @JvmName("emailOf") fun getEmail() = email
    @JvmName("profileOf") fun getProfile() = profile
    @JvmName("currentCarOf") fun getCurrentCar() = currentCar
    @JvmName("acctIdOf") fun getAcctId() = acctId
    @JvmName("tokenOf") fun getToken() = token
    @JvmName("companyIdOf") fun getCompanyId() = companyId
    @JvmName("nationalCodeOf") fun getNationalCode() = nationalCode
    @JvmName("hashedAcctIdOf") fun getHashedAcctId() = hashedAcctId
    /**
     * getCurrentUser, getMemberId and accountId are aliases that return the same backing values as
     * profile and acctId.
     */
    fun getCurrentUser() = profile
    fun getLoginState() = loggedInLiveData
    fun getMemberId() = acctId
    val accountId get() = acctId
    /**
     * Only stores the token in memory; uploading happens in registerPushListeners.
     */
    fun saveFcmToken(token: String?) {
        fcmToken = token
    }

    /**
     * profileLiveData carries the raw profile, while dataLiveData carries the VIP description
     * looked up from that profile's vipCode.
     */
    val profileLiveData = MutableLiveData<ProfileBean?>()
    val dataLiveData = MutableLiveData<VipDescription?>()

    /**
     * Assigning a profile fans its fields out to username, email, phone, acctId and nationalCode;
     * only acctId and nationalCode have setters that persist, so clearing the profile also writes
     * null for those two.
     */
    var profile: ProfileBean? = null
        set(value) {
            username = value?.acctName
            email = value?.email
            phone = value?.mainCell
            acctId = value?.acctId
            nationalCode = value?.nationalCode
            profileLiveData.postValue(value)
            // 依 vipCode 查詢資料
            value?.let {
                // Every path that yields no VIP data (no profile, no vipCode, failed response or
                // request error) posts null, so observers never keep an earlier user's VIP
                // description.
                it.vipCode?.let { vipCode ->
                    GatewayAuthService(LocationApplication.getInstance().gatewayApiServiceManager.apiService).submitVipCode(vipCode)
                        .subscribe({
                            response ->
                            if (response.isSuccess) {
                                dataLiveData.postValue(response.getData())
                            } else {
                                dataLiveData.postValue(null)
                            }
                        }, { dataLiveData.postValue(null) })
                } ?: run{
                    dataLiveData.postValue(null)
                }
            } ?:run{
                dataLiveData.postValue(null)
            }
            // The backing field is set last, so code that reads profile during the side effects
            // above still gets the previous value.
            field = value
        }

    val loggedInLiveData = MutableLiveData<Boolean?>()
    var rentalStatusLiveData = MutableLiveData<UserReview?>()
    /**
     * A getter rather than a stored copy, so it always follows whatever object
     * rentalStatusLiveData currently holds.
     */
    val userReviewLiveData get() = rentalStatusLiveData
    var memberInfoLiveData = MutableLiveData<CompanyVerificationInfo?>()
    /**
     * Starts as Personal; init then posts the saved choice from SpManager.
     */
    var accountTypeLiveData = MutableLiveData(AccountType.Personal)  // 帳戶類型 個人 / 公司
    val currentCarLiveData = MutableLiveData<CurrentCar?>()
    /**
     * Has no backing field: reads and writes go to currentCarLiveData, and the setter uses
     * setValue, which LiveData only allows on the main thread.
     */
    var currentCar: CurrentCar?
        get() = currentCarLiveData.value
        set(value) {
            currentCarLiveData.value = value
            SpManager.saveCurrentCar(value)
        }

    /**
     * The setter writes to SecurePrefs before updating the field, so storage and memory change
     * together.
     */
    var token: String? = null
        set(value) {
            SecurePrefs.putString(LocationApplication.getInstance(), "sp_user_new", PrefKeys.SHARED_KEY_USER_TOKEN, value, true)

            field = value
        }

    var refreshToken: String? = null
        set(value) {
            SecurePrefs.putString(LocationApplication.getInstance(), "sp_user_new", "refreshToken", value, true)

            field = value
        }

    /**
     * Kept only in memory and starts at 0, so after a restart the first updateTokens call with any
     * non-negative timestamp is accepted.
     */
    var tokenTimestamp: Long = 0L
    /**
     * Read from the "uid" key in init; nothing in this object writes it.
     */
    var userId: String? = null

    var nationalCode: String? = null
        set(value) {
            SecurePrefs.putString(LocationApplication.getInstance(), "sp_user_new", PrefKeys.SHARED_KEY_USER_NATIONAL_CODE, value, true)
            field = value
        }
    var acctId: Int? = null
        set(value) {
            SecurePrefs.putInt(LocationApplication.getInstance(), "sp_user_new", PrefKeys.SHARED_KEY_USER_ACCT_ID, value, true)
            field = value
        }

    var hashedAcctId: String? = null
        set(value) {
            SecurePrefs.putString(LocationApplication.getInstance(), "sp_user_new", PrefKeys.SHARED_KEY_USER_HASHED_ACCT_ID, value, true)
            field = value
        }

    var companyId: String? = null
        set(value) {
            SecurePrefs.putString(LocationApplication.getInstance(), "sp_user_new", "companyId", value, true)
            field = value
        }

    /**
     * email and username have plain setters; username reaches storage only through saveLoginData.
     */
    var email: String? = null   // 使用者的 Email

    /**
     * Only the profile setter, saveLoginData and init can change the phone.
     */
    var phone: String? = null  // 電話
        private set

    var username: String? = null // 使用者名稱

    var hasSentCoupon: Boolean = false
        set(value) {
            SecurePrefs.putBoolean(LocationApplication.getInstance(), "sp_user_new", "hasSentCoupon", value, true)
            field = value
        }

    /**
     * Null means no token was fetched yet, in which case unregisterPushToken and scheduleVatUpdate
     * do nothing with the server.
     */
    var fcmToken: String? = null

    var pushEnabled: Boolean = false

    var isLoggedIn: Boolean = false
        set(value) {
            SecurePrefs.putBoolean(LocationApplication.getInstance(), "sp_user_new", "isLogin", value, true)
            registerPushListeners()
            // postValue lets the setter run on any thread; observers get the new value later on
            // the main thread.
            loggedInLiveData.postValue(value)
            field = value
            // Posted tasks run after this setter returns, in the order they were posted.
            val handler = Handler(Looper.getMainLooper())
            if (value) {
                // While the app is in the background only refreshDataAfterLogin and
                // loadMemberLevel run; the LoginEvent is also skipped, and unlike the other steps
                // it is sent immediately instead of being queued.
                if (!LocationApplication.getInstance().isBackground) {
                    handler.post { disableLocationUpdates() }
                    EventBus.getDefault().post(LoginEvent())
                    // With no acctId yet, no identity is reported.
                    acctId?.let { accountId -> handler.post { reportAcctIdToApp(accountId) } }
                    handler.post { enableNotifications() }
                }
                handler.post { refreshDataAfterLogin() }
            } else {
                // On logout the identity is cleared but the last phone is still passed along.
                LocationApplication.getInstance().setUserIdentity(null, phone)
                ReplenishmentFacade.refreshAll()
                TutorialManager.clearTutorialState()
                SpManager.saveWelcomeShown(false)
                pushEnabled = false
            }

            // Member level reloads after both login and logout.
            handler.post { loadMemberLevel() }
        }

    /**
     * True re-registers push so the token listener can upload VAT details; that listener runs
     * later, after this setter has stored the new value. False queues a VAT upload with the token
     * already held.
     */
    var sessionActive: Boolean = false
        set(value) {
            if (value) {
                registerPushListeners()
            } else {
                scheduleVatUpdate()
            }
            field = value
        }

    init {
        userId = SecurePrefs.getString(LocationApplication.getInstance(), "sp_user_new", "uid")
        // A missing stored id reads as 0, and 0 is mapped to null.
        val savedAcctId = SecurePrefs.getInt(LocationApplication.getInstance(), "sp_user_new", PrefKeys.SHARED_KEY_USER_ACCT_ID) ?:0
        // 0 => 沒有 acctId
        acctId = if (savedAcctId == 0) null else savedAcctId
        hashedAcctId = SecurePrefs.getString(LocationApplication.getInstance(), "sp_user_new", PrefKeys.SHARED_KEY_USER_HASHED_ACCT_ID)
        token = SecurePrefs.getString(LocationApplication.getInstance(), "sp_user_new", PrefKeys.SHARED_KEY_USER_TOKEN)
        refreshToken = SecurePrefs.getString(LocationApplication.getInstance(), "sp_user_new", "refreshToken")
        username = SecurePrefs.getString(LocationApplication.getInstance(), "sp_user_new", "username")
        phone = SecurePrefs.getString(LocationApplication.getInstance(), "sp_user_new", PrefKeys.SHARED_KEY_USER_PHONE)
        // 國碼如果沒有值就給預設值 886
        nationalCode = SecurePrefs.getString(LocationApplication.getInstance(), "sp_user_new", PrefKeys.SHARED_KEY_USER_NATIONAL_CODE) ?: "886"
        // This goes through the isLoggedIn setter, so a stored login replays the login side effects
        // on every start. acctId and phone must already be loaded above for them.
        isLoggedIn = SecurePrefs.getBoolean(LocationApplication.getInstance(), "sp_user_new", "isLogin") ?: false
        // These assignments go through their setters, so each loaded value is written straight
        // back to SecurePrefs.
        hasSentCoupon = SecurePrefs.getBoolean(LocationApplication.getInstance(), "sp_user_new", "hasSentCoupon") ?: false
        companyId = SecurePrefs.getString(LocationApplication.getInstance(), "sp_user_new", "companyId")

        registerPushListeners()

        // 初始化帳戶類型
        accountTypeLiveData.postValue(SpManager.getSelectedAccountType())
    }

    /**
     * Called from the login path in the isLoggedIn setter.
     */
    private fun disableLocationUpdates() {
        LocationApplication.getInstance().gatewayApiServiceManager.setLocationUpdatesEnabled(false)
    }

    private fun reportAcctIdToApp(accountId: Int) {
        LocationApplication.getInstance().setUserIdentity(accountId, phone)
    }

    /**
     * Loads unpaid items after login through ReplenishmentFacade.
     */
    private fun enableNotifications() {
        ReplenishmentFacade.loadUnpaid(true, null)
    }

    private fun refreshDataAfterLogin() {
        UnreadNotificationManager.refreshUnreadCount()
        TutorialManager.loadTutorialSettings { }
    }

    /**
     * Does nothing on an emulator; otherwise it asks Firebase for the token and subscribes to a
     * topic, both asynchronously.
     */
    fun registerPushListeners() {

        // 註冊推播
        if (isEmulator()) {
            return
        }
        val context = Firebase
        context.messaging.token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The token is kept even when the device is offline; only the uploads below need
                // the network.
                fcmToken = task.result

                fcmToken?.let { token ->
                    if (isNetworkAvailable(LocationApplication.getInstance())) {
                        val service = GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
                        service.updatePushToken(token)
                            .subscribe({ }, PushTokenErrorHandler())
                        // The VAT upload needs an active session and a non-blank saved VAT number;
                        // errors are passed to a handler that does nothing more.
                        if (sessionActive) {
                            val info = SpManager.longLeasingInfo
                            info.vatNumber?.takeIf { vat -> vat.isNotBlank() }?.let {
                                val vatNumber = info.vatNumber
                                val email = info.email
                                val cellPhone = info.phone

                                service.updateVatNumberToken(token, vatNumber, email, cellPhone)
                                    .subscribe({ }, VatUpdateErrorHandler())
                            }
                        }
                    }
                }
            }
        }.addOnFailureListener {
            // 未能取token
            it.printStackTrace()
        }

        // 註冊訂閱
        context.messaging.subscribeToTopic("matchscore").addOnCompleteListener {
            if (!it.isSuccessful) {
                Logger.debug("AccountManager", "訂閱主題失敗")
            }
        }
    }

    private fun loadMemberLevel() {
        MemberLevelManager.refresh(true) {}
    }

    /**
     * Stores the profile, then aligns local time with the server timestamp that came with it.
     */
    fun setProfileWithId(bean: ProfileBean?, serverDatetime: Long?) {
        profile = bean
        ServerTimeManager.instance.syncServerTime(serverDatetime)
    }

    fun setCurrentCarWithId(car: CurrentCar?, serverDatetime: Long?) {
        currentCar = car
        ServerTimeManager.instance.syncServerTime(serverDatetime)
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun setAccountType(accountType: AccountType) {
        accountTypeLiveData.value = accountType
        SpManager.saveSelectedAccountType(accountType)
    }

    fun refreshAccount(
        requestServerLogout: Boolean,
        showAbTestLogin: Boolean,
        showLoginPage: Boolean,
        openIntent: Boolean) {
        // openIntent becomes the first skipResponse, and each step forwards its flag. Example:
        // refreshAccount(true, false, true, false) waits for cancelPushToken, then for logout,
        // then clears and starts the login page directly; with openIntent true both calls are sent
        // without waiting and the login page is posted to the main looper.
        unregisterPushToken(openIntent) { result ->
            requestLogout(requestServerLogout, result) { intent ->
                clearUserSession(showLoginPage, showAbTestLogin, intent)
            }
        }
    }

    /**
     * 移除推播 token，完成後以 skipResponse 呼叫 callback
     * @param skipResponse: 為 true 時不等待回應
     */
    fun unregisterPushToken(skipResponse: Boolean, callback: (Boolean) -> Unit) {
        // Without a token the callback runs at once, so the logout chain never stalls.
        fcmToken?.let { token ->
            val service = GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            if (skipResponse) {
                service.deletePushTokenAsync(token)
                callback(skipResponse)
            } else {
                // The callback runs on both success and error, so clearing the session always
                // follows.
                service.cancelPushToken(token)
                    .subscribe({ callback(skipResponse) }, PushTokenRemovalErrorHandler(callback, skipResponse))
            }
        } ?: callback(skipResponse)
    }

    /**
     * 呼叫登出 API，完成後以 skipResponse 呼叫 callback
     * @param callApi: 是否要呼叫登出 API
     * @param skipResponse: 為 true 時不等待回應
     */
    fun requestLogout(callApi: Boolean, skipResponse: Boolean, callback: (Boolean) -> Unit) {
        // When callApi is false the callback runs at once with the flag unchanged.
        if (callApi) {
            val service = GatewayAuthService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            if (skipResponse) {
                service.logoutAsync()
                callback(skipResponse)
                return
            }
            service.logout()
                .subscribe({ callback(skipResponse) }, LogoutErrorHandler(callback, skipResponse))
            return
        }
        callback(skipResponse)
    }

    /**
     * 開始清除 App user 相關資料
     * @param showLoginPage: 清除後是否要顯示登入頁面
     * @param showAbTestLogin: 是否要顯示 AbTest 的登入頁面
     * @param openIntent: 是否透過 Handler 開啟登入頁面
     */
    private fun clearUserSession(showLoginPage:Boolean, showAbTestLogin: Boolean, openIntent: Boolean) {
        // Clearing the profile first also posts null VIP data and sets acctId to null;
        // saveLoginData then sets acctId to -1 and username, nationalCode and phone to "", both in
        // memory and in storage.
        profile = null
        saveLoginData(-1, null, "", "", "")
        token = null
        refreshToken = null

        RentalOrderManager.clearOrderCache(true)
        LocationCouponHolder.instance.clear()
        OrderDraftManager.reset()
        OrderPollingState.instance.reset()
        FavoriteParkingLots.clear()
        AbTestManager.clear()

        rentalStatusLiveData.postValue(null)
        memberInfoLiveData.postValue(null)
        accountTypeLiveData.postValue(AccountType.Personal)
        SpManager.saveSelectedAccountType(AccountType.Personal)
        SpManager.saveCurrentCar(null)
        companyId = null
        currentCarLiveData.postValue(null)
        // sessionActive false queues a VAT upload with the still-held fcmToken, and isLoggedIn
        // false then runs the logout resets.
        sessionActive = false
        isLoggedIn = false

        EventBus.getDefault().post(LogoutEvent())

        UnreadNotificationManager.getUnreadCount().postValue(0)

        // showLoginPage forces the page; otherwise it opens only under an active AB test type, and
        // then the five-minute limit applies.
        if (showLoginPage) {
            showLoginPageIfNeeded(force = true, openIntent = openIntent)
        }else if(showAbTestLogin && AbTestManager.getType() != AbTestManager.AbTestType.Nothing){
            showLoginPageIfNeeded(force = false, openIntent = openIntent)
        }
    }

    fun showLoginPageIfNeeded(force: Boolean, openIntent: Boolean) {
        // Nothing happens when there is no current activity.
        val activity = LocationApplication.getInstance().currentActivity ?: return

        if (!force) {
            val now = System.currentTimeMillis()
            val last = SecurePrefs.getString(activity, "config_new", "shared.key.auto.open.login.page.time")
            if (last != null) {
                val date = last.parseDateTaipei("yyyy/MM/dd HH:mm:ss")
                date?.let {
                    val interval = now - it.time
                    // 5 * 60 * 1000 = 300000 ms. Example: a last open 120000 ms ago returns early;
                    // a saved time in the future gives a negative interval and the page still
                    // opens.
                    val threshold = 5 * 60 * 1000

                    // 五分鐘內不重複自動開啟登入頁
                    if (interval > 0 && interval < threshold) {
                        return
                    }
                }
            }

            // Only unforced opens that got past the limit record the time, so forced opens never
            // delay a later automatic one.
            SecurePrefs.putString(activity, "config_new", "shared.key.auto.open.login.page.time", now.formatDateTaipei("yyyy/MM/dd HH:mm:ss"))
        }
        // openIntent defers the start to the main looper; otherwise the activity is started right
        // away on the caller's thread.
        if (openIntent) {
            Handler(Looper.getMainLooper()).post {
                openLoginPage(activity)
            }
        } else {
            LoginActivity.createIntent(activity)?.let { intent ->
                activity.startActivity(intent)
            }
        }
    }

    fun loginWithData(context: Context, data: LoginDataBean, nationalCode: String? = null, password: String? = null) {
        // Login data is saved before isLoggedIn becomes true, so the login side effects see the
        // new acctId and phone.
        saveLoginData(data.acctId, null, data.acctName, nationalCode, data.mainCell)
        companyId = data.companyId
        isLoggedIn = true
    }

    fun updateTokens(accessToken: String?, refreshToken: String?, tokenTimestamp: Long, tokenExpiration: Long, refreshTokenExpiration: Long, updateTokenApiPath: String) {
        // Older timestamps are ignored entirely. Example: with 1000 stored, a call with 900
        // changes nothing; a call with 1000 and an empty access token keeps the token and still
        // takes a non-empty refresh token.
        if(tokenTimestamp >= this.tokenTimestamp){
            this.tokenTimestamp = tokenTimestamp
            accessToken?.let { if(it.length > 0) this.token = it }
            refreshToken?.let { if(it.length > 0) this.refreshToken = it }
        }
    }

    private fun openLoginPage(activity: Activity) {
        // createIntent can return null, and then no activity starts.
        val intent = LoginActivity.createIntent(activity)
        if (intent != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * Writes phone, national code, username and the current companyId straight to storage, and
     * acctId and hashed id only when non-null; the field setters then persist acctId, hashedAcctId
     * and nationalCode again, including nulls.
     */
    fun saveLoginData(acctId: Int?, hashedAccountId: String?, username: String?, nationalCode: String?, phone: String?) {
        SecurePrefs.putString(LocationApplication.getInstance(), "sp_user_new", PrefKeys.SHARED_KEY_USER_PHONE, phone, true)
        SecurePrefs.putString(LocationApplication.getInstance(), "sp_user_new", PrefKeys.SHARED_KEY_USER_NATIONAL_CODE, nationalCode, true)
        SecurePrefs.putString(LocationApplication.getInstance(), "sp_user_new", "username", username, true)
        SecurePrefs.putString(LocationApplication.getInstance(), "sp_user_new", "companyId", companyId, true)

        acctId?.let { SecurePrefs.putInt(LocationApplication.getInstance(), "sp_user_new", PrefKeys.SHARED_KEY_USER_ACCT_ID, it, true) }
        hashedAccountId?.let { SecurePrefs.putString(LocationApplication.getInstance(), "sp_user_new", PrefKeys.SHARED_KEY_USER_HASHED_ACCT_ID, it, true) }

        this.acctId = acctId
        this.hashedAcctId = hashedAccountId
        this.phone = phone
        this.username = username
        this.nationalCode = nationalCode
    }

    /**
     * Push token and VAT upload errors go to the base handler; otherDo adds nothing.
     */
    class PushTokenErrorHandler : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable) {
        }
    }

    class VatUpdateErrorHandler : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable) {
        }
    }

    /**
     * Both handlers below continue the logout chain with the same flag, so a failed request does
     * not block clearing.
     */
    class PushTokenRemovalErrorHandler(
        private val callback: (Boolean) -> Unit,
        private val skipResponse: Boolean)
    : ApiErrorHandler() {
        override fun otherDo(e: Throwable?) {
            callback(skipResponse)
        }
    }

    class LogoutErrorHandler(
        private val callback: (Boolean) -> Unit,
        private val skipResponse: Boolean)
    : ApiErrorHandler() {
        override fun otherDo(e: Throwable?) {
            callback(skipResponse)
        }
    }

    /**
     * Needs a held fcmToken; the upload is posted to the main looper.
     */
    fun scheduleVatUpdate() {
        fcmToken?.let { token ->
            Handler(Looper.getMainLooper()).post {
                submitAccountUpdate(token)
            }
        }
    }

    /**
     * Saved long leasing info is cleared afterwards, whether or not a VAT number was uploaded.
     */
    private fun submitAccountUpdate(token: String) {
        val service = GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
        val info = SpManager.longLeasingInfo

        info.vatNumber?.takeIf {
            it.isNotBlank()
        }?.let {
            val vat = info.vatNumber
            val email = info.email
            val phone = info.phone

            service.uploadVatNumberToken(token, vat, email, phone)
                .subscribe({ }, VatUpdateErrorHandler())
        }
        SpManager.saveLongLeasingInfo("", "", "")
    }
}
