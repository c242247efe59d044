/*
 * Declares the password operations of the set-password screen: registering an account, verifying a
 * certificate for a phone, checking a password and resetting one.
 */
package login

import com.selvotor.commonbase.mvp.LifecycleListener

/** Register, reset and check a password; each sends the password RSA-encrypted. */
interface LoginPresenter : LifecycleListener {

    /**
     * Only countryCode, phone and password are required; the nullable fields may be left out.
     */
    fun register(
        countryCode: String,
        phone: String,
        password: String,
        name: String?,
        verifyCode: String?,
        certificate: String?,
        channelCode: String?,
        sessionId: String?,
        type: Boolean,
        isBind: Boolean
    )

    fun verifyCertificate(certificate: String, countryCode: String, phone: String)

    fun checkPassword(password: String)

    fun resetPassword(certificate: String, countryCode: String, phone: String, password: String, verifyCode: String?)
}
