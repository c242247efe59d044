package login

import com.selvotor.commonbase.mvp.PageView
import com.wellerix.goSmart.api.gateway.response.ProfileBean

/** The set-password screen as LoginPresenterImpl sees it: register, reset and check answers. */
interface LoginView : PageView {

    fun onSuccess()

    fun onError(message: String?)

    fun onAuthRejected(message: String?)

    fun onRegisterSuccess(profile: ProfileBean?)

    fun onRegisterError(message: String?)

    fun onCheckPasswordSuccess(message: String?)

    fun onCheckPasswordError(message: String?)

    fun onResetSuccess(password: String, message: String?)

    fun onResetError(message: String?)
}
