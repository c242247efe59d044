/*
 * Pairs the review profile presenter's calls with the screen callbacks that receive their results.
 * Loading the profile, its edit info and its emergency contacts each have a success and an error
 * callback. Saving, the auto-review check and the OCR auto fill have such a pair too. Both sides
 * hook into the shared MVP base through LifecycleListener and PageView.
 */
package app.userinfo

import com.wellerix.goSmart.api.gateway.response.AutoFillResponse
import com.wellerix.goSmart.api.gateway.response.CheckAutoReviewResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.ProfileModify
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView

/** UserInfoPresenter's side: the review profile's loads, the OCR auto fill, saving and sending it for review. */
interface UserInfoContract : LifecycleListener {
    fun loadProfile()
    fun loadModifyInfo()
    fun loadEmergencyContacts()
    fun updateUserInfo(
        firstName: String?, lastName: String?, email: String?, accountID: Long?, gender: Int?, status: Int?,
        city: String?, address: String?, level: Int?, isContactVerified: Int?, contact1: String?,
        contact1Mobile: String?, relation1: String?, remark: String?
    )
    /**
     * Takes the same profile fields as updateUserInfo, in the same order, after two leading review
     * flags. Its answer arrives at showAutoReview, whose response may be null.
     */
    fun checkAutoReview(
        isReviewSubmitted: Boolean, isRegulationPass: Boolean, firstName: String?, lastName: String?,
        email: String?, accountID: Long?, gender: Int?, status: Int?, city: String?, address: String?,
        level: Int?, isContactVerified: Int?, contact1: String?, contact1Mobile: String?, relation1: String?,
        remark: String?
    )
    /**
     * The result arrives at showAutoFill or at showAutoFillError, which is the only error callback
     * here that carries a code.
     */
    fun autoFillFiles(fileIds: ArrayList<String>, isManualUpload: Boolean, isSideA: Boolean, remark: String?)
}

/** The review profile screen, as UserInfoPresenter reports to it. */
interface UserInfoView : PageView {
    fun showProfile(data: ProfileBean)
    /**
     * message defaults to null, so the screen can be told of a failure that has no text.
     */
    fun showProfileError(message: String? = null)
    fun showModifyResult(modify: ProfileModify?)
    /**
     * Like showContactsError, it carries no message, so the screen supplies its own text.
     */
    fun showModifyError()
    fun showEmergencyContacts(data: List<String>)
    fun showContactsError()
    fun showUpdateResult(data: ProfileBean)
    fun showUpdateError(message: String?)
    fun showAutoReview(response: CheckAutoReviewResponse?)
    fun showAutoReviewError(message: String?)
    fun showAutoFill(response: AutoFillResponse?)
    fun showAutoFillError(code: Int?, message: String?)
}
