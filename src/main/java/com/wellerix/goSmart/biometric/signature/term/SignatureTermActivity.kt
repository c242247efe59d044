/*
 * Shows a signature-terms web page and, unless opened in viewer mode, requires the user to select
 * a checkbox before the next button submits agreement through SignatureManager. initViews reads
 * the viewer-mode extra and loads the page with request headers. It then wires the checkbox and
 * its label to flip the same selected state, and sets labels and visibility from the mode.
 * updateNextButton is the one place that derives the button's enabled state, so every toggle calls
 * it. A successful submission finishes with RESULT_OK, while a failure keeps the page open and
 * shows a toast.
 */
package com.wellerix.goSmart.biometric.signature.term

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.presenter2.RootPresenter
import presenter.RootView
import analytics.bundle.AnalyticsBundles
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivitySignatureTermBinding
import com.wellerix.goSmart.manager.SignatureManager
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import network.RequestHeaders

class SignatureTermActivity :
        BindingActivity<ActivitySignatureTermBinding, Any>(), RootView {

    companion object {
        /**
         * Returns null when context is null, so callers can chain with ?.let; viewerMode defaults
         * to false, which gives the agreement flow.
         */
        fun createIntent(context: Context?, viewerMode: Boolean = false): Intent? {
            if (context == null) return null
            val intent = Intent(context, SignatureTermActivity::class.java)
            intent.putExtra("extra.key.viewer.mode", viewerMode)
            return intent
        }
    }

    /**
     * Starts false and is overwritten from the intent in initViews; the value at click time
     * decides whether next goes back or submits.
     */
    var viewerMode: Boolean = false

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity starts; whatever result code the launched activity returns is passed on as this
     * activity's result before finishing.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                setResult(it.resultCode)
                finish()
            }

    override fun inflateBinding(inflater: LayoutInflater): ActivitySignatureTermBinding {
        return ActivitySignatureTermBinding.inflate(inflater)
    }

    override fun initViews() {
        setStatusBarColor()
        presenter = RootPresenter(this)
        // Uses the field's current value, false, when the extra is absent.
        viewerMode = intent.getBooleanExtra("extra.key.viewer.mode", viewerMode)

        with(binding.webView) {
            val url = "https://staticpage.example/eSignatureTerm.html"
            val extraHeaders = RequestHeaders.headers()
            loadUrl(url, extraHeaders)
            JSHookAop.loadUrl(this, url, extraHeaders)
            webChromeClient = WebChromeClient()
        }

        // check box
        with(binding.checkbox) {
            setOnClickListener {
                isSelected = !isSelected
                updateNextButton()

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        with(binding.checkboxText) {
            setOnClickListener {
                // The label flips the checkbox's selected state directly, so tapping either view
                // has the same effect.
                binding.checkbox.isSelected = !binding.checkbox.isSelected
                updateNextButton()

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        with(binding.next) {
            setThrottledClickListener {
                // In viewer mode no agreement is recorded or tracked; the button only leaves the
                // page.
                if (viewerMode) {
                    onBackPressed()
                } else {
                    LocationApplication.getInstance().trackEventNameWithBundle(
                            "Signature_Agreement_AgreeButton",
                            AnalyticsBundles.buildTrackingBundle(false)
                    )

                    submitSignature()
                }
            }
        }

        // In viewer mode the button becomes a back action and the checkbox and its label are
        // hidden, so nothing can be agreed.
        binding.next.text = if (viewerMode) "返回" else "下一步"
        binding.checkbox.visibility = if (viewerMode) View.GONE else View.VISIBLE
        binding.checkboxText.visibility = if (viewerMode) View.GONE else View.VISIBLE

        // Runs once the mode is known, so in agreement mode the button starts disabled until the
        // box is selected.
        updateNextButton()

        LocationApplication.getInstance().trackEventNameWithBundle(
                "Signature_Agreement",
                AnalyticsBundles.buildTrackingBundle(false)
        )
    }

    fun updateNextButton() {
        // Always enabled in viewer mode; otherwise it follows the checkbox, e.g. viewerMode false
        // with the box unselected gives a disabled button.
        binding.next.isEnabled = viewerMode || binding.checkbox.isSelected
    }

    fun submitSignature() {
        // Loading stays visible until one of the two callbacks hides it.
        showLoading()
        SignatureManager.agreeSignatureTerm({
            hideLoading()
            setResult(Activity.RESULT_OK)
            finish()
        }, { message ->
            hideLoading()
            ToastUtils.showToast(
                    this@SignatureTermActivity,
                    message ?: "簽署合約發生錯誤，請稍後再試！"
            )
        })
    }
}
