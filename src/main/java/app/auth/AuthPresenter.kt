/*
 * Drives the verification-code, login, password and account screens by calling two gateway
 * services and reporting each outcome to a VerifyCodeView. Every public method starts one request,
 * subscribes with a success lambda and an ApiErrorHandler, and picks a view callback from
 * isSuccess, data and sometimes statusCode. Some flows chain requests: verifySmsCode fetches a
 * server response first so its time can go into the code request, and resetPassword fetches a
 * public key before logging in. The presenter keeps no state of its own besides the two services.
 */
package app.auth

import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.request.SmsType
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CertificateResponse
import com.wellerix.goSmart.api.gateway.response.CheckVerifyCodeForgotPasswordResponse
import com.wellerix.goSmart.api.gateway.response.LoginDataBean
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.util.extension.encodeTicketCode
import com.wellerix.goSmart.util.extension.encryptWithTimestamp
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import kotlin.Pair
import app.login2.AuthFlowHelper
import app.login2.ResultCallback

/**
 * Authentication presenter
 * Handles verification code, login and password requests
 */
class AuthPresenter(rootView: VerifyCodeView) : BasePresenter<Any?>(rootView), SmsView {

    /**
     * Builds the auth service from the application's shared gateway apiService. It is created on
     * first read of service, which the init block forces during construction.
     */
    private val authService: Lazy<GatewayAuthService> = lazy {
        LocationApplication.getInstance3().gatewayApiServiceManager.apiService.let {
            GatewayAuthService(it)
        }
    }

    /**
     * Built from the same apiService as authService; read through srentalService.
     */
    private val rentalService: Lazy<GatewaySRentalService> = lazy {
        LocationApplication.getInstance3().gatewayApiServiceManager.apiService.let {
            GatewaySRentalService(it)
        }
    }

    /**
     * Must stay below the two lazy fields: the getters read them, and declaring this block earlier
     * would run it before they are set. Reading the getters here creates both services at
     * construction and adds them to the base presenter's apiTasks.
     */
    init {
        apiTasks.add(service)
        apiTasks.add(srentalService)
    }

    private val service: GatewayAuthService
        get() = authService.value

    private val srentalService: GatewaySRentalService
        get() = rentalService.value

    /**
     * Sends a code for the given type. A failed response and a thrown error both go to
     * showPhoneInvalid, so the view gets the same callback for either.
     */
    override fun sendSmsCodeByType(countryCode: String, phone: String, smsType: SmsType) {
        service.sendPhoneCode(countryCode, phone, smsType)
            .subscribe({ response ->
                if (response.isSuccess) {
                    (view as VerifyCodeView).onVerifyCodeSent()
                } else {
                    (view as VerifyCodeView).showPhoneInvalid(response.message)
                }
            }, object : ApiErrorHandler() {
                // Runs for errors the base handler passes on; a null throwable yields a null
                // message.
                override fun otherDo(t: Throwable?) {
                    (view as VerifyCodeView).showPhoneInvalid(t?.message)
                }
            })
    }

    /**
     * Two steps: getCalendar runs first, and only its successful response leads to checkSmsCode.
     * If the first call fails, no code request is made and the view gets showPhoneInvalid.
     */
    override fun verifySmsCode(countryCode: String, phone: String, smsType: SmsType) {
        srentalService.getCalendar()
            .subscribe({
                // The whole first response is handed on so checkSmsCode can read its systemTime.
                checkSmsCode(countryCode, phone, smsType, it)
            }, object : ApiErrorHandler() {
                override fun otherDo(t: Throwable?) {
                    (view as VerifyCodeView?)?.showPhoneInvalid(t?.message)
                }
            })
    }

    /**
     * Checks a forgot-password code. On success the response data goes to
     * showCodeVerificationResult; a failed response or an error goes to showCodeSentError.
     */
    override fun userIdentity(countryCode: String, phone: String, code: String) {
        service.checkForgotPasswordCode(code, countryCode, phone).subscribe({ response ->
            if (response.isSuccess) {
                (view as VerifyCodeView).showCodeVerificationResult(response.data)
            } else {
                (view as VerifyCodeView).showCodeSentError(response.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(t: Throwable?) {
                (view as VerifyCodeView).showCodeSentError(t?.message)
            }
        })
    }

    /**
     * Calls verifyDeleteAccountCode with the given code and passes the same code back to
     * showRegistrationResult with the data. The nullable cast with a safe call skips the update
     * when view is null.
     */
    override fun showSmsError(verifyCode: String) {
        service.verifyDeleteAccountCode(verifyCode).subscribe({ response ->
            if (response.isSuccess) {
                (view as VerifyCodeView?)?.showRegistrationResult(response.data, verifyCode)
            } else {
                (view as VerifyCodeView?)?.showRegisterError(response.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(t: Throwable?) {
                (view as VerifyCodeView?)?.showRegisterError(t?.message)
            }
        })
    }

    /**
     * Result order matters: success with non-null data wins, then status 1036, then the token
     * choice. With token null and status 500, showPhoneInvalid runs; with token "t" and the same
     * status, showLoginFailure runs. BiometricErrorHandler applies the same token rule to errors.
     */
    override fun sendVerifyCode(biometricToken: String, token: String?) {
        service.loginByBiometricToken(biometricToken, token, SmsType.Backup.value)
            .subscribe({ response ->
                if (response.isSuccess && response.data != null) {
                    (view as VerifyCodeView).showAccountInfo(response.data)
                } else if (response.statusCode == 1036) {
                    (view as VerifyCodeView).onVerifyCodeSent()
                } else if (!token.isNullOrEmpty()) {
                    (view as VerifyCodeView).showLoginFailure(response.message)
                } else {
                    (view as VerifyCodeView).showPhoneInvalid(response.message)
                }
            }, BiometricErrorHandler(token))
    }

    /**
     * Submits applyDeleteAccount with the three values unchanged. Success data goes to
     * showUserAccountResult, anything else to showAccountError.
     */
    override fun bindPhone(verifyCode: String, reason: String, code: String?) {
        service.applyDeleteAccount(verifyCode, reason, code)
            .subscribe({ response ->
                if (response.isSuccess) {
                    (view as VerifyCodeView?)?.showUserAccountResult(response.data)
                } else {
                    (view as VerifyCodeView?)?.showAccountError(response.message)
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(t: Throwable?) {
                    (view as VerifyCodeView?)?.showAccountError(t?.message)
                }
            })
    }

    /**
     * isSuccess is checked before any status code, then 1026 and 1021 each get their own callback.
     * Any other failure, such as status 1000, goes to showCertificateError.
     */
    override fun checkVerifyCode(countryCode: String, phone: String, code: String) {
        service.checkRegisterCode(countryCode, phone, code)
            .subscribe({ response ->
                if (response.isSuccess) {
                    (view as VerifyCodeView?)?.showCertificateResult(response.data)
                } else if (response.statusCode == 1026) {
                    (view as VerifyCodeView?)?.showResetError(response.message)
                } else if (response.statusCode == 1021) {
                    (view as VerifyCodeView?)?.showCodeExpired(response.message)
                } else {
                    (view as VerifyCodeView?)?.showCertificateError(response.message)
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(t: Throwable?) {
                    (view as VerifyCodeView?)?.showCertificateError(t?.message)
                }
            })
    }

    /**
     * Always sends the fixed argument "backup"; the view callbacks match sendSmsCodeByType.
     */
    override fun sendBackupRequest(reason: String, remark: String?) {
        service.sendDeleteAccountCode("backup")
            .subscribe({ response ->
                if (response.isSuccess) {
                    (view as VerifyCodeView?)?.onVerifyCodeSent()
                } else {
                    (view as VerifyCodeView?)?.showPhoneInvalid(response.message)
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(t: Throwable?) {
                    (view as VerifyCodeView?)?.showPhoneInvalid(t?.message)
                }
            })
    }

    /**
     * Login runs only after AuthFlowHelper returns a key through the callback, so its result
     * arrives asynchronously.
     */
    override fun resetPassword(
        countryCode: String,
        phone: String,
        password: String,
        confirmPassword: String?
    ) {
        // The callback is typed Any?, so the key arrives untyped and is cast to a Pair.
        AuthFlowHelper.fetchPublicKey(object : ResultCallback<Any?> {
            override fun onSuccess(o: Any?) = pickPublicKey(o as Pair<*, *>?)

            // Like the login result, a non-empty confirmPassword picks showLoginFailure and an
            // empty or null one picks showPhoneInvalid.
            override fun onFail(errorMsg: String?) {
                if (!confirmPassword.isNullOrEmpty()) {
                    (view as VerifyCodeView).showLoginFailure(errorMsg)
                } else {
                    (view as VerifyCodeView).showPhoneInvalid(errorMsg)
                }
            }

            // When keyPair is null the password argument is sent as null. Otherwise the pair is
            // cast to Pair<Number, String> and the password goes out as encryptWithTimestamp
            // output, never as plain text. The result handling matches sendVerifyCode, with
            // confirmPassword in place of the token.
            fun pickPublicKey(keyPair: Pair<*, *>?) {
                service.login(
                    phone,
                    countryCode,
                    if (keyPair != null) (keyPair as Pair<Number, String>).encryptWithTimestamp(password) else null,
                    confirmPassword,
                    SmsType.Backup.value
                )
                    .subscribe({ response ->
                        if (response.isSuccess && response.data != null) {
                            (view as VerifyCodeView).showAccountInfo(response.data)
                        } else if (response.statusCode == 1036) {
                            (view as VerifyCodeView).onVerifyCodeSent()
                        } else if (!confirmPassword.isNullOrEmpty()) {
                            (view as VerifyCodeView).showLoginFailure(response.message)
                        } else {
                            (view as VerifyCodeView).showPhoneInvalid(response.message)
                        }
                    }, ForgotPasswordErrorHandler(confirmPassword))
            }
        })
    }

    // The expiry response's server time (in seconds) is sent along with the code request
    private fun checkSmsCode(
        countryCode: String,
        phone: String,
        smsType: SmsType,
        expireResponse: BaseGatewayResponse<*>
    ) {
        // Dividing systemTime().time by 1000 turns milliseconds into seconds; for example
        // 12_345_678 becomes 12_345 after integer division drops the remainder. That value is run
        // through encodeTicketCode before it is sent.
        service.sendRegisterCode(
            countryCode,
            phone,
            smsType,
            (expireResponse.systemTime().time / 1000L).encodeTicketCode()
        )
            .subscribe({
                // Shared success path for the code request; errors go to SmsErrorHandler instead.
                handleSmsCodeResult(it)
            }, SmsErrorHandler())
    }

    /**
     * Any non-success response, whatever its statusCode, ends in showPhoneInvalid.
     */
    private fun handleSmsCodeResult(baseResponse: BaseGatewayResponse<*>) {
        if (baseResponse.isSuccess) {
            (view as VerifyCodeView?)?.onVerifyCodeSent()
        } else {
            (view as VerifyCodeView?)?.showPhoneInvalid(baseResponse.message)
        }
    }

    /**
     * An inner class so it can reach the presenter's view. It stores confirmPassword when created,
     * and that value picks the callback for errors from the login call.
     */
    private inner class ForgotPasswordErrorHandler(
        private val confirmPassword: String?
    ) : ApiErrorHandler() {
        override fun otherDo(t: Throwable?) {
            if (!confirmPassword.isNullOrEmpty()) {
                (view as VerifyCodeView).showLoginFailure(t?.message)
            } else {
                (view as VerifyCodeView).showPhoneInvalid(t?.message)
            }
        }
    }

    /**
     * The stored value is the token passed to sendVerifyCode. A non-empty one selects
     * showLoginFailure, matching the non-error path.
     */
    private inner class BiometricErrorHandler(private val verifyCode: String?) : ApiErrorHandler() {
        override fun otherDo(t: Throwable?) {
            if (!verifyCode.isNullOrEmpty()) {
                (view as VerifyCodeView).showLoginFailure(t?.message)
            } else {
                (view as VerifyCodeView).showPhoneInvalid(t?.message)
            }
        }
    }

    /**
     * Error side of checkSmsCode. The nullable cast with a safe call means nothing happens if view
     * is null.
     */
    private inner class SmsErrorHandler : ApiErrorHandler() {
        override fun otherDo(t: Throwable?) {
            (view as VerifyCodeView?)?.showPhoneInvalid(t?.message)
        }
    }
}
