/*
 * Presenter side of the password check; PasswordView learns whether it passed.
 */
package app.password

import com.selvotor.commonbase.mvp.LifecycleListener

interface PasswordContract : LifecycleListener {

    fun submitPassword(password: String)
}
