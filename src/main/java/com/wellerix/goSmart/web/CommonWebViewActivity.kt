/*
 * Hosts a WebView screen that shows either one http(s) address or HTML string from the starting
 * intent, or a paged run of titled HTML items with previous and next buttons. initViews reads the
 * intent extras and wires the toolbar and system back to the WebView history. It then installs
 * clients for progress, titles, geolocation prompts, file choosing, link routing and downloads.
 * Each link first passes the registered UrlInterceptors and then exposeBridges, so which JS
 * bridges exist follows the page being entered. Pending file-chooser and geolocation callbacks
 * wait in fields until onActivityResult or onRequestPermissionsResult answers them.
 */
package com.wellerix.goSmart.web

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.MessageWebViewBinding
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.bindWebViewScroll
import com.selvotor.commonbase.util.extension.getSerializableListExtra
import com.selvotor.commonbase.util.extension.isHttpUrl
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.ProgressWebView
import com.soundcloud.android.crop.Crop

import app.webbridge.BlobDownloadJsInterface
import app.webbridge.CpEventBridge
import deeplink.DeepLinkHandler
import deeplink.UrlInterceptor
import network.RequestHeaders

import java.io.File
import java.io.Serializable
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Built through the companion factories; RESULT_CLOSE is set as the result only when a page calls
 * the wellerixCB bridge.
 */
class CommonWebViewActivity : BindingActivity<MessageWebViewBinding, Any>() {
    /**
     * Title from the intent; while it is null or empty, onReceivedTitle shows the loaded page's
     * own title instead.
     */
    private var pageTitle : String?= null
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending file-chooser callbacks, answered and then cleared in onActivityResult;
     * onShowFileChooser sets uploadMessageArray, and it wins when both are set.
     */
    private var uploadMessageArray: ValueCallback<Array<Uri>>? = null

    /**
     * Origin and callback of a geolocation prompt waiting on the system permission dialog;
     * onRequestPermissionsResult answers geoCallback with geoOrigin.
     */
    private var geoOrigin: String? = null
    private var geoCallback: GeolocationPermissions.Callback? = null

    /**
     * Checked in insertion order by shouldOverrideUrlLoading; the first one returning true
     * consumes the link and nothing is loaded.
     */
    private val urlInterceptors = mutableListOf<UrlInterceptor>()

    // 多页切换
    private var currentPageIndex = 0
    /**
     * Filled once from the intent's page list; in single-URL mode it stays empty and showPage is
     * not called.
     */
    private val webPages = mutableListOf<WebPageItem>()

    /**
     * Serializable so a list of these can travel as the extra built by createUrlArrayIntent; html
     * is a fragment that loadHtmlContent wraps.
     */
    data class WebPageItem(val title: String, val html: String) : Serializable

    /**
     * Reads the history entry one before the current one and sets the bridges for it before
     * stepping back, because a bridge change only reaches the next load; with no history the
     * activity finishes.
     */
    private fun goBackOrFinish() {
        if (binding.webview.canGoBack()) {
            binding.webview.copyBackForwardList().run { exposeBridges(isOwnPage(getItemAtIndex(currentIndex - 1)?.url)) }
            binding.webview.goBack()
        } else {
            finish()
        }
    }

    /**
     * Mirrors goBackOrFinish for the entry after the current one; with no forward history nothing
     * happens.
     */
    private fun goForwardIfPossible() {
        if (binding.webview.canGoForward()) {
            binding.webview.copyBackForwardList().run { exposeBridges(isOwnPage(getItemAtIndex(currentIndex + 1)?.url)) }
            binding.webview.goForward()
        }
    }

    // The screen's own pages: those on the host of the web page it opened, and its HTML content (about:blank in history).
    private fun isOwnPage(url: String?) = url == "about:blank" ||
        url?.toUri()?.host.let { it != null && it == intent.getStringExtra(EXTRA_KEY_URL)?.takeIf(String::isHttpUrl)?.toUri()?.host }

    // Only the screen's own pages get the JS bridges; any other page loads without them (a change reaches the page
    // loaded next, not the one shown).
    private fun exposeBridges(own: Boolean) {
        if (own) {
            binding.webview.addJavascriptInterface(BlobDownloadJsInterface(this), "Android")
            // The bridge gets a callback that sets RESULT_CLOSE before finishing, so the caller
            // can tell a page-initiated close from the close button or back.
            binding.webview.addJavascriptInterface(CpEventBridge {
                setResult(RESULT_CLOSE)
                finish()
            }, "wellerixCB")
        } else {
            binding.webview.removeJavascriptInterface("Android")
            binding.webview.removeJavascriptInterface("wellerixCB")
        }
    }

    /**
     * Interceptors added later run after earlier ones; initViews adds the deep-link interceptor.
     */
    fun addUrlInterceptor(interceptor: UrlInterceptor) {
        urlInterceptors.add(interceptor)
    }

    /**
     * Called at start and on every progress update, since history changes while pages load.
     */
    private fun updateNavButtons() {
        binding.back.isEnabled = binding.webview.canGoBack()
        binding.right.isEnabled = binding.webview.canGoForward()
    }

    /**
     * onActivityResult answers the pending file chooser for results carrying REQUEST_CODE.
     */
    fun openImagePicker() {
        Crop.pickImage(this)
    }

    /**
     * HTML content counts as the screen's own page, so bridges are exposed first. The fragment is
     * wrapped with a device-width viewport, side margins and images scaled to full width, and
     * loaded against a fixed https base URL that relative links resolve against.
     */
    fun loadHtmlContent(html:String) {

        exposeBridges(true)
        val styledHtml = "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0'><style>body { margin: 0 20px; font-size: 16px; } .content { padding: 16px; } img { width: 100%; height: auto; display: block; }</style></head><body>$html</body></html>"

        binding.webview.loadDataWithBaseURL(
            "https://www.webview-base.example",
            styledHtml,
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * With three pages: index 0 hides the previous button and labels next "下一篇"; index 2 shows
     * previous and labels next "我知道了"; index 3 is past the end and finishes. A negative index
     * matches neither branch and only updates the panel.
     */
    private fun showPage(index: Int) {
        if (index in webPages.indices) {
            val page = webPages[index]
            currentPageIndex = index
            binding.title.text = page.title
            loadHtmlContent(page.html)
        } else if (index >= webPages.size) {
            finish()
        }

        // 更新导航面板
        binding.actionPrePage.visibility = if (index > 0) View.VISIBLE else View.GONE
        // On the last page the next click asks for an index past the end, which finishes the
        // screen.
        binding.actionNextPage.text = if (index >= webPages.size - 1) "我知道了" else "下一篇"

        // The lambdas read currentPageIndex when clicked, so they always move from the page
        // actually shown.
        binding.actionPrePage.setThrottledClickListener { showPage(currentPageIndex - 1) }
        binding.actionNextPage.setThrottledClickListener { showPage(currentPageIndex + 1) }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): MessageWebViewBinding {
        return MessageWebViewBinding.inflate(layoutInflater)
    }

    /**
     * Loads the initial content before the Chrome and view clients are assigned, and ends with
     * exposeBridges(true).
     */
    override fun initViews() {
        // 設置狀態列
        setStatusBarTextBlack(ContextCompat.getColor(this, R.color.white))

        // 設置標題
        pageTitle = intent.getStringExtra(EXTRA_KEY_TITLE)
        binding.title.text = pageTitle

        // Marker stays hidden unless the intent explicitly carries true.
        binding.yulonMark.visibility = if (intent.getBooleanExtra(EXTRA_KEY_SHOW_YULON_MARKER, false)) View.VISIBLE else View.GONE

        // 設置按鈕點擊事件
        binding.close.setOnClickListener { finish() }
        binding.right.setOnClickListener { goForwardIfPossible() }
        // Toolbar back walks history like system back, while close always finishes at once.
        binding.back.setOnClickListener { goBackOrFinish() }

        // 設定返回按鈕的事件
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBackOrFinish()
            }
        })
        // Nothing is loaded yet, so both buttons start disabled; progress updates refresh them.
        updateNavButtons()

        val webView: ProgressWebView = binding.webview
        webView.bindWebViewScroll(binding.shadow)

        // 設置 WebView 的 UserAgent
        webView.settings.userAgentString = "Mozilla/5.0 Version/8.0.2 Chrome/122.0.0.0 Safari/537.36"

        // 清除快取
        webView.clearCache(true)

        // A page list takes precedence over a single URL when both extras are present.
        val urlArray = intent?.getSerializableListExtra(EXTRA_KEY_URL_ARRAY, WebPageItem::class.java)
        if (urlArray != null) {
            // view：多页翻页
            webPages.clear()
            webPages.addAll(urlArray)
            binding.actionPanel.visibility = View.VISIBLE
            binding.back.visibility = View.GONE
            binding.right.visibility = View.GONE
            // Non-empty so onReceivedTitle leaves the WebPageItem titles that showPage sets.
            pageTitle = "title"
            showPage(0)

        } else {
            val urlString = intent?.getStringExtra(EXTRA_KEY_URL)
            // With neither extra, nothing is loaded.
            if (urlString != null) {
                binding.actionPanel.visibility = View.GONE
                binding.back.visibility = View.VISIBLE
                binding.right.visibility = View.VISIBLE
                // Strings that are not http addresses are treated as HTML markup.
                if (urlString.isHttpUrl()) {
                    // The extra headers go with this first request only; links later loaded
                    // through view.loadUrl(url) carry none.
                    val headers = RequestHeaders.headers()
                    webView.loadUrl(urlString, headers)
                } else {
                    loadHtmlContent(urlString)
                }
            }
        }

        webView.webChromeClient = WebChromeClient()

        // URL 攔截
        addUrlInterceptor(DeepLinkHandler.createUrlInterceptor(this))

        // 增加地理定位允许
        webView.webChromeClient = object : WebChromeClient() {
            // At 100 the bar hides; any other value, such as 40, shows it at that progress.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                try {
                    if (newProgress == 100) {
                        binding.progressbar.visibility = View.GONE
                    } else {
                        binding.progressbar.visibility = View.VISIBLE
                        binding.progressbar.progress = newProgress
                    }
                    updateNavButtons()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                try {
                    // isEmpty also covers null, so without an intent title the page's own title is
                    // shown.
                    if (TextUtils.isEmpty(pageTitle)) {
                        binding.title.text = title
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // Drops any earlier pending prompt; only the latest one can be answered later.
                geoOrigin = null
                geoCallback = null

                // Already granted answers at once; if a rationale is due a dialog explains first;
                // otherwise the system dialog is requested directly. The last false means WebView
                // does not retain the decision.
                if (ContextCompat.checkSelfPermission(
                        this@CommonWebViewActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    callback.invoke(origin, true, false)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this@CommonWebViewActivity, Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // OK stores the callback and requests the permission; cancelling the dialog
                    // answers denied right away.
                    AlertDialog.Builder(this@CommonWebViewActivity)
                        .setMessage(origin + "要求使用裝置的位置資訊")
                        .setPositiveButton(
                            android.R.string.ok
                        ) { _, _ ->
                            geoOrigin = origin
                            geoCallback = callback
                            ActivityCompat.requestPermissions(
                                this@CommonWebViewActivity,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                GEO_PERMISSION_REQUEST_CODE
                            )
                        }
                        .setOnCancelListener { callback.invoke(origin, false, false) }
                        .show()
                } else {
                    geoOrigin = origin
                    geoCallback = callback

                    ActivityCompat.requestPermissions(
                        this@CommonWebViewActivity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        GEO_PERMISSION_REQUEST_CODE
                    )
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Keeps the callback for onActivityResult; returning true tells WebView the app
                // will answer it.
                uploadMessageArray = filePathCallback
                openImagePicker()
                return true
            }
        }

        // 增加連結的處理
        webView.webViewClient = object : WebViewClient() {
            // Every navigation is handled here and returns true: interceptors get the first
            // chance, otherwise bridges are set for the target and the WebView loads it itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.d(tag, "shouldOverrideUrlLoading: " + url)

                // URL 拦截
                for (interceptor in urlInterceptors) {
                    if (interceptor.intercept(url)) {
                        return true
                    }
                }

                // Bridges must change before loadUrl, since a change takes effect on the next page
                // load.
                exposeBridges(isOwnPage(url))
                view.loadUrl(url)
                return true
            }
        }

        // 增加下载拦截
            webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            Log.d("DownloadDebug", "setDownloadListener: url = $url")
            Log.d("DownloadDebug", "setDownloadListener: userAgent = $userAgent")
            Log.d("DownloadDebug", "setDownloadListener: contentDisposition = $contentDisposition")
            Log.d("DownloadDebug", "setDownloadListener: mimetype = $mimetype")
            Log.d("DownloadDebug", "setDownloadListener: mimetype = $contentLength")
            // blob: URLs only exist inside the page, so instead of the DownloadManager a script
            // from BlobDownloadJsInterface.buildBlobScript is run in the page.
            if (url.startsWith("blob:")) {
                val script = BlobDownloadJsInterface.buildBlobScript(url, mimetype)
                webView.loadUrl(script)
                return@setDownloadListener
            }
            val request = DownloadManager.Request(url.toUri())
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setAllowedOverMetered(true)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            // The name is the current localized date-time with the first ", " and then every space
            // turned into "_" and colons into "-", so "3:04:05" becomes "3-04-05".
            var fileName = DateFormat.getDateTimeInstance().format(Date())
            fileName = fileName.replaceFirst(", ".toRegex(), "_")
            fileName = fileName.replace(" ".toRegex(), "_")
            fileName = fileName.replace(":".toRegex(), "-")
            // Unknown MIME types give no extension; known ones get a leading dot, so
            // application/pdf gives ".pdf".
            val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimetype)?.let { ".$it" } ?: ""
            // Saved in the public Downloads folder, with "_" between the time stamp and the
            // extension.
            request.setDestinationUri(Uri.fromFile(File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/${fileName}_$fileExtension")))
            // The as? cast yields null if the service is not a DownloadManager, and then nothing
            // is queued.
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as? DownloadManager
            downloadManager?.enqueue(request)
        }

        // Gives the first page both bridges whatever its host.
        exposeBridges(true)
    }


    /**
     * A successful pick with data sends one Uri to the pending callback; a cancel or empty result
     * sends null, which WebView needs before the page can open the chooser again. Both fields are
     * cleared afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE) return
        if (uploadMessage != null || uploadMessageArray != null) {
            var result: Uri? = null
            if (data != null && resultCode == RESULT_OK) {
                result = data.data
            }
            if (result != null) {
                if (uploadMessageArray != null) {
                    uploadMessageArray!!.onReceiveValue(arrayOf(result))
                } else if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(result)
                }
            } else {
                uploadMessageArray?.onReceiveValue(null)
                uploadMessage?.onReceiveValue(null)
            }
            uploadMessage = null
            uploadMessageArray = null
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webview.onPause()
        // pauseTimers applies to every WebView in the process, so onResume must call resumeTimers
        // to restart them.
        binding.webview.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        binding.webview.resumeTimers()
        binding.webview.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty grant array, as from an interrupted request, counts as denied. geoCallback
            // is not cleared here, only by the next prompt.
            GEO_PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (geoCallback != null) {
                    geoCallback!!.invoke(geoOrigin, true, false)
                }
            } else {
                if (geoCallback != null) {
                    geoCallback!!.invoke(geoOrigin, false, false)
                }
            }

            else -> {}
        }
    }

    /**
     * The extra keys are private, so intents for this screen come only from these factories.
     */
    companion object {
        private const val EXTRA_KEY_URL = "extra.key.url"
        private const val EXTRA_KEY_URL_ARRAY = "extra.key.url.array"
        private const val EXTRA_KEY_TITLE = "extra.key.title"
        private const val EXTRA_KEY_SHOW_YULON_MARKER = "extra.key.show.yulon.marker"

        /**
         * Matched in onActivityResult for picker results.
         */
        private const val REQUEST_CODE = 9162
        private const val GEO_PERMISSION_REQUEST_CODE = 0x11b0
        private const val RESULT_CLOSE = 0x0D41

        /**
         * Returns null when no context is given; url may be an http(s) address or raw HTML.
         */
        fun createIntent(
            context: Context?,
            title: String?,
            url: String,
            showYulonMarker: Boolean = false
        ): Intent? {
            if (context == null) {
                return null
            }
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra(EXTRA_KEY_TITLE, title)
            intent.putExtra(EXTRA_KEY_URL, url)
            intent.putExtra(EXTRA_KEY_SHOW_YULON_MARKER, showYulonMarker)
            return intent
        }

        fun createUrlArrayIntent(
            context: Context?,
            urlArray: List<WebPageItem>,
            showYulonMarker: Boolean = false
        ): Intent? {
            if (context == null) {
                return null
            }

            val intent = Intent(context, CommonWebViewActivity::class.java)
            // Copied into an ArrayList so the extra is Serializable whatever List implementation
            // was passed.
            intent.putExtra(EXTRA_KEY_URL_ARRAY, urlArray.toCollection(ArrayList()) as Serializable)
            intent.putExtra(EXTRA_KEY_SHOW_YULON_MARKER, showYulonMarker)
            return intent
        }
    }
}
