/*
 * Shows the signed-in user's profile screen and handles its actions: name editing, car-sharing
 * review status, password change, document resend, account deletion and logout. Each onResume
 * starts three presenter requests (profile, name-modify check and user review), and the presenter
 * answers through the ProfileView callbacks, which update the bound items. The name item depends
 * on two of those answers, so profileReady and modifyReady hold back refreshNameItem until both
 * have arrived, whether they succeeded or failed. Password change and account deletion first show
 * loadingDialog and ask the presenter for a check, and every reply to those checks dismisses it
 * before the next screen or dialog opens.
 */
package com.wellerix.goSmart.personal.activity.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import app.contract.PassThroughContract
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.DeletableAccountResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.ProfileModify
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivityUserProfileBinding
import com.wellerix.goSmart.login.loginnew.password.set.LoginSetPasswordActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.personal.activity.profile.change.ChangePasswordActivity
import com.wellerix.goSmart.personal.activity.profile.delete.term.DeleteAccountTermActivity
import com.wellerix.goSmart.personal.activity.profile.dialog.DeleteAccountDialog
import com.wellerix.goSmart.personal.activity.profile.dialog.DisableDeleteAccountDialog
import com.wellerix.goSmart.personal.activity.profile.edit.name.EditNameActivity
import com.wellerix.goSmart.personal.activity.profile.s2g.S2gProfile2Activity
import com.wellerix.goSmart.personal.activity.profile.s2g.resend.S2gResendDocumentActivity
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.maskNameKeepEnds
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.stripDashes
import com.selvotor.commonbase.util.extension.stripPlusSign
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import profile.ProfileContract
import profile.ProfilePresenter
import profile.ProfileView
import app.rental.ui.StatusBarHelper

class UserProfileActivity : BindingActivity<ActivityUserProfileBinding, ProfileContract>(), ProfileView {

    /**
     * Last profile passed to bindProfile. openEditName reads the name from it, and refreshNameItem
     * falls back to it when the modify check gives no answer.
     */
    var profile: ProfileBean? = null
    /**
     * Result of the last successful name-modify check. Only onProfileModifyLoaded writes it, so a
     * failed check leaves the previous value in place.
     */
    var profileModify: ProfileModify? = null

    // The name item is only refreshed once both the profile and the modify check have finished
    var profileReady = true
    /**
     * Both flags start true, so nothing is held back before onResume. beginProfileLoad and
     * beginModifyCheck clear them, and both the success and the failure callbacks set them back.
     * Without the failure paths the name item would never refresh after a failed request.
     */
    var modifyReady = true

    /**
     * Opens the set-password screen when the phone check reports a conflict. An OK result from it
     * also finishes this screen (see handleSuccessResult).
     */
    private val loginLauncher = registerForActivityResult(
        PassThroughContract()
    ) { handleSuccessResult(this, it) }

    /**
     * A changed name reaches this screen through the profile reload in onResume, not through this
     * result.
     */
    private val editNameLauncher = registerForActivityResult(
        PassThroughContract()
    ) { consumeActivityResult(it) }

    /**
     * Built on first use and reused for every later delete attempt. Its onDelete opens the
     * deletion terms.
     */
    private val deleteAccountDialog: DeleteAccountDialog by lazy {
        createDeleteAccountDialog(this)
    }

    /**
     * Also built on first use and reused. It is shown with the server's reasons when deletion is
     * refused, and its phone action dials the hotline.
     */
    private val disableDeleteDialog: DisableDeleteAccountDialog by lazy {
        createDisableDeleteDialog(this)
    }

    companion object Launcher {
        /**
         * Returns null for a null context, so callers chain with ?.let and skip the launch.
         */
        fun createIntent(context: Context?): Intent? {
            context ?: return null
            return Intent(context, UserProfileActivity::class.java)
        }
    }

    override fun initViews() {
        StatusBarHelper.setup(this)
        presenter = ProfilePresenter(this)

        // The car-sharing status text and color follow this shared LiveData, not
        // onUserReviewLoaded. Updates reach the screen while its lifecycle is at least started.
        AccountManager.rentalStatusLiveData.observe(this) { status ->
            applyVerifyStatus(status)
        }

        binding.userItemName.setThrottledClickListener {
            openEditName()
        }
        binding.userItemCarSharing.setThrottledClickListener {
            onCarSharingClick()
        }
        binding.userItemChangePassword.setThrottledClickListener {
            onChangePasswordClick()
        }
        // Stays hidden until onUserReviewLoaded finds a passed verification.
        with(binding.userItemResendDocument) {
            visibility = View.GONE
            setThrottledClickListener {
                openResendDocument()
            }
        }
        binding.userItemDeleteAccount.setThrottledClickListener {
            onDeleteAccountClick()
        }
        binding.tvLogout.setThrottledClickListener {
            onLogoutClick()
        }
        binding.navigation.bindScrollView(binding.scroll)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityUserProfileBinding {
        return ActivityUserProfileBinding.inflate(inflater)
    }

    /**
     * Sends the stored country code and phone, after stripPlusSign and stripDashes, to the
     * main-cell check. A missing value is sent as an empty string. The reply lands in
     * onCheckMainCellSuccess, onMainCellConflict or onCheckMainCellFail, and each of these
     * dismisses the loading dialog.
     */
    private fun loadSavedContact() {
        loadingDialog.show()
        presenter?.checkMainCell(
            countryCode = AccountManager.getNationalCode()?.stripPlusSign().orEmpty(),
            mainCell = AccountManager.getPhone()?.stripDashes().orEmpty()
        )
    }

    /**
     * Asks whether the account may be deleted. Either onDeletableAccountLoaded or
     * onDeletableAccountFail dismisses the dialog and shows the next step.
     */
    private fun requestDeleteAccountCheck() {
        loadingDialog.show()
        presenter?.deleteAccount()
    }

    private fun openEditName() {
        // An empty name is passed when no profile has loaded yet.
        val name = profile?.acctName.orEmpty()
        EditNameActivity.createIntent(context, name)?.let {
            editNameLauncher.launch(it)
        }
    }

    private fun beginProfileLoad() {
        // Cleared before the request, so refreshNameItem waits for onProfileLoaded or
        // onProfileLoadFail.
        profileReady = false
        presenter?.loadProfile()
    }

    private fun beginModifyCheck() {
        // Cleared before the request, so refreshNameItem waits for onProfileModifyLoaded or
        // onProfileModifyFail.
        modifyReady = false
        presenter?.modifyProfile()
    }

    private fun onCarSharingClick() {
        // Ignores taps while a review request is still showing progress.
        if (binding.userItemCarSharing.isProgressShowing()) return

        val review = AccountManager.rentalStatusLiveData.value
        when {
            // Tapping the failure text written by onUserReviewFail retries the review load instead
            // of opening details.
            binding.userItemCarSharing.getStatusText() == "讀取失敗" -> resetCarSharingStatus()
            // With no rental status known yet, there is nothing to open.
            review == null -> return
            else -> S2gProfile2Activity.createIntent(this, review)?.let(::startActivity)
        }
    }

    private fun onChangePasswordClick() {
        loadSavedContact()
    }

    private fun openResendDocument() {
        S2gResendDocumentActivity.createIntent(this)?.let(::startActivity)
    }

    private fun onDeleteAccountClick() {
        requestDeleteAccountCheck()
    }

    private fun onLogoutClick() {
        showLogoutDialog()
    }

    /**
     * The dialog is not cancelable, so the user must pick a button. The negative button passes no
     * listener.
     */
    private fun showLogoutDialog() {
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setMessage(getString(R.string.confirm_out))
            .setGravity(Gravity.CENTER)
            .setPositiveButtonWithColor(
                "登出",
                { view -> onLogoutConfirmed(view) },
                ContextCompat.getColor(this, R.color.peachy_pink)
            )
            .setNegativeButtonWithColor(
                "取消",
                null,
                ContextCompat.getColor(this, com.selvotor.commonbase.R.color.common_81)
            )
            .show()
    }

    private fun onLogoutConfirmed(view: View) {
        // Logs out and finishes before the click is reported to the analytics tracker.
        logoutAndExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun logoutAndExit() {
        LocationApplication.getInstance().isDebugBuild = false
        AccountManager.refreshAccount(true, true, true, false)
        finish()
    }

    private fun applyVerifyStatus(status: UserReview?) {
        // A null status, such as before the LiveData has a value, is shown as Unknown, using that
        // type's color and text.
        val type = status?.verifyStatusType ?: UserReview.VerifyStatus.Unknown
        binding.userItemCarSharing.setStatusColor(
            ContextCompat.getColor(this, type.color)
        )
        binding.userItemCarSharing.setStatusText(type.text)
    }

    private fun bindProfile(data: ProfileBean) {
        profile = data

        // The name is shown through maskNameKeepEnds. The unmasked name stays in profile for
        // editing.
        binding.userItemName.setContent(data.acctName?.maskNameKeepEnds().orEmpty())
        // A non-empty name gets the passed icon here. refreshNameItem may replace it once the
        // modify check has answered.
        if ((data.acctName?.length ?: 0) > 0) {
            binding.userItemName.setActionIcon(R.drawable.ic_list_passed)
        } else {
            binding.userItemName.setActionIcon(R.drawable.ic_list_arrow_right_gray)
        }
        binding.userItemPhone.setContent(data.phoneDisplay)
        binding.userItemPhone.setActionIcon(R.drawable.ic_list_passed)
    }

    private fun refreshNameItem() {
        // Returns until both requests have answered, so the icon is never set from only half the
        // data.
        if (!profileReady || !modifyReady) return

        // An explicit answer from the modify check takes precedence. The stored name decides only
        // when the acctName flag is null or no check has succeeded. Example: the check failed and
        // the name is "Amy" (length 3), so the third branch locks the item with the passed icon.
        // With an empty name, the item stays editable.
        when {
            profileModify?.checkUpdateFieldRes?.acctName == true -> {
                binding.userItemName.setActionIcon(R.drawable.ic_list_arrow_right_gray)
                binding.userItemName.setEnabled(true)
            }

            profileModify?.checkUpdateFieldRes?.acctName == false -> {
                binding.userItemName.setActionIcon(R.drawable.ic_list_passed)
                binding.userItemName.setEnabled(false)
            }

            (profile?.acctName?.length ?: 0) > 0 -> {
                binding.userItemName.setActionIcon(R.drawable.ic_list_passed)
                binding.userItemName.setEnabled(false)
            }

            else -> {
                binding.userItemName.setActionIcon(R.drawable.ic_list_arrow_right_gray)
                binding.userItemName.setEnabled(true)
            }
        }
    }

    private fun resetCarSharingStatus() {
        // Clears the old text and shows progress until onUserReviewLoaded or onUserReviewFail
        // hides it. While the progress shows, onCarSharingClick ignores taps.
        presenter?.loadUserReview()
        binding.userItemCarSharing.setStatusText("")
        binding.userItemCarSharing.setProgressVisible(true)
    }

    /**
     * Rebinds the profile without touching the readiness flags, so the name item is not
     * recalculated here.
     */
    override fun onUserInfoUpdated(profile: ProfileBean?) {
        profile ?: return
        bindProfile(profile)
    }

    override fun onUserReviewFail() {
        // onCarSharingClick compares against this exact text to decide on a retry.
        binding.userItemCarSharing.setStatusText("讀取失敗")
        binding.userItemCarSharing.setProgressVisible(false)
    }

    override fun onProfileModifyFail(errMsg: String?) {
        // A failed check still counts as answered, and profileModify keeps whatever it held
        // before.
        modifyReady = true
        refreshNameItem()
    }

    override fun onProfileModifyLoaded(modify: ProfileModify?) {
        profileModify = modify
        modifyReady = true
        refreshNameItem()
    }

    override fun onUserReviewLoaded(review: UserReview?) {
        binding.userItemCarSharing.setProgressVisible(false)
        // Any status other than passed, or a null review, hides the resend item.
        binding.userItemResendDocument.visibility =
            if (review?.verifyStatusType?.isPassed() == true) View.VISIBLE else View.GONE
    }

    override fun onProfileLoaded(selection: ProfileBean?) {
        // Set before binding, so refreshNameItem can run once modifyReady is also true. A null
        // profile leaves the earlier one in place.
        profileReady = true
        selection?.let { bindProfile(it) }
        refreshNameItem()
    }

    override fun onDeletableAccountLoaded(response: DeletableAccountResponse?) {
        loadingDialog.dismiss()
        // Only an explicit true status opens the delete dialog. A null response or a false status
        // shows the refusal dialog, whose reasons may be null.
        if (response?.status == true) {
            deleteAccountDialog.showDialog(supportFragmentManager)
        } else {
            disableDeleteDialog.showWithReasons(
                supportFragmentManager,
                response?.reasonArray
            )
        }
    }

    override fun onMainCellConflict(
        countryCode: String,
        phone: String,
        errMsg: String?
    ) {
        loadingDialog.dismiss()
        // Opens the set-password screen with the same code and phone the check was given. errMsg
        // is not shown.
        LoginSetPasswordActivity.createIntent(this, countryCode, phone)?.let {
            loginLauncher.launch(it)
        }
    }

    override fun onProfileLoadFail(errMsg: String?) {
        profileReady = true
        // Shows the error but still marks the profile as answered, so the name item can fall back
        // on the earlier profile or modify result.
        ToastUtils.showLongBackgroundToast(this, errMsg)
        refreshNameItem()
    }

    override fun onCheckMainCellSuccess(response: CheckMainCellResponse?) {
        loadingDialog.dismiss()
        // Only a successful check opens the password change screen.
        ChangePasswordActivity.start(this)
    }

    override fun onDeletableAccountFail(e: String?) {
        loadingDialog.dismiss()
        // Falls back to a fixed message when no error text is given.
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setTitle(e ?: "無法取得是否可刪除帳號，請稍後再試！")
            .setPositiveButton("我知道了", null)
            .show()
    }

    override fun onCheckMainCellFail(msg: String?) {
        loadingDialog.dismiss()
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setTitle(msg ?: "電話驗證失敗，請稍後再試！")
            .setPositiveButton("我知道了", null)
            .show()
    }

    fun onPlaceholder() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reloading here means that returning from name editing, password change or document resend
     * picks up changed data. The readiness flags let the profile and modify replies arrive in
     * either order.
     */
    override fun onResume() {
        super.onResume()
        beginProfileLoad()
        resetCarSharingStatus()
        beginModifyCheck()
    }
}

/**
 * The dialog's onDelete opens the deletion terms for the given activity.
 */
private fun createDeleteAccountDialog(activity: UserProfileActivity): DeleteAccountDialog {
    return DeleteAccountDialog().apply {
        onDelete = { openDeleteAccountTerm(activity, this) }
    }
}

private fun openDeleteAccountTerm(
    activity: UserProfileActivity,
    dialog: DeleteAccountDialog
) {
    // Started from the dialog itself, not from the activity.
    DeleteAccountTermActivity.createIntent(activity)?.let(dialog::startActivity)
}

private fun createDisableDeleteDialog(activity: UserProfileActivity): DisableDeleteAccountDialog {
    return DisableDeleteAccountDialog().apply {
        // onTelephone dials the support number through SystemIntentUtils.
        onTelephone = { callHotline(activity) }
    }
}

private fun callHotline(activity: UserProfileActivity) {
    SystemIntentUtils.dialPhone(activity, "0800-000-000")
}

private fun handleSuccessResult(activity: UserProfileActivity, result: ActivityResult) {
    // An OK result from the set-password screen also closes the profile screen. Any other result
    // code leaves it open.
    if (result.resultCode == Activity.RESULT_OK) {
        activity.finish()
    } else {
        result.resultCode
    }
}

private fun consumeActivityResult(result: ActivityResult) {
    result.resultCode
}
