/*
 * Fetches and submits car issue reports for an order through a gateway service and reports each
 * outcome to an S2gIssueView. fetchIssueReport loads the report data for one option.
 * submitCarIssueReport turns empty inputs into null, uploads any images that have a local file
 * path, then builds image models from the upload results and calls sendIssueReport. When no image
 * needs uploading, the report is sent at once with no images. Gateway failures and transport
 * errors fall back to fixed messages when no message is available.
 */
package app.s2g2

import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.request.OrderOSSInfoAction
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueOptionsType
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueReportImagesModel
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueReportResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.s2g.renting.report.picture.S2gRentingReportPictureActivity
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import upload.PhotoUploader

class S2gIssuePresenter(rootView: S2gIssueView) : BasePresenter<Any?>(rootView), S2gIssueContract {

    private val s2gService: GatewayS2GService by lazy {
        createS2gService()
    }

    /**
     * Reading s2gService forces lazy creation at construction and registers it in apiTasks.
     */
    init {
        apiTasks.add(s2gService)
    }

    private fun createS2gService(): GatewayS2GService {
        val application = LocationApplication.getInstance()
        val apiServiceManager = application.gatewayApiServiceManager
        return GatewayS2GService(apiServiceManager.getApiService())
    }

    private val view: S2gIssueView
        get() = super.view as S2gIssueView

    /**
     * The data is cast unchecked to S2gCarIssueReportResponse. Null data is passed on as null,
     * while data of another type would throw ClassCastException.
     */
    private fun handleIssueReportResponse(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            view.showIssueReport(response.data as S2gCarIssueReportResponse?)
        } else {
            view.showFetchError(response.message ?: "取得回報資料錯誤")
        }
    }

    override fun fetchIssueReport(orderNo: String, option: S2gCarIssueOptionsType) {
        s2gService
                .getCarIssueOption(orderNo, option)
                .subscribe(
                        { handleIssueReportResponse(it) },
                        object : ApiErrorHandler() {
                            override fun otherDo(e: Throwable?) {
                                val message = e?.message ?: "取得回報資料錯誤"
                                view.showFetchError(message)
                            }
                        }
                )
    }

    private fun handleSendResponse(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            view.showSendSuccess()
        } else {
            view.showSendError(response.message ?: "發送回報資料錯誤")
        }
    }

    /**
     * The method is public, so it can also be called directly with prepared image models. Null
     * lists and a null description are sent as given.
     */
    fun sendIssueReport(
            orderNo: String,
            option: S2gCarIssueOptionsType,
            subOptions: List<String>?,
            desc: String?,
            images: List<S2gCarIssueReportImagesModel>?
    ) {
        s2gService
                .reportCarIssue(orderNo, option, subOptions, desc, images)
                .subscribe(
                        { handleSendResponse(it) },
                        object : ApiErrorHandler() {
                            override fun otherDo(e: Throwable?) {
                                val message = e?.message ?: "發送回報資料錯誤"
                                view.showSendError(message)
                            }
                        }
                )
    }

    private fun buildImagesAndSend(
            uploader: PhotoUploader,
            orderNo: String,
            option: S2gCarIssueOptionsType,
            subOptions: List<String>?,
            desc: String?,
            images: List<S2gRentingReportPictureActivity.ReportImage>
    ) {
        // Each uploaded model is paired with the image at the same index in images, so the
        // uploader's model order must match the order in which files were added. An index past the
        // end of images would throw.
        val uploadedModels = uploader.getModels()
        val issueImages = uploadedModels.mapIndexed { index, model ->
            val image = images[index]
            val exif = image.exif
            val type = image.imageType
            S2gCarIssueReportImagesModel(
                    model.uploadUrl?.fileName,
                    exif?.latitude,
                    exif?.longitude,
                    exif?.takeTime,
                    type?.name
            )
        }
        sendIssueReport(orderNo, option, subOptions, desc, issueImages)
    }

    private fun showLoadError(e: String) {
        view.showUploadError(e)
    }

    private fun showSendError(e: String) {
        view.showSendError(e)
    }

    override fun submitCarIssueReport(
            orderNo: String,
            option: S2gCarIssueOptionsType,
            subOptions: List<String>,
            desc: String,
            images: List<S2gRentingReportPictureActivity.ReportImage>
    ) {
        // The isNullOrEmpty checks turn an empty list or string into null, so an empty selection
        // or description is sent as null rather than as an empty value.
        val subOptionList = if (subOptions.isNullOrEmpty()) null else subOptions
        val imageDescription = if (desc.isNullOrEmpty()) null else desc
        // Images with a file path are uploaded first; the report is sent with their uploaded file names.
        val uploadImages = images.filter { !it.filePath.isNullOrEmpty() }
        if (uploadImages.isNotEmpty()) {
            val uploader = PhotoUploader(orderNo, OrderOSSInfoAction.CarIssue)
            uploadImages.forEach {
                // A missing image type or file path falls back to an empty string.
                uploader.addFile(it.imageType?.name ?: "", it.filePath ?: "")
            }

            // If the uploader holds no models, control falls through to send the report without
            // images.
            if (uploader.getModelCount() > 0) {
                // The first callback routes to the view's upload error, the second builds image
                // models and sends the report, and the third routes to the view's send error. The
                // return stops the imageless send below.
                uploader.upload(
                        { showLoadError(it) },
                        { buildImagesAndSend(uploader, orderNo, option, subOptionList, imageDescription, uploadImages) },
                        { showSendError(it) }
                )
                return
            }
        }

        sendIssueReport(orderNo, option, subOptionList, imageDescription, null)
    }
}
