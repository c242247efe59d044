/*
 * Shows legal terms in a web view in one of two modes, chosen by a boolean extra that defaults to
 * display-only. In display mode the footer is hidden, the presenter fetches the terms, and
 * showTerms loads the first URL. In update mode the terms come from an intent extra and are queued
 * in termsList. Each term is shown with the checkbox cleared and confirm disabled. Checking the
 * box enables confirm, which calls acceptTerms for the current term. onTermAccepted then removes
 * that term and shows the next one, and the activity finishes when the queue is empty.
 */
package com.wellerix.goSmart.personal.activity.term

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.coupon4.CouponPresenter
import app.coupon4.CouponContract
import app.coupon4.CouponView
import com.airbnb.lottie.LottieAnimationView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.Terms
import com.wellerix.goSmart.base.BaseActivity
import com.selvotor.commonbase.util.AppVersionUtil
import com.selvotor.commonbase.view.ProgressWebView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class TermsActivity : BaseActivity<CouponContract>(), CouponView,
    View.OnClickListener {
    private var loadingView: LottieAnimationView? = null
    private var footer: RelativeLayout? = null
    private var webView: ProgressWebView? = null
    private var agreeCheckBox: CheckBox? = null
    private var confirmButton: Button? = null

    /**
     * 当前显示的协议
     */
    private var currentTerms: Terms? = null

    /**
     * 是否只是为了显示
     */
    private var displayOnly = true
    /**
     * Queue of terms still to accept in update mode; index 0 is always the term on screen.
     */
    private val termsList = ArrayList<Terms>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)

        presenter = CouponPresenter(this)
        // A missing extra gives true, so the screen opens read-only unless the caller asks for
        // update mode.
        displayOnly = intent.getBooleanExtra("extra.key.display.only", true)

        if (displayOnly) {
            // Only display mode gets a left icon, and onTitleBarClick closes the screen only in
            // that mode.
            setTitleIcons(R.drawable.ic_nav_closs_black, -1)
            setTitleStyle(
                AWTApplication.getResourceString(R.string.setting_terms_and_conditions),
                ContextCompat.getColor(this, R.color.black),
                 null
            )
        } else {
            setTitleIcons(-1, -1)
            setTitleStyle(
                AWTApplication.getResourceString(R.string.terms_and_conditions_update_title),
                ContextCompat.getColor(this, R.color.black),
                 null
            )
        }

        // bindViews must run after displayOnly is read, because that flag decides the footer and
        // listeners. loadTerms must run after bindViews, because showCurrentTerms uses the bound
        // views.
        bindViews()
        loadTerms()
    }

    private fun loadTerms() {
        if (displayOnly) {
            // Local copy so the nullable property can be smart-cast for the call.
            val presenter = presenter
            if (presenter != null) {
                presenter.fetchTerms("GOSMART")
                return
            }
        } else {
            // 如果是从后台获取到协议更新列表，那么则需要从传入的上个页面获得更新列表
            val list =
                intent.getSerializableExtra("extra.key.terms.array") as? ArrayList<Terms>  ?: return
            termsList.addAll(list)
            showCurrentTerms()

            presenter?.finishLoading()
        }
    }

    private fun bindViews() {
        loadingView = findViewById(R.id.loading)
        footer = findViewById(R.id.footer)

        confirmButton = findViewById(R.id.btn_send)
        agreeCheckBox = findViewById(R.id.check_i_see)

        if (displayOnly) {
            footer?.setVisibility(View.GONE)
        } else {
            footer?.setVisibility(View.VISIBLE)
            confirmButton?.setOnClickListener(this);
            // Confirm is enabled only while the box is checked, so a term cannot be accepted
            // without ticking it.
            agreeCheckBox?.setOnCheckedChangeListener(
                CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                    confirmButton?.setEnabled(isChecked)
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                })
        }

        webView = findViewById(R.id.web_view)
    }

    override fun hideLoading() {
        if (loadingView != null) loadingView!!.setVisibility(View.VISIBLE)
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    fun onProgressChanged(progress: Int) {
    }

    override fun onTitleBarClick(position: TitleBar, view: View) {
        when (position) {
            TitleBar.LEFT -> {
                // In update mode the left title bar position does nothing; leaving goes through
                // the back key instead.
                if (displayOnly) finish()
            }

            else -> {}
        }
    }

    override fun showLoading() {
        if (loadingView != null) loadingView!!.setVisibility(View.GONE)
    }

    fun onRefresh() {
    }

    /** A failed load leaves the page empty. */
    override fun showTermsError() {
    }

    /** A failed signature keeps the term on screen to accept again. */
    override fun showCouponError(id: Int) {
    }

    override fun showTerms(terms: ArrayList<Terms>) {
        // Only the first term's URL is loaded. For example, with three terms only index 0 is
        // shown.
        if (!terms.isEmpty() && webView != null) {
            val url = terms.get(0).url
            webView!!.loadUrl(url)
            JSHookAop.loadUrl(webView, url)
        }
    }

    override fun onTermAccepted(id: Int) {
        removeTermsById(id)
        showCurrentTerms()
    }

    /**
     * 显示列表中的当条协议
     */
    private fun showCurrentTerms() {
        // Clearing the box and disabling confirm makes the user agree to each term on its own. An
        // empty queue finishes the activity, which is how the flow ends after the last accept.
        if (!termsList.isEmpty()) {
            val terms: Terms? = termsList.get(0)
            currentTerms = terms

            if (terms != null) {
                if (agreeCheckBox != null) agreeCheckBox!!.setChecked(false)
                if (confirmButton != null) confirmButton!!.setEnabled(false)
                if (webView != null) {
                    val url = terms.url
                    webView!!.loadUrl(url)
                    JSHookAop.loadUrl(webView, url)
                }
            }
        } else {
            finish()
        }
    }

    private fun removeTermsById(id: Int) {
        // The break right after remove stops the loop before the iterator moves again, so no
        // ConcurrentModificationException is raised. Only the first term with a matching id is
        // removed. If none matches, showCurrentTerms reloads the same term and resets the
        // checkbox.
        for (terms in termsList) {
            if (terms.id == id) {
                termsList.remove(terms)
                break
            }
        }
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        val id = view?.getId();
        // Confirm clicks count only in update mode, matching the footer being hidden in display
        // mode.
        if (id == R.id.btn_send && !displayOnly) {
            currentTerms?.let {
                // The accepted id comes back through onTermAccepted, which moves to the next term.
                presenter?.acceptTerms(it.id)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // In update mode, back finishes the screen and restarts the app instead of
                // returning to the previous screen. Returning true consumes the key. Display mode
                // uses the default back handling.
                if (!displayOnly) {
                    finish()
                    AppVersionUtil.restartApp(this)
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
