/*
 * Opens 關於我們 from the member tab, then checks that its 官方網站 link hands the site's address to the
 * system browser as an ACTION_VIEW intent.
 */
package com.wellerix.goSmart.landing.user.about

import android.content.Intent
import android.view.View
import com.wellerix.goSmart.R
import host.MemberHost
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsTest {
    @Test
    fun aboutOpensFromTheMemberTabAndItsLinksOpenTheBrowser() {
        val landing = MemberHost.landing()
        MemberHost.tap(landing, "關於我們")
        val about = MemberHost.next(landing, AboutUsActivity::class.java)
        AppHost.tapText(about.window.decorView, "官方網站")
        val link = shadowOf(about).nextStartedActivity
        // Action and address are compared as one pair, so a failure shows both at once.
        assertEquals(Intent.ACTION_VIEW to "https://www.rental.example", link.action to link.dataString)
    }
}
