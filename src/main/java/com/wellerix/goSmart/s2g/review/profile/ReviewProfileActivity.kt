/*
 * Collects and edits a user's basic profile as one step of a review flow driven by a UserReview
 * passed in the intent: name, ID number, birthday, email, licence numbers, household and usual
 * addresses, and an emergency contact. initViews starts four presenter loads: emergency-contact
 * options, OCR auto-fill (skipped once already reviewed), the stored profile, and per-field
 * editability. Each callback sets its own loaded flag and calls refreshForm, which binds the form
 * only when all four flags are true, preferring stored profile values over auto-fill values. The
 * end button validates every field, then either saves through updateUserInfo for reviewed users
 * or, after a confirm dialog, calls checkAutoReview, whose answer picks the video or selfie path.
 * The activity-result launchers then route on returned result codes to the credit card screen, the
 * rental entry or finish.
 */
package com.wellerix.goSmart.s2g.review.profile

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.imageutil.ImageFileHelper
import app.rental.ui.RentalEntryHelper
import app.userinfo.UserInfoContract
import app.userinfo.UserInfoView
import app.userinfo.UserInfoPresenter
import analytics.bundle.AnalyticsBundles
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.AutoFillResponse
import com.wellerix.goSmart.api.gateway.response.CheckAutoReviewResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.ProfileModify
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.creditcard.CreditCardActivity
import com.wellerix.goSmart.databinding.ActivityS2gReviewProfileBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AuditManager
import com.wellerix.goSmart.s2g.review.ReviewActivity
import com.wellerix.goSmart.s2g.review.camera.card.ReviewCamera2Activity
import com.wellerix.goSmart.s2g.review.camera.selfie.ReviewSelfieWelcomeActivity
import com.wellerix.goSmart.s2g.review.video.info.ReviewVideoInfoActivity
import com.wellerix.goSmart.util.model.Area
import com.wellerix.goSmart.util.model.CountyArea
import com.wellerix.goSmart.view.common.CountyPickerHelper
import com.wellerix.goSmart.view.dialog.CommonImageTextDialog
import com.wellerix.goSmart.view.profile.CPEditTextItemView
import com.selvotor.commonbase.util.CommonUtils
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.isValidEmail
import com.selvotor.commonbase.util.extension.maskAddress
import com.selvotor.commonbase.util.extension.maskBirthday
import com.selvotor.commonbase.util.extension.maskEmail
import com.selvotor.commonbase.util.extension.maskIdNumber
import com.selvotor.commonbase.util.extension.maskName
import com.selvotor.commonbase.util.extension.maskPhone
import com.selvotor.commonbase.util.extension.matchesRegex
import com.selvotor.commonbase.util.extension.parseDateTaipei
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.selvotor.commonbase.view.pickerView.OptionsPickerView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.TimeZone

/**
 * Serves as the UserInfoView for UserInfoPresenter: every presenter callback below lands on the
 * main flow of this activity and feeds the loaded flags that gate refreshForm.
 */
class ReviewProfileActivity : BindingActivity<ActivityS2gReviewProfileBinding, UserInfoContract>(), UserInfoView {

    /**
     * Built on first use and then reused; pickCity swaps its listener on every call so the chosen
     * county goes to whichever field opened the picker.
     */
    private val commonDialog by lazy { CountyPickerHelper(this) }

    /**
     * Birthday as epoch millis, written by refreshForm (from the profile's birth or the parsed
     * auto-fill date) and by the date picker, and sent unchanged to updateUserInfo and
     * checkAutoReview; while it is null the picker opens 18 years back from today.
     */
    var birthdayMillis: Long? = null
    /**
     * Assigned in initViews from the intent extra, or a fresh UserReview when the extra is missing
     * or of another type; the launchers and submit paths read it, so they rely on initViews having
     * run.
     */
    private lateinit var userReview: UserReview

    /**
     * Latest results of the auto-fill, profile and editability loads; a null value means the load
     * failed or returned nothing, and refreshForm treats each one as optional.
     */
    private var autoFillResponse: AutoFillResponse? = null
    private var profileBean: ProfileBean? = null
    private var profileModify: ProfileModify? = null

    /**
     * Each flag is cleared just before its presenter request and set by both the success and the
     * error callback, so refreshForm's gate still opens when a load fails; basicLoaded is set
     * directly in initViews when no OCR run is needed.
     */
    private var basicLoaded = false
    private var profileLoaded = false
    private var modifyLoaded = false
    private var relationLoaded = false
    /**
     * Mirrors the eye toggle and starts as false; refreshForm copies it into every masked field's
     * showMask on each bind.
     */
    private var maskVisible = false

    /**
     * Labels offered by the relation picker; findRelationOption accepts only values found in this
     * list, so a stored or auto-filled relation that is not listed binds as empty.
     */
    private var relationOptions: List<String> = emptyList()

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gReviewProfileBinding {
        return ActivityS2gReviewProfileBinding.inflate(inflater)
    }

    /**
     * Handles the ID and licence camera screen that the video flow opens on result code 1237. Code
     * 1255 opens the credit card screen and finishes, 1266 runs the rental entry check and
     * finishes, 1658 only finishes, and any other code leaves this screen open.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            1255 -> {
                // finish sits inside let, so when createIntent returns null nothing opens and this
                // activity stays on screen.
                CreditCardActivity.createIntent(this@ReviewProfileActivity)?.let {
                    startActivity(it)
                    finish()
                }
            }
            1266 -> {
                RentalEntryHelper.checkAndOpen(this)
                finish()
            }
            1658 -> finish()
        }
    }

    /**
     * Same routing as cameraLauncher, applied to the selfie welcome screen that is opened when
     * auto review is off.
     */
    private val selfieLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            1255 -> {
                CreditCardActivity.createIntent(this@ReviewProfileActivity)?.let {
                    startActivity(it)
                    finish()
                }
            }
            1266 -> {
                RentalEntryHelper.checkAndOpen(this)
                finish()
            }
            1658 -> finish()
        }
    }

    /**
     * The video info screen answers with its own code set. Code 1233 runs the rental entry check,
     * 1235 opens the credit card screen, and 1654 finishes. Code 1237 chains into the camera
     * screen in Selfie mode with the four document ids, and that screen's result then goes through
     * cameraLauncher.
     */
    private val videoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            1233 -> {
                RentalEntryHelper.checkAndOpen(this)
                finish()
            }
            1235 -> {
                CreditCardActivity.createIntent(this@ReviewProfileActivity)?.let {
                    startActivity(it)
                    finish()
                }
            }
            1237 -> {
                val intent = ReviewCamera2Activity.createIntent(
                    this,
                    ReviewCamera2Activity.ReviewType.Selfie,
                    userReview.idCardFront.id,
                    userReview.idCardBack.id,
                    userReview.driverLicenceFront.id,
                    userReview.driverLicenceBack.id,
                    true
                )
                intent?.let { cameraLauncher.launch(it) }
            }
            1654 -> finish()
        }
    }

    /**
     * Combines the base loading state with this activity's own loadingView; it is cleared again by
     * refreshForm, by the error callbacks and by showAutoReview.
     */
    override fun showLoading() {
        super.showLoading()
        loadingView.show()
    }

    override fun hideLoading() {
        super.hideLoading()
        loadingView.hide()
    }

    /**
     * Save succeeded for an already reviewed user; the screen stays open so further edits can be
     * saved.
     */
    override fun showUpdateResult(data: ProfileBean) {
        ToastUtils.showToast(this@ReviewProfileActivity, "基本資料儲存成功")
        hideLoading()
    }

    /**
     * A successful profile load counts toward the refreshForm gate; once the gate is open, every
     * later arrival rebinds all fields.
     */
    override fun showProfile(data: ProfileBean) {
        profileLoaded = true
        profileBean = data
        refreshForm()
    }

    /**
     * A field counts as filled only when it has text and carries no error flag. isFormIncomplete
     * uses this, and so does bind to decide locking when no editability flag was returned.
     */
    private fun isFieldFilled(view: CPEditTextItemView): Boolean {
        return view.getInputTextOrEmpty().isNotEmpty() && !view.hasError
    }

    /**
     * Returns true at the first missing required field. The usual address pair is required only
     * while the same-address checkbox is unselected, and the emergency-contact fields are not
     * required here.
     */
    private fun isFormIncomplete(): Boolean {
        if (!isFieldFilled(binding.addressOriginCity)) return true
        if (!isFieldFilled(binding.addressOriginRoad)) return true

        if (!binding.addressSameCheck.isSelected) {
            if (!isFieldFilled(binding.addressCity)) return true
            if (!isFieldFilled(binding.addressRoad)) return true
        }

        if (!isFieldFilled(binding.name)) return true
        if (!isFieldFilled(binding.idCard)) return true
        if (!isFieldFilled(binding.email)) return true
        if (!isFieldFilled(binding.birthday)) return true
        if (!isFieldFilled(binding.driveCard)) return true

        return false
    }

    /**
     * Unlike isFormIncomplete, this also checks the three emergency-contact fields, so an error on
     * any of them blocks submission even though leaving them empty does not. Usual-address errors
     * are ignored while those fields are hidden by the same-address checkbox.
     */
    private fun hasFieldErrors(): Boolean {
        return binding.idCard.hasError ||
            binding.name.hasError ||
            binding.email.hasError ||
            binding.birthday.hasError ||
            binding.driveCard.hasError ||
            binding.addressOriginCity.hasError ||
            binding.addressOriginRoad.hasError ||
            (!binding.addressSameCheck.isSelected && (
                binding.addressCity.hasError ||
                    binding.addressRoad.hasError
                )) ||
            binding.relationName.hasError ||
            binding.relationPhone.hasError ||
            binding.relation.hasError
    }

    /**
     * A null result still counts as loaded; every lockWhenProvided then becomes null, and bind
     * falls back to locking fields that are already filled.
     */
    override fun showModifyResult(modify: ProfileModify?) {
        modifyLoaded = true
        profileModify = modify
        refreshForm()
    }

    /**
     * A null response still opens the gate, and the fields then take only profile values.
     */
    override fun showAutoFill(response: AutoFillResponse?) {
        basicLoaded = true
        autoFillResponse = response
        refreshForm()
    }

    /**
     * Marks auto-fill as done so the form can still bind from the profile, and records both
     * analytics events. It then shows a non-cancelable dialog: code 1917 shows the server message
     * (or a default) and closes the screen, while any other code shows a generic message with a
     * tappable service number and exits.
     */
    override fun showAutoFillError(code: Int?, message: String?) {
        basicLoaded = true
        refreshForm()
        LocationApplication.getInstance3().trackSensorsEventWithBundle(
            SensorsEvent.S2G_Verify_BasicData_FillFail, Bundle().apply {
                putString("\$is_first_time", "true")
            }
        )
        LocationApplication.getInstance3().trackEventNameWithBundle(
            "S2G_Verify_Apply_BasicData_FillFail",
            AnalyticsBundles.buildUserBundle(isNew65 = true)
        )
        if (code == 1917) {
            AlertDialogBuilder2(this)
                .createView()
                .setCancelable(false)
                .setMessage(message ?: "已存在審核資料，將回到首頁")
                .setPositiveButton("確認") { closeAndFinish() }
                .show()
        } else {
            val msg = "系統異常，請重新申請或撥打客服專線 0800-000-000 協助您處理相關問題。造成您的不便，敬請見諒"
            // The clickable span covers exactly the phone number: start is its index inside msg,
            // and end adds its length.
            val start = msg.indexOf("0800-000-000")
            val end = start + "0800-000-000".length
            val spannable = SpannableString(msg).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        SystemIntentUtils.dialPhone(this@ReviewProfileActivity, "0800-000-000")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                        ds.color = ContextCompat.getColor(this@ReviewProfileActivity, R.color.blue_00)
                        // TextPaint.underlineColor exists only from API 29 (Q), hence the version
                        // check around it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ds.underlineColor = ContextCompat.getColor(this@ReviewProfileActivity, R.color.blue_00)
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            AlertDialogBuilder2(this)
                .createView()
                .setCancelable(false)
                .setTitle("系統異常")
                .setMessageSpanned(spannable)
                .setPositiveButton("退出") { closeAndFinishQuit() }
                .show()
        }
    }

    /**
     * Save failures reuse the profile error handling: loading is hidden and a toast is shown, and
     * the screen stays open for another try.
     */
    override fun showUpdateError(message: String?) = showProfileError(message)

    /**
     * When the presenter gives no message, a generic text is shown instead.
     */
    override fun showProfileError(message: String?) {
        hideLoading()
        ToastUtils.showToast(this@ReviewProfileActivity, message ?: "資料異常，請稍後再試！")
        onFieldsUpdated()
    }

    /**
     * An empty profile counts as loaded while profileBean is left unchanged, so fields fall back
     * to auto-fill values or stay blank.
     */
    fun onProfileEmpty() {
        profileLoaded = true
        refreshForm()
    }

    /**
     * A failed editability load counts as loaded, and profileModify keeps its previous value (null
     * at first), so locking is decided by whether a field is filled.
     */
    override fun showModifyError() {
        modifyLoaded = true
        refreshForm()
    }

    /**
     * Stops the relation field's spinner and stores the options before the gate check, so the
     * options are in place when refreshForm matches relation labels.
     */
    override fun showEmergencyContacts(data: List<String>) {
        relationLoaded = true
        binding.relation.setLoadingVisible(false)
        relationOptions = data
        refreshForm()
    }

    override fun showContactsError() {
        relationLoaded = true
        binding.relation.setLoadingVisible(false)
        refreshForm()
    }

    /**
     * The auto-review check failed: analytics record the failure reason, falling back to a generic
     * text, and the exit button has no listener, so it only closes the dialog and the user stays
     * here to try again.
     */
    override fun showAutoReviewError(message: String?) {
        hideLoading()
        LocationApplication.getInstance3().trackEventNameWithBundle(
            "S2G_Verify_Apply_checkAuto_Error",
            AnalyticsBundles.buildUserBundle(isNew65 = true)
        )
        LocationApplication.getInstance3().trackSensorsEventWithBundle(
            SensorsEvent.S2G_Verify_BasicData_Page_Next, Bundle().apply {
                putString("\$is_first_time", "true")
                putString("fail_reason", message ?: "系統異常，請稍後再試！")
            }
        )
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setTitle("暫時無法申請")
            .setMessage(message ?: "系統異常，請稍後再試！")
            .setGravity(Gravity.START)
            .setPositiveButton("退出", null)
            .show()
        onFieldsUpdated()
    }

    /**
     * The check succeeded. Analytics record an empty fail_reason, and loadProfile clears
     * profileLoaded so the form rebinds from stored data when the reload arrives. The next screen
     * is then picked from the response.
     */
    override fun showAutoReview(response: CheckAutoReviewResponse?) {
        hideLoading()
        LocationApplication.getInstance3().trackSensorsEventWithBundle(
            SensorsEvent.S2G_Verify_BasicData_Page_Next, Bundle().apply {
                putString("\$is_first_time", "true")
                putString("fail_reason", "")
            }
        )
        loadProfile()
        val frontId = userReview.idCardFront.id
        val backId = userReview.idCardBack.id
        val frontDrive = userReview.driverLicenceFront.id
        val backDrive = userReview.driverLicenceBack.id
        // A null response or a null flag counts as no auto review and leads to the selfie path.
        if (response?.autoreview ?: false) {
            // 自動審核：進入影片說明頁
            val review = userReview
            val intent = ReviewVideoInfoActivity.createIntent(this, review)
            intent?.let { videoLauncher.launch(it) }
        } else {
            // 其餘：進入自拍引導
            val intent = ReviewSelfieWelcomeActivity.createIntent(this, frontId, backId, frontDrive, backDrive)
            intent?.let { selfieLauncher.launch(intent) }
        }
    }

    /**
     * Clears the flag first so refreshForm waits for the new options.
     */
    private fun loadRelationOptions() {
        relationLoaded = false
        presenter?.loadEmergencyContacts()
    }

    /**
     * Collects the non-null ids of up to four document images in fixed order (ID front, ID back,
     * licence front, licence back) and sends them as strings. The barcode extra is passed through
     * even when it is absent.
     */
    private fun startOcrCheck() {
        basicLoaded = false
        val fileIdList = ArrayList<Int>()
        userReview.idCardFront.id?.let { fileIdList.add(it) }
        userReview.idCardBack.id?.let { fileIdList.add(it) }
        userReview.driverLicenceFront.id?.let { fileIdList.add(it) }
        userReview.driverLicenceBack.id?.let { fileIdList.add(it) }

        // Per-review flags win over the global audit config; for example, a null doOcr combined
        // with ocrEnable true requests OCR.
        val doOcr = userReview.doOcr ?: AuditManager.auditConfig.configs.ocrEnable
        val doDetect = userReview.doDetect ?: AuditManager.auditConfig.configs.detectEnable

        presenter?.autoFillFiles(
            ArrayList(fileIdList.map { it.toString() }),
            doOcr,
            doDetect,
            intent?.getStringExtra("extra.key.barcode.result")
        )
    }

    private fun loadProfile() {
        profileLoaded = false
        presenter?.loadProfile()
    }

    /**
     * 載入欄位可否修改的資料
     */
    private fun loadProfileModify() {
        modifyLoaded = false
        presenter?.loadModifyInfo()
    }

    override fun initViews() {
        setupWindow()
        ImageFileHelper.isS2gDirectoryReady(this)

        // 取得審核資料
        userReview = intent.getSerializableExtra("extra.key.user.review") as? UserReview ?: UserReview()
        presenter = UserInfoPresenter(this)

        // hasBeenReview selects the mode: reviewed users get a plain save button, while others get
        // the account-setup wording and a next button that leads to review submission.
        if (userReview.verifyStatusType.hasBeenReview) {
            binding.navigation.setEndText("儲存")
            binding.navigation.title = "基本資料"
            binding.navigation.subtitle = ""
        } else {
            binding.navigation.setEndText("下一步")
            binding.navigation.title = "共享車 帳戶設定"
            binding.navigation.subtitle = "請確保資料正確並與證件相符"
        }
        binding.navigation.setStartIcon(ContextCompat.getDrawable(this, R.drawable.ic_nav_back_black))

        // The eye icon is hidden, but its selected state is still kept as the inverse of
        // maskVisible.
        binding.eye.visibility = View.GONE
        binding.eye.isSelected = !maskVisible
        // Each click flips both the selected state and maskVisible, then pushes the new value to
        // every maskable field, including the motorcycle licence and relation fields. For example,
        // the first click unselects the eye and turns masking on.
        binding.eye.setOnClickListener { view ->
            val isShow = binding.eye.isSelected
            binding.eye.isSelected = !isShow
            maskVisible = isShow
            binding.name.showMask = maskVisible
            binding.idCard.showMask = maskVisible
            binding.birthday.showMask = maskVisible
            binding.email.showMask = maskVisible
            binding.driveCard.showMask = maskVisible
            binding.driveCardMoto.showMask = maskVisible
            binding.addressCity.showMask = maskVisible
            binding.addressRoad.showMask = maskVisible
            binding.addressOriginCity.showMask = maskVisible
            binding.addressOriginRoad.showMask = maskVisible
            binding.relation.showMask = maskVisible
            binding.relationName.showMask = maskVisible
            binding.relationPhone.showMask = maskVisible
        }

        binding.driveCard.setTitleHint(R.drawable.ic_info_blue) {
            val dialog = CommonImageTextDialog(this)
            dialog.setDialogTitle(AWTApplication.getStr(R.string.driver_license_number_title))
            dialog.setImageResource(R.drawable.img_driving_licence)

            dialog.show()
        }
        // The motorcycle licence number is always read-only here; refreshForm shows it only when
        // the profile holds a value.
        lockField(binding.driveCardMoto)
        binding.driveCardMoto.setTitleHint(R.drawable.ic_info_blue) {
            val dialog = CommonImageTextDialog(this)
            dialog.setDialogTitle("機車駕照 管轄號碼位置")
            dialog.setImageResource(R.drawable.img_driving_licence)
            dialog.show()
        }
        // Only visibility changes here; values in the hidden usual-address fields are kept, but
        // both submit paths ignore them while the box is selected.
        binding.addressSame.setOnClickListener {
            binding.addressSameCheck.isSelected = !binding.addressSameCheck.isSelected
            updateAddressVisibility()
        }
        binding.birthday.setOnClickListener {
            clearFocusAndHideKeyboard()
            showBirthdayPicker()
        }
        binding.addressOriginCity.setOnClickListener {
            clearFocusAndHideKeyboard()
            pickCity(binding.addressOriginCity)
        }
        binding.addressCity.setOnClickListener {
            clearFocusAndHideKeyboard()
            pickCity(binding.addressCity)
        }
        binding.relation.setOnClickListener {
            clearFocusAndHideKeyboard()
            pickRelation()
        }
        // validateAll runs first so that hasFieldErrors and isFormIncomplete see fresh error
        // flags. Errors and missing fields show the same toast. Reviewed users save directly,
        // while others get the confirm dialog before review submission.
        binding.navigation.setEndClick {
            clearFocusAndHideKeyboard()
            validateAll()

            if(hasFieldErrors()){
                ToastUtils.showToast(this@ReviewProfileActivity,"尚有欄位未填寫")
                return@setEndClick
            }
            if (isFormIncomplete()) {
                ToastUtils.showToast(this@ReviewProfileActivity, "尚有欄位未填寫")
            } else {
                if (userReview.verifyStatusType.hasBeenReview) {
                    submitBasicData()
                } else {
                    LocationApplication.getInstance3().trackEventNameWithBundle(
                        "S2G_Verify_Apply_BasicData_Page_Next",
                        AnalyticsBundles.buildUserBundle(isNew65 = true)
                    )
                    showConfirmDialog()
                }
            }
        }

        // 以 OnBackPressedDispatcher 攔截返回，未送審時先詢問是否退出
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (getUserReview().verifyStatusType.hasBeenReview) {
                    finish()
                } else {
                    AlertDialogBuilder2(this@ReviewProfileActivity)
                        .createView()
                        .setCancelable(false)
                        .setTitle("確定要退出註冊流程嗎？")
                        .setMessage("您的註冊資料尚未送審，您可隨時回到會員中心繼續註冊流程。")
                        .setPositiveButton("繼續註冊", null)
                        .setNegativeButton("退出") {
                            LocationApplication.getInstance3().trackSensorsEvent(SensorsEvent.S2G_Verify_BasicData_Page_Exit)
                            LocationApplication.getInstance3().trackEventNameWithBundle(
                                "S2G_Verify_Apply_BasicData_Quit",
                                AnalyticsBundles.buildUserBundle(isNew65 = true)
                            )
                            finish()
                        }
                        .show()
                }
            }
        })

        // 初始化狀態
        showLoading()
        // Loading stays visible until refreshForm passes its gate. Request order does not matter
        // because each callback only sets its flag, and reviewed users skip OCR by setting
        // basicLoaded directly.
        loadRelationOptions()
        if (userReview.verifyStatusType.hasBeenReview) {
            basicLoaded = true
        } else {
            startOcrCheck()
        }
        loadProfile()
        loadProfileModify()
    }

    /**
     * Does nothing until all four loads have reported. After that, every call rewrites all fields
     * from the loaded data, applies locking and resets the same-address checkbox.
     */
    private fun refreshForm() {
        // 所有資料載入完成後，才綁定 UI 並移除 Loading
        if (!profileLoaded || !basicLoaded || !relationLoaded || !modifyLoaded) return

        // 懶人包：先定義 bind，再逐欄套用
        fun bind(
            view: CPEditTextItemView,
            primary: String?,
            fallback: String?,
            lockWhenProvided: Boolean?,
            onLostFocus: (() -> Unit)? = null,
            masking: ((String?) -> String?)? = null
        ) {
            // bind uses primary when it is non-empty, then fallback, else empty text; for example,
            // primary "" and fallback "A" give "A". A false lockWhenProvided locks the field, true
            // leaves it editable, and null locks it only when it is filled and error-free. Locking
            // is never undone by a later bind.
            view.showMask = maskVisible
            view.maskRule = masking
            var inputText = ""
            if (!primary.isNullOrEmpty()) {
                inputText = primary
            } else if (fallback != null) {
                inputText = fallback
            }
            view.setInputText(inputText)
            // The listener is always replaced by a wrapper, so a null onLostFocus gives a no-op
            // and clears any earlier validator.
            view.onLoseFocus = { onLostFocus?.invoke() }
            if (lockWhenProvided != null) {
                if (!lockWhenProvided) lockField(view)
            } else {
                if (isFieldFilled(view)) lockField(view)
            }
        }

        // Hidden here because the gate above has just confirmed that all loads are done.
        hideLoading()

        // 基本資料：逐欄綁定 + 規則集中
        bind(binding.name,
            primary = profileBean?.acctName,
            fallback = autoFillResponse?.name,
            lockWhenProvided = profileModify?.checkUpdateFieldRes?.acctName,
            onLostFocus = { validateName(binding.name) },
            masking = { it?.maskName() })

        bind(binding.idCard,
            primary = profileBean?.loginId,
            fallback = autoFillResponse?.id,
            lockWhenProvided = profileModify?.checkUpdateFieldRes?.loginId,
            onLostFocus = { validateIdCard(binding.idCard) },
            masking = { it?.maskIdNumber() })

        // 生日：顯示與鎖定
        run {
            // Birthday is handled outside bind because its value is millis rather than text. With
            // no editability flag it locks on the profile having a birth value, not on the field's
            // text.
            val canEdit = profileModify?.checkUpdateFieldRes?.birthday
            if (canEdit == null) {
                if (profileBean?.birth != null) lockField(binding.birthday)
            } else if (!canEdit) {
                lockField(binding.birthday)
            }
            binding.birthday.showMask = maskVisible
            binding.birthday.maskRule = { it?.maskBirthday() }

            var millis: Long? = profileBean?.birth
            if (millis == null) {
                val dateStr = autoFillResponse?.birthday
                if (dateStr != null) {
                    // The auto-fill date is parsed as yyyy-MM-dd in Taipei time. A failed parse
                    // leaves millis null and the field blank, and birthdayMillis is only written
                    // when a value is found.
                    try {
                        millis = dateStr.parseDateTaipei("yyyy-MM-dd")?.time
                    } catch (e: Exception) {
                        // 無效日期，忽略
                    }
                }
            }
            if (millis != null) {
                binding.birthday.setInputText(DateUtils.getYMD2(millis))
                birthdayMillis = millis
            } else {
                // 空值處理
                binding.birthday.setInputText("")
            }
        }

        bind(binding.email,
            primary = profileBean?.email,
            fallback = null,
            lockWhenProvided = profileModify?.checkUpdateFieldRes?.email,
            onLostFocus = { validateEmail(binding.email) },
            masking = { it?.maskEmail() })

        bind(binding.driveCard,
            primary = profileBean?.jurisdictionNum,
            fallback = autoFillResponse?.jurisdictionNum,
            lockWhenProvided = profileModify?.checkUpdateFieldRes?.jurisdictionNum,
            onLostFocus = { validateDriveCard(binding.driveCard) },
            masking = { it?.maskIdNumber() })

        // 機車駕照：逐欄綁定 + 規則集中
        binding.driveCardMoto.showMask = maskVisible
        binding.driveCardMoto.maskRule = { it?.maskIdNumber() }
        // The motorcycle field is shown only for a non-empty profile value, and the car licence
        // divider follows its visibility.
        if (!profileBean?.motoJurisdictionNum.isNullOrEmpty()) {
            binding.driveCardMoto.setInputText(profileBean?.motoJurisdictionNum ?: "")
            binding.driveCardMoto.visibility = View.VISIBLE
            binding.driveCard.setDividerVisible(true)
        } else {
            binding.driveCardMoto.visibility = View.GONE
            binding.driveCard.setDividerVisible(false)
        }

        // 地址設定（原戶籍地 / 常用地址）
        // 原戶籍地區域
        run {
            // Looks up the household area from the profile's city and area ids, then from the
            // auto-fill ids when that gives null. The Area found goes into the view tag, which
            // pickCity and both submit paths read, and the display text is built from it.
            val originCode = CountyArea.findAreaByCityIdAndAreaId(
                profileBean?.hhrCityId,
                profileBean?.hhrAreaId
            ) ?: CountyArea.findAreaByCityIdAndAreaId(
                autoFillResponse?.hhrCityId,
                autoFillResponse?.hhrAreaId
            )
            binding.addressOriginCity.tag = originCode
            bind(binding.addressOriginCity,
                primary = originCode?.let { CountyArea.getDisplayString(it.cityId, it.areaId) },
                fallback = null,
                lockWhenProvided = profileModify?.checkUpdateFieldRes?.hhrAddr,
                onLostFocus = null,
                masking = null)

            bind(binding.addressOriginRoad,
                primary = profileBean?.hhrAddr,
                fallback = autoFillResponse?.hhrAddr,
                lockWhenProvided = profileModify?.checkUpdateFieldRes?.hhrAddr,
                onLostFocus = { validateNotEmpty(binding.addressOriginRoad) },
                masking = { it?.maskAddress() })
        }

        // 常用地址
        run {
            // The usual address comes only from the profile; auto-fill has no usual address.
            val commonCode = CountyArea.findAreaByCityIdAndAreaId(
                profileBean?.cityId,
                profileBean?.areaId
            )
            binding.addressCity.tag = commonCode
            bind(binding.addressCity,
                primary = commonCode?.let { CountyArea.getDisplayString(it.cityId, it.areaId) },
                fallback = null,
                lockWhenProvided = profileModify?.checkUpdateFieldRes?.addr,
                onLostFocus = null,
                masking = null)

            bind(binding.addressRoad,
                primary = profileBean?.addr,
                fallback = null,
                lockWhenProvided = profileModify?.checkUpdateFieldRes?.addr,
                onLostFocus = { validateNotEmpty(binding.addressRoad) },
                masking = { it?.maskAddress() })
        }

        // 地址複選框與顯示
        val sameAddr = binding.addressOriginCity.getInputTextOrEmpty().isNotEmpty() &&
            binding.addressOriginCity.getInputTextOrEmpty() == binding.addressCity.getInputTextOrEmpty() &&
            binding.addressOriginRoad.getInputTextOrEmpty().isNotEmpty() &&
            binding.addressOriginRoad.getInputTextOrEmpty() == binding.addressRoad.getInputTextOrEmpty()
        // The box is selected only when both household fields are non-empty and equal their
        // usual-address counterparts; with all four fields empty it stays unselected and the usual
        // fields remain visible.
        binding.addressSameCheck.isSelected = sameAddr
        updateAddressVisibility()

        // 緊急聯絡資訊
        bind(binding.relation,
            primary = findRelationOption(profileBean?.emergencyContactDesc),
            fallback = findRelationOption(autoFillResponse?.emergencyInfos?.firstOrNull()?.emergencyContactDesc),
            lockWhenProvided = profileModify?.checkUpdateFieldRes?.emergencyContactDesc,
            onLostFocus = null,
            masking = null)

        // The relation label above binds only when it matches a loaded option; the contact name
        // falls back to the first auto-fill emergency entry.
        bind(binding.relationName,
            primary = profileBean?.emergencyContactName,
            fallback = autoFillResponse?.emergencyInfos?.firstOrNull()?.emergencyContactName,
            lockWhenProvided = profileModify?.checkUpdateFieldRes?.emergencyContactName,
            onLostFocus = { validateRelationName(binding.relationName) },
            masking = { it?.maskName() })

        // The emergency phone comes only from the profile.
        bind(binding.relationPhone,
            primary = profileBean?.ecCell,
            fallback = null,
            lockWhenProvided = profileModify?.checkUpdateFieldRes?.ecCell,
            onLostFocus = { validatePhone(binding.relationPhone) },
            masking = { it?.maskPhone() })

        // 最後統一進行狀態更新
        onFieldsUpdated()
    }

    /**
     * Exact match only; a null label or an empty option list gives null.
     */
    private fun findRelationOption(label: String?): String? {
        return relationOptions.find { it == label }
    }

    /**
     * Gives the back-press callback object access to userReview.
     */
    private fun getUserReview(): UserReview {
        return userReview
    }

    /**
     * Hides the usual-address divider and fields while the same-address box is selected, and shows
     * them otherwise.
     */
    private fun updateAddressVisibility() {
        if (binding.addressSameCheck.isSelected) {
            binding.addressSameDivider.visibility = View.GONE
            binding.addressCity.visibility = View.GONE
            binding.addressRoad.visibility = View.GONE
        } else {
            binding.addressSameDivider.visibility = View.VISIBLE
            binding.addressCity.visibility = View.VISIBLE
            binding.addressRoad.visibility = View.VISIBLE
        }

    }

    //region EditText Picket
    // 未選過生日時，預設為 18 年前的今天；最晚只能選到 18 年前
    private fun showBirthdayPicker() {
        // All date math runs in Asia/Taipei. With no birthday chosen, the picker opens on today's
        // date 18 years back. The max date is also 18 years before now, so anyone younger cannot
        // be picked.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
        calendar.timeInMillis = birthdayMillis ?: System.currentTimeMillis()
        if (birthdayMillis == null) {
            calendar.add(Calendar.YEAR, -18)
        }
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
            // The chosen day is stored at 00:00:00 Taipei time and is then shown as text and
            // validated.
            cal.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
            val millis = cal.timeInMillis
            birthdayMillis = millis

            binding.birthday.setInputText(DateUtils.getYMD2(millis))
            validateNotEmpty(binding.birthday)
            onFieldsUpdated()
        }
        val dlg = DatePickerDialog.newInstance(
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dlg.showYearPickerFirst(true)
        dlg.setThemeDark(false)
        val latest = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
        latest.add(Calendar.YEAR, -18)
        dlg.setMaxDate(latest)
        dlg.show(this.supportFragmentManager, "Datepickerdialog")
    }

    private fun pickRelation() {
        // 使用 OptionsPickerView：顯示外部 relationOptions
        val pickerView = OptionsPickerView(this)
        pickerView.setTitle(AWTApplication.getStr(R.string.review_step1_relation_picker_title))
        // The copy keeps the indexes the picker returns and the lookup below on the same list that
        // is shown.
        val items = ArrayList<String>()
        items.addAll(relationOptions)
        pickerView.setPicker(items)
        pickerView.setCyclic(false)
        pickerView.setOutsideTouchable(false)
        pickerView.setOnOptionsSelectListener(object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int?, option2: Int?, options3: Int?) {
                // options1 indexes items; a null selection leaves the field unchanged.
                options1?.let {binding.relation.setInputText(items[it])}
                onFieldsUpdated()
            }
        })
        pickerView.show()

        // 根據現有值設定選中項目
        val current = findRelationOption(binding.relation.getInputTextOrNull())
        // Preselection runs after show and only when the current text matches a loaded option.
        if (current != null) {
            val idx = items.indexOf(current)
            if (idx > 0) pickerView.setSelectOptions(idx)
        }
    }

    /** 選擇縣市區域 */
    private fun pickCity(view: CPEditTextItemView) {
        // A new listener bound to this field replaces the previous one. When the field already
        // holds an Area tag, the picker opens at that city and area name; otherwise it opens at
        // its default.
        commonDialog.setOnCountySelectedListener(AreaPickListener(view, this))
        val area = view.tag as? Area
        if (area != null) {
            commonDialog.showPicker(CountyArea.findCityByCityId(area.cityId)?.cityName, area.areaName)
            return
        }
        commonDialog.showPicker()
    }
    //endregion

    //region EditText Picket Listener
    private class AreaPickListener(
        private val view: CPEditTextItemView,
        private val activity: ReviewProfileActivity
    ): CountyPickerHelper.OnCountySelectedListener {

        /**
         * The tag is looked up again from the chosen names and can be null when they match no
         * entry; the display joins county and area with a space.
         */
        override fun onCountySelected(county: String, area: String) {
            // 更新顯示文字
            val displayAddress = "$county $area"
            // 更新資料
            view.tag = CountyArea.findAreaByCityAndAreaName(county, area)
            view.setInputText(displayAddress)
            activity.validateNotEmpty(view)
            activity.onFieldsUpdated()
        }
    }
    //endregion

    //region Submit Basic Data
    /**
     * 提交基本資料到 API
     */
    private fun submitBasicData() {
        // Clearing focus and moving it to the navigation bar lets the field being edited lose
        // focus before its errors are checked.
        clearFocusAndHideKeyboard()
        binding.navigation.requestFocus()

        if (hasFieldErrors()) {
            return
        }

        val originArea = binding.addressOriginCity.tag as? Area
        val hhrCityId = originArea?.cityId
        val hhrAreaId = originArea?.areaId
        val hhrAddr = binding.addressOriginRoad.getInputTextOrNull()
        // While the same-address box is selected, the usual area and address copy the household
        // ones, so stale values in the hidden fields are never sent.
        val commonArea =
            if (binding.addressSameCheck.isSelected) {
                originArea
            } else {
                binding.addressCity.tag as? Area
            }
        val cityId = commonArea?.cityId
        val areaId = commonArea?.areaId
        val addr =
            if (binding.addressSameCheck.isSelected) {
                hhrAddr
            } else {
                binding.addressRoad.getInputTextOrNull()
            }

        // Loading is cleared by showUpdateResult or showUpdateError.
        showLoading()
        val name = binding.name.getInputTextOrNull()
        val loginId = binding.idCard.getInputTextOrNull()
        val email = binding.email.getInputTextOrNull()
        val jurisdictionNum = binding.driveCard.getInputTextOrNull()
        val emergencyContactName = binding.relationName.getInputTextOrNull()
        val ecCell = binding.relationPhone.getInputTextOrNull()
        // A relation label that is not among the loaded options is sent as null.
        val emergencyContactDesc = findRelationOption(binding.relation.getInputTextOrNull())

        presenter?.updateUserInfo(
            name,
            loginId,
            email,
            birthdayMillis,
            hhrCityId,
            hhrAreaId,
            hhrAddr,
            jurisdictionNum,
            cityId,
            areaId,
            addr,
            emergencyContactName,
            ecCell,
            emergencyContactDesc,
        )
    }

    /**
     * 確認後送審
     */
    private fun submitReview() {
        // Resolves addresses the same way as submitBasicData; there is no error check here because
        // showConfirmDialog did it just before.
        val originArea = binding.addressOriginCity.tag as? Area
        val hhrCityId = originArea?.cityId
        val hhrAreaId = originArea?.areaId
        val hhrAddr = binding.addressOriginRoad.getInputTextOrNull()
        val commonArea =
            if (binding.addressSameCheck.isSelected) {
                originArea
            } else {
                binding.addressCity.tag as? Area
            }
        val cityId = commonArea?.cityId
        val areaId = commonArea?.areaId
        val addr =
            if (binding.addressSameCheck.isSelected) {
                hhrAddr
            } else {
                binding.addressRoad.getInputTextOrNull()
            }

        // Loading is cleared by showAutoReview or showAutoReviewError, and the OCR flags fall back
        // to the audit config as in startOcrCheck.
        showLoading()
        val doOcr = userReview.doOcr ?: AuditManager.auditConfig.configs.ocrEnable
        val doDetect = userReview.doDetect ?: AuditManager.auditConfig.configs.detectEnable

        presenter?.checkAutoReview(
            doOcr,
            doDetect,
            binding.name.getInputTextOrNull(),
            binding.idCard.getInputTextOrNull(),
            binding.email.getInputTextOrNull(),
            birthdayMillis,
            hhrCityId,
            hhrAreaId,
            hhrAddr,
            binding.driveCard.getInputTextOrNull(),
            cityId,
            areaId,
            addr,
            binding.relationName.getInputTextOrNull(),
            binding.relationPhone.getInputTextOrNull(),
            findRelationOption(binding.relation.getInputTextOrNull()),
        )
    }

    /** 確認資料後送審 */
    private fun showConfirmDialog() {/* 通知使用者確認 */
        // Focus is cleared and errors are checked again before confirming; the confirm button
        // calls submitReview, while the recheck button only closes the dialog.
        clearFocusAndHideKeyboard()
        binding.navigation.requestFocus()

        if (hasFieldErrors()) {
            return
        }

        AlertDialogBuilder2(this)
            .createView()
            .setTitle("資料都與證件相符嗎？")
            .setMessage("若您日後欲修改資料，請與客服聯繫")
            .setGravity(Gravity.CENTER)
            .setPositiveButton("確認資料無誤") { submitReview() }
            .setNegativeButton("再次檢查", null)
            .setCancelable(false)
            .show()
    }

    //endregion

    //region Validation Logic

    private fun validateAll() {
        // Emergency-contact fields are not covered here; their errors come only from their
        // focus-loss validators.
        validateName(binding.name)
        validateIdCard(binding.idCard)
        validateNotEmpty(binding.birthday)
        validateEmail(binding.email)
        validateDriveCard(binding.driveCard)
        validateNotEmpty(binding.addressOriginCity)
        validateNotEmpty(binding.addressOriginRoad)
        if (!binding.addressSameCheck.isSelected) {
            validateNotEmpty(binding.addressCity)
            validateNotEmpty(binding.addressRoad)
        }
    }

    /**
     * Every validator sets an error and clears the text on failure, so isFieldFilled then fails
     * for that field. For example, input that fails isValidTaiwanId ends up empty and flagged.
     */
    private fun validateIdCard(view: CPEditTextItemView?){
        view?.let {
            val input = it.getInputText().toString()
            when {
                input.isBlank() -> {
                    it.setError("此欄位不可為空")
                    it.setInputText("")
                }
                !CommonUtils.isValidTaiwanId(input) -> {
                    it.setError("請填寫有效的身分證號碼")
                    it.setInputText("")
                }
                else -> it.resetState()
            }
        }
    }

    /**
     * Names shorter than two characters, including empty input, are rejected.
     */
    private fun validateName(view: CPEditTextItemView?){
        view?.let {
            val name = view.getInputText().toString()
            when {
                name.length < 2 -> {
                    it.setError("姓名至少2字以上")
                    it.setInputText("")
                }
                else -> it.resetState()
            }
        }

    }

    private fun validateEmail(view: CPEditTextItemView?){
        view?.let {
            // A null input returns without touching the field's state.
            val input = it.getInputText() ?: return
            when {
                input.isEmpty() -> {
                    it.setError("信箱不能為空")
                    it.setInputText("")
                }
                !input.toString().isValidEmail() -> {
                    it.setError("請填寫有效的電子信箱")
                    it.setInputText("")
                }
                else -> it.resetState()
            }
        }
    }

    private fun validateDriveCard(view: CPEditTextItemView?){
        view?.let {
            val input = it.getInputText() ?: return
            when {
                input.isEmpty() -> {
                    view.setError("此欄位不可為空")
                    view.setInputText("")
                }
                // The licence number must pass isTwelveOrThirteenDigits, meaning twelve or
                // thirteen digits.
                !CommonUtils.isTwelveOrThirteenDigits(input.toString()) -> {
                    view.setError("請填寫有效的汽車駕照管轄編號")
                    view.setInputText("")
                }
                else -> view.resetState()
            }
        }
    }

    private fun validateRelationName(view: CPEditTextItemView?){
        view?.let {
            // An empty contact name passes; only an exact match with the applicant's name is
            // rejected.
            val relationName = it.getInputText()?.toString() ?: return
            when {
                relationName.isNotEmpty() && relationName == binding.name.getInputTextOrEmpty()
                    -> {
                    it.setError("不可與註冊人相同")
                    it.setInputText("")
                }
                else -> it.resetState()
            }
        }
    }

    private fun validatePhone(view: CPEditTextItemView?){
        view?.let {
            val phone = it.getInputText()?.toString() ?: return
            when {
                // The format check runs first and needs ten digits starting with 09, so empty
                // input gets the format error. A valid number is then compared with the account's
                // main cell.
                !phone.matchesRegex("09\\d{8}") -> {
                    it.setError("手機格式錯誤，請再次確認")
                    it.setInputText("")
                }
                phone.isNotEmpty() && phone == AccountManager.profileLiveData.value?.mainCell -> {
                    it.setError("不可與註冊人相同")
                    it.setInputText("")
                }
                else -> it.resetState()
            }
        }
    }

    /**
     * Blank or whitespace-only text fails; onFieldsUpdated runs after every check, even when view
     * is null.
     */
    private fun validateNotEmpty(view: CPEditTextItemView?){
        view?.let {  view ->
            when {
                view.getInputText().toString().isBlank() -> {
                    view.setError("此欄位不可為空")
                    view.setInputText("")
                }
                else -> view.resetState()
            }
        }
        onFieldsUpdated()
    }
    //endregion

    //region UI State Management

    private fun onFieldsUpdated() {
    }

    private fun closeAndFinish() {
        finish()
    }

    private fun closeAndFinishQuit() {
        finish()
    }

    /**
     * Locking makes the field non-editable, hides its action icon and removes its click listener,
     * so the birthday, city and relation pickers no longer open on a locked field.
     */
    private fun lockField(view: CPEditTextItemView) {
        view.setIsEditText(false, true)
        view.setActionIconVisible(false)
        view.setOnClickListener(null)
    }

    //endregion

    companion object {

        /**
         * Returns this screen only when isIgnore is set, the review is done, or the status is
         * HasPhoto; in that branch a null context gives null. Every other case goes to
         * ReviewActivity.createIntent. barcodeResult is stored under the key that startOcrCheck
         * reads.
         */
        fun createIntent(context: Context?, userReview: UserReview, isIgnore: Boolean = false, barcodeResult: String? = null): Intent? {

            return if (isIgnore || userReview.verifyStatusType.hasBeenReview || userReview.verifyStatusType == UserReview.VerifyStatus.HasPhoto) {
                if (context == null) {
                    return null
                }
                Intent(context, ReviewProfileActivity::class.java)
                    .apply {
                        putExtra("extra.key.user.review", userReview)
                        putExtra("extra.key.barcode.result", barcodeResult)
                    }
            } else {
                ReviewActivity.createIntent(context, userReview)
            }
        }
    }
}
