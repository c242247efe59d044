/*
 * Builds a support screen with a tap-to-dial service number, the app's version name and an
 * embedded web view that shows FAQ content. onCreateView does all the wiring: it inflates the
 * layout, attaches the dial click handler, fills the version label, configures the web view
 * settings and then loads the URL passed in the arguments. The presenter is created earlier, in
 * onCreate, so it exists before any view is built.
 */
package com.wellerix.goSmart.faq.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.TextView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.selvotor.commonbase.activity.LibApplication
import com.selvotor.commonbase.util.AppVersionUtil
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.base.BaseFragment
import com.selvotor.commonbase.view.ProgressWebView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import network.RequestHeaders
import presenter.BridgeCallbacks
import presenter.FragmentBridge

class ServiceFaqFragment : BaseFragment<Any>(), BridgeCallbacks {

    var webView: ProgressWebView? = null

    var versionText: TextView? = null
    var dialServiceContactView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passes this fragment as the BridgeCallbacks target of the presenter held by
        // BaseFragment.
        presenter = FragmentBridge(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_service_faq, container,false)

        dialServiceContactView = view.findViewById(R.id.tv_dial_service_contact)
        // Dialing only happens while the fragment is attached to an activity, but the analytics
        // click is recorded either way.
        dialServiceContactView?.setOnClickListener { clickedView ->
            activity?.let { context ->
                val serviceTelNo = AWTApplication.getResourceString(R.string.service_tel_no)
                SystemIntentUtils.dialPhone(context, serviceTelNo!!)

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }

        versionText = view.findViewById(R.id.tv_version)
        versionText?.apply {
            text = AppVersionUtil.getVersionName(LibApplication.getInstance2())
        }

        webView = view.findViewById(R.id.web_view)
        webView?.apply {
            // Wide viewport with overview mode fits the page to the screen width, and both zoom
            // flags are off, so neither pinch nor zoom buttons are available.
            settings?.apply {
                javaScriptEnabled = true
                useWideViewPort = true

                displayZoomControls = false
                builtInZoomControls = false

                setSupportMultipleWindows(true)
                loadWithOverviewMode = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true

                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            }
        }

        // Nothing is loaded when the fragment has no arguments; with arguments but no url entry,
        // the fixed default FAQ address is used.
        arguments?.apply {
            val url = getString(
                "extra.key.url",
                "https://www.rental-help.example/information/faq/category/1"
            )

            webView?.let { web ->
                val headers = RequestHeaders.headers()
                // Loads with the shared request headers, then hands the same URL and headers to
                // the Sensors Data JS hook.
                web.loadUrl(url, headers)
                JSHookAop.loadUrl(web, url, headers)
            }
        }

        return view
    }

    companion object
}
