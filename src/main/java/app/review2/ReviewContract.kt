package app.review2

import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** ReviewPresenter's side: sends the review documents and checks the main cell phone. */
interface ReviewContract : LifecycleListener {
    fun submitDocuments(fileIds: ArrayList<String>)
    fun verifyMainCell(countryCode: String, mainCell: String)
}

/** The review screens, as ReviewPresenter reports to them. */
interface ReviewView : BaseView {
    fun showUserReview(review: UserReview)
    fun showRestrictedMessage(message: String?)
    fun showErrorMessage(message: String?)
    fun showMainCellVerified(response: CheckMainCellResponse)
    fun showMainCellConflict(countryCode: String, mainCell: String, message: String?)
    fun showMainCellError(message: String?)
}
