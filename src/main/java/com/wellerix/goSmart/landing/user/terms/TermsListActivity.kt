/*
 * Shows a page with two close buttons and two rows that each open a document in a web view.
 * onCreate inflates the layout, then initViews looks up the views and registers the activity
 * itself as their single click listener. onClick dispatches by view id: either close button
 * finishes the activity, and each row builds an intent from CommonWebViewActivity with a title and
 * a page address, then starts it.
 */
package com.wellerix.goSmart.landing.user.terms

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.wellerix.goSmart.R
import com.wellerix.goSmart.base.BaseActivity
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.mvp.PageView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.selvotor.commonbase.mvp.LifecycleListener

class TermsListActivity : BaseActivity<LifecycleListener>(), View.OnClickListener, PageView {

    /**
     * These fields stay null until initViews runs from onCreate, and the safe calls below skip any
     * view that was not found.
     */
    var collapsingToolbar: CollapsingToolbarLayout? = null
    var closeButton: ImageView? = null
    var collapseCloseButton: ImageView? = null
    var termsLayout: LinearLayout? = null
    var privacyLayout: LinearLayout? = null

    companion object {}

    /**
     * The view with id rootView comes from the inflated layout, so it can only be looked up after
     * setContentView in onCreate.
     */
    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_list)
        // initViews must run after setContentView, because findViewById searches the inflated
        // layout.
        initViews()
    }

    private fun initViews() {
        // Hide the base title bar; this page uses its own collapsing toolbar
        titleLayout.titleBar.visibility = View.GONE

        collapsingToolbar = findViewById(R.id.contact_us_collapsing_toolbar)

        // Close buttons
        closeButton = findViewById(R.id.iv_close)
        closeButton?.setOnClickListener(this)

        collapseCloseButton = findViewById(R.id.iv_collapse_close)
        collapseCloseButton?.setOnClickListener(this)

        // Terms and Privacy options
        termsLayout = findViewById(R.id.ll_terms)
        termsLayout?.setOnClickListener(this)

        privacyLayout = findViewById(R.id.ll_privacy)
        privacyLayout?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when (view?.id) {
            R.id.iv_close, R.id.iv_collapse_close -> finish()

            R.id.ll_terms -> {
                // createIntent returns a nullable intent, and when it is null, let skips
                // startActivity and nothing opens.
                CommonWebViewActivity.createIntent(
                    this, "服務條款",
                    "https://static.rental.example/terms.html"
                )?.let {
                    startActivity(it)
                }
            }

            R.id.ll_privacy -> {
                CommonWebViewActivity.createIntent(
                    this, "個資同意書",
                    "https://static.rental.example/privacy.html"
                )?.let {
                    startActivity(it)
                }
            }
        }
    }

    override fun onTitleBarClick(titleBar: BaseActivity.TitleBar?, view: View?) {
        TODO("Not yet implemented")
    }

    override fun showLoading() {}
}
