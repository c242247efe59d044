package sytetra

import com.wellerix.goSmart.api.gateway.response.UserReview
import com.selvotor.commonbase.mvp.PageView

/** The live-video review screen, as LiveVideoReviewPresenter reports uploads, motion checks and the review to it. */
interface LiveVideoReviewView : PageView {
    fun showMotionKey(index: Int?)
    fun showUploadedFile(key: String)
    fun showLiveVideoId(liveVideoId: String?, index: Int)
    fun showError(message: String?)
    fun showReview(review: UserReview?)
    fun showAccessError(message: String?)
    fun showReviewError(message: String?)
}
