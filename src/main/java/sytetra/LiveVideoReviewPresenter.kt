/*
 * Uploads a live video file, fetches an ID for a motion step and submits a review of documents,
 * showing each outcome on a LiveVideoReviewView. Uploads run through a GcsUploader held by the
 * presenter and are cancelled when it is destroyed. Audit calls go through the gateway audit
 * service, which is registered in apiTasks. A successful review also publishes its data to
 * AccountManager.rentalStatusLiveData.
 */
package sytetra

import app.upload.GcsUploader
import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.request.ReviewDocumentsRequest
import com.wellerix.goSmart.api.gateway.request.ReviewLiveVideo
import com.wellerix.goSmart.api.gateway.response.MotionTypeModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import java.util.ArrayList

class LiveVideoReviewPresenter(rootView: LiveVideoReviewView) : BasePresenter<LiveVideoReviewView>(rootView), LiveVideoReviewContract {
    private val auditService: GatewayAuditService by lazy { createAuditService() }
    /**
     * Created with the presenter, unlike the lazy audit service. Its upload is cancelled in
     * onDestroy.
     */
    private val uploader = GcsUploader()

    init {
        apiTasks.add(auditService)
    }

    private fun createAuditService(): GatewayAuditService {
        val impl = LocationApplication.getInstance().gatewayApiServiceManager.getApiService()
        return GatewayAuditService(impl)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any upload still running, so its callbacks do not reach the view after teardown.
        uploader.cancelUpload()
    }

    /**
     * The first callback ignores its message. The second passes only the index to the view and
     * drops the key. The third hides loading and shows the string it gets.
     */
    override fun uploadVideo(filePath: String) {
        uploader.uploadFile(
            GcsUploader.UploadModel("liveVideo", "SMART2GO", filePath),
            { message: String -> },
            { index: Int?, key: String ->
                view.showMotionKey(index)
            },
            { it: String ->
                view.hideLoading()
                view.showUploadedFile(it)
            }
        )
    }

    override fun submitMotionType(motionTypeModel: MotionTypeModel, index: Int) {
        // A missing sequenceType is sent as an empty string and is not rejected here.
        auditService.queryBySequenceType(index, motionTypeModel.sequenceType ?: "").subscribe(
            { response ->
                if (response.isSuccess) {
                    view.showLiveVideoId(response.data, index)
                } else {
                    view.showError(response.message)
                }
            },
            object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    // A null throwable, or one with no message, shows the fixed fallback text.
                    view.showError(e?.message ?: "影片辨識失敗")
                }
            }
        )
    }

    override fun submitReview(orderNo: Int, remark: String?, fileIds: ArrayList<Int>) {
        auditService.reviewDocuments(
            ReviewDocumentsRequest(
                fileIds,
                ReviewLiveVideo(remark, orderNo),
                "SMART2GO",
                true
            )
        ).subscribe(
            { response ->
                if (response.isSuccess) {
                    // The shared LiveData is updated before the view, so any observer sees the new
                    // status even if this view is gone.
                    AccountManager.rentalStatusLiveData.value = response.data
                    view?.showReview(response.data)
                } else if (response.statusCode == 9004) {
                    view.showAccessError(response.message)
                } else {
                    view.showReviewError(response.message)
                }
            },
            object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    // The message may be null here, unlike in submitMotionType, which supplies a
                    // fallback.
                    view.showReviewError(e?.message)
                }
            }
        )
    }
}
