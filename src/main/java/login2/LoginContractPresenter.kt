/*
 * Declares the login screen's requests: a phone check, a biometric-token login, a third-party
 * login made in two steps (state, then state with code), and an agreement fetch.
 */
package login2

import com.selvotor.commonbase.mvp.LifecycleListener
import com.wellerix.goSmart.model.config.ThirdPartyLoginType

/** What the login screen asks of its presenter. */
interface LoginContractPresenter : LifecycleListener {

    fun checkPhone(countryCode: String, mainCell: String)

    fun loginWithBiometricToken(biometricToken: String)

    fun generateThirdPartyState(type: ThirdPartyLoginType)

    fun fetchSsoAgreement(termCheck: Boolean, thirdParty: Boolean)

    fun loginWithThirdParty(state: String, code: String)
}
