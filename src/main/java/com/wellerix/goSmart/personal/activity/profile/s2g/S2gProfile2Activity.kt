/*
 * Shows the user's identity review as three document rows (ID card, driver's licence, selfie),
 * lets the user retake failed documents through the camera screen, and submits the collected file
 * ids for review. The shared state is the lateinit userReview. setUserReview stores it, paints
 * every row through refreshByVerifyStatus, then lets updateNavigationEnable derive the end button
 * from the rows' status texts. Camera results come back through reviewLauncher, which writes new
 * file ids into userReview and repaints a single row. ReviewView callbacks dismiss the loading
 * dialog and then show a dialog, open another screen or reload the review, while the companion
 * createIntent picks which screen a review should open.
 */
package com.wellerix.goSmart.personal.activity.profile.s2g

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.biometric.password.BiometricPasswordActivity
import com.wellerix.goSmart.creditcard.CreditCardActivity
import com.wellerix.goSmart.databinding.ActivityS2gProfileBinding
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.login.loginnew.password.set.LoginSetPasswordActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.wellerix.goSmart.s2g.review.ReviewActivity
import com.wellerix.goSmart.s2g.review.camera.card.ReviewCamera2Activity
import com.wellerix.goSmart.s2g.review.profile.ReviewProfileActivity
import com.wellerix.goSmart.view.profile.UserProfileOneLineItemView
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.stripDashes
import com.selvotor.commonbase.util.extension.stripPlusSign
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.review2.ReviewPresenter
import app.review2.ReviewContract
import app.review2.ReviewView
import app.rental.ui.StatusBarHelper

class S2gProfile2Activity : BindingActivity<ActivityS2gProfileBinding, ReviewContract>(),
    ReviewView {


    /**
     * Current review. It must be assigned by setUserReview, which initViews calls, before anything
     * reads it. reviewLauncher changes its item ids in place.
     */
    private lateinit var userReview: UserReview

    /**
     * Paints one row from up to two review items. A null item counts as Passed, so the selfie row,
     * called with back = null, is decided by its front alone. Example: front Failed and back
     * Passed gives one untitled reason, and a click retakes with retryType.
     */
    fun updateItemStatus(
        itemView: UserProfileOneLineItemView,
        front: UserReview.ReviewItem?,
        back: UserReview.ReviewItem?,
        frontTitle: String,
        backTitle: String?,
        retryType: ReviewCamera2Activity.ReviewType,
        alternateRetryType: ReviewCamera2Activity.ReviewType,
        bothRetryType: ReviewCamera2Activity.ReviewType,
    ) {
        // Treating a missing item as Passed lets single-sided documents reuse the two-sided logic.
        val frontStatus = front?.status ?: UserReview.ItemVerifyStatus.Passed
        val backStatus = back?.status ?: UserReview.ItemVerifyStatus.Passed

        // 兩項皆通過
        if (frontStatus == UserReview.ItemVerifyStatus.Passed &&
            backStatus == UserReview.ItemVerifyStatus.Passed
        ) {
            showPassed(itemView);
            return
        }

        // Reasons are cleared first so that repainting the row shows only the reasons added in
        // this pass.
        itemView.clearReasons()
        itemView.setActionIcon(R.drawable.ic_list_arrow_right_gray)
        itemView.setActionIconVisible(true)
        itemView.setStatusText("審核失敗，請重新上傳")
        itemView.setStatusColor(ContextCompat.getColor(this, R.color.red_f5))

        // The all-passed case has already returned, so exactly one of these three branches
        // matches.
        when {
            // 兩項都非通過
            frontStatus != UserReview.ItemVerifyStatus.Passed &&
                    backStatus != UserReview.ItemVerifyStatus.Passed -> {
                // The server reason takes precedence, and the status's own error message is the
                // fallback.
                val frontReason = front?.reason ?: front?.status?.getErrorMsg()
                // Titles are added only when both sides fail, so the user can tell which reason
                // belongs to which side.
                itemView.addReason("$frontTitle:\n$frontReason")
                val backReason = back?.reason ?: back?.status?.getErrorMsg()
                itemView.addReason("$backTitle:\n$backReason")

                // When both sides failed, the click retakes the whole document with bothRetryType.
                itemView.setOnClickListener { onBothItemsRetry(bothRetryType, it) }
            }

            // 只有front非通過
            frontStatus != UserReview.ItemVerifyStatus.Passed &&
                    backStatus == UserReview.ItemVerifyStatus.Passed -> {
                val frontReason = front?.reason ?: front?.status?.getErrorMsg()
                // With only one side failing, the reason is shown without a title.
                itemView.addReason(frontReason)

                itemView.setOnClickListener { onSingleItemRetry(retryType, it) }
            }

            // 只有back非通過
            frontStatus == UserReview.ItemVerifyStatus.Passed &&
                    backStatus != UserReview.ItemVerifyStatus.Passed -> {
                val backReason = back?.reason ?: back?.status?.getErrorMsg()
                itemView.addReason(backReason)

                // A failed back side alone is retaken with alternateRetryType.
                itemView.setOnClickListener { onAltItemRetry(alternateRetryType, it) }
            }
        }
    }

    /**
     * Passed state: passed icon, no click, and an empty status text. updateNavigationEnable relies
     * on that empty text to recognise a passed row.
     */
    fun showPassed(itemView: UserProfileOneLineItemView) {
        itemView.setActionIcon(R.drawable.ic_list_passed)
        itemView.setActionIconVisible(true)
        itemView.setOnClickListener(null)
        itemView.setStatusText("")
        itemView.clearReasons()
    }

    /**
     * The status text "審核中" set here is the exact string updateNavigationEnable looks for to mark
     * a row as still processing.
     */
    fun showProcessing(itemView: UserProfileOneLineItemView) {
        itemView.setActionIconVisible(false)
        itemView.setOnClickListener(null)
        itemView.setStatusText("審核中")
        itemView.setStatusColor(ContextCompat.getColor(this, R.color.green_00))
        itemView.clearReasons()
    }

    /**
     * Pending rows get the text "待送審". updateNavigationEnable does not check for it, so a pending
     * row never blocks the end button.
     */
    fun showPendingReview(itemView: UserProfileOneLineItemView) {
        itemView.setActionIconVisible(false)
        itemView.setOnClickListener(null)
        itemView.setStatusText("待送審")
        itemView.setStatusColor(ContextCompat.getColor(this, R.color.blue_2e))
        itemView.clearReasons()
    }


    /**
     * This handler and the two below differ only in the ReviewType they receive. Each one opens
     * the camera screen and then records the click with the tracking helper.
     */
    private fun onSingleItemRetry(type: ReviewCamera2Activity.ReviewType, v: View) {
        launchReviewCamera(type)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onAltItemRetry(type: ReviewCamera2Activity.ReviewType, v: View) {
        launchReviewCamera(type)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onBothItemsRetry(type: ReviewCamera2Activity.ReviewType, v: View) {
        launchReviewCamera(type)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Decides the end button from the rows' visible status texts, so these literals must match the
     * texts set elsewhere exactly. The button is enabled only when no row is processing, no row
     * has failed, and the rows are not all empty. Example: "待送審", "", "" enables it, while "", "",
     * "" disables it.
     */
    fun updateNavigationEnable() {
        val statuses = arrayListOf(binding.idCard.getStatusText(), binding.driveCard.getStatusText(), binding.selfie.getStatusText())
        val anyProcessing = statuses.contains("審核中")
        val anyFailed = statuses.contains("審核失敗，請重新上傳")
        val allEmpty = statuses.all { it == "" }
        binding.navigation.setEndEnable(anyProcessing.not() && anyFailed.not() && allEmpty.not());
    }

    /*
    * if current status is SUCCESS, then disable all items' click event, otherwise,
    * display review status to each item.
    * */
    fun refreshByVerifyStatus() {
        // Only the succeed, processing and failed states repaint the rows. Any other state leaves
        // the rows as they are.
        when (userReview.verifyStatusType) {
            // refresh items and hide hint panel
            UserReview.VerifyStatus.Succeed,
            UserReview.VerifyStatus.SucceedByStationV1,
            UserReview.VerifyStatus.SucceedByStationV2 -> {
                // After success every row shows passed and loses its click, which also makes
                // updateNavigationEnable see all-empty texts.
                showPassed(binding.idCard)
                showPassed(binding.driveCard)
                showPassed(binding.selfie)
                // The hint panel is hidden and the selfie divider is turned off in the success
                // state.
                binding.hintPanel.visibility = View.GONE
                binding.selfie.setDividerVisible(false)
            }

            // show all items as processing
            UserReview.VerifyStatus.Processing -> {
                showProcessing(binding.idCard)
                showProcessing(binding.driveCard)
                showProcessing(binding.selfie)
                binding.hintPanel.visibility = View.VISIBLE
                binding.selfie.setDividerVisible(true)
                binding.hint.setBackgroundResource(R.drawable.bg_tips_green)
                binding.hint.setTextColor(ContextCompat.getColor(this, R.color.green_00))
                // The submit time goes into the hint when the review has a submitDate. Otherwise
                // the same text is shown without a time.
                userReview.submitDate?.let {
                    binding.hint.text = "您在 ${DateUtils.formatSlashDateTime(it)} " +
                            "送出審核，我們會儘速完成審核，結果會以 APP 推播通知您。記得開啟通知，以免錯過重要訊息！"
                } ?: run {
                    binding.hint.text = "您已送出審核，我們會儘速完成審核，結果會以 APP 推播通知您。記得開啟通知，以免錯過重要訊息！"
                }
            }

            // Each row is painted on its own, so under a failed review a row whose items all
            // passed still shows the passed icon.
            UserReview.VerifyStatus.Failed -> {
                // 身分證
                updateItemStatus(
                    itemView = binding.idCard,
                    front = userReview.idCardFront,
                    back = userReview.idCardBack,
                    frontTitle = "身分證正面",
                    backTitle = "身分證反面",
                    retryType = ReviewCamera2Activity.ReviewType.IdFront,
                    alternateRetryType = ReviewCamera2Activity.ReviewType.IdBack,
                    bothRetryType = ReviewCamera2Activity.ReviewType.IdCard
                )

                // 駕照
                updateItemStatus(
                    itemView = binding.driveCard,
                    front = userReview.driverLicenceFront,
                    back = userReview.driverLicenceBack,
                    frontTitle = "駕照正面",
                    backTitle = null,
                    retryType = ReviewCamera2Activity.ReviewType.DriveFront,
                    alternateRetryType = ReviewCamera2Activity.ReviewType.DriveFront,
                    bothRetryType = ReviewCamera2Activity.ReviewType.DriveCard
                )

                // 自拍
                updateItemStatus(
                    itemView = binding.selfie,
                    front = userReview.selfie,
                    back = null,
                    frontTitle = "自拍照",
                    backTitle = null,
                    retryType = ReviewCamera2Activity.ReviewType.Selfie,
                    alternateRetryType = ReviewCamera2Activity.ReviewType.Selfie,
                    bothRetryType = ReviewCamera2Activity.ReviewType.Selfie
                )

                // The failure hint reuses the panel shown in the processing state, with a red
                // background and red text instead.
                binding.hintPanel.visibility = View.VISIBLE
                binding.selfie.setDividerVisible(true)
                binding.hint.setBackgroundResource(R.drawable.bg_tips_red)
                binding.hint.setTextColor(ContextCompat.getColor(this, R.color.red_f5))

                // The hint names the rejection time when verifyDate is present, and falls back to
                // a text without a time.
                userReview.verifyDate?.let {
                    binding.hint.text = "系統於 ${DateUtils.formatSlashDateTime(it)} " +
                            "通知退件，請重新上傳"
                } ?: run {
                    binding.hint.text = "系統已通知退件，請重新上傳"
                }
            }

            else -> {}
        }
    }

    /**
     * Passes every current file id, plus two false flags, to the camera screen. Its result returns
     * through reviewLauncher. A null intent launches nothing.
     */
    fun launchReviewCamera(type: ReviewCamera2Activity.ReviewType) {
        val intent = ReviewCamera2Activity.createIntent(
            this,
            type,
            userReview.idCardFront.id,
            userReview.idCardBack.id,
            userReview.driverLicenceFront.id,
            userReview.driverLicenceBack.id,
            false,
            false
        )
        intent?.let { reviewLauncher.launch(intent) }
    }

    /**
     * The message argument is ignored here. A conflict always leads to the set-password dialog.
     */
    override fun showMainCellConflict(countryCode: String, phone: String, message: String?) {
        loadingDialog.dismiss()
        showBiometricPasswordDialog(countryCode, phone)
    }

    /**
     * Shows the given message, or a generic restart message when it is null. Confirming only
     * records the click.
     */
    override fun showRestrictedMessage(message: String?) {
        loadingDialog.dismiss()
        AlertDialogBuilder2(this)
            .createView()
            .setMessage(message ?: "系統異常，請重新啟動 APP")
            .setPositiveButton("確認") { onAlertConfirmClick(it) }
            .show();
    }

    /**
     * The presenter must exist before any click, because every request goes through it. The page
     * state starts from the account's live review, or from an empty UserReview when there is none.
     */
    override fun initViews() {
        StatusBarHelper.setup(this)
        presenter = ReviewPresenter(this)
        // The scroll view is bound to the navigation bar.
        binding.navigation.bindScrollView(binding.scroll)
        binding.profile.setOnClickListener { onProfileClick(it) }
        binding.navigation.setEndClick { onNavigationEndClick(it) }
        // This needs binding to be ready, since setUserReview paints the views at once.
        setUserReview(UserReview(AccountManager.rentalStatusLiveData.value ?: UserReview()))
        // Which tracking event fires depends only on whether the status is Unknown.
        if (userReview.verifyStatusType == UserReview.VerifyStatus.Unknown) {
            LocationApplication.getInstance3()
                .trackSensorsEvent(SensorsEvent.S2G_Verify_Apply_Setting_Page_Unregistered)
        } else {
            LocationApplication.getInstance3()
                .trackSensorsEvent(SensorsEvent.S2G_Verify_Apply_Setting_Page_Registered)
        }
    }


    /**
     * Tapping the profile row starts a phone check before the user can edit personal data.
     */
    private fun onProfileClick(v: View) {
        submitPersonalInfo()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The plus sign is stripped from the country code and dashes from the phone. A null account
     * value is sent as an empty string. The loading dialog shown here is dismissed in each
     * ReviewView callback.
     */
    private fun submitPersonalInfo() {
        loadingDialog.show()
        presenter?.verifyMainCell(
            AccountManager.nationalCode?.stripPlusSign() ?: "",
            AccountManager.phone?.stripDashes() ?: ""
        )
    }

    /**
     * The end button is disabled before submitting so a second tap cannot resend.
     * updateNavigationEnable re-enables it later from showErrorMessage or setUserReview.
     */
    private fun onNavigationEndClick(v: View) {
        binding.navigation.setEndEnable(false)
        submitReviewIds()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Adds each of the listed ids that is set, as a string and in this order. Unset ids are
     * skipped, so the list can be shorter.
     */
    fun submitReviewIds() {
        loadingDialog.show()
        presenter?.submitDocuments(ArrayList<String>().also { list ->
            userReview.idCardFront.id?.let { list.add("$it") }
            userReview.idCardBack.id?.let { list.add("$it") }
            userReview.driverLicenceFront.id?.let { list.add("$it") }
            userReview.selfie.id?.let { list.add("$it") }
        })
    }

    /**
     * The order matters. The review is stored, the end button's visibility follows canReview, the
     * rows are painted, and only then are the freshly painted status texts read for the enable
     * check.
     */
    fun setUserReview(userReview: UserReview) {
        this.userReview = userReview
        binding.navigation.setEndVisible(this.userReview.verifyStatusType.canReview);
        refreshByVerifyStatus()
        updateNavigationEnable()
    }

    /**
     * The dialog cannot be cancelled. A fallback title is used when the message is null.
     */
    override fun showMainCellError(message: String?) {
        loadingDialog.dismiss()
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setTitle(message ?: "電話驗證失敗，請稍後再試！")
            .setPositiveButton("我知道了", null)
            .show()
    }

    /**
     * On a verified phone the user goes on to the biometric password screen. biometricLauncher
     * then opens the review profile on RESULT_OK.
     */
    override fun showMainCellVerified(result: CheckMainCellResponse) {
        loadingDialog.dismiss()
        BiometricPasswordActivity.createIntent(this)?.let(biometricLauncher::launch)
    }

    /**
     * The page is reloaded from the returned review, and then the "review in progress" overlay is
     * shown.
     */
    override fun showUserReview(review: UserReview) {
        loadingDialog.dismiss()
        setUserReview(UserReview(review ?: UserReview()))
        showReviewAlert()
    }

    /**
     * Besides the toast, this recomputes the end button, which undoes the disable made in
     * onNavigationEndClick.
     */
    override fun showErrorMessage(message: String?) {
        loadingDialog.dismiss()
        ToastUtils.showBackgroundToast(this, message ?: "送審資料異常，請稍後再試！")
        updateNavigationEnable()
    }

    override fun inflateBinding(inflater: LayoutInflater) = ActivityS2gProfileBinding.inflate(inflater)

    /**
     * The dialog cannot be cancelled. Choosing "暫不啟用" just closes it.
     */
    private fun showBiometricPasswordDialog(countryCode: String, phone: String) {
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setTitle("請設定密碼")
            .setMessage("為保障您的資訊安全\n啟用前請先設定個人密碼")
            .setPositiveButton("設定密碼") { openSetPassword(countryCode, phone, it) }
            .setNegativeButton("暫不啟用", null)
            .show()
    }

    /**
     * A null intent opens nothing. A successful result comes back through loginLauncher.
     */
    private fun openSetPassword(countryCode: String, phone: String, it: View) {
        LoginSetPasswordActivity.createIntent(this, countryCode, phone)?.let(loginLauncher::launch)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * The launchers are property initializers, so they are registered before the activity starts,
     * as the Activity Result API requires. This one reacts only to RESULT_OK.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            Activity.RESULT_OK -> openReviewProfile()
        }
    }

    /**
     * Same handling as loginLauncher, but for the biometric password screen.
     */
    private val biometricLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            Activity.RESULT_OK -> openReviewProfile()
        }
    }

    /**
     * Each id takes the returned extra and falls back to its current value. When the current id is
     * null, the fallback is -999, which is mapped back to null below. Example: id 12 with no extra
     * stays 12, and a null id with no extra becomes -999 and then null.
     */
    private val reviewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        userReview.idCardFront.id = result?.data?.getIntExtra(
            "extra.key.result.file.id.front", userReview.idCardFront.id ?: -999
        )
        userReview.idCardBack.id = result?.data?.getIntExtra(
            "extra.key.result.file.id.back", userReview.idCardBack.id ?: -999
        )
        userReview.driverLicenceFront.id = result?.data?.getIntExtra(
            "extra.key.result.file.drive.front", userReview.driverLicenceFront.id ?: -999
        )
        userReview.driverLicenceBack.id = result?.data?.getIntExtra(
            "extra.key.result.file.drive.back", userReview.driverLicenceBack.id ?: -999
        )
        userReview.selfie.id = result?.data?.getIntExtra(
            "extra.key.result.file.selfie", userReview.selfie.id ?: -999,
        )
        // The -999 fallback is turned back into null so that later null checks, such as in
        // checkUploadResult, see an absent id.
        if (userReview.idCardFront.id == -999) userReview.idCardFront.id = null
        if (userReview.idCardBack.id == -999) userReview.idCardBack.id = null
        if (userReview.driverLicenceFront.id == -999) userReview.driverLicenceFront.id = null
        if (userReview.driverLicenceBack.id == -999) userReview.driverLicenceBack.id = null
        if (userReview.selfie.id == -999) userReview.selfie.id = null

        // Result codes other than the two handled here still update the ids and the end button.
        when (result.resultCode) {
            // 檢查各證件上傳結果
            1233 -> {
                // A missing or unknown review type falls into the else branch and shows nothing.
                when (
                    result?.data?.getSerializableExtra("extra.key.review.type")
                            as? ReviewCamera2Activity.ReviewType
                ) {
                    ReviewCamera2Activity.ReviewType.IdFront ->
                        checkUploadResult(result, "extra.key.result.id.front", userReview.idCardFront.id, "證件")

                    ReviewCamera2Activity.ReviewType.IdBack ->
                        checkUploadResult(result, "extra.key.result.id.back", userReview.idCardBack.id, "證件")

                    // The back side is checked only when the front passes, so a single result
                    // produces at most one toast.
                    ReviewCamera2Activity.ReviewType.IdCard -> {
                        if (checkUploadResult(result, "extra.key.result.id.front", userReview.idCardFront.id, "證件"))
                            checkUploadResult(result, "extra.key.result.id.back", userReview.idCardBack.id, "證件")
                    }

                    ReviewCamera2Activity.ReviewType.DriveFront ->
                        checkUploadResult(result, "extra.key.result.drive.front", userReview.driverLicenceFront.id, "證件")

                    // Same front-then-back order as the ID card case, using the licence keys.
                    ReviewCamera2Activity.ReviewType.DriveCard -> {
                        if (checkUploadResult(result, "extra.key.result.drive.front", userReview.driverLicenceFront.id, "證件"))
                            checkUploadResult(result, "extra.key.result.drive.back", userReview.driverLicenceBack.id, "證件")
                    }

                    ReviewCamera2Activity.ReviewType.Selfie ->
                        checkUploadResult(result, "extra.key.result.selfie", userReview.selfie.id, "自拍照")

                    ReviewCamera2Activity.ReviewType.AllCard -> {
                    }

                    else -> {}
                }
            }

            // 標示為待送審
            1244 -> {
                // A missing review type defaults to AllCard, which changes no row.
                when (
                    (result?.data?.getSerializableExtra("extra.key.review.type")
                            as? ReviewCamera2Activity.ReviewType)
                        ?: ReviewCamera2Activity.ReviewType.AllCard
                ) {
                    ReviewCamera2Activity.ReviewType.IdFront,
                    ReviewCamera2Activity.ReviewType.IdBack,
                    ReviewCamera2Activity.ReviewType.IdCard -> showPendingReview(binding.idCard)

                    ReviewCamera2Activity.ReviewType.DriveFront,
                    ReviewCamera2Activity.ReviewType.DriveCard -> showPendingReview(binding.driveCard)

                    ReviewCamera2Activity.ReviewType.Selfie -> showPendingReview(binding.selfie)

                    ReviewCamera2Activity.ReviewType.AllCard -> {
                    }
                }
            }
        }

        // The end button is recomputed after every camera result, since a row's status text may
        // have changed.
        updateNavigationEnable()
    }

    /**
     * Returns true only when previousId is set and the result carries key with a value other than
     * -988. A null id shows the upload-failed toast, and a missing key shows the
     * verification-error toast. Example: id 5 with no key extra gives the error toast and false.
     */
    private fun checkUploadResult(
        result: ActivityResult,
        key: String,
        previousId: Int?,
        hint: String,
    ): Boolean {
        previousId?.let {
            if ((result?.data?.getIntExtra(key, -988) ?: -988) == -988) {
                showSyteTraError(hint)
            } else {
                return true
            }
        } ?: run {
            showSyteTraFailed(hint)
        }
        return false
    }

    /**
     * This toast is shown when no file id came back for the document.
     */
    private fun showSyteTraFailed(hint: String) {
        ToastUtils.showToast(this, "${hint}上傳失敗，\n請檢查網路並重新嘗試！")
    }

    /**
     * This toast is shown when an id exists but the check key is absent.
     */
    private fun showSyteTraError(hint: String) {
        ToastUtils.showToast(this, "${hint}驗證錯誤，\n請重新嘗試！")
    }

    /**
     * The screen is built from the account's live review, not from this page's userReview, so
     * local id changes are not passed on.
     */
    fun openReviewProfile() {
        val userReview: UserReview? = AccountManager.rentalStatusLiveData.value
        ReviewProfileActivity.createIntent(this, UserReview(userReview ?: UserReview()))
            ?.let { startActivity(it) }
    }

    /**
     * Records the send event with the first-time flag as the string "true". It then shows the mask
     * and the alert, whose top-right button goes home and whose positive button opens payment
     * binding.
     */
    fun showReviewAlert() {
        LocationApplication.getInstance3()
            .trackSensorsEventWithBundle(
                SensorsEvent.S2G_Verify_Send, Bundle().apply { putString("\$is_first_time", "true") })
        binding.apply {
            alertViewMask.visibility = View.VISIBLE
            alertView.visibility = View.VISIBLE
            alertView.apply {
                setTitle("人工審核進行中")
                setMessage(
                    "審核約 1 個工作天完成，結果會以 APP 推播通知您。" +
                            "記得開啟通知，以免錯過重要訊息！" +
                            "（送件量較多時，最晚 2 個工作天內完成）\n" +
                            "您可先綁定支付工具，讓租車更快速！"
                )
                setRightTop("完成") { openHome() }
                setPositive("綁定支付工具") { openCreditCard() }
                playLottieAnimation("animations/ani_ontheway.json", true)
            }
        }
    }

    /**
     * Builds a single home intent that targets the home tab and carries the car-sharing feature
     * icon, then starts it. CLEAR_TOP removes any activities above an existing landing instance.
     */
    private fun openHome() = ArrayList<Intent>().also { intents ->
        val homeIntent = Intent(this, LandingActivity::class.java)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intents.add(homeIntent)
        homeIntent.putExtra(
            "extra.landing.target.tab.fragment.position",
            LandingItem.Home.position
        )
        homeIntent.putExtra("extra.key.click.feature.icon", FeatureIconModel.CarSharing)
    }.let { startActivities(it.toTypedArray()) }

    private fun openCreditCard() {
        // finish runs only when createIntent returned an intent. When it is null, the page stays
        // open.
        CreditCardActivity.createIntent(this)?.let(::startActivity)?.also { finish() }
    }

    /**
     * Confirming the restricted-message dialog only records the click.
     */
    private fun onAlertConfirmClick(it: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    companion object {
        /*
    * 依審核狀態回傳對應頁面的 Intent；不符申請資格時顯示提示並回傳 null。
    * */
        fun createIntent(context: Context?, userReview: UserReview): Intent? = when {
            // This check runs first, so an inapplicable user gets the dialog and a null intent
            // whatever the status. With a null context there is no dialog, but the result is still
            // null.
            userReview.applicable == false -> {
                context?.let {
                    AlertDialogBuilder2(it).createView()
                        .setCancelable(false)
                        .setMessage("很遺憾，目前我們無法接受您的申請。若有任何疑問，請聯繫客服")
                        .setPositiveButton("我知道了", null)
                        .show();
                }; null
            }

            // Reviewed statuses open this page. A null context yields null.
            userReview.verifyStatusType.hasBeenReview -> context?.let {
                Intent(it, S2gProfile2Activity::class.java)
            }

            // A user with photos but no review goes to the review profile. Every other status goes
            // to the review start screen.
            userReview.verifyStatusType == UserReview.VerifyStatus.HasPhoto ->
                ReviewProfileActivity.createIntent(context, userReview)

            else -> ReviewActivity.createIntent(context, userReview)
        }
    }

}
