/*
 * Sends an SMS verification code through two chained requests: it first loads the rental service
 * calendar to read the server time, then calls sendRegisterCode with that time in seconds passed
 * through encodeTicketCode. Both services are lazy but registered in apiTasks from init, so they
 * exist once the presenter is built. Because the presenter is typed on Any?, each view callback
 * casts back to RegisterTermView. A failed response or an error in either request ends in
 * onSendCodeFailed.
 */
package app.verification

import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.request.SmsType
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.util.extension.encodeTicketCode
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

/**
 * Presenter que coordina el inicio del flujo de solicitud de código de SMS.
 */
class SmsVerificationPresenter(rootView: RegisterTermView): BasePresenter<Any?>(rootView), SmsCodePresenter {

    private val authService by lazy {
        LocationApplication.getInstance3().gatewayApiServiceManager.apiService.run {
            GatewayAuthService(this)
        }
    }
    private val rentalService by lazy {
        LocationApplication.getInstance3().gatewayApiServiceManager.apiService.run {
            GatewaySRentalService(this)
        }
    }

    init {
        apiTasks.add(authService)
        apiTasks.add(rentalService)
    }

    override fun sendSmsCode(countryCode: String, phone: String, smsType: SmsType) {
        rentalService.getCalendar().subscribe({
            // server time in seconds
            authService.sendRegisterCode(countryCode, phone, smsType, (it.systemTime().time / 1000L).encodeTicketCode()).subscribe({
                if (it.isSuccess) {
                    (view as RegisterTermView?)?.navigateToVerify()
                } else {
                    (view as RegisterTermView?)?.onSendCodeFailed(it.message)
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable?) {
                    (view as RegisterTermView?)?.onSendCodeFailed(throwable?.message)
                }
            })
        }, object : ApiErrorHandler() {
            // If the calendar request fails, sendRegisterCode is never called and the view gets
            // the calendar error message.
            override fun otherDo(throwable: Throwable?) {
                (view as RegisterTermView?)?.onSendCodeFailed(throwable?.message)
            }
        })
    }
}
