/*
 * Drives the card-review camera flow for a ReviewCardHost view. A captured bitmap is optionally
 * cropped to a square and saved on a worker thread. Its path comes back on the UI thread, and the
 * file is uploaded through GcsUploader, with progress and errors routed to the matching ViewStep.
 * Card recognition and the final document review are separate GatewayAuditService calls whose
 * responses become view updates. The destroyed flag, set in onDestroy, keeps late file callbacks
 * from reaching a torn-down view.
 */
package com.wellerix.goSmart.s2g.review.camera.card

import android.graphics.Bitmap
import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.request.ReviewDocumentsRequest
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CardRecognitionResponse
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import app.imageutil.ImageFileHelper
import java.util.ArrayList
import kotlin.concurrent.thread
import app.upload.GcsUploader

class CardRecognitionPresenter(rootView: ReviewCardHost) :
    BasePresenter<ReviewCardHost>(rootView), ReviewCardView {
    private val auditService: GatewayAuditService by lazy {
        GatewayAuditService(
            LocationApplication.getInstance3().gatewayApiServiceManager.apiService
        )
    }
    private val requestManager = GcsUploader()
    private var destroyed = false

    init {
        // Reading auditService here forces its lazy creation at construction time and registers it
        // in the base presenter's apiTasks.
        apiTasks.add(auditService)
    }

    /**
     * Runs on the thread started by processBitmap, so cropping and saving happen off the UI
     * thread; only the callback is posted back to the UI thread.
     */
    private fun recognizeBitmap(cropCenter: Boolean, bitmap: Bitmap, callback: (String) -> Unit) {
        val adjustedBitmap =
            if (cropCenter) ImageFileHelper.cropToSquare(bitmap, false) else bitmap

        val filePath = ImageFileHelper.saveBitmap(view.hostActivity, adjustedBitmap)

        view.hostActivity.runOnUiThread {
            deliverResult(callback, filePath)
        }
    }

    private fun deliverResult(callback: (String) -> Unit, filePath: String) {
        if (destroyed) return
        callback(filePath)
    }

    /**
     * On success, the data is published to AccountManager.rentalStatusLiveData before the view is
     * told. A failure with statusCode 9004 is shown as a prompt, and any other failure as a
     * warning.
     */
    private fun handleReviewResult(response: BaseGatewayResponse<UserReview>) {
        if (response.isSuccess) {
            AccountManager.rentalStatusLiveData.value = response.data
            view?.showReviewResult(response.data)
        } else {
            if (response.statusCode == 9004) {
                view.showPrompt(response.message)
            } else {
                view.showWarning(response.message)
            }
        }
    }

    private fun handleRecognitionResult(step: ReviewCamera2Activity.ViewStep, flag: Int, response: BaseGatewayResponse<CardRecognitionResponse>) {
        if (response.isSuccess) {
            view.showRecognitionResult(step, flag, response.data)
        } else {
            view.showStepError(step, response.message)
        }
    }

    private fun ignoreMessage(msg: String) {
    }

    private fun handleKeyAdded(step: ReviewCamera2Activity.ViewStep, total: Int, value: String) {
        // total is the uploader's state, or -1 when the uploader passed a null state (see
        // uploadImage).
        view.showStepProgress(step, total)
    }

    private fun handleStepError(step: ReviewCamera2Activity.ViewStep, msg: String) {
        view.showStepMessage(step, msg)
    }

    private fun handleFileSelected(step: ReviewCamera2Activity.ViewStep, filePath: String) {
        uploadImage(filePath, step)
    }

    // Saves the bitmap on a worker thread; the file path is delivered on the UI thread.
    private fun processBitmap(
        bitmap: Bitmap,
        cropCenter: Boolean,
        callback: (String) -> Unit
    ) {
        thread {
            recognizeBitmap(cropCenter, bitmap, callback)
        }
    }

    override fun showStep(
        step: ReviewCamera2Activity.ViewStep,
        flag: Int,
        flipHorizontal: Boolean,
        flipVertical: Boolean
    ) {
        // Only the flag and flip settings are sent; errors that reach otherDo are reported on the
        // same step as unsuccessful responses.
        auditService.recognizeCard(flag, flipHorizontal, flipVertical)
            .subscribe({ msg ->
                handleRecognitionResult(step, flag, msg)
            }, object : ApiErrorHandler() {
                override fun otherDo(t: Throwable?) {
                    view.showStepError(step, t?.message)
                }
            })
    }

    override fun showCapturedImage(step: ReviewCamera2Activity.ViewStep, bitmap: Bitmap) {
        // step.cropCenter decides whether the saved image is cropped to a square before upload.
        processBitmap(bitmap, step.cropCenter) { filePath ->
            handleFileSelected(step, filePath)
        }
    }

    private fun uploadImage(filePath: String, viewStep: ReviewCamera2Activity.ViewStep) {
        // Uploads under the step's key with the fixed "SMART2GO" label. The first callback's
        // message is discarded, the second reports progress with a null state mapped to -1, and
        // the third shows the error message on the step.
        requestManager.uploadFile(
            GcsUploader.UploadModel(
                viewStep.key,
                "SMART2GO",
                filePath
            ), { msg ->
                ignoreMessage(msg)
            }, { state, key ->
                handleKeyAdded(viewStep, state ?: -1, key)
            }, { msg ->
                handleStepError(viewStep, msg)
            }
        )
    }

    override fun showRecognizedCards(fileIds: ArrayList<*>) {
        // Each id is converted through its string form to Int, so an element whose text is not a
        // whole number makes toInt throw NumberFormatException before the request is built.
        auditService.reviewDocuments(
            ReviewDocumentsRequest(
                ArrayList(fileIds.map { it.toString().toInt() }),
                null,
                "SMART2GO",
                false
            )
        )
            .subscribe({
                handleReviewResult(it)
            }, object : ApiErrorHandler() {
                override fun otherDo(t: Throwable?) {
                    view.showWarning(t?.message)
                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        // After this flag is set, saved-file results already posted to the UI thread are dropped
        // in deliverResult; cancelUpload then stops the uploader's work.
        destroyed = true
        requestManager.cancelUpload()
    }
}
