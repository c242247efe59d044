/*
 * The presenter behind the change-password screen: one call takes the old and the new password.
 */
package changepassword

import com.selvotor.commonbase.mvp.LifecycleListener

interface ChangePasswordContract : LifecycleListener {

    fun changePassword(oldPassword: String, newPassword: String)
}
