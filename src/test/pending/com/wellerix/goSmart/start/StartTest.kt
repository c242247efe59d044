package com.wellerix.goSmart.start

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import backend.BackendStandIn
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.home.HomeFragment
import com.wellerix.goSmart.login.appstart.AppStartActivity
import com.wellerix.goSmart.manager.BundleReferenceProvider
import com.wellerix.goSmart.tool.activity.DeepLinkDispatcherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J1: the start from the launcher (issue 6). The Application is the manifest's LocationApplication. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun backendUp() {
        BackendStandIn.start()
    }

    private fun idle(seconds: Long = 9) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the splash to its hand-off and returns the intent it starts (null when it stays). */
    private fun startFromLauncher(): Pair<AppStartActivity, Intent?> {
        val start = Robolectric.buildActivity(AppStartActivity::class.java).setup().get()
        idle()
        return start to shadowOf(start).nextStartedActivity
    }

    private fun <T : Activity> follow(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle(1) }
    }

    @Test
    fun launcherLandsOnTheHomeTab() {
        val (_, handOff) = startFromLauncher()
        val dispatcher = follow(handOff!!, DeepLinkDispatcherActivity::class.java)
        assertTrue(dispatcher.isFinishing)
        val landing = follow(shadowOf(dispatcher).nextStartedActivity, LandingActivity::class.java)
        assertEquals(LandingItem.Home.position, landing.binding.mainPager.currentItem)
        assertTrue(landing.pagerAdapter?.getFragment(LandingItem.Home.position) is HomeFragment)
    }

    @Test
    fun forcedUpdateWhenBelowTheSupportedVersion() {
        // The installed version (manifest 1.0.0) is below the oldest supported one.
        BundleReferenceProvider.getVersionControlBundle().setValue(mapOf(
            "latestVersion" to "9.0.0", "oldSupportVersion" to "9.0.0", "latestReviewedVersion" to "1.0.0",
            "title" to "新版本", "message" to "請更新", "storeLink" to ""
        ))
        val (start, handOff) = startFromLauncher()
        assertEquals(null, handOff)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        // A forced update can't be closed: back only finishes the splash.
        start.onBackPressedDispatcher.onBackPressed()
        assertTrue(start.isFinishing)
    }

    @Test
    fun offlineShowsTheNoNetworkDialog() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val (_, handOff) = startFromLauncher()
        assertEquals(null, handOff)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun deepLinkIsRoutedToItsTab() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://apps-link/order/s2g"))
            .setClass(RuntimeEnvironment.getApplication(), DeepLinkDispatcherActivity::class.java)
        val dispatcher = follow(link, DeepLinkDispatcherActivity::class.java)
        val landingIntent = shadowOf(dispatcher).nextStartedActivity
        assertEquals("order.s2g", landingIntent.getStringExtra("extra.landing.target.dest"))
        val landing = follow(landingIntent, LandingActivity::class.java)
        assertEquals(LandingItem.MyOrders.position, landing.binding.mainPager.currentItem)
    }
}
