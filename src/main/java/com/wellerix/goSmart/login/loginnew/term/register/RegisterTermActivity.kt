/*
 * Shows a terms page in a WebView during phone registration. When the user agrees, it either
 * returns RESULT_OK to the caller in the third-party login flow or requests an SMS code and opens
 * phone verification. createIntent packs the country code, phone, third-party flag and page URL as
 * extras, and initViews reads them back. initViews sets the presenter, wires the button and back
 * handling, then loads the page. requestSmsCode hands off to the presenter, which answers through
 * navigateToVerify or onSendCodeFailed.
 */
package com.wellerix.goSmart.login.loginnew.term.register

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.api.gateway.request.SmsType
import com.wellerix.goSmart.databinding.ActivityRegisterTermBinding
import com.wellerix.goSmart.login.loginnew.term.dialog.BottomSheetRegisterTermCheckDialog
import com.wellerix.goSmart.verify.VerifyPhoneCodeActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.extension.stripDashes
import com.selvotor.commonbase.util.extension.stripPlusSign
import consent.ConsentStore
import deeplink.DeepLinkHandler
import deeplink.UrlInterceptor
import app.verification.RegisterTermView
import app.verification.SmsCodePresenter
import app.verification.SmsVerificationPresenter
import app.webbridge.CpEventBridge
import network.RequestHeaders

class RegisterTermActivity : BindingActivity<ActivityRegisterTermBinding, SmsCodePresenter>(),
    RegisterTermView {

    /**
     * Built lazily on the first intercepted URL, after the activity exists, because the deep-link
     * interceptor is created with this activity.
     */
    private val urlHandlers: ArrayList<UrlInterceptor> by lazy {
        createUrlHandlers()
    }
    lateinit var countryCode: String
    lateinit var phone: String

    companion object RegisterTermLauncher {
        /**
         * Returns null when context is null. It strips the plus sign from the country code and the
         * dashes from the phone before storing them, so initViews reads values that are already
         * normalized; the extra keys here must match the ones read there.
         */
        fun createIntent(
            context: Context?,
            countryCode: String,
            phone: String,
            isThirdPartyLogin: Boolean,
            url: String
        ): Intent? {
            if (context == null) return null
            return Intent(context, RegisterTermActivity::class.java).apply {
                putExtra(
                    "extra.key.country.code",
                    countryCode.stripPlusSign()
                )
                putExtra("extra.key.main.cell", phone.stripDashes())
                putExtra(
                    "extra.key.is.third.party.login",
                    isThirdPartyLogin
                )
                putExtra("extra.key.url", url)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityRegisterTermBinding {
        return ActivityRegisterTermBinding.inflate(inflater)
    }

    override fun initViews() {
        setStatusBarColor(ContextCompat.getColor(this, R.color.common_f6))
        // Set before any click can reach requestSmsCode, which calls the presenter through a
        // null-safe call.
        presenter = SmsVerificationPresenter(this)

        // 從 Intent 中取得數據
        countryCode = intent?.getStringExtra("extra.key.country.code") ?: ""
        // Missing extras become empty strings, which are later passed unchanged to sendSmsCode and
        // to the verify screen.
        phone = intent?.getStringExtra("extra.key.main.cell") ?: ""

        binding.next.text =
            if (intent?.getBooleanExtra("extra.key.is.third.party.login", false) == true) {
                "同意"
            } else {
                "下一步"
            }

        binding.next.setOnClickListener {
            // The third-party flow skips SMS entirely and just reports RESULT_OK to the caller.
            // The other flow opens the check dialog, whose callback requests the code whatever the
            // three check values are.
            if (intent?.getBooleanExtra("extra.key.is.third.party.login", false) == true) {
                setResult(RESULT_OK)
                finish()
            } else {
                BottomSheetRegisterTermCheckDialog().show(supportFragmentManager) { check1, check2, check3 ->
                    requestSmsCode()
                }
            }
        }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (intent?.getBooleanExtra(
                        "extra.key.is.third.party.login",
                        false
                    ) == true
                ) {
                    finish()
                } else {
                    // Leaving the non-third-party flow by back resets both stored consents to not
                    // accepted before closing.
                    ConsentStore.setTermsAccepted(false)
                    ConsentStore.setPrivacyAccepted(false)
                    finish()
                }
            }
        })

        initWebView()
    }

    private fun createUrlHandlers(): ArrayList<UrlInterceptor> {
        return arrayListOf<UrlInterceptor>(
            DeepLinkHandler.createUrlInterceptor(this)
        )
    }

    private fun initWebView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true

            settings.userAgentString =
                "Version/8.0.2 Chrome/122.0.0.0 Safari/537.36"

            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // any stops at the first interceptor that claims the URL. Otherwise the URL is
                    // loaded in this same WebView, and returning true means the WebView never
                    // navigates on its own.
                    val handled = urlHandlers.any { it.shouldIntercept(url) }
                    if (!handled) {
                        view.loadUrl(url)
                    }
                    return true
                }
            }
            // Exposes the bridge to page JavaScript under the name wellerixCB, which works only
            // because JavaScript is enabled above.
            addJavascriptInterface(CpEventBridge(), "wellerixCB")
        }

        intent?.getStringExtra("extra.key.url")?.let { url ->
            val headers = RequestHeaders.headers()
            binding.webView.loadUrl(url, headers)
        }
    }

    private fun requestSmsCode() {
        // The dialog is dismissed by whichever presenter callback answers, navigateToVerify or
        // onSendCodeFailed.
        loadingDialog.show()
        presenter?.sendSmsCode(countryCode, phone, SmsType.Master)
    }

    override fun navigateToVerify() {
        loadingDialog.dismiss()
        VerifyPhoneCodeActivity.createIntent(this, countryCode, phone)?.let { startActivity(it) }
        // Finishing after starting verification keeps back from returning to this terms page.
        finish()
    }

    override fun onSendCodeFailed(message: String?) {
        loadingDialog.dismiss()
        // A null message falls back to a fixed failure text.
        ToastHelper.showToast(
            this,
            message ?: "發送驗證碼失敗，請稍後再試或洽客服系統！"
        )
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
