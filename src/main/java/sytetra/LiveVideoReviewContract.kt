package sytetra

import com.wellerix.goSmart.api.gateway.response.MotionTypeModel
import com.selvotor.commonbase.mvp.LifecycleListener
import java.util.ArrayList

/** What the live-video review screen asks of LiveVideoReviewPresenter: upload, motion check, submit. */
interface LiveVideoReviewContract : LifecycleListener {
    fun uploadVideo(filePath: String)
    fun submitMotionType(motionTypeModel: MotionTypeModel, index: Int)
    fun submitReview(orderNo: Int, remark: String?, fileIds: ArrayList<Int>)
}
