package com.wellerix.goSmart.s2g.review.camera.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.api.gateway.response.CardRecognitionResponse
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.databinding.ActivityS2gReviewCameraBinding
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener

/**
 * Takes the identity documents' pictures (ID card, driving licence, selfie) with the camera,
 * uploads each one and has it recognised (CardRecognitionPresenter). Results, with the file ids
 * ("extra.key.result.file.*") and -998 for each recognised one (-968 for an ID card back without its
 * barcode) ("extra.key.result.*"): 1244 when all were recognised, else 1233; 1266 once the review flow's selfie sent the review.
 */
class ReviewCamera2Activity : BindingActivity<ActivityS2gReviewCameraBinding, CardRecognitionPresenter>(), ReviewCardHost {

    enum class ReviewType(val steps: List<ViewStep>) {
        AllCard(listOf(ViewStep.IdFront, ViewStep.IdBack, ViewStep.DriveFront, ViewStep.DriveBack)),
        IdCard(listOf(ViewStep.IdFront, ViewStep.IdBack)),
        DriveCard(listOf(ViewStep.DriveFront, ViewStep.DriveBack)),
        IdFront(listOf(ViewStep.IdFront)),
        IdBack(listOf(ViewStep.IdBack)),
        DriveFront(listOf(ViewStep.DriveFront)),
        Selfie(listOf(ViewStep.Selfie))
    }

    /** One picture: key is its upload key and the suffix of its result extras; a selfie is cropped square. */
    enum class ViewStep(val key: String, val cropCenter: Boolean, val title: String) {
        IdFront("id.front", false, "請拍攝身分證正面"),
        IdBack("id.back", false, "請拍攝身分證背面"),
        DriveFront("drive.front", false, "請拍攝駕照正面"),
        DriveBack("drive.back", false, "請拍攝駕照背面"),
        Selfie("selfie", true, "請拍攝自拍照")
    }

    private val cardPresenter: CardRecognitionPresenter
        get() = presenter as CardRecognitionPresenter
    private lateinit var reviewType: ReviewType
    private var stepIndex = 0
    private val fileIds = HashMap<ViewStep, Int>()
    private val recognized = HashSet<ViewStep>()
    private val barcodeFailed = HashSet<ViewStep>()
    private var imageCapture: ImageCapture? = null

    private val currentStep: ViewStep
        get() = reviewType.steps[stepIndex]

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gReviewCameraBinding =
        ActivityS2gReviewCameraBinding.inflate(inflater)

    override fun initViews() {
        reviewType = intent.getSerializableExtra(EXTRA_TYPE) as? ReviewType ?: ReviewType.AllCard
        presenter = CardRecognitionPresenter(this)
        binding.done.setThrottledClickListener { takePicture() }
        binding.retake.setThrottledClickListener { showCurrentStep() }
        showCurrentStep()
        startCamera()
    }

    private fun showCurrentStep() {
        binding.hint.text = currentStep.title
        binding.picture.visibility = View.GONE
        binding.retake.visibility = View.GONE
        binding.done.isEnabled = true
    }

    private fun startCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            val provider = runCatching { future.get() }.getOrNull() ?: return@addListener
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.preview.surfaceProvider) }
            val capture = ImageCapture.Builder().build()
            val selector = if (currentStep == ViewStep.Selfie) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            runCatching {
                provider.unbindAll()
                provider.bindToLifecycle(this, selector, preview, capture)
                imageCapture = capture
            }.onFailure { showWarning(it.message) }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePicture() {
        val capture = imageCapture ?: return showWarning("相機無法使用")
        binding.done.isEnabled = false
        capture.takePicture(ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                val bitmap = image.toBitmap()
                image.close()
                binding.picture.setImageBitmap(bitmap)
                binding.picture.visibility = View.VISIBLE
                cardPresenter.showCapturedImage(currentStep, bitmap)
            }

            override fun onError(exception: ImageCaptureException) {
                binding.done.isEnabled = true
                showWarning(exception.message)
            }
        })
    }

    override fun getHostActivity(): Activity = this

    /** The picture was uploaded as file [percent] (the upload's file id): recognise it, a selfie needs none. */
    override fun showStepProgress(step: ViewStep, percent: Int) {
        fileIds[step] = percent
        if (step == ViewStep.Selfie) {
            recognized.add(step)
            nextStep()
        } else {
            cardPresenter.showStep(step, percent, false, false)
        }
    }

    override fun showRecognitionResult(step: ViewStep, cardIndex: Int, result: CardRecognitionResponse) {
        recognized.add(step)
        // The ID card's back is read with its barcode; without one the OCR error page asks for a scan (-968).
        if (step == ViewStep.IdBack && result.ocrIdCardBackRes?.barcode.isNullOrEmpty()) barcodeFailed.add(step)
        nextStep()
    }

    /** Not recognised: the uploaded picture stays unread; the OCR error page offers a retake or manual review. */
    override fun showStepError(step: ViewStep, message: String?) {
        showToast(message)
        nextStep()
    }

    /** The upload failed: take it again. */
    override fun showStepMessage(step: ViewStep, message: String?) {
        showToast(message)
        binding.retake.visibility = View.VISIBLE
    }

    override fun showPrompt(message: String?) = showToast(message)

    override fun showWarning(message: String?) {
        showToast(message)
        binding.done.isEnabled = true
    }

    /** Sent for review: 1266 at the end of the review flow (the selfie), else 1244. */
    override fun showReviewResult(result: UserReview?) = finishWith(if (isReviewFlow) 1266 else 1244)

    private val isReviewFlow: Boolean
        get() = intent.getBooleanExtra("extra.key.review.flow", false)

    /** The step's picture: taken here, or handed in by the caller. */
    private fun fileIdOf(step: ViewStep): Int? =
        fileIds[step] ?: intent.getIntExtra("extra.key.request.${step.key}", -999).takeIf { it != -999 }

    private fun nextStep() {
        if (stepIndex + 1 < reviewType.steps.size) {
            stepIndex++
            showCurrentStep()
            if (reviewType.steps[stepIndex] == ViewStep.Selfie) startCamera()
        } else if (isReviewFlow) {
            // The review flow ends with its selfie: the documents and the selfie are sent for review.
            cardPresenter.showRecognizedCards(arrayListOf(ViewStep.IdFront, ViewStep.IdBack, ViewStep.DriveFront, ViewStep.DriveBack, ViewStep.Selfie)
                .mapNotNullTo(ArrayList()) { fileIdOf(it) })
        } else {
            // All recognised: on to the profile (1244); else the OCR error page shows what to retake (1233).
            finishWith(if (recognized.containsAll(reviewType.steps) && barcodeFailed.isEmpty()) 1244 else 1233)
        }
    }

    private fun finishWith(resultCode: Int) {
        setResult(resultCode, Intent().apply {
            putExtra(EXTRA_TYPE, reviewType)
            ViewStep.values().forEach { step ->
                fileIdOf(step)?.let { putExtra("extra.key.result.file.${step.key}", it) }
                if (step in recognized) putExtra("extra.key.result.${step.key}", if (step in barcodeFailed) -968 else -998)
            }
        })
        finish()
    }

    companion object CameraLauncher {
        private const val EXTRA_TYPE = "extra.key.review.type"

        /** The four ids are the documents already on file; they come back in the result unless retaken. */
        fun createIntent(
            context: Context?,
            type: ReviewType,
            idFrontId: Int? = null,
            idBackId: Int? = null,
            driveFrontId: Int? = null,
            driveBackId: Int? = null,
            isReviewFlow: Boolean = false,
            isRetake: Boolean = false
        ): Intent? {
            context ?: return null
            return Intent(context, ReviewCamera2Activity::class.java).apply {
                putExtra(EXTRA_TYPE, type)
                idFrontId?.let { putExtra("extra.key.request.${ViewStep.IdFront.key}", it) }
                idBackId?.let { putExtra("extra.key.request.${ViewStep.IdBack.key}", it) }
                driveFrontId?.let { putExtra("extra.key.request.${ViewStep.DriveFront.key}", it) }
                driveBackId?.let { putExtra("extra.key.request.${ViewStep.DriveBack.key}", it) }
                putExtra("extra.key.review.flow", isReviewFlow)
                putExtra("extra.key.review.retake", isRetake)
            }
        }
    }
}
