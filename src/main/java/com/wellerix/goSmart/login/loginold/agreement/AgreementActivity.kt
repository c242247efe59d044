/*
 * Shows the terms page and records the member's choice: createIntent packs the URL, title, back
 * action and a requireLatest flag into extras, and initViews reads them back into the two fields
 * before anything else runs. The toolbar's start button and the system back both go to onLeave.
 * The agree button goes to onAgree, which sends the accept request and ends in onAgreeResponse or
 * showAgreeError. With requireLatest off, leaving and agreeing both just close the page.
 */
package com.wellerix.goSmart.login.loginold.agreement

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.OnBackPressedCallback
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivityAgreementBinding
import com.wellerix.goSmart.manager.AccountManager

/**
 * The latest terms as a page of their own, opened when a logged-in member has terms to accept.
 * Agreeing sends the accept request; leaving without agreeing does what the back action says.
 */
class AgreementActivity : BindingActivity<ActivityAgreementBinding, Any>() {

    /** What leaving the page without agreeing does. */
    enum class BackAction {
        /** Terms a logged-in member must accept: leaving logs out. */
        LatestAgreement_Logout
    }

    companion object {
        private const val EXTRA_URL = "extra.key.url"
        private const val EXTRA_TITLE = "extra.key.title"
        private const val EXTRA_BACK_ACTION = "extra.key.back.action"
        private const val EXTRA_REQUIRE_LATEST = "extra.key.require.latest"

        /**
         * Returns null when no context is given, so callers must handle a missing intent.
         */
        fun createIntent(
            context: Context?,
            url: String,
            title: String,
            backAction: BackAction,
            requireLatest: Boolean
        ): Intent? {
            context ?: return null
            return Intent(context, AgreementActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TITLE, title)
                // Stored by enum name; initViews maps the name back by exact match.
                putExtra(EXTRA_BACK_ACTION, backAction.name)
                putExtra(EXTRA_REQUIRE_LATEST, requireLatest)
            }
        }
    }

    /**
     * Stays false until initViews reads the extra.
     */
    private var requireLatest = false
    private var backAction: BackAction? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityAgreementBinding =
        ActivityAgreementBinding.inflate(inflater)

    override fun initViews() {
        requireLatest = intent.getBooleanExtra(EXTRA_REQUIRE_LATEST, false)
        // A missing or unknown name leaves backAction null, so leaveService then only finishes,
        // with no logout.
        backAction = intent.getStringExtra(EXTRA_BACK_ACTION)?.let { name -> BackAction.entries.firstOrNull { it.name == name } }
        binding.navigation.setTitle(intent.getStringExtra(EXTRA_TITLE) ?: "")
        binding.navigation.setStartClick { onLeave() }
        // Enabled from the start, so system back always goes through onLeave instead of closing
        // the activity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onLeave()
        })
        binding.progressbar.visibility = View.GONE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = WebChromeClient()
        // A missing or empty URL loads nothing, but the agree button still works.
        intent.getStringExtra(EXTRA_URL)?.takeIf { it.isNotEmpty() }?.let { binding.webView.loadUrl(it) }
        binding.agree.setThrottledClickListener { onAgree() }
    }

    private fun onLeave() {
        if (!requireLatest) {
            finish()
            return
        }
        // The dialog can't be dismissed by tapping outside. Only the negative button leads on to
        // leaveService; the positive one is given no action.
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("請同意最新服務條款")
            .setMessage("若不同意服務條款\n將無法繼續使用服務")
            .setPositiveButton("關閉", null)
            .setNegativeButton("離開服務") { leaveService() }
            .show()
    }

    private fun leaveService() {
        // Only LatestAgreement_Logout calls refreshAccount; any other or null backAction only
        // closes the page.
        if (backAction == BackAction.LatestAgreement_Logout) {
            AccountManager.refreshAccount(true, false, true, false)
        }
        finish()
    }

    private fun onAgree() {
        if (!requireLatest) {
            finish()
            return
        }
        // Shown before the request. Both the success path and showAgreeError dismiss it.
        loadingDialog.showLoading()
        GatewayAuthService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .acceptAgreements()
            .subscribe({ onAgreeResponse(it as BaseGatewayResponse<*>) }, object : ApiErrorHandler() {
                // Network and other errors that reach otherDo show the exception's message, or the
                // default text when it has none.
                override fun otherDo(e: Throwable?) = showAgreeError(e?.message)
            })
    }

    private fun onAgreeResponse(response: BaseGatewayResponse<*>) {
        // A failed response keeps the page open, so the member can agree again.
        if (response.isSuccess) {
            loadingDialog.dismissLoading()
            finish()
        } else {
            showAgreeError(response.message)
        }
    }

    private fun showAgreeError(message: String?) {
        // Dismissed before the error dialog, so the loading view does not stay behind it.
        loadingDialog.dismissLoading()
        AlertDialogBuilder2(this).createView()
            .setTitle("錯誤")
            .setMessage(message ?: "簽署條款失敗")
            .setCancelable(false)
            .setPositiveButton("確認", null)
            .show()
    }
}
