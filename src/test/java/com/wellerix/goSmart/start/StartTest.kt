/*
 * Follows the launcher start through the splash, the deep-link dispatcher and the landing screen.
 * splash runs AppStartActivity past its timeout and returns the intent it handed on. follow checks
 * that intent's target class and builds it, and landing chains the two. The tests check the tab a
 * plain launch or an app link opens. They also check that an old version or no network leaves the
 * splash showing a dialog and handing on nothing.
 */
package com.wellerix.goSmart.start

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.ViewGroup
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.home.HomeFragment
import com.wellerix.goSmart.landing.myorder.OrderLandingFragment
import com.wellerix.goSmart.login.appstart.AppStartActivity
import com.wellerix.goSmart.tool.activity.DeepLinkDispatcherActivity
import host.AppHost
import host.viewsUnder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start from the launcher, with the manifest's LocationApplication. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A fresh host install before each test.
     */
    @Before
    fun install() = AppHost.install()

    /** Runs the splash (its 8 s start timeout included) and returns it with the intent it hands on. */
    private fun splash(launch: Intent? = null): Pair<AppStartActivity, Intent?> {
        val start = Robolectric.buildActivity(AppStartActivity::class.java, launch).setup().get()
        // Nine seconds is past the 8 s start timeout, so by now the splash has either handed on or
        // stopped.
        AppHost.idle(9)
        return start to shadowOf(start).nextStartedActivity
    }

    private fun <T : Activity> follow(intent: Intent?, type: Class<T>): T {
        // A null or wrongly targeted intent fails here, naming both classes, before any activity
        // is built.
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { AppHost.idle(1) }
    }

    private fun landing(launch: Intent? = null): LandingActivity {
        val (_, handOff) = splash(launch)
        val dispatcher = follow(handOff, DeepLinkDispatcherActivity::class.java)
        // The dispatcher forwards the intent and finishes itself; the landing screen comes from
        // the intent it started.
        assertTrue(dispatcher.isFinishing)
        return follow(shadowOf(dispatcher).nextStartedActivity, LandingActivity::class.java)
    }

    @Test
    fun launcherLandsOnTheHomeTab() {
        val landing = landing()
        assertEquals(LandingItem.Home.position, landing.binding.mainPager.currentItem)
        assertTrue(landing.pagerAdapter?.getFragment(LandingItem.Home.position) is HomeFragment)
    }

    @Test
    fun appLinkOpensTheOrdersTab() {
        val landing = landing(Intent(Intent.ACTION_VIEW, Uri.parse("https://apps-link/order/s2g")))
        assertTrue(landing.pagerAdapter?.getFragment(landing.binding.mainPager.currentItem) is OrderLandingFragment)
        // A new user's 日租車 list: its hint above the 登入 button, clear of it.
        AppHost.tapText(landing.window.decorView, "日租車")
        AppHost.idle(1)
        // single throws unless exactly one shown login view has its left edge inside the window's
        // width. Views laid out beyond the window are ignored.
        val login = viewsUnder(landing.window.decorView).single { it.id == R.id.login && it.isShown &&
            IntArray(2).also { at -> it.getLocationOnScreen(at) }[0] in 0 until landing.window.decorView.width }
        // The hint is taken as the second child of the login button's parent.
        val hint = (login.parent as ViewGroup).getChildAt(1)
        // Both views share a parent, so their top and bottom compare directly: the hint ends at or
        // above the button's top.
        assertTrue(hint.isShown && hint.bottom <= login.top)
    }

    @Test
    fun forcedUpdateOnAPhoneBelowTheSupportedVersion() {
        // An old install (0.9.0): the version record (stubs/firebase-database.json) supports 1.0.0 and later.
        val app = RuntimeEnvironment.getApplication()
        // The version is changed before the splash starts, so its version check reads 0.9.0.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        val (start, handOff) = splash()
        assertNull(handOff)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Back on the forced-update dialog finishes the splash instead of letting the start
        // continue.
        start.onBackPressedDispatcher.onBackPressed()
        assertTrue(start.isFinishing)
    }

    @Test
    fun offlineShowsTheNoNetworkDialog() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Null capabilities for the active network are what make the app find itself offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        val (_, handOff) = splash()
        assertNull(handOff)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
