/*
 * Shows a drawing board for capturing a signature and uploads the drawn bitmap through
 * SignatureManager. initViews reads the auto-enable flag from the intent and wires the stroke
 * listener, the clear and save buttons and a back-press confirmation, then logs a page-view event.
 * Clear and save follow whether the signature view reports enough strokes. On upload success it
 * may record the account phone as the signature phone, returns RESULT_OK and finishes. On failure
 * it hides loading and shows the error text or a fallback message.
 */
package com.wellerix.goSmart.biometric.signature.board

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import app.base.view.ContentPresenter
import app.base.view.LoginView
import analytics.bundle.AnalyticsBundles
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivitySignatureBoardBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.SignatureManager
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.s2g.pickup.signature.SignatureView
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

class SignatureBoardActivity : BindingActivity<ActivitySignatureBoardBinding, Any>(),
    LoginView {

    companion object {

        private const val EXTRA_KEY_AUTO_ENABLE = "extra.key.auto.enable"

        /**
         * Returns null when context is null, so callers must handle a missing intent; autoEnable
         * defaults to false and is read back in initViews.
         */
        fun createIntent(context: Context?, autoEnable: Boolean = false): Intent? {
            return context?.let { Intent(it, SignatureBoardActivity::class.java)
                .apply {
                    putExtra(EXTRA_KEY_AUTO_ENABLE, autoEnable)
                } }
        }
    }

    /**
     * Starts false and setHasSignature writes the buttons only when this flips, so until the first
     * flip the buttons keep whatever state the layout gives them.
     */
    private var hasSignature = false
    private var autoEnable = false

    override fun inflateBinding(inflater: LayoutInflater): ActivitySignatureBoardBinding {
        return ActivitySignatureBoardBinding.inflate(inflater)
    }

    override fun initViews() {
        setStatusBarColor()
        presenter = ContentPresenter(this)
        // A missing extra reads as false, which skips the phone save after upload.
        autoEnable = intent.getBooleanExtra(EXTRA_KEY_AUTO_ENABLE, false)
        binding.signature.listener = object : SignatureView.SignatureListener {
            override fun onSignatureChanged() {
                setHasSignature(binding.signature.hasEnoughStrokes())
            }
        }
        binding.clear.setOnClickListener {
            binding.signature.clear()
        }
        binding.save.setOnClickListener {
            LocationApplication.getInstance().trackEventNameWithBundle("Signature_Edit_Page_Save", AnalyticsBundles.buildTrackingBundle(false))
            saveSignature()
        }
        // Enabled from the start, so every back press shows the dialog instead of leaving; only
        // the positive button finishes, and setCancelable(false) keeps the dialog from being
        // dismissed without a choice.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AlertDialogBuilder2(this@SignatureBoardActivity)
                    .createView()
                    .setTitle("放棄電子簽名")
                    .setMessage("是否要放棄電子簽名？")
                    .setCancelable(false)
                    .setPositiveButton("放棄") {
                        finish()
                    }
                    .setNegativeButton("取消") {
                    }
                    .show()
            }
        })
        LocationApplication.getInstance().trackEventNameWithBundle("Signature_Edit_Page", AnalyticsBundles.buildTrackingBundle(false))
    }

    private fun setHasSignature(hasSignature: Boolean) {
        // Skips repeated reports of the same value; for example a false-to-true change enables
        // both buttons, and further true reports change nothing.
        if (this.hasSignature != hasSignature) {
            this.hasSignature = hasSignature
            binding.clear.isEnabled = hasSignature
            binding.save.isEnabled = hasSignature
        }
    }

    private fun saveSignature() {
        uploadSignature()
    }

    private fun uploadSignature() {
        // Both the success and failure callbacks hide this loading indicator.
        showLoading()
        SignatureManager.uploadSignature(
            this, bitmap = binding.signature.bitmap, success = {
                hideLoading()
                if (autoEnable
                    && SpManager.instance.isBiometricPhoneCurrentUser()) {
                    // Runs only when the board was opened with autoEnable true and the stored
                    // biometric phone belongs to the current user.
                    SpManager.instance.saveSignaturePhone(AccountManager.instance.phone)
                }
                setResult(Activity.RESULT_OK)
                finish()
            },
            failed = {
                hideLoading()
                ToastUtils.showToast(this@SignatureBoardActivity, it ?: "儲存簽名檔發生錯誤，請稍後再試！")
            })
    }
}
