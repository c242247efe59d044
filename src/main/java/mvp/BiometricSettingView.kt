package mvp

import com.selvotor.commonbase.mvp.PageView
import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.GenerateBiometricTokenResponse

/** The biometric login setting: the phone check before enabling, and the token request. */
interface BiometricSettingView : PageView {

    /** The member has a password: biometric login can be switched on. */
    fun onResultCheckMainCellSuccess(response: CheckMainCellResponse)

    /** The member has no password yet and has to set one first. */
    fun onResultPasswordNeedSettingSuccess(countryCode: String, phone: String, smsCode: String?)

    fun onValidateFailed(msg: String?)

    fun onTestTokenSuccess(response: GenerateBiometricTokenResponse)

    fun onTestTokenFail(code: Int, msg: String?)
}
