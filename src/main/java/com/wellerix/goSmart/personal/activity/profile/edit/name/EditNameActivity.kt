/*
 * Lets the user edit the account name and save it through ProfilePresenter. Callers start the
 * screen with createIntent, which carries the current name. initViews fills the input, caps it at
 * 45 characters and wires the focus, text-change and throttled save handlers. A name is valid with
 * at least two characters after trimming; this rule decides the focus-loss helper text, the save
 * button's enabled state and the save itself. When onUserInfoUpdated arrives, the name goes to
 * AccountManager and the screen finishes with RESULT_OK; the other ProfileView callbacks do
 * nothing here.
 */
package com.wellerix.goSmart.personal.activity.profile.edit.name

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.DeletableAccountResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.ProfileModify
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.databinding.ActivityEditNameBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.view.input.CPInputView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import profile.ProfileContract
import profile.ProfilePresenter
import profile.ProfileView
import app.rental.ui.StatusBarHelper

class EditNameActivity : BindingActivity<ActivityEditNameBinding, ProfileContract>(), ProfileView {

    companion object {
        private const val EXTRA_KEY_NAME = "extra.key.name"
        /**
         * The elvis return yields null when context is null, so callers must handle a missing
         * intent.
         */
        fun createIntent(context: Context?, defaultName: String): Intent? {
            return Intent(context ?: return null, EditNameActivity::class.java).apply {
                putExtra(EXTRA_KEY_NAME, defaultName)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityEditNameBinding {
        return ActivityEditNameBinding.inflate(inflater)
    }

    override fun initViews() {
        StatusBarHelper.setup(this)
        // The presenter gets this activity as its view, so results come back through the
        // ProfileView methods below; saving calls it through a safe call.
        presenter = ProfilePresenter(this)
        with(binding.name) {
            setMaxLength(45)
            intent.getStringExtra(EXTRA_KEY_NAME)?.let {
                text = it
            }
            setDoOnGainFocus(this@EditNameActivity::clearNameHelper)
            setDoOnLoseFocus(this@EditNameActivity::validateName)
            setDoAfterTextChanged(this@EditNameActivity::onNameChanged)
        }
        binding.btnSave.setThrottledClickListener {
            onSaveClicked()
        }
    }

    private fun clearNameHelper(edittext: AppCompatEditText) {
        binding.name.setHelperType(CPInputView.HelperType.Normal)
        binding.name.setHelperText(null)
    }

    private fun validateName(edittext: AppCompatEditText) {
        // Trimming makes whitespace count for nothing: " a " trims to "a", length 1, which is
        // below 2 and shows the error.
        if (binding.name.text.trim().length < 2) {
            binding.name.setHelperType(CPInputView.HelperType.Error)
            binding.name.setHelperText("姓名至少2字以上")
        } else {
            binding.name.setHelperType(CPInputView.HelperType.Normal)
            binding.name.setHelperText(null)
        }
    }

    private fun onNameChanged(editableText: Editable?) {
        updateSaveButton()
    }

    private fun onSaveClicked() {
        clearFocusAndHideKeyboard()
        // The rule is checked again here, so updateUserInfo is reached only with at least two
        // trimmed characters, whatever state the focus handlers left.
        if (binding.name.text.trim().length < 2) {
            binding.name.setHelperType(CPInputView.HelperType.Error)
            binding.name.setHelperText("姓名至少2字以上")
            return
        }
        binding.name.setHelperType(CPInputView.HelperType.Normal)
        binding.name.setHelperText(null)
        // The untrimmed text is sent, so leading or trailing spaces reach the presenter as typed.
        presenter?.updateUserInfo(binding.name.text)
    }

    fun updateSaveButton() {
        // For example, "ab" enables the button, while " b " trims to "b" and disables it.
        binding.btnSave.isEnabled = binding.name.text.trim().length >= 2
    }

    override fun onProfileLoaded(profileBean: ProfileBean?) {
    }

    override fun onMainCellConflict(countryCode: String, phoneNo: String, prompt: String?) {
    }

    fun onAccountDeleted() {
    }

    override fun onCheckMainCellSuccess(checkMainCellResponse: CheckMainCellResponse?) {
    }

    override fun onDeletableAccountLoaded(response: DeletableAccountResponse?) {
    }

    fun onCountryCodeUpdated(countryCode: String?) {
    }

    fun onPhoneUpdated(phoneNo: String?) {
    }

    fun onVerificationSent() {
    }

    fun onEmailUpdated(email: String?) {
    }

    override fun onUserReviewLoaded(userReview: UserReview?) {
    }

    override fun onProfileModifyLoaded(rsp: ProfileModify?) {
    }

    override fun onUserInfoUpdated(rsp: ProfileBean?) {
        // A null response skips the username update but still sets RESULT_OK and finishes.
        rsp?.let {
            AccountManager.username = it.acctName
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun onError(errMsg: String) {
    }
}
