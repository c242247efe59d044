package app.userinfo

import com.wellerix.goSmart.api.gateway.response.AutoFillResponse
import com.wellerix.goSmart.api.gateway.response.CheckAutoReviewResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.ProfileModify
import com.selvotor.commonbase.mvp.BaseView

/** The identity review's profile form as UserInfoPresenter reports to it. */
interface UserInfoView : BaseView {
    fun showProfile(profile: ProfileBean)
    fun showProfileError()
    fun showModifyResult(modify: ProfileModify)
    fun showModifyError()
    /** The relations an emergency contact may have. */
    fun showEmergencyContacts(relations: List<String>)
    fun showContactsError()
    fun showUpdateResult(profile: ProfileBean)
    fun showUpdateError(message: String?)
    fun showAutoReview(response: CheckAutoReviewResponse)
    fun showAutoReviewError(message: String?)
    fun showAutoFill(response: AutoFillResponse)
    fun showAutoFillError(code: Int?, message: String?)
}
