/*
 * Shows the re-upload screen for ID card front, ID card back and driving licence front after
 * document recognition did not fully pass. The launch intent carries a UserReview plus one result
 * code per document, and applyOcrResult turns these into upload, success and barcode-failure flags
 * on the three result views. Tapping a view that has not succeeded opens the card camera, or the
 * barcode scanner for the ID back after a barcode failure. Results from either launcher are fed
 * back through the same flags. Once all three views are uploaded and successful, or the end button
 * is pressed while every file id is present, the user moves on to ReviewProfileActivity and this
 * activity finishes.
 */
package com.wellerix.goSmart.s2g.review.camera.error

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import app.contract.PassThroughContract
import app.rental.ui.StatusBarHelper
import analytics.bundle.AnalyticsBundles
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.ActivityS2gReviewErrorBinding
import com.wellerix.goSmart.s2g.review.camera.barcode.ReviewBarcodeActivity
import com.wellerix.goSmart.s2g.review.camera.card.ReviewCamera2Activity
import com.wellerix.goSmart.s2g.review.profile.ReviewProfileActivity
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.createBoldSpannable
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

/**
 * The three result views are the shared state: the launchers, the analytics lists and the end
 * button all read their isUpload and isSuccess flags rather than keeping separate copies.
 */
class ReviewOcrErrorActivity : BindingActivity<ActivityS2gReviewErrorBinding, Any>(), PageView {

    /**
     * A single lazily built dialog lets showUploadFailedDialog test isShowing, so repeated taps do
     * not stack copies; each call sets its title, message and buttons again on the same instance.
     */
    private val dialog: AlertDialogBuilder2 by lazy {
        AlertDialogBuilder2(this).createView()
    }

    /**
     * Assigned only in loadUserReview, so hasAllIds, the launchers and the click handlers need
     * initViews to have run first. Its ReviewItem objects are changed in place by applyOcrResult,
     * so ids collected across retries are what gets forwarded.
     */
    private lateinit var userReview: UserReview

    /**
     * Limits the onResume hint dialog to one appearance per activity instance.
     */
    private var firstResume = true

    /**
     * Only RESULT_OK changes anything here; a cancelled scan leaves the ID back view as it was.
     */
    private val barcodeLauncher = registerForActivityResult(PassThroughContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val barcode = result.data?.getStringExtra("extra.key.barcode.result")
            binding.idBack.barcode = barcode
            // Success for the ID back comes only from a non-empty barcode here, with no
            // recognition code involved; for example, an empty string leaves isSuccess false and
            // the view can still be tapped.
            binding.idBack.isSuccess = !binding.idBack.barcode.isNullOrEmpty()
            // Proceeds only when all three documents are both uploaded and successful; if
            // createIntent returns null, the user stays on this screen.
            if (binding.idFront.isUpload && binding.idFront.isSuccess
                && binding.idBack.isUpload && binding.idBack.isSuccess
                && binding.driveFront.isUpload && binding.driveFront.isSuccess
            ) {
                ReviewProfileActivity.createIntent(this, userReview, true, binding.idBack.barcode)?.let {
                    startActivity(it)
                    finish()
                }
            }
        }
    }

    /**
     * Any other result code, such as a cancel, is ignored, so neither a view nor the review data
     * changes.
     */
    private val cameraLauncher = registerForActivityResult(PassThroughContract()) { result ->
        // ReviewCamera2Activity 回傳的結果碼
        if (result.resultCode == 1233 || result.resultCode == 1244) {
            // The returned review type picks which document and view to update, and verify is true
            // so the user gets a toast when the retake fails. A missing or unknown type updates
            // nothing, but the all-success check below still runs.
            when (result.data?.getSerializableExtra("extra.key.review.type") as? ReviewCamera2Activity.ReviewType) {
                ReviewCamera2Activity.ReviewType.IdFront ->
                    applyOcrResult(
                        result.data,
                        "extra.key.result.file.id.front",
                        EXTRA_KEY_RESULT_ID_FRONT,
                        userReview.idCardFront,
                        binding.idFront,
                        verify = true
                    )

                ReviewCamera2Activity.ReviewType.IdBack ->
                    applyOcrResult(
                        result.data,
                        "extra.key.result.file.id.back",
                        EXTRA_KEY_RESULT_ID_BACK,
                        userReview.idCardBack,
                        binding.idBack,
                        verify = true
                    )

                ReviewCamera2Activity.ReviewType.DriveFront ->
                    applyOcrResult(
                        result.data,
                        "extra.key.result.file.drive.front",
                        EXTRA_KEY_RESULT_DRIVE_FRONT,
                        userReview.driverLicenceFront,
                        binding.driveFront,
                        verify = true
                    )

                else -> Unit
            }
            // Same gate as in the barcode launcher: all three views must be uploaded and
            // successful before moving on.
            if (binding.idFront.isUpload && binding.idFront.isSuccess
                && binding.idBack.isUpload && binding.idBack.isSuccess
                && binding.driveFront.isUpload && binding.driveFront.isSuccess
            ) {
                ReviewProfileActivity.createIntent(this, userReview, true, binding.idBack.barcode)?.let {
                    startActivity(it)
                    finish()
                }
            }
        }
    }

    /**
     * Checks only that each of the three documents has a file id, not its recognition result, and
     * does not look at the driving licence back.
     */
    private fun hasAllIds(): Boolean {
        if (userReview.idCardFront.id == null) {
            return false
        }
        if (userReview.idCardBack.id == null) {
            return false
        }
        if (userReview.driverLicenceFront.id == null) {
            return false
        }
        return true
    }

    /**
     * A missing or wrong-typed extra falls back to a default UserReview. createIntent in the
     * companion writes only the result-code keys, so on entry the file-id lookups fall back to the
     * ids already inside the UserReview. verify is left false, so no toasts appear on entry.
     */
    private fun loadUserReview(intent: Intent?) {
        userReview = intent?.getSerializableExtra(EXTRA_KEY_USER_REVIEW) as? UserReview ?: UserReview()

        applyOcrResult(
            intent,
            "extra.key.result.file.id.front",
            EXTRA_KEY_RESULT_ID_FRONT,
            userReview.idCardFront,
            binding.idFront
        )
        applyOcrResult(
            intent,
            "extra.key.result.file.id.back",
            EXTRA_KEY_RESULT_ID_BACK,
            userReview.idCardBack,
            binding.idBack
        )
        applyOcrResult(
            intent,
            "extra.key.result.file.drive.front",
            EXTRA_KEY_RESULT_DRIVE_FRONT,
            userReview.driverLicenceFront,
            binding.driveFront
        )
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gReviewErrorBinding {
        return ActivityS2gReviewErrorBinding.inflate(inflater)
    }

    /**
     * Order matters: loadUserReview must fill the views before the fail lists below read their
     * flags.
     */
    override fun initViews() {
        LocationApplication.getInstance3().trackEventNameWithBundle(
            "S2G_Verify_Apply_ReuploadPhoto_Page", AnalyticsBundles.buildUserBundle(withUserInfo = true)
        )
        StatusBarHelper.applyTransparentStatusBar(this)

        binding.idFront.title = "身分證(正面)"
        binding.idBack.title = "身分證(背面)"
        binding.driveFront.title = "駕照(正面)"

        loadUserReview(intent)

        // These are parallel lists with one entry per document that has not succeeded, in the
        // order ID front, ID back, licence front. An uploaded document gets the retake-for-blur
        // reason and a missing upload gets the upload-failed reason. For example, if only the ID
        // front was uploaded with code -968, each list gets one entry and the reason is the blur
        // text.
        val failStep = ArrayList<String>()
        val verifyFailReason = ArrayList<String>()
        if (!binding.idFront.isSuccess){
            failStep.add("身分證正面")
            if (binding.idFront.isUpload){
                verifyFailReason.add("相片模糊，點擊重拍")
            }else{
                verifyFailReason.add("上傳失敗，點擊重拍")
            }
        }
        if (!binding.idBack.isSuccess){
            failStep.add("身分證反面")
            if (binding.idBack.isUpload){
                verifyFailReason.add("相片模糊，點擊重拍")
            }else{
                verifyFailReason.add("上傳失敗，點擊重拍")
            }
        }
        if (!binding.driveFront.isSuccess){
            failStep.add("駕照正面")
            if (binding.driveFront.isUpload){
                verifyFailReason.add("相片模糊，點擊重拍")
            }else{
                verifyFailReason.add("上傳失敗，點擊重拍")
            }
        }
        LocationApplication.getInstance3().trackSensorsEventWithBundle(
            SensorsEvent.S2G_Verify_ReuploadPhoto_Page, Bundle().apply {
                putString("\$is_first_time", "true")
                putStringArrayList("fail_step", failStep)
                putStringArrayList("verify_fail_reason", verifyFailReason)
            }
        )

        // Whether every file id is present decides between moving on and showing the upload-failed
        // dialog.
        binding.navigation.setEndClick {
            if (hasAllIds()){
                LocationApplication.getInstance3().trackEventNameWithBundle(
                    "S2G_Verify_Apply_ReuploadPhoto_PassPage", AnalyticsBundles.buildUserBundle(withUserInfo = true)
                )
                reuploadPhotos()
            }else{
                showUploadFailedDialog()
            }
        }

        // Only the end action is shown. Together with the back callback, this keeps the user on
        // this screen until they move on or exit from the dialog.
        binding.navigation.setStartVisible(false)
        binding.navigation.setEndVisible(true)

        // Views that already succeeded ignore taps. Otherwise the camera opens for that document
        // and receives all four current ids, including the driving licence back.
        binding.idFront.setOnClickListener {
            if (binding.idFront.isSuccess) {
                return@setOnClickListener
            }
            val intent = ReviewCamera2Activity.CameraLauncher.createIntent(
                this,
                ReviewCamera2Activity.ReviewType.IdFront,
                userReview.idCardFront.id,
                userReview.idCardBack.id,
                userReview.driverLicenceFront.id,
                userReview.driverLicenceBack.id,
                false,
            )
            if (intent != null) {
                cameraLauncher.launch(intent)
            }
        }

        binding.idBack.setOnClickListener {
            if (binding.idBack.isSuccess) {
                return@setOnClickListener
            }
            // After a barcode failure on the ID back, a retry goes to the barcode scanner instead
            // of the camera.
            if (binding.idBack.isBarcodeFailed) {
                val intent = ReviewBarcodeActivity.createIntent(this)
                if (intent != null) {
                    barcodeLauncher.launch(intent)
                }
            } else {
                val intent = ReviewCamera2Activity.CameraLauncher.createIntent(
                    this,
                    ReviewCamera2Activity.ReviewType.IdBack,
                    userReview.idCardFront.id,
                    userReview.idCardBack.id,
                    userReview.driverLicenceFront.id,
                    userReview.driverLicenceBack.id,
                    false,
                )
                if (intent != null) {
                    cameraLauncher.launch(intent)
                }
            }
        }

        binding.driveFront.setOnClickListener {
            if (binding.driveFront.isSuccess) {
                return@setOnClickListener
            }
            val intent = ReviewCamera2Activity.CameraLauncher.createIntent(
                this,
                ReviewCamera2Activity.ReviewType.DriveFront,
                userReview.idCardFront.id,
                userReview.idCardBack.id,
                userReview.driverLicenceFront.id,
                userReview.driverLicenceBack.id,
                false,
            )
            if (intent != null) {
                cameraLauncher.launch(intent)
            }
        }

        // An always-enabled callback with an empty handler takes over system back presses, so they
        // do not leave the page.
        onBackPressedDispatcher.addCallback(
            BackPressedCallback()
        )
    }


    /**
     * Mutates item.id and the view's flags together, so the review data and the UI stay in step.
     * Called both on entry with the launch intent and after each camera result.
     */
    private fun applyOcrResult(
        intent: Intent?,
        fileKey: String,
        idKey: String,
        item: UserReview.ReviewItem,
        view: ReviewOcrResultView,
        verify: Boolean = false,
    ) {
        // -999 表示沒有帶回檔案 id
        val id = intent?.getIntExtra(fileKey, item.id ?: -999)
        // With a null intent the id becomes null, which clears an id the item already had.
        // Otherwise the extra is used, falling back to the current id or -999, and -999 is turned
        // back into null below.
        item.id = id
        if (item.id == -999) {
            item.id = null
        }
        // isUpload means only that a file id exists, e.g. id 42 gives true and null gives false.
        view.isUpload = item.id != null
        // -968：條碼辨識失敗，-998：辨識成功
        val resultCode = intent?.getIntExtra(idKey, -988) ?: -988
        // A missing code or a null intent gives -988, which is neither marker, so isSuccess ends
        // up false. For example, id 42 with code -998 succeeds, while id 42 with -968 sets
        // isBarcodeFailed and makes the next ID back tap open the scanner.
        view.isBarcodeFailed = resultCode == -968
        view.isSuccess = view.isUpload
                && !view.isBarcodeFailed
                && resultCode == -998

        // Toasts are shown only for camera results, and an upload failure takes precedence over a
        // verification failure.
        if (verify) {
            if (!view.isUpload) {
                ToastHelper.showActivityToast(this, "證件上傳失敗，\n請檢查網路並重新嘗試！")
            } else if (!view.isSuccess) {
                ToastHelper.showActivityToast(this, "證件驗證錯誤，\n請重新嘗試！")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Shown only when all file ids are present. It uses a fresh builder rather than the shared
        // dialog, so the isShowing guard in showUploadFailedDialog does not see it. The null
        // negative listener only closes it.
        if (hasAllIds() && firstResume) {
            firstResume = false
            AlertDialogBuilder2(this@ReviewOcrErrorActivity).createView()
                .setCancelable(false)
                .setTitle("證件驗證未成功")
                .setMessageSpanned( // 這段文字底下標記的 AI 快速審核、20秒即可完成開通、1個工作天內完成
                    "想體驗 AI 快速審核，請確認證件照片清晰、無反光或遮擋，送件後最快 20秒即可完成開通。\n\n若照片條件不符，也可點選畫面右上角的「人工審核」，將由人工進行審核，約 1個工作天內完成。"
                        .createBoldSpannable("AI 快速審核")
                        .createBoldSpannable("20秒即可完成開通")
                        .createBoldSpannable("1個工作天內完成")
                )
                .setGravity(Gravity.CENTER)
                .setNegativeButton("重新拍攝", null)
                .show()
        }
    }

    /**
     * Rebuilds the same fail lists from the views as they are at tap time and sends them with the
     * Pass event. It then forwards the review and the ID back barcode whatever the per-view
     * success flags are.
     */
    private fun reuploadPhotos() {
        val failStep = ArrayList<String>()
        val verifyFailReason = ArrayList<String>()
        if (!binding.idFront.isSuccess){
            failStep.add("身分證正面")
            if (binding.idFront.isUpload){
                verifyFailReason.add("相片模糊，點擊重拍")
            }else{
                verifyFailReason.add("上傳失敗，點擊重拍")
            }
        }
        if (!binding.idBack.isSuccess){
            failStep.add("身分證反面")
            if (binding.idBack.isUpload){
                verifyFailReason.add("相片模糊，點擊重拍")
            }else{
                verifyFailReason.add("上傳失敗，點擊重拍")
            }
        }
        if (!binding.driveFront.isSuccess){
            failStep.add("駕照正面")
            if (binding.driveFront.isUpload){
                verifyFailReason.add("相片模糊，點擊重拍")
            }else{
                verifyFailReason.add("上傳失敗，點擊重拍")
            }
        }
        LocationApplication.getInstance3().trackSensorsEventWithBundle(
            SensorsEvent.S2G_Verify_ReuploadPhoto_Pass, Bundle().apply {
                putString("\$is_first_time", "true")
                putStringArrayList("fail_step", failStep)
                putStringArrayList("verify_fail_reason", verifyFailReason)
            }
        )

        ReviewProfileActivity.createIntent(this, userReview, true, binding.idBack.barcode)?.let {
            startActivity(it)
            finish()
        }
    }

    /**
     * Registered enabled, so its empty handler absorbs every back press while this activity is
     * active.
     */
    class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {// 此頁面不允許返回
        }
    }


    /**
     * The popup event is logged before the isShowing guard, so it is recorded even when the dialog
     * is already visible.
     */
    private fun showUploadFailedDialog() {
        LocationApplication.getInstance3().trackEventNameWithBundle(
            "S2G_Verify_Apply_LackOfPhoto_Popup", AnalyticsBundles.buildUserBundle(withUserInfo = true)
        )
        if (dialog.isShowing) {
            return
        }
        val message = "請檢查網路環境並再試一次。若持續無法上傳，請稍後再試，或撥打客服專線 0800-000-000 協助您處理相關問題。"
        val spannable = SpannableString(message)
        val index = message.indexOf("0800-000-000")
        // The span covers only the phone number inside the message, so only that text reacts to
        // taps; a tap dismisses the dialog and then opens the dialer.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                dialog.dismiss()
                SystemIntentUtils.dialPhone(this@ReviewOcrErrorActivity, "0800-000-000")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.setColor(ContextCompat.getColor(this@ReviewOcrErrorActivity, R.color.blue_00))
                // TextPaint.underlineColor exists only from API 29, so older devices keep the
                // default underline colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ds.underlineColor = ContextCompat.getColor(this@ReviewOcrErrorActivity, R.color.blue_00)
                }
            }

        }, index, index + "0800-000-000".length, 33)
        // The retry button only logs an event and leaves this screen as it is, while exit logs an
        // event and finishes the activity.
        dialog
            .setCancelable(false)
            .setTitle("證件上傳失敗")
            .setMessageSpanned(spannable)
            .setPositiveButton("再試一次") {
                LocationApplication.getInstance3().trackEventNameWithBundle(
                    "S2G_Verify_Apply_LackOfPhoto_TryAgain", AnalyticsBundles.buildUserBundle(withUserInfo = true)
                )
            }
            .setNegativeButton("退出") {
                LocationApplication.getInstance3().trackEventNameWithBundle(
                    "S2G_Verify_Apply_LackOfPhoto_Exit", AnalyticsBundles.buildUserBundle(withUserInfo = true)
                )
                finish()
            }
            .show()
    }

    /**
     * createIntent returns null when the context is null, and callers here skip the launch in that
     * case. The driving licence back code is written to the intent, but this activity reads only
     * the other three result keys.
     */
    companion object Launcher {

        internal const val EXTRA_KEY_USER_REVIEW = "extra.key.user.review"
        private const val EXTRA_KEY_RESULT_ID_FRONT = "extra.key.result.id.front"
        private const val EXTRA_KEY_RESULT_ID_BACK = "extra.key.result.id.back"
        private const val EXTRA_KEY_RESULT_DRIVE_FRONT = "extra.key.result.drive.front"
        private const val EXTRA_KEY_RESULT_DRIVE_BACK = "extra.key.result.drive.back"

        fun createIntent(
            context: Context?,
            userReview: UserReview,
            idFrontResult: Int,
            idBackResult: Int,
            driveFrontResult: Int,
            driveBackResult: Int
        ): Intent? =
            if (context != null) {
                Intent(context, ReviewOcrErrorActivity::class.java).apply {
                    putExtra(EXTRA_KEY_USER_REVIEW, userReview)
                    putExtra(EXTRA_KEY_RESULT_ID_FRONT, idFrontResult)
                    putExtra(EXTRA_KEY_RESULT_ID_BACK, idBackResult)
                    putExtra(EXTRA_KEY_RESULT_DRIVE_FRONT, driveFrontResult)
                    putExtra(EXTRA_KEY_RESULT_DRIVE_BACK, driveBackResult)
                }
            } else {
                null
            }
    }
}
