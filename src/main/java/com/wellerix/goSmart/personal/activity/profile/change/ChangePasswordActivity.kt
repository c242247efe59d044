/*
 * Lets the user change their password through three masked input fields and a save button whose
 * enabled state is recomputed after every edit. Text-change callbacks update the strength and
 * length indicators (digitalPanel, countPanel) and the match check on the confirm field, and
 * updateSaveButtonState then reads those indicators and the helper types, so they must be updated
 * before it runs. Saving hides the keyboard, shows a loading dialog and passes the old and new
 * passwords to the presenter. The presenter answers through showChangePasswordSuccess or
 * showChangePasswordError, and both dismiss the loading dialog first.
 */
package com.wellerix.goSmart.personal.activity.profile.change

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import changepassword.ChangePasswordContract
import app.password.presenter.ChangePasswordPresenter
import changepassword.ChangePasswordView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.ActivityChangePasswordBinding
import com.wellerix.goSmart.view.input.CPInputView
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.isStrongPassword
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

class ChangePasswordActivity : BindingActivity<ActivityChangePasswordBinding, ChangePasswordContract>(), ChangePasswordView {


    override fun initViews() {
        // 狀態列設定為白色。
        setStatusBarTextBlack(ContextCompat.getColor(this, R.color.white))

        // 初始化並綁定 Presenter。
        presenter = ChangePasswordPresenter(this)

        // 原密碼輸入：密碼遮罩、文字變化監聽、焦點監聽與捲動設定。
        binding.oldPassword.setupPasswordMode()
        // Typing in the old password field only re-evaluates the save button and does not clear an
        // error helper, so a server-reported error stays until the field regains focus.
        binding.oldPassword.setDoAfterTextChanged { onOldPasswordTextChanged(it) }
        // Refocusing resets the helper to Normal, which updateSaveButtonState requires, but it
        // does not refresh the button itself; the button updates on the next text change.
        binding.oldPassword.setDoOnGainFocus { onOldPasswordFocused(it) }
        binding.oldPassword.attachScrollView(binding.scroll, binding.navigation)

        // 新密碼輸入與規則顯示。
        binding.password.setupPasswordMode()
        // Only the new password drives the rule indicators, and it also re-runs the match check
        // against the confirm field.
        binding.password.setDoAfterTextChanged { onPasswordTextChanged(it) }
        binding.password.attachScrollView(binding.scroll, binding.navigation)

        // 確認密碼輸入與檢核。
        binding.passwordAgain.setupPasswordMode()
        binding.passwordAgain.setDoAfterTextChanged { onPasswordAgainTextChanged(it) }
        binding.passwordAgain.attachScrollView(binding.scroll, binding.navigation)

        // 儲存按鈕點擊防抖事件。
        binding.btnSave.setThrottledClickListener { onSaveClicked() }

        // 初次進頁後依當前輸入狀態刷新儲存可用狀態。
        updateSaveButtonState()
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityChangePasswordBinding {
        return ActivityChangePasswordBinding.inflate(inflater)
    }

    override fun showChangePasswordSuccess(message: String?) {
        // 關閉 loading 後顯示成功文案，並關閉當前頁面。
        loadingDialog.dismiss()
        ToastUtils.showActivityToast(
            this,
            message ?: "您的範例密碼已經更新。提醒您，其他已登入裝置，將於1個小時後自動登出"
        )
        // The toast is shown before finish, so the message stays visible after the page closes.
        finish()
    }

    override fun showChangePasswordError(errorCode: Int, errorMessage: String?) {
        // 關閉 loading 後依錯誤碼顯示對應提示。
        loadingDialog.dismiss()
        // Code 1702 shows a dialog that can only be closed with its button, code 1091 marks the
        // old password field, and any other code shows the server message or a fallback toast.
        when (errorCode) {
            1702 -> {
                AlertDialogBuilder2(this).createView()
                    .setCancelable(false)
                    .setTitle("系統異常")
                    .setMessage("系統異常，請撥打客服專線0800-000-000，協助您處理相關問題。")
                    .setPositiveButton("關閉", null)
                    .show()
            }
            1091 -> {
                // 舊密碼錯誤時直接反映在欄位 helper。
                binding.oldPassword.helperType = CPInputView.HelperType.Error
                binding.oldPassword.helperText = "舊密碼錯誤"
            }
            else -> {
                ToastUtils.showActivityToast(this, errorMessage ?: "密碼更新失敗")
            }
        }
        // After a 1091 error the old password helper is Error, so this call leaves save disabled
        // until the user refocuses and edits that field.
        updateSaveButtonState()
    }

    /**
     * 統一驗證新密碼與確認密碼是否一致，並更新 UI helper。
     */
    private fun validatePasswordMatch() {
        // An empty confirm field keeps whatever helper it already had, but save stays disabled
        // because the field is empty.
        if (binding.passwordAgain.text.isNotEmpty()) {
            // For example, a new password of "abcd1234" and a confirmation of "abcd123" set the
            // Error helper, and adding the final "4" restores Normal.
            if (binding.password.text == binding.passwordAgain.text) {
                binding.passwordAgain.helperType = CPInputView.HelperType.Normal
                binding.passwordAgain.helperText = null
            } else {
                binding.passwordAgain.helperType = CPInputView.HelperType.Error
                binding.passwordAgain.helperText = "兩次密碼輸入不一致"
            }
        }
    }

    /**
     * 根據三個欄位狀態與輸入規則決定儲存按鈕是否可用。
     */
    private fun updateSaveButtonState() {
        // All seven conditions must hold; for example, a 7-character new password leaves
        // countPanel unselected, so save stays disabled even when both other fields are valid.
        binding.btnSave.isEnabled =
            binding.oldPassword.text.isNotEmpty() &&
                binding.password.text.isNotEmpty() &&
                binding.passwordAgain.text.isNotEmpty() &&
                binding.oldPassword.helperType == CPInputView.HelperType.Normal &&
                binding.passwordAgain.helperType == CPInputView.HelperType.Normal &&
                binding.digitalPanel.isSelected &&
                binding.countPanel.isSelected
    }

    /**
     * 原密碼變更時刷新儲存按鈕狀態。
     */
    private fun onOldPasswordTextChanged(editable: Editable?) {
        updateSaveButtonState()
    }

    /**
     * 原密碼輸入焦點時清除 helper 狀態，避免殘留錯誤樣式。
     */
    private fun onOldPasswordFocused(@Suppress("UNUSED_PARAMETER") it: AppCompatEditText) {
        binding.oldPassword.helperType = CPInputView.HelperType.Normal
        binding.oldPassword.helperText = null
    }

    /**
     * 新密碼變更時同步更新規則提示與儲存狀態。
     */
    private fun onPasswordTextChanged(editable: Editable?) {
        binding.digitalPanel.isSelected = editable != null && editable.isStrongPassword()
        // The length rule is inclusive: 8 characters selects countPanel and 7 does not; a null
        // editable clears both indicators.
        binding.countPanel.isSelected = editable != null && editable.length >= 8
        // Re-checking here catches a new password that changes after the confirm field was already
        // filled.
        validatePasswordMatch()
        updateSaveButtonState()
    }

    /**
     * 確認密碼變更時同步一致性驗證與儲存狀態。
     */
    private fun onPasswordAgainTextChanged(editable: Editable?) {
        validatePasswordMatch()
        updateSaveButtonState()
    }

    /**
     * 儲存按鈕事件：先收鍵盤焦點，再送出變更密碼請求。
     */
    private fun onSaveClicked() {
        // Focus is cleared first so the keyboard is hidden before the loading dialog appears.
        clearFocusAndHideKeyboard()
        submitPasswordChange()
    }

    /**
     * 呼叫 presenter 送出原密碼與新密碼。
     */
    fun submitPasswordChange() {
        loadingDialog.showText("正在載入資料...")
        presenter?.changePassword(
            binding.oldPassword.text,
            binding.password.text
        )
    }

    companion object {
        fun start(context: Context?) {
            // With a null context nothing is started.
            context?.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }
}
