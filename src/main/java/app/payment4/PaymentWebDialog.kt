/*
 * Shows a payment page in a non-cancelable dialog's WebView and turns the result redirect into one
 * callback. initWebView checks each navigation with isPaymentResultUrl; a matching URL is read for
 * status, msg and bank_transaction_id, then onSuccess or onFail fires and the dialog is dismissed,
 * while other URLs load in the same WebView.
 */
package app.payment4

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.doOnAttach
import com.wellerix.goSmart.databinding.BottomsheetPaymentSettingWebBinding
import com.selvotor.commonbase.util.binding.BaseBindingDialog

class PaymentWebDialog(
    activity: Activity,
    private val url: String,
    val onSuccess: (String) -> Unit,
    val onFail: (String) -> Unit
) : BaseBindingDialog<BottomsheetPaymentSettingWebBinding>(activity) {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTransparentStatusBar()

        // Back and outside taps can't close the dialog, so it closes only through the close button
        // or a result URL, each of which fires a callback first.
        setCancelable(false)

        initWebView()

        binding.close.setOnClickListener {
            onFail.invoke("您已取消交易！")
            dismiss()
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initWebView() {
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri : Uri = Uri.parse(url)
                // A result URL is never loaded, since this branch returns true. If status is
                // missing or empty, no callback fires and the dialog stays open.
                if (isPaymentResultUrl(uri)){
                    // 響應代碼
                    val status = uri.getQueryParameter("status")
                    val msg = uri.getQueryParameter("msg")
                    // 判斷status是否為 交易成功
                    if (!TextUtils.isEmpty(status)){
                        if ("0" == status) {
                            // 交易成功，取得銀行交易代號
                            val bankTransactionId = uri.getQueryParameter("bank_transaction_id")
                            // Success needs a non-empty bank_transaction_id; status "0" without
                            // one goes to onFail with msg.
                            if (bankTransactionId?.length ?: 0 > 0) {
                                onSuccess.invoke(bankTransactionId ?: "")
                                dismiss()
                            } else {
                                onFail.invoke(msg ?: "")
                                dismiss()
                            }
                        } else if ("925" == status) {
                            onFail.invoke(msg ?: "")
                            dismiss()
                        } else {
                            onFail.invoke(msg ?: "")
                            dismiss()
                        }
                    }
                    return true
                }
                // Loading the URL here and returning true keeps every other navigation inside this
                // WebView.
                view.loadUrl(url)
                return true
            }
        }
        binding.webview.loadUrl(url)
        binding.webview.doOnAttach {

        }


    }

    private fun isPaymentResultUrl(uri: Uri): Boolean {
        // All three checks must pass, so an http link or a different host loads as an ordinary
        // page.
        return uri.scheme == "https" &&
            uri.encodedAuthority == "www.car-plus.com.tw" &&
            uri.encodedPath?.startsWith("/gogoPowerRanger") == true
    }

    override fun createBinding(layoutInflater: LayoutInflater): BottomsheetPaymentSettingWebBinding {
        return BottomsheetPaymentSettingWebBinding.inflate(layoutInflater)
    }
}
