package changepassword

import com.selvotor.commonbase.mvp.PageView

/** The change-password screen: the server's answer, or -1 with a message for a local failure. */
interface ChangePasswordView : PageView {

    fun showChangePasswordSuccess(message: String?)

    fun showChangePasswordError(errorCode: Int, errorMessage: String?)
}
