package host

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.web.CommonWebViewActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The in-app browser [opener] started last for a result: the member follows the link of the page it loaded (the
 * web view's client is handed the link, as a tap on it does) or sends its form, the browser closes and its result goes
 * back to [opener].
 */
fun followPageLink(opener: Activity) {
    val request = shadowOf(opener).nextStartedActivityForResult.intent
    val web = Robolectric.buildActivity(CommonWebViewActivity::class.java, request).setup().get()
    val webView = web.findViewById<WebView>(R.id.webview)!!
    val html = OkHttpClient().newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().body!!.string()
    val client = shadowOf(webView).webViewClient
    val form = Regex("<form method=\"post\" action=\"([^\"]+)\">(.*?)</form>").find(html)
    if (form == null) client.shouldOverrideUrlLoading(webView, Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1])
    // A form (the bank's) is posted by the web view itself, its client not asked; the redirect it answers with goes to the client.
    else OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(form.groupValues[1]).post(FormBody.Builder().apply {
        Regex("name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(form.groupValues[2]).forEach { add(it.groupValues[1], it.groupValues[2]) } }.build()).build())
        .execute().use { it.header("Location") }?.let { client.shouldOverrideUrlLoading(webView, it) }
    assertTrue(web.isFinishing)
    shadowOf(opener).receiveResult(request, shadowOf(web).resultCode, shadowOf(web).resultIntent)
    settle()
}
