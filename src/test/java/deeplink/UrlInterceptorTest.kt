/*
 * Checks that the URL interceptor built for a page lets null and ordinary pages load in place, and
 * takes over app links. The links taken are a new-web-view flag, a phone number, a LINE link and a
 * bind-result page. Each one is checked through the intent the page started or the result it set.
 */
package deeplink

import android.app.Activity
import android.content.Intent
import com.wellerix.goSmart.web.CommonWebViewActivity
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UrlInterceptorTest {
    @Test
    fun appLinksAreTakenAndPlainPagesLoad() {
        // Registers the device's browser and dialer apps, which the tel and LINE intents below go
        // to.
        AppHost.install()
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val interceptor = DeepLinkHandler.createUrlInterceptor(page)
        // False means the web view loads the URL itself.
        assertFalse(interceptor.shouldOverrideUrl(null))
        assertFalse(interceptor.shouldOverrideUrl("https://www.rental.example/information/contact"))
        assertTrue(interceptor.shouldOverrideUrl("https://www.rental.example/event?cpOpenNewWebView=1"))
        assertEquals(CommonWebViewActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        assertTrue(interceptor.shouldOverrideUrl("tel:0800000000"))
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).nextStartedActivity.action)
        assertTrue(interceptor.shouldOverrideUrl("https://line.me/R/ti/p/@goSmart"))
        assertEquals("https://line.me/R/ti/p/@goSmart", shadowOf(page).nextStartedActivity.dataString)
        // Handing the LINE link to another app leaves the page open; only the bind-result URL
        // finishes it with RESULT_OK.
        assertFalse(page.isFinishing)
        assertTrue(interceptor.shouldOverrideUrl("https://h5.carshare.example/static/bindresult.html?success=1"))
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(page.isFinishing)
    }
}
