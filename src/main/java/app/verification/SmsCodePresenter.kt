package app.verification

import com.selvotor.commonbase.mvp.LifecycleListener
import com.wellerix.goSmart.api.gateway.request.SmsType

/** Sends the register SMS code to a phone. */
interface SmsCodePresenter : LifecycleListener {

    fun sendSmsCode(countryCode: String, phone: String, smsType: SmsType)
}
