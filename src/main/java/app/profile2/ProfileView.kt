/*
 * Callbacks a profile screen implements to receive its presenter's results. Every ProfileContract
 * call has a success method and an error method here, and most of the error methods carry only a
 * nullable message.
 */
package app.profile2

import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.ProfileModify
import com.wellerix.goSmart.api.gateway.response.ValidateUserInfoResponse
import com.selvotor.commonbase.mvp.BaseView

/** A rental member-data screen as this ProfilePresenter reports to it. */
interface ProfileView : BaseView {
    fun showProfile(profile: ProfileBean)
    fun showProfileError(message: String?)
    fun showEmergencyContacts(relations: List<String>)
    /**
     * Unlike the other error callbacks it gets no message, so the screen has to supply its own
     * text.
     */
    fun showEmergencyContactsError()
    fun showProfileModify(modify: ProfileModify)
    fun showProfileModifyError(message: String?)
    /** True when the ID is black-listed or suspended for short-term rental. */
    fun showBlackListResult(blocked: Boolean)
    fun showBlackListError(message: String?)
    /**
     * The success carries the saved profile together with a system time.
     */
    fun showUserInfoUpdated(profile: ProfileBean, systemTime: Long)
    /**
     * Only this error carries a numeric code beside the message, so the screen can branch on it.
     */
    fun showUserInfoUpdateError(code: Int, message: String?)
    fun showPassportValidated(response: ValidateUserInfoResponse, isVerifyAccount: Boolean, isFirstRegister: Boolean)
    fun showPassportValidateError(message: String?, isVerifyAccount: Boolean, isFirstRegister: Boolean)
}
