/*
 * Shows one fixed page in a ProgressWebView for the life of the fragment's view. onCreate sets the
 * page address, and onCreateView loads it with RequestHeaders. onCreateView also installs a chrome
 * client for progress and location prompts, and a view client that sends each link through the URL
 * interceptors before loading it itself. A location prompt is answered at once if permission is
 * already held; otherwise its origin and callback wait in fields until permissionLauncher reports
 * to onPermissionResult. The lifecycle hooks pause, resume and destroy the WebView in step with
 * the fragment.
 */
package com.wellerix.goSmart.web

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.wellerix.goSmart.R
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.base.BaseFragment
import com.selvotor.commonbase.view.ProgressWebView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import app.contract.RequestPermissionContract
import network.RequestHeaders
import deeplink.UrlInterceptor
import deeplink.createUrlInterceptor
import app.webbridge.CpEventBridge

class CommonWebViewFragment : BaseFragment<Any>() {
    private var url: String? = null
    private var webView: ProgressWebView? = null
    private var progressBar: ProgressBar? = null

    private var origin: String? = null
    /**
     * Set only while a system permission request is pending, together with origin; each new prompt
     * clears it first, so an earlier prompt's callback is not answered with a later result.
     */
    private var locationCallback: GeolocationPermissions.Callback? = null
    
    /**
     * Checked in insertion order by shouldOverrideUrlLoading; the first interceptor that claims a
     * URL ends the handling of that link.
     */
    private val urlInterceptors = ArrayList<UrlInterceptor>()
    
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started; the granted flag goes to onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(RequestPermissionContract(),
        ::onPermissionResult)
    
    private fun addUrlInterceptor(interceptor: UrlInterceptor) {
        urlInterceptors.add(interceptor)
    }

    /**
     * Answers the waiting WebView callback with retain set to false, so the decision is not
     * remembered and the page's next request prompts again; a denial also shows a toast even if no
     * callback is waiting.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            locationCallback?.invoke(origin, true, false)
        } else {
            locationCallback?.invoke(origin, false, false)
            ToastUtils.showToastByResId(context, R.string.permission_error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        url = "https://www.subscribe-service.example/subscription/static/introduction"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.message_web_view, container, false)
        this.webView = view.findViewById(R.id.webview)
        this.webView?.let {
            url?.let { url ->
                val headers = RequestHeaders.headers()
                // The same url and headers are handed to JSHookAop so the hook sees this first
                // load as well.
                it.loadUrl(url, headers)
                
                JSHookAop.loadUrl(it, url, headers)

            }

            it.webChromeClient = WebChromeClient()
            
           
            addUrlInterceptor(createUrlInterceptor(requireContext()))
            
            // 設置WebChromeClient
            it.webChromeClient = object : WebChromeClient() {
                override fun onGeolocationPermissionsShowPrompt(
                    origin: String,
                    callback: GeolocationPermissions.Callback,
                ) {
                    // Forget any prompt still waiting before deciding how to answer this one.
                    this@CommonWebViewFragment.origin = null
                    this@CommonWebViewFragment.locationCallback = null
                    if (ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // True after an earlier denial; a dialog naming the origin then explains
                        // the request, and only its OK button stores the callback and starts the
                        // system request.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            val alertMessage = origin + "要求使用裝置的位置資訊"
                            val builder = AlertDialog.Builder(requireContext())
                            builder.setMessage(alertMessage)
                                .setPositiveButton(android.R.string.ok) { dialog, id ->
                                    this@CommonWebViewFragment.origin = origin
                                    this@CommonWebViewFragment.locationCallback = callback
                                    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, id)
                                }.setOnCancelListener {
                                    // Cancelling the dialog denies this origin without asking the
                                    // system.
                                    callback.invoke(origin, false, false)
                                }.show()
                        } else {
                            this@CommonWebViewFragment.origin = origin
                            this@CommonWebViewFragment.locationCallback = callback
                            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                        }
                    } else {
                        // Permission already held, so allow at once without retaining, and each
                        // later request checks again.
                        callback.invoke(origin, true, false)
                    }
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // At 100 the page is done and the bar is hidden; any lower value shows the bar
                    // and sets it, so 40 shows it at 40. progressBar is assigned after this
                    // client, and the null-checked calls do nothing until then.
                    if (newProgress == 100) {
                        progressBar?.visibility = View.GONE
                    } else {
                        if (progressBar?.visibility != View.VISIBLE) {
                            progressBar?.visibility = View.VISIBLE
                        }
                        progressBar?.progress = newProgress
                    }
                    super.onProgressChanged(view, newProgress)
                }
            }
            
            // 設置WebViewClient
            it.webViewClient = object : WebViewClient() {
                // Every branch returns true, so the WebView never starts a load by itself; either
                // an interceptor took the URL or the load is restarted below after the bridge is
                // set for the target host.
                override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                    for (interceptor in urlInterceptors) {
                        if (interceptor.shouldOverrideUrl(url)) {
                            return true
                        }
                    }
                    // Only pages on the host of the page this fragment opened get the bridge; any other loads
                    // without it (a change reaches the page loaded next, not the one shown).
                    if (url.toUri().host == this@CommonWebViewFragment.url?.toUri()?.host) {
                        webView.addJavascriptInterface(CpEventBridge(), "wellerixCB")
                    } else {
                        webView.removeJavascriptInterface("wellerixCB")
                    }
                    webView.loadUrl(url)
                    JSHookAop.loadUrl(webView, url)

                    return true
                }
            }
            
            // The page's scripts reach CpEventBridge as the global wellerixCB (kept to its host's pages above).
            it.addJavascriptInterface(CpEventBridge(), "wellerixCB")
        }
        progressBar = view.findViewById(R.id.progressbar)
        return view
    }

    /**
     * pauseTimers acts on all WebViews in the process, so onResume restarts the timers before
     * resuming this view.
     */
    override fun onPause() {
        super.onPause()
        webView?.onPause()
        webView?.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        webView?.resumeTimers()
        webView?.onResume()
    }

    /**
     * Destroyed before super, and both references are dropped so nothing touches the destroyed
     * view; the next onCreateView finds fresh instances.
     */
    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        progressBar = null
        super.onDestroyView()
    }

    companion object
}
