package login2

import com.selvotor.commonbase.mvp.PageView
import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.GenerateThirdPartyStateResponse
import com.wellerix.goSmart.api.gateway.response.LoginDataBean
import com.wellerix.goSmart.api.gateway.response.SSOAgreementResponse
import com.wellerix.goSmart.model.config.ThirdPartyLoginType

/**
 * The login screen as LoginPresenter sees it: each answer of the phone check, the biometric
 * login, the third-party login and the agreement fetch has its own callback.
 */
interface LoginContractView : PageView {

    /** Login views shown again (e.g. after a dialog); the screen adds its own parts. */
    fun showLoginViews() {}

    fun hideLoginViews() {}

    fun showTermsDialog()

    fun showSystemError(message: String?)

    fun showPhoneError(message: String?)

    fun showLoginError(message: String?)

    fun showDeviceChangeWarning(biometricToken: String, account: String?)

    fun onAccountExists(response: CheckMainCellResponse?)

    fun onLoginPhoneAccountError(message: String?)

    fun onLoginPhoneAccountErrorBiometric(message: String?)

    fun showBiometricLoginError(message: String?)

    fun onBiometricLoginInvalid(message: String?)

    fun onBiometricAccountError(message: String?)

    fun onThirdPartyStateReceived(response: GenerateThirdPartyStateResponse?, type: ThirdPartyLoginType)

    fun onThirdPartyLoginFailed(message: String?, type: ThirdPartyLoginType)

    fun onLoginDataReceivedOpen(response: CheckMainCellResponse?)

    fun openIdentify(message: String?, bean: LoginDataBean?)

    fun openPhoneVerify()

    fun onTokenReceived(loginDataBean: LoginDataBean?)

    fun onLoginDataReceived(loginDataBean: LoginDataBean)

    fun showSsoAgreement(agreements: MutableList<SSOAgreementResponse>?, isLogin: Boolean, isRegister: Boolean)
}
