/*
 * Declares the calls a profile screen makes on its presenter, which also receives lifecycle events
 * as a LifecycleListener; each call's result comes back through the matching pair of ProfileView
 * methods.
 */
package app.profile2

import com.selvotor.commonbase.mvp.LifecycleListener

/** This ProfilePresenter's side: profile, edit check, contact relations, black-list check, saving, passport check. */
interface ProfileContract : LifecycleListener {
    fun loadProfile()
    fun loadEmergencyContacts()
    fun modifyProfile()
    /**
     * Both arguments are nullable, so a caller may send an incomplete ID; the answer comes back as
     * showBlackListResult or showBlackListError.
     */
    fun verifyBlackList(certNumber: Int?, certCode: String?)
    fun updateUserInfo(name: String?, enName: String?, dateOfBirth: Long?, nationality: String?,
                       gender: Int?, career: Int?, contactAddress: String?, education: Int?,
                       salary: Int?, phoneNumber: String?, emergencyContact: String?, mobileNumber: String?,
                       contactCity: String?, contactPostCode: String?, iscontactSecond: Boolean)
    /**
     * The view's two passport callbacks take the same two flags, so the screen can tell which flow
     * a result belongs to.
     */
    fun validatePassport(passportNumber: String, isVerifyAccount: Boolean, isFirstRegister: Boolean)
}
