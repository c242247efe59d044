/*
 * Shows the registration terms in a WebView. Once the user confirms them in a check dialog, it
 * asks the presenter to send an SMS code to the phone taken from the intent. The presenter reports
 * back through onSendSmsCodeFail or onSendSmsCodeSuccess, and both close the loading dialog that
 * sendVerifyCode opened. On success the user moves on to phone verification and this screen
 * closes. createIntent builds the intent whose extras initView reads, so the extra keys in both
 * places must match.
 */
package com.wellerix.goSmart.login.loginnew.term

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
import com.selvotor.commonbase.util.extension.normalizeCountryCode
import com.selvotor.commonbase.util.extension.normalizePhone
import com.selvotor.commonbase.util.MessageUtil
import jsbridge.CarplusJsBridge
import registerterm.RegisterTermPresenter
import registerterm.RegisterTermPresenterImpl
import registerterm.RegisterTermView
import tracker.Tracker
import urlinterceptor.UrlInterceptor
import urlinterceptor.UrlInterceptors
import webheader.WebRequestHeaders

class RegisterTermActivity: BindingActivity<ActivityRegisterTermBinding, RegisterTermPresenter>(), RegisterTermView {

    /**
     * Both are set in initView before any click can read them; missing extras become empty
     * strings.
     */
    private lateinit var countryCode: String
    private lateinit var phone:String

    // Get the first chance to handle a URL before the WebView loads it.
    private val urlInterceptors: ArrayList<UrlInterceptor> by lazy { arrayListOf(UrlInterceptors.create(this)) }

    override fun createBinding(inflater: LayoutInflater): ActivityRegisterTermBinding =
        ActivityRegisterTermBinding.inflate(inflater)

    override fun initView() {
        setStatusBarColor(ContextCompat.getColor(this@RegisterTermActivity, R.color.common_f6))
        setPresenter(RegisterTermPresenterImpl(this@RegisterTermActivity))
        countryCode = intent?.getStringExtra("extra.key.country.code") ?: ""
        phone = intent?.getStringExtra("extra.key.main.cell") ?: ""

        // Confirming the terms in the bottom sheet is what sends the SMS request; the callback's
        // three arguments are ignored.
        binding.next.setOnClickListener {
            BottomSheetRegisterTermCheckDialog().apply {
                show(supportFragmentManager) { _, _, _ ->
                    sendVerifyCode()
                }
            }
        }
        // Back clears the registering and verifying flags on Tracker before closing, so those
        // flags do not stay set after leaving this screen.
        onBackPressedDispatcher.addCallback(object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Tracker.setRegistering(false)
                Tracker.setVerifying(false)
                finish()
            }
        })
        setupWebView()
    }

    private fun setupWebView() {
        with(binding.webView) {
            settings.javaScriptEnabled = true
            // A fixed user agent string is sent instead of the WebView's default one.
            settings.userAgentString = "Version/8.0.2 Chrome/122.0.0.0 Safari/537.36"
            webChromeClient = WebChromeClient()
            webViewClient = object: WebViewClient() {
                // Every navigation is handled here. The first interceptor that accepts the URL
                // stops it; otherwise the URL is loaded in this same WebView. Returning true
                // either way skips the WebView's default handling.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    urlInterceptors.forEach {
                        if (it.intercept(url))
                            return true
                    }
                    view.loadUrl(url)
                    return true
                }
            }
            // Pages can call into CarplusJsBridge through the JavaScript object named wellerixCB.
            addJavascriptInterface(CarplusJsBridge(), "wellerixCB")

        }
        // Without a URL extra the WebView stays empty; the page is loaded with extra request
        // headers from WebRequestHeaders.
        intent?.getStringExtra("extra.key.url")?.let { url ->
            binding.webView.loadUrl(url, WebRequestHeaders.create())
        }
    }

    private fun sendVerifyCode() {
        loadingDialog.show()
        presenter?.sendSmsCode(countryCode, phone, SmsType.Master)
    }

    override fun onSendSmsCodeFail(errorMsg: String?) {
        loadingDialog.dismiss()
        // Falls back to a fixed message when the presenter gives no error text.
        MessageUtil.showMessage(this, errorMsg ?: "發送驗證碼失敗，請稍後再試或洽客服系統！")
    }

    override fun onSendSmsCodeSuccess() {
        loadingDialog.dismiss()
        val intent = VerifyPhoneCodeActivity.createIntent(this, countryCode, phone)
        intent?.let { startActivity(it) }
        // Finishing here means going back from verification does not return to the terms page.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        /**
         * Returns null when context is null; the country code and phone are normalized before they
         * are stored as extras.
         */
        fun createIntent(context: Context?, countryCode: String, phone: String, url: String) =
            context?.let {
                Intent(context, RegisterTermActivity::class.java)
                    .apply {
                        putExtra("extra.key.country.code", normalizeCountryCode(countryCode))
                        putExtra("extra.key.main.cell", normalizePhone(phone))
                        putExtra("extra.key.url", url)
                    }
            }
    }
}
