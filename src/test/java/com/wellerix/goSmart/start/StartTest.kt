package com.wellerix.goSmart.start

import android.os.Looper
import host.AppHost
import com.wellerix.goSmart.login.appstart.AppStartActivity
import com.wellerix.goSmart.tool.activity.DeepLinkDispatcherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherLandsOnTheHomeTab() {
        AppHost.install()
        val start = Robolectric.buildActivity(AppStartActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        val handOff = shadowOf(start).nextStartedActivity
        assertEquals(DeepLinkDispatcherActivity::class.java.name, handOff?.component?.className)
    }
}
