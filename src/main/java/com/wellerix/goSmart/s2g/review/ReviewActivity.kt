/*
 * Drives the entry screen of a verification flow: it reads a UserReview from its launching Intent,
 * shows information and terms links, and when the user agrees it runs an audit-config check and
 * then a presenter load for the current account. The presenter answers through onVerifyResult or
 * onVerifyError. A passing result launches the card camera through cameraLauncher, whose callback
 * copies the returned file ids into the shared userReview, forwards it to either the OCR error
 * screen or the profile screen, and closes this one. createIntent decides beforehand whether this
 * screen opens at all.
 */
package com.wellerix.goSmart.s2g.review

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import app.contract.PassThroughContract
import app.rental.ui.StatusBarHelper
import analytics.bundle.AnalyticsBundles
import com.wellerix.goSmart.api.gateway.response.BlackListVerifyResponse
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivityS2gReviewBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AuditManager
import com.wellerix.goSmart.s2g.review.camera.card.ReviewCamera2Activity
import com.wellerix.goSmart.s2g.review.camera.error.ReviewOcrErrorActivity
import com.wellerix.goSmart.s2g.review.profile.ReviewProfileActivity
import com.wellerix.goSmart.view.dialog.CommonInfoDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setUnderlineAll
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import verify.ReviewLoadCallback
import verify.ReviewPresenter
import verify.ReviewView

class ReviewActivity : BindingActivity<ActivityS2gReviewBinding, ReviewPresenter>(), ReviewView {

    /**
     * Assigned in initViews from the launching Intent; the camera callback mutates this same
     * object and hands it on, so it must be set before the camera is launched.
     */
    lateinit var userReview: UserReview

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. Only result codes 1233 and 1244 are handled; any other
     * code leaves this screen open with nothing launched.
     */
    private val cameraLauncher = registerForActivityResult(PassThroughContract()) { result ->
        if (result.resultCode == 1233) {
            // For 1233 the four file ids are written into userReview, and four separate per-card
            // results are read, each falling back to -978 when the extra or the Intent data is
            // missing.
            ReviewOcrErrorActivity.createIntent(
                this@ReviewActivity,
                userReview.apply {
                    // With null Intent data the safe call yields null directly, so the id becomes
                    // null without ever holding the sentinel checked below.
                    idCardFront.id =
                        result.data?.getIntExtra("extra.key.result.file.id.front", -999)
                    idCardBack.id =
                        result.data?.getIntExtra("extra.key.result.file.id.back", -999)
                    driverLicenceFront.id =
                        result.data?.getIntExtra("extra.key.result.file.drive.front", -999)
                    driverLicenceBack.id =
                        result.data?.getIntExtra("extra.key.result.file.drive.back", -999)
                    //取不到id時給個-999，再轉為null
                    if (idCardFront.id == -999) {
                        idCardFront.id = null
                    }
                    if (idCardBack.id == -999) {
                        idCardBack.id = null
                    }
                    if (driverLicenceFront.id == -999) {
                        driverLicenceFront.id = null
                    }
                    if (driverLicenceBack.id == -999) {
                        driverLicenceBack.id = null
                    }
                },
                result.data?.getIntExtra("extra.key.result.id.front", -978) ?: -978,
                result.data?.getIntExtra("extra.key.result.id.back", -978) ?: -978,
                result.data?.getIntExtra("extra.key.result.drive.front", -978) ?: -978,
                result.data?.getIntExtra("extra.key.result.drive.back", -978) ?: -978
            )?.let {
                // finish runs only inside let, so this screen closes only when a destination
                // intent exists; a null intent keeps it open.
                startActivity(it)
                finish()
            }
        } else if (result.resultCode == 1244) {
            // Same id copying as the 1233 branch, but the mutated userReview goes to the profile
            // screen with true, the same flag createIntent passes on its HasPhoto path.
            ReviewProfileActivity.createIntent(this@ReviewActivity, userReview.apply {
                idCardFront.id =
                    result.data?.getIntExtra("extra.key.result.file.id.front", -999)
                idCardBack.id =
                    result.data?.getIntExtra("extra.key.result.file.id.back", -999)
                driverLicenceFront.id =
                    result.data?.getIntExtra("extra.key.result.file.drive.front", -999)
                driverLicenceBack.id =
                    result.data?.getIntExtra("extra.key.result.file.drive.back", -999)
                //取不到id時給個-999，再轉為null
                if (idCardFront.id == -999) {
                    idCardFront.id = null
                }
                if (idCardBack.id == -999) {
                    idCardBack.id = null
                }
                if (driverLicenceFront.id == -999) {
                    driverLicenceFront.id = null
                }
                if (driverLicenceBack.id == -999) {
                    driverLicenceBack.id = null
                }
            }, true)?.let {
                startActivity(it)
                finish()
            }
        }
    }

    /**
     * Shows the loading state, then asks the presenter to load for the current account id;
     * onVerifyResult and onVerifyError each hide the loading state again.
     */
    fun requestVerify() {
        showLoading()
        presenter?.load(AccountManager.instance.acctId, null)
    }

    fun bindListeners() {
        // The navigation bar's end button shows a centred dialog describing the documents the user
        // must provide.
        binding.navigation.setEndClick {
            CommonInfoDialog(this@ReviewActivity).apply {
                setText(
                    "依中華民國交通部規定，本國籍人士請提供身分證正本、汽車駕照正本、自拍影片或照片供查詢\n\n（您的證件照僅供範例公司內部使用）"
                )
                setTextGravity(Gravity.CENTER)
                show()
            }
        }
        // Both links open a titled web page; only the member-terms link also sends an analytics
        // event first.
        binding.member.apply {
            setOnClickListener {
                LocationApplication.getInstance3().trackEventNameWithBundle(
                    "S2G_Verify_Apply_SharingLaw",
                    AnalyticsBundles.buildUserBundle(withCompanyAnalytics = true)
                )
                CommonWebViewActivity.createIntent(
                    this@ReviewActivity,
                    "共享會員條款",
                    "https://static.example/member-terms.html"
                )?.let { startActivity(it) }
            }
        }
        binding.privacy.setOnClickListener {
            CommonWebViewActivity.createIntent(
                this@ReviewActivity,
                "隱私權政策",
                "https://static.example/privacy.html"
            )?.let { startActivity(it) }
        }
        // Logs the agreement, then requires the audit configuration before verifying;
        // requestVerify runs inside the callback, so it waits for that step to finish.
        binding.start.setOnClickListener {
            LocationApplication.getInstance3().trackEventNameWithBundle(
                "S2G_Verify_Apply_Page_Agree",
                AnalyticsBundles.buildUserBundle(withCompanyAnalytics = true)
            )
            AuditManager.requireAuditConfig(true) {
                requestVerify()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gReviewBinding {
        return ActivityS2gReviewBinding.inflate(inflater)
    }

    override fun initViews() {
        // The Intent must carry a UserReview under EXTRA_USERREVIEW; a missing extra or one of
        // another type calls finish.
        intent.getSerializableExtra(EXTRA_USERREVIEW)?.let {
            if (it is UserReview) {
                userReview = it
            } else {
                finish()
            }
        } ?: finish()
        StatusBarHelper.applyStatusBar(this)
        LocationApplication.getInstance3().trackEventNameWithBundle(
            "S2G_Verify_Apply_Page",
            AnalyticsBundles.buildUserBundle(withCompanyAnalytics = true)
        )
        // The presenter is created here with this activity as its view, so requestVerify depends
        // on initViews having run.
        presenter = ReviewLoadCallback(
                this
            )
        binding.member.setUnderlineAll()
        bindListeners()
    }

    override fun onVerifyResult(response: BlackListVerifyResponse?) {
        hideLoading()
        // Blacklisted or suspended accounts get a non-cancelable refusal dialog and go no further;
        // a null response counts as neither.
        if ((response?.inBlackList==true) || (response?.s2gSuspended==true)) {
            AlertDialogBuilder2(this).createView()
                .setCancelable(false)
                .setMessage("很遺憾，目前我們無法接受您的申請。若有任何疑問，請聯繫客服。")
                .setPositiveButton("我知道了", null)
                .show()
        } else {
            // The national code only has to contain 886 somewhere, so both "886" and "+886" pass
            // while "81" fails; a null response or null code also fails and shows the second
            // refusal dialog.
            val isTwMobile: Boolean = response?.nationalCode?.contains("886") == true
            if (!isTwMobile) {
                AlertDialogBuilder2(this).createView()
                    .setCancelable(false)
                    .setMessage("共享會員限台灣手機申請。歡迎使用日租車，或連繫客服更換電話為台灣手機。")
                    .setPositiveButton("我知道了", null)
                    .show()
                return
            }
            // Launching through cameraLauncher rather than startActivity is what routes the
            // camera's outcome back into the handler above.
            ReviewCamera2Activity.createIntent(
                this@ReviewActivity,
                ReviewCamera2Activity.ReviewType.AllCard
            )?.let {
                cameraLauncher.launch(it)
            }
        }
    }


    /**
     * Uses a fixed fallback message when the presenter gives no text.
     */
    override fun onVerifyError(s: String?) {
        hideLoading()
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("錯誤")
            .setMessage(s ?: "申請權限檢查失敗")
            .setPositiveButton("確定", null)
            .show()
    }


    companion object {
        private const val EXTRA_USERREVIEW = "extra.key.userReview"
        /**
         * Branches are checked in order, so applicable == false wins over every status: a model
         * that is not applicable but has HasPhoto status gets the refusal dialog and null, not the
         * profile intent. A null result means the caller opens nothing, and the dialog appears
         * only when a context is given.
         */
        fun createIntent(context: Context?, model: UserReview): Intent? {
            return when {
                model.applicable == false -> {
                    context?.let {
                        AlertDialogBuilder2(it).createView()
                            .setCancelable(false)
                            .setMessage("很遺憾，目前我們無法接受您的申請。若有任何疑問，請聯繫客服")
                            .setPositiveButton("我知道了", null)
                            .show()
                    }
                    null
                }

                // Statuses flagged hasBeenReview open nothing and show nothing.
                model.verifyStatusType.hasBeenReview -> {
                    null
                }

                // HasPhoto skips this screen and its camera step and goes straight to the profile
                // screen, passing a possibly null context through.
                model.verifyStatusType == UserReview.VerifyStatus.HasPhoto -> {
                    ReviewProfileActivity.createIntent(context, model, true)
                }

                // Only this branch opens ReviewActivity, and only when a context exists.
                context != null -> {
                    Intent(context, ReviewActivity::class.java)
                        .apply {
                            putExtra(EXTRA_USERREVIEW, model)
                        }
                }

                else -> {
                    null
                }
            }
        }
    }
}
