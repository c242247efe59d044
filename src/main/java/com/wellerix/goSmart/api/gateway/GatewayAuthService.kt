/*
 * Exposes the authentication gateway calls of AuthApi as methods that build a request object from
 * plain arguments and hand back the wrapped call for the caller to subscribe to. Some phone and
 * country inputs are cleaned with stripDashes and stripPlusSign first, but not in every method.
 * Session state comes from AccountManager: the logout variants send a hash of its refresh token,
 * and the headers getter signs the device id, app version, a seconds timestamp and that refresh
 * token. buildLoginHeaders builds the same kind of signed headers for biometric login, but signs
 * the biometric token and sends no bearer tokens. fetchByPath reuses headers to request a switched
 * token synchronously, and two calls clear a UtmStore value before sending.
 */
package com.wellerix.goSmart.api.gateway

import app.gateway.AuthApi
import com.wellerix.goSmart.api.gateway.request.AcceptUserAgreementsRequest
import com.wellerix.goSmart.api.gateway.request.ApplyDeleteAccountRequest
import com.wellerix.goSmart.api.gateway.request.ChangePasswordRequest
import com.wellerix.goSmart.api.gateway.request.CheckMainCellRequest
import com.wellerix.goSmart.api.gateway.request.CheckPasswordRequest
import com.wellerix.goSmart.api.gateway.request.CheckVerifyCodeForgotPasswordRequest
import com.wellerix.goSmart.api.gateway.request.CheckVerifyCodeRegisterRequest
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType
import com.wellerix.goSmart.api.gateway.request.ConfirmForgotPasswordRequest
import com.wellerix.goSmart.api.gateway.request.FreezeAccountRequest
import com.wellerix.goSmart.api.gateway.request.GenerateBiometricTokenRequest
import com.wellerix.goSmart.api.gateway.request.GenerateThirdPartyStateRequest
import com.wellerix.goSmart.api.gateway.request.LoginByBiometricTokenRequest
import com.wellerix.goSmart.api.gateway.request.LoginRequest
import com.wellerix.goSmart.api.gateway.request.LogoutRequest
import com.wellerix.goSmart.api.gateway.request.ReferralCodeVerifyRequest
import com.wellerix.goSmart.api.gateway.request.RegisterRequest
import com.wellerix.goSmart.api.gateway.request.SendActiveCodeDeleteAccountRequest
import com.wellerix.goSmart.api.gateway.request.SendActiveCodeRegisterRequest
import com.wellerix.goSmart.api.gateway.request.SetPasswordRequest
import com.wellerix.goSmart.api.gateway.request.SmsType
import com.wellerix.goSmart.api.gateway.request.ThirdPartyLoginRequest
import com.wellerix.goSmart.api.gateway.request.ThirdPartyVerifyLoginIdRequest
import com.wellerix.goSmart.api.gateway.request.UserCodeExchangeRequest
import com.wellerix.goSmart.api.gateway.request.VerifyCodeDeleteAccountRequest
import com.wellerix.goSmart.api.gateway.request.VerifyLoginIdRequest
import com.wellerix.goSmart.api.gateway.request.VipCodeRedeemRequest
import com.wellerix.goSmart.api.gateway.request.VipCodeRequest
import com.wellerix.goSmart.api.gateway.request.VipCodeVerifyRequest
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.UtmStore
import com.selvotor.commonbase.activity.LibApplication
import com.selvotor.commonbase.util.AppVersionUtil
import com.selvotor.commonbase.util.CommonUtils
import com.selvotor.commonbase.util.DeviceIdUtils
import com.selvotor.commonbase.util.extension.md5
import com.selvotor.commonbase.util.extension.sha256
import com.selvotor.commonbase.util.extension.stripDashes
import com.selvotor.commonbase.util.extension.stripPlusSign
import com.uber.autodispose.ObservableSubscribeProxy
import com.wellerix.goSmart.api.gateway.response.VipDescription
import com.wellerix.goSmart.api.gateway.response.VipCodeRedeemResponse
import com.wellerix.goSmart.api.gateway.response.VerifyExists
import com.wellerix.goSmart.api.gateway.response.UserCodeExchangeResponse
import com.wellerix.goSmart.api.gateway.response.ThirdPartyVerifyLoginIdResponse
import com.wellerix.goSmart.api.gateway.response.SSOAgreementResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.PasswordResponse
import com.wellerix.goSmart.api.gateway.response.NationalCodeResponse
import com.wellerix.goSmart.api.gateway.response.LoginPublicKeyResponse
import com.wellerix.goSmart.api.gateway.response.LoginDataBean
import com.wellerix.goSmart.api.gateway.response.GenerateThirdPartyStateResponse
import com.wellerix.goSmart.api.gateway.response.GenerateBiometricTokenResponse
import com.wellerix.goSmart.api.gateway.response.DeleteAccountSendCodeResponse
import com.wellerix.goSmart.api.gateway.response.DeletableAccountResponse
import com.wellerix.goSmart.api.gateway.response.CheckVerifyCodeForgotPasswordResponse
import com.wellerix.goSmart.api.gateway.response.CheckPasswordResponse
import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.CertificateResponse
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.ActiveCode
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl
import io.reactivex.schedulers.Schedulers
import java.util.Date
import retrofit2.Response

/**
 * Wraps AuthApi. Most calls hand the request to RxUtil.runOnMain with this service; logoutBlocking
 * and fetchByPath run the call synchronously instead, and logoutAsync sends it unbound.
 */
class GatewayAuthService(apiServiceImpl: ApiServiceImpl) :
    ApiServiceBase<AuthApi>(apiServiceImpl) {
    /**
     * The endpoint is read as the AuthApi property nationalCodes, so no request body is built.
     */
    fun fetchServiceList(): ObservableSubscribeProxy<BaseGatewayResponse<NationalCodeResponse>> {
        return RxUtil.runOnMain(apiService.nationalCodes, this)
    }

    fun checkMainCell(
        countryCode: String,
        mainCell: String
    ): ObservableSubscribeProxy<BaseGatewayResponse<CheckMainCellResponse>> {
        // countryCode goes through stripPlusSign and mainCell through stripDashes before sending.
        // login, register, checkRegisterCode and sendRegisterCode clean the same kinds of values
        // the same way.
        return RxUtil.runOnMain(
            apiService.checkMainCell(
                CheckMainCellRequest(countryCode.stripPlusSign(), mainCell.stripDashes())
            ), this
        )
    }

    fun verifyVipCode(vipCode: String): ObservableSubscribeProxy<BaseGatewayResponse<Any>> {
        return RxUtil.runOnMain(apiService.verifyVipCode(VipCodeVerifyRequest(vipCode)), this)
    }

    /**
     * This calls getVipDescription and returns a VipDescription; it does not redeem anything.
     * Redeeming goes through redeemVipCode, which also clears UtmStore.utmPrimary.
     */
    fun submitVipCode(vipCode: String): ObservableSubscribeProxy<BaseGatewayResponse<VipDescription>> {
        return RxUtil.runOnMain(apiService.getVipDescription(VipCodeRequest(vipCode)), this)
    }

    fun login(
        account: String,
        nationalCode: String?,
        password: String?,
        loginType: String? = null,
        deviceId: String? = null,
        deviceType: String? = null,
        appVersion: String? = null
    ): ObservableSubscribeProxy<BaseGatewayResponse<LoginDataBean>> {
        // LoginRequest takes password before nationalCode, the reverse of this method's parameter
        // order, so keep these positional arguments as they are. A null nationalCode stays null
        // because of the safe call. The device and version fields are null unless the caller
        // passes them.
        return RxUtil.runOnMain(
            apiService.login(
                LoginRequest(
                    account.stripDashes(),
                    password,
                    nationalCode?.stripPlusSign(),
                    loginType,
                    deviceId,
                    deviceType,
                    appVersion
                )
            ), this
        )
    }

    fun checkPassword(password: String): ObservableSubscribeProxy<BaseGatewayResponse<CheckPasswordResponse>> {
        // The request goes to the confirmPassword endpoint, and the password is sent as given.
        return RxUtil.runOnMain(apiService.confirmPassword(CheckPasswordRequest(password)), this)
    }

    fun changePassword(body: ChangePasswordRequest): ObservableSubscribeProxy<BaseGatewayResponse<PasswordResponse>> {
        return RxUtil.runOnMain(apiService.changePassword(body), this)
    }

    fun checkReferralCode(referralCode: String): ObservableSubscribeProxy<BaseGatewayResponse<Any>> {
        // This calls exchangeReferralCode, while verifyReferralCode below calls the verify
        // endpoint. Both send the same ReferralCodeVerifyRequest built from the raw code.
        return RxUtil.runOnMain(
            apiService.exchangeReferralCode(ReferralCodeVerifyRequest(referralCode)), this
        )
    }

    fun verifyReferralCode(referralCode: String): ObservableSubscribeProxy<BaseGatewayResponse<Any>> {
        return RxUtil.runOnMain(
            apiService.verifyReferralCode(ReferralCodeVerifyRequest(referralCode)), this
        )
    }

    fun exchangeUserCode(
        services: List<CodeExchangeServiceType>, code: String
    ): ObservableSubscribeProxy<BaseGatewayResponse<UserCodeExchangeResponse>> {
        // Each service type is mapped to its serverValue in list order, and duplicates are kept.
        // For example, [A, B, A] sends three strings, and an empty list sends an empty list with
        // the code.
        val serverValues: MutableList<String> = ArrayList<String>(services.size)
        for (codeService in services) {
            serverValues.add(codeService.serverValue)
        }
        return RxUtil.runOnMain(apiService.exchangeUserCode(UserCodeExchangeRequest(serverValues, code)), this)
    }

    fun generateBiometricToken(): ObservableSubscribeProxy<BaseGatewayResponse<GenerateBiometricTokenResponse>> {
        // GenerateBiometricTokenRequest is built with no arguments, so only the session identifies
        // the user. The token it returns is the kind of value loginByBiometricToken takes.
        return RxUtil.runOnMain(apiService.generateBiometricToken(GenerateBiometricTokenRequest()), this)
    }

    fun fetchAccountStatus(): ObservableSubscribeProxy<BaseGatewayResponse<LoginPublicKeyResponse>> {
        // This reads the publicKey endpoint and yields a LoginPublicKeyResponse.
        return RxUtil.runOnMain(apiService.publicKey, this)
    }

    fun cleanBiometric(): ObservableSubscribeProxy<BaseGatewayResponse<Any>> {
        return RxUtil.runOnMain(apiService.cleanBiometric(), this)
    }

    fun checkForgotPasswordCode(
        code: String,
        nationalCode: String,
        mainCell: String
    ): ObservableSubscribeProxy<BaseGatewayResponse<CheckVerifyCodeForgotPasswordResponse>> {
        // The code comes first here, and all three values are sent unchanged, unlike
        // checkRegisterCode, which strips nationalCode and mainCell.
        return RxUtil.runOnMain(
            apiService.verifyForgotPasswordCode(
                CheckVerifyCodeForgotPasswordRequest(code, nationalCode, mainCell)
            ), this
        )
    }

    fun checkRegisterCode(
        nationalCode: String,
        mainCell: String,
        code: String
    ): ObservableSubscribeProxy<BaseGatewayResponse<CertificateResponse>> {
        // Takes the same three values as checkForgotPasswordCode but in a different parameter
        // order, and cleans the first two before building the request.
        return RxUtil.runOnMain(
            apiService.verifyRegisterCode(
                CheckVerifyCodeRegisterRequest(
                    nationalCode.stripPlusSign(),
                    mainCell.stripDashes(),
                    code
                )
            ), this
        )
    }

    fun acceptAgreements(): ObservableSubscribeProxy<BaseGatewayResponse<Any>> {
        return RxUtil.runOnMain(apiService.acceptAgreements(AcceptUserAgreementsRequest()), this)
    }

    fun fetchConfig(): ObservableSubscribeProxy<BaseGatewayResponse<DeletableAccountResponse>> {
        // This reads the deletableAccount endpoint and yields a DeletableAccountResponse.
        return RxUtil.runOnMain(apiService.deletableAccount, this)
    }

    fun sendDeleteAccountCode(smsType: String = "master"): ObservableSubscribeProxy<BaseGatewayResponse<DeleteAccountSendCodeResponse>> {
        // When no smsType is given, "master" is sent unchanged in the request.
        return RxUtil.runOnMain(
            apiService.sendRemoveAccountCode(SendActiveCodeDeleteAccountRequest(smsType)), this
        )
    }

    fun verifyDeleteAccountCode(code: String): ObservableSubscribeProxy<BaseGatewayResponse<ActiveCode>> {
        return RxUtil.runOnMain(apiService.verifyRemoveAccountCode(VerifyCodeDeleteAccountRequest(code)), this)
    }

    fun applyDeleteAccount(
        code: String,
        reason: String,
        detail: String?
    ): ObservableSubscribeProxy<BaseGatewayResponse<Any>> {
        // The second field of ApplyDeleteAccountRequest is always null from this method. detail
        // may be null, while code and reason are required.
        return RxUtil.runOnMain(
            apiService.submitRemoveAccount(
                ApplyDeleteAccountRequest(
                    code,
                    null,
                    reason,
                    detail
                )
            ), this
        )
    }

    fun register(
        nationalCode: String, mainCell: String, password: String, fname: String?,
        lname: String?, email: String?, avatarUrl: String?,
        invitationCode: String?, agreeToPrivacy: Boolean,
        agreeToMarketing: Boolean
    ): ObservableSubscribeProxy<BaseGatewayResponse<ProfileBean>> {
        // The referrer is cleared when this method is called, before the request is built. It is
        // therefore cleared even if registration later fails.
        UtmStore.utmReferrer.postValue("")
        // nationalCode, mainCell, password and fname fill the leading fields positionally.
        // referralCode comes from invitationCode, certificate is always null, and marketAllow
        // comes from agreeToMarketing.
        return RxUtil.runOnMain(
            apiService.register(
                RegisterRequest(
                    nationalCode.stripPlusSign(),
                    mainCell.stripDashes(),
                    password,
                    fname,
                    referralCode = invitationCode,
                    certificate = null,
                    marketAllow = agreeToMarketing
                )
            ), this
        )
    }

    /**
     * Both agreement lookups default to type "PRIVACY" and corporation "WELLERIX". They differ only
     * in which endpoint they hit.
     */
    fun fetchAgreementDetail(type: String = "PRIVACY", corporation: String = "WELLERIX"): ObservableSubscribeProxy<BaseGatewayResponse<List<SSOAgreementResponse>>> {
        // The result is a list, so one type and corporation pair can yield several agreements.
        return RxUtil.runOnMain(apiService.getUnacceptedAgreements(type, corporation), this)
    }

    fun fetchAgreement(type: String = "PRIVACY", corporation: String = "WELLERIX"): ObservableSubscribeProxy<BaseGatewayResponse<List<SSOAgreementResponse>>> {
        return RxUtil.runOnMain(apiService.getLatestAgreements(type, corporation), this)
    }

    fun confirmForgotPassword(certificate: String, loginId: String?, mainCell: String, nationalCode: String, password: String): ObservableSubscribeProxy<BaseGatewayResponse<PasswordResponse>> {
        // All five values are passed unchanged, in the order of ConfirmForgotPasswordRequest's
        // constructor; only loginId may be null.
        return RxUtil.runOnMain(apiService.confirmForgotPassword(ConfirmForgotPasswordRequest(certificate, loginId, mainCell, nationalCode, password)), this)
    }

    fun logout(): ObservableSubscribeProxy<BaseGatewayResponse<Any>> {
        // A missing refresh token becomes an empty string before md5, so the request always
        // carries a hash. logoutAsync and logoutBlocking build the same body.
        return RxUtil.runOnMain(
            apiService.logout(LogoutRequest((AccountManager.refreshToken ?: "").md5())), this
        )
    }

    // Sent without waiting and bound to no screen, so it goes out from any thread (a session's end runs on OkHttp's).
    fun logoutAsync() {
        // The work is scheduled on the io scheduler. Both handlers are empty, so errors are
        // swallowed, and the returned Disposable is discarded, so nothing can cancel the call.
        apiService.logout(LogoutRequest((AccountManager.refreshToken ?: "").md5())).subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    fun logoutBlocking(): Response<*> {
        // Retrofit's Call.execute blocks the calling thread and throws IOException on network
        // failure, so this cannot run on Android's main thread. The raw Response is returned so
        // the caller can check the HTTP status.
        return apiService.logoutCall(LogoutRequest((AccountManager.refreshToken ?: "").md5())).execute()
    }

    // Signed headers: the signature covers device id, app version, timestamp and refresh token.
    val headers: HashMap<String, String>
        get() {
            val accountManager = AccountManager
            val refreshToken: String = accountManager.refreshToken ?: ""
            // Milliseconds are divided by 1000 with integer division. For example, 12345678 ms
            // becomes "12345", so the signature changes at most once per second.
            val epochSec = (Date().time / 1000).toString()
            val androidId = DeviceIdUtils.getAndroidId(LocationApplication.getInstance())
            val versionName = AppVersionUtil.getVersionName(LocationApplication.getAppContext())
            // A null version becomes an empty string, so X-Version and the signed string use the
            // same value.
            val safeVersionName: String = if (versionName == null) "" else versionName
            // The hash input is the device id, the fixed marker, the version, the timestamp and
            // the refresh token, joined in that order. X-Device-Id, X-Version, X-Timestamp and
            // X-Refresh carry the same values, so a change to any of them must be made both in the
            // hash and in its header.
            val sign =
                (androidId + "GOSMARTANDROID" + safeVersionName + epochSec + refreshToken).sha256()

            // A new map is built on every read of headers, so each access gets a fresh timestamp
            // and signature, and callers may add entries without affecting others.
            val headers = HashMap<String, String>()
            headers.put("X-Authorization", "Bearer ${accountManager.token}")
            headers.put(
                "User-Agent",
                "selvotor-android-passenger-" + AppVersionUtil.getVersionName(LocationApplication.getAppContext())
            )
            headers.put("DeviceName", CommonUtils.getBrand() + " " + CommonUtils.getModel())
            headers.put("X-System-Kind", "GOSMART")
            headers.put("X-Platform", "ANDROID")
            headers.put("X-Version", safeVersionName)
            headers.put("X-Device-Id", androidId)
            headers.put("X-Timestamp", epochSec)
            headers.put("X-Signature", sign)
            // The raw refresh token is sent here, an empty string when there is none, and it
            // matches the value that went into the signature.
            headers.put("X-Refresh", "Bearer $refreshToken")
            return headers
        }

    /**
     * Mirrors headers, but the last part of the signed string is the biometric token instead of
     * the refresh token. The map has no X-Authorization or X-Refresh entry, so no session token is
     * sent.
     */
    private fun buildLoginHeaders(bioToken: String): HashMap<String, String> {
        val epochSec = (Date().time / 1000).toString()
        val androidId = DeviceIdUtils.getAndroidId(LocationApplication.getInstance())
        val versionName = AppVersionUtil.getVersionName(LocationApplication.getAppContext())
        val safeVersionName: String = if (versionName == null) "" else versionName
        val sign = (androidId + "GOSMARTANDROID" + safeVersionName + epochSec + bioToken).sha256()

        val headers = HashMap<String, String>()
        headers.put(
            "User-Agent",
            "selvotor-android-passenger-" + AppVersionUtil.getVersionName(LocationApplication.getAppContext())
        )
        headers.put("DeviceName", CommonUtils.getBrand() + " " + CommonUtils.getModel())
        headers.put("X-System-Kind", "GOSMART")
        headers.put("X-Platform", "ANDROID")
        headers.put("X-Version", safeVersionName)
        headers.put("X-Device-Id", androidId)
        headers.put("X-Timestamp", epochSec)
        headers.put("X-Signature", sign)
        return headers
    }

    fun loginByBiometricToken(
        bioToken: String,
        loginId: String? = null,
        countryCode: String? = null
    ): ObservableSubscribeProxy<BaseGatewayResponse<LoginDataBean>> {
        // bioToken goes both into the body and into the signature built by buildLoginHeaders. The
        // headers map is passed to the endpoint beside the body.
        return RxUtil.runOnMain(
            apiService.loginByBiometric(
                LoginByBiometricTokenRequest(bioToken = bioToken),
                buildLoginHeaders(bioToken)
            ), this
        )
    }

    fun freezeAccount(
        certificate: String,
        nationalCode: String,
        phone: String
    ): ObservableSubscribeProxy<BaseGatewayResponse<Any>> {
        // Only phone is cleaned (stripDashes); nationalCode and certificate are sent as given.
        return RxUtil.runOnMain(
            apiService.freezeAccount(FreezeAccountRequest(certificate, nationalCode, phone.stripDashes())),
            this
        )
    }

    fun fetchByPath(fromPath: String): Response<com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse<com.wellerix.goSmart.api.gateway.response.RefreshToken>> {
        // Because headers builds a new map on each read, adding from-path here leaves other
        // readers unchanged. switchToken then runs synchronously on the calling thread.
        val map = headers
        map.put("from-path", fromPath)
        return apiService.switchToken(map).execute()
    }

    fun setPassword(password: String): ObservableSubscribeProxy<BaseGatewayResponse<PasswordResponse>> {
        // Only the new password is sent, so the server has to identify the user from the session.
        return RxUtil.runOnMain(apiService.setPassword(SetPasswordRequest(password)), this)
    }

    fun sendPhoneCode(
        countryCode: String,
        phone: String,
        type: SmsType
    ): ObservableSubscribeProxy<BaseGatewayResponse<Any>> {
        // Here countryCode fills the first field and phone the second, neither normalised (unlike
        // sendRegisterCode). The third field is always null.
        return RxUtil.runOnMain(
            apiService.sendForgotPasswordCode(
                SendActiveCodeRegisterRequest(
                    countryCode,
                    phone,
                    null,
                    type.value
                )
            ), this
        )
    }

    fun sendRegisterCode(
        nationalCode: String,
        mainCell: String,
        type: SmsType?,
        verifyCode: String
    ): ObservableSubscribeProxy<BaseGatewayResponse<ActiveCode>> {
        // verifyCode fills the third field, which sendPhoneCode leaves null. A null type sends a
        // null value.
        return RxUtil.runOnMain(
            apiService.sendRegisterCode(
                SendActiveCodeRegisterRequest(
                    nationalCode.stripPlusSign(),
                    mainCell.stripDashes(),
                    verifyCode,
                    type?.value
                )
            ), this
        )
    }

    fun verifyLoginId(
        loginId: String,
        nationalCode: String,
        mainCell: String
    ): ObservableSubscribeProxy<BaseGatewayResponse<VerifyExists>> {
        // All three values are sent without stripping, unlike checkMainCell.
        return RxUtil.runOnMain(
            apiService.verifyLoginId(VerifyLoginIdRequest(loginId, nationalCode, mainCell)), this
        )
    }

    fun generateThirdPartyState(provider: String): ObservableSubscribeProxy<BaseGatewayResponse<GenerateThirdPartyStateResponse>> {
        // The provider string is sent unchanged, and the response carries the generated state.
        return RxUtil.runOnMain(
            apiService.generateThirdPartyState(GenerateThirdPartyStateRequest(provider)),
            this
        )
    }

    fun thirdPartyLogin(state: String, code: String): ObservableSubscribeProxy<BaseGatewayResponse<LoginDataBean>> {
        // socialLogin receives state and code positionally, in that order, and yields the same
        // LoginDataBean type as login.
        return RxUtil.runOnMain(
            apiService.socialLogin(ThirdPartyLoginRequest(state, code)), this
        )
    }

    fun verifyThirdPartyLoginId(
        loginId: String,
        certificate: String
    ): ObservableSubscribeProxy<BaseGatewayResponse<ThirdPartyVerifyLoginIdResponse>> {
        // This calls the verifyThirdPartyKyc endpoint with loginId and certificate in that order.
        return RxUtil.runOnMain(
            apiService.verifyThirdPartyKyc(
                ThirdPartyVerifyLoginIdRequest(
                    loginId,
                    certificate
                )
            ), this
        )
    }

    fun redeemVipCode(vipCode: String): ObservableSubscribeProxy<BaseGatewayResponse<VipCodeRedeemResponse>> {
        // utmPrimary is cleared when this method is called, before the redeem request is built,
        // whether or not the redemption succeeds.
        UtmStore.utmPrimary.postValue("")
        return RxUtil.runOnMain(
            apiService.exchangeVipCode(VipCodeRedeemRequest(vipCode)), this
        )
    }
}
