package presenter

import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.response.ValidateUserInfoResponse
import com.wellerix.goSmart.application.LocationApplication

/** The lessee phone screen (RentalLesseePhoneNumberActivity) as the phone check reports to it. */
interface PhoneNumberView : BaseView {
    fun onUserValidated(response: ValidateUserInfoResponse?)
    fun showValidationError(message: String?)
}

/** Asks the server whether a country code and mobile number form a valid lessee phone. */
interface PhoneVerificationPresenter : LifecycleListener {
    fun validatePhoneNumber(countryCode: String, phoneNumber: String)
}

/** The phone check: the rental user-info validation with only the national code and mobile number set. */
class ActivityCallback(private var view: PhoneNumberView?) : PhoneVerificationPresenter {

    private val service by lazy {
        GatewaySRentalService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    override fun validatePhoneNumber(countryCode: String, phoneNumber: String) {
        service.validateUserInfo(countryCode, phoneNumber, null, null).subscribe({
            if (it.isSuccess) view?.onUserValidated(it.data) else view?.showValidationError(it.message)
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                view?.showValidationError(throwable?.message)
            }
        })
    }

    override fun onDestroy() {
        view = null
    }
}
