/*
 * Presenter side of logout; LogoutView.onLogoutSuccess reports when it has finished.
 */
package app.auth2

import com.selvotor.commonbase.mvp.LifecycleListener

interface LogoutContract : LifecycleListener {

    fun logout()
}
