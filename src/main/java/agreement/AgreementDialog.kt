/*
 * Shows a terms page in a web view and, when the latest terms must be accepted, sends the
 * acceptance to the gateway before the user can continue. showAgreement stores the url and the
 * requireLatest flag, and it is the only way to display the dialog, because show() is overridden
 * to do nothing. requireLatest controls both buttons. When it is false, back and agree both just
 * dismiss the dialog and run the leave callback. When it is true, back asks for confirmation and
 * agree starts the request, whose result leads either to the agree callback or to an error alert.
 */
package agreement

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import androidx.core.view.isVisible
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.DialogAgreementBinding
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.binding.BaseBindingDialog
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class AgreementDialog(activity: Activity) : BaseBindingDialog<DialogAgreementBinding>(activity) {

    /**
     * Read when the view is created; if it is still null, no page is loaded.
     */
    private var url: String? = null
    private var requireLatest: Boolean = false
    private var onLeaveCallback: (() -> Unit)? = null
    private var onAgreeCallback: (() -> Unit)? = null

    override fun inflateBinding(inflater: LayoutInflater): DialogAgreementBinding =
        DialogAgreementBinding.inflate(inflater)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        window?.statusBarColor = Color.WHITE
        navigationLightIcon()
        binding.webview.let {
            it.settings.javaScriptEnabled = true

            url?.let { loadUrl ->
                it.loadUrl(loadUrl)
                JSHookAop.loadUrl(it, loadUrl)
            }
            it.webChromeClient = WebChromeClient()

        }

        binding.navigationBar.setStartClick { onNavigationClick(it) }

        binding.agree.setThrottledClickListener { onAgreeClick() }
    }

    private fun onNavigationClick(view: View) {
        // Leaving is held behind a non-cancelable alert: its positive button only closes the
        // alert, while its negative button goes to onLeaveConfirmed.
        if (requireLatest) {
            AlertDialogBuilder2(activity)
                .createView()
                .setCancelable(false)
                .setTitle("請同意最新服務條款")
                .setMessage("若不同意服務條款\n將無法繼續使用服務")
                .setPositiveButton("關閉", null)
                .setNegativeButton("離開服務") { this.onLeaveConfirmed(it) }
                .show()
        } else {
            // The dialog is dismissed before the callback runs, so the caller acts after the
            // dismiss has been requested.
            dismiss()
            onLeaveCallback?.invoke()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onLeaveConfirmed(view: View) {
        dismiss()
        onLeaveCallback?.invoke()
    }

    private fun onAgreeClick() {
        if (!requireLatest) {
            dismiss()
            onLeaveCallback?.invoke()
            return
        }
        // Ignore repeated taps while a request is running
        if (binding.loading.isVisible) return

        // Loading stays visible until onAgreeResponse or the error handler hides it, which is what
        // makes the repeated-tap guard above work.
        binding.loading.isVisible = true

        GatewayAuthService(
            LocationApplication.getInstance().gatewayApiServiceManager.apiService
        ).acceptAgreements().subscribe({ onAgreeResponse(it) }, object : ApiErrorHandler() {
            // On request failure, loading is hidden so the user can tap again, and the error text
            // is shown, or a fallback message when the error has none.
            override fun otherDo(e: Throwable?) {
                binding.loading.isVisible = false
                AlertDialogBuilder2(activity)
                    .createView()
                    .setTitle("錯誤")
                    .setMessage(e?.message ?: "簽署條款失敗")
                    .setCancelable(false)
                    .setPositiveButton("確認", null)
                    .show()
            }
        })
    }

    private fun onAgreeResponse(response: BaseGatewayResponse<*>) {
        binding.loading.isVisible = false
        // A response that arrives but reports failure keeps the dialog open; only success
        // dismisses the dialog and fires the agree callback.
        if (response.isSuccess) {
            dismiss()
            onAgreeCallback?.invoke()
        } else {
            AlertDialogBuilder2(activity)
                .createView()
                .setTitle("錯誤")
                .setMessage(response.message ?: "簽署條款失敗")
                .setCancelable(false)
                .setPositiveButton("確認", null)
                .show()
        }
    }

    // Shown only through showAgreement
    override fun show() {
    }

    fun setOnLeaveCallback(callback: (() -> Unit)?) {
        onLeaveCallback = callback
    }

    fun setOnAgreeCallback(callback: (() -> Unit)?) {
        onAgreeCallback = callback
    }

    /**
     * Both fields are assigned before super.show(), so they are set before the dialog is
     * displayed.
     */
    fun showAgreement(url: String, requireLatest: Boolean) {
        this.requireLatest = requireLatest
        this.url = url
        super.show()
    }

}
