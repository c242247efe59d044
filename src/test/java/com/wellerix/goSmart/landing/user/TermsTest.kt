/*
 * Checks that the member tab's 條款與政策 row opens the shared web page screen, and that the screen's
 * title reads 服務條款.
 */
package com.wellerix.goSmart.landing.user

import android.widget.TextView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.web.CommonWebViewActivity
import host.MemberHost
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsTest {
    @Test
    fun termsOpenTheLatestServiceAgreementPage() {
        val landing = MemberHost.landing()
        MemberHost.tap(landing, "條款與政策")
        // The row's action is waited out before the started activity is read, so the next screen
        // is already queued.
        MemberHost.settle()
        val page = MemberHost.next(landing, CommonWebViewActivity::class.java)
        assertEquals("服務條款", page.requireViewById<TextView>(R.id.title).text.toString())
    }
}
