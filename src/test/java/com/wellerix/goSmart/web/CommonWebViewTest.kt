package com.wellerix.goSmart.web

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.webkit.WebView
import app.webbridge.CpEventBridge
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.SpManager
import host.MemberHost
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonWebViewTest {
    @Test
    fun contactPageLoadsInterceptsAppLinksAndHandlesBridgeEvents() {
        val landing = MemberHost.landing()
        MemberHost.tap(landing, "聯絡我們")
        val page = MemberHost.next(landing, CommonWebViewActivity::class.java)
        val web = page.requireViewById<WebView>(R.id.webview)
        assertEquals("https://www.rental-company.example/information/contact", shadowOf(web).lastLoadedUrl)
        // A plain link loads in the page; one asking for a new web view opens another page.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.rental-company.example/faq")
        assertEquals("https://www.rental-company.example/faq", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.rental-company.example/event?cpOpenNewWebView=1")
        assertEquals(CommonWebViewActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        // The page's JS events: leasing login keeps the company's details, logout ends the session, close ends the page.
        val bridge = shadowOf(web).getJavascriptInterface("wellerixCB") as CpEventBridge
        assertFalse(bridge.wellerix_event(""))
        bridge.wellerix_event("""{"action":"cpLeasingLogin","vatNumber":"12345678","email":"a@b.example","phone":"0911000000"}""")
        assertEquals("12345678", SpManager.longLeasingInfo.vatNumber)
        assertTrue(AccountManager.sessionActive)
        bridge.wellerix_event("""{"action":"cpLeasingLogout"}""")
        assertFalse(AccountManager.sessionActive)
        bridge.wellerix_event("""{"action":"cpCloseWebView"}""")
        assertTrue(page.isFinishing)
    }

    @Test
    fun anOutsideSiteLoadsWithoutTheBridges() {
        val landing = MemberHost.landing()
        MemberHost.tap(landing, "聯絡我們")
        val page = MemberHost.next(landing, CommonWebViewActivity::class.java)
        val web = page.requireViewById<WebView>(R.id.webview)
        // A link to another site loads in the page, but without the app's bridges.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.outside.example/")
        assertEquals("https://www.outside.example/", shadowOf(web).lastLoadedUrl)
        assertEquals(listOf(null, null), listOf("wellerixCB", "Android").map { shadowOf(web).getJavascriptInterface(it) })
        // Back on the company's page (the web view's history holds both), they are there again.
        listOf("https://www.rental-company.example/information/contact", "https://www.outside.example/").forEach(shadowOf(web)::pushEntryToHistory)
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(shadowOf(web).getJavascriptInterface("wellerixCB") is CpEventBridge)
    }

    @Test
    fun anIntentLinkOpensTheAppItNames() {
        val landing = MemberHost.landing()
        // A partner's app on the phone, which opens its own links from a browser.
        val partner = ComponentName("com.partner.app", "com.partner.app.Main")
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.addActivityIfNotPresent(partner)
        packages.addIntentFilterForActivity(partner, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("partner") })
        MemberHost.tap(landing, "聯絡我們")
        val page = MemberHost.next(landing, CommonWebViewActivity::class.java)
        val web = page.requireViewById<WebView>(R.id.webview)
        // The page's button to the partner's app is an intent link: the app it names opens on its link.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "intent://open/coupon#Intent;scheme=partner;package=com.partner.app;end"))
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(listOf("partner://open/coupon", "com.partner.app"), listOf(opened?.dataString, opened?.`package`))
    }
}
