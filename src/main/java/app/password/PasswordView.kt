package app.password

import com.selvotor.commonbase.mvp.PageView

/** A screen that checks the member's password before a protected step. */
interface PasswordView : PageView {

    fun showError(message: String?)

    fun onPasswordChecked(passed: Boolean)
}
