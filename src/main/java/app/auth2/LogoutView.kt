package app.auth2

import com.selvotor.commonbase.mvp.PageView

/** Told when the server logout has finished, whatever its answer. */
interface LogoutView : PageView {

    fun onLogoutSuccess()
}
