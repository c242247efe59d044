/*
 * Checks that the FAQ entry on the landing screen starts the in-app browser on the questions page.
 */
package com.wellerix.goSmart.faq

import android.webkit.WebView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.web.CommonWebViewActivity
import host.MemberHost
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaqTest {
    @Test
    fun faqOpensTheQuestionsPage() {
        val landing = MemberHost.landing()
        MemberHost.tap(landing, "常見問題")
        // FaqActivity.createIntent gives the web page of the questions (the tabbed FaqActivity is not started).
        val page = MemberHost.next(landing, CommonWebViewActivity::class.java)
        // This compares the last URL the shadow saw the web view load, so any later load in the
        // page would change what is compared.
        assertEquals("https://www.rentals.example/information/faq/category/7", shadowOf(page.requireViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
