package com.selvotor.commonbase.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import kotlin.math.roundToInt

/**
 * A WebView with a thin loading bar along its top edge that fills as the page loads and hides at
 * 100%. The bar follows the built-in chrome client; a page that sets its own client keeps the bar
 * only if that client is a ProgressChromeClient.
 */
class ProgressWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = 100
        visibility = View.GONE
    }

    inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            progressBar.progress = newProgress
            progressBar.visibility = if (newProgress in 0..99) View.VISIBLE else View.GONE
            super.onProgressChanged(view, newProgress)
        }
    }

    init {
        val height = (3 * resources.displayMetrics.density).roundToInt()
        @Suppress("DEPRECATION")
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0))
        webChromeClient = ProgressChromeClient()
    }
}
