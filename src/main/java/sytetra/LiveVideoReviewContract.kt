package sytetra

import com.wellerix.goSmart.api.gateway.response.MotionTypeModel
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView
import java.util.ArrayList

/** LiveVideoReviewPresenter's side: uploads the selfie video, has its motions detected, sends the review. */
interface LiveVideoReviewContract : LifecycleListener {
    fun uploadVideo(filePath: String)
    fun submitMotionType(motionTypeModel: MotionTypeModel, index: Int)
    fun submitReview(orderNo: Int, remark: String?, fileIds: ArrayList<Int>)
}

/** The selfie video screen, as LiveVideoReviewPresenter reports to it. */
interface LiveVideoReviewView : PageView {
    /** The video was uploaded as file fileId. */
    fun showMotionKey(fileId: Int?)
    /** The upload failed with message. */
    fun showUploadedFile(message: String)
    fun showLiveVideoId(liveVideoId: String?, index: Int)
    fun showError(message: String?)
    fun showReview(review: Any?)
    fun showAccessError(message: String?)
    fun showReviewError(message: String?)
}
