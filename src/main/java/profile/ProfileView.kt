package profile

import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.DeletableAccountResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.ProfileModify
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.selvotor.commonbase.mvp.PageView

/**
 * What ProfilePresenter reports. Each screen reacts to the results of the requests it makes; the
 * others do nothing by default.
 */
interface ProfileView : PageView {
    fun onUserInfoUpdated(profileBean: ProfileBean?) {}
    fun onUserInfoUpdateFail() {}
    fun onUserReviewLoaded(userReview: UserReview?) {}
    fun onUserReviewFail() {}
    fun onCheckMainCellSuccess(response: CheckMainCellResponse?) {}
    /** The number is held by another account (status 1717). */
    fun onMainCellConflict(countryCode: String, mainCell: String, message: String?) {}
    fun onCheckMainCellFail(message: String?) {}
    fun onProfileLoaded(profileBean: ProfileBean?) {}
    fun onProfileLoadFail(message: String? = null) {}
    fun onProfileModifyLoaded(profileModify: ProfileModify?) {}
    fun onProfileModifyFail(message: String?) {}
    fun onDeletableAccountLoaded(response: DeletableAccountResponse?) {}
    fun onDeletableAccountFail(message: String?) {}
}
