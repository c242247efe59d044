package com.wellerix.goSmart.s2g.locker

import android.widget.TextView
import com.selvotor.commonbase.view.NavigationBar
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.s2g.locker.list.S2gOneTimeLockListActivity
import com.wellerix.goSmart.s2g.main.S2gMainActivity
import host.S2gHost
import host.assertBarReads
import host.shown
import host.shownTexts
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.selvotor.commonbase.R as CommonR

@RunWith(RobolectricTestRunner::class)
class OneTimeUnlockTest {
    /** After a return the member picks the car from the one-time unlock list (the map's button and its settings open it), opens it once and locks it again. */
    @Test
    fun openAndLockTheReturnedCarOnce() {
        val hub = S2gHost.loggedIn() // the member allowed the location, as the map asks
        val map = Robolectric.buildActivity(S2gMainActivity::class.java, S2gMainActivity.createIntent(hub, false, null)).setup().get()
        S2gHost.settle()
        tap(shown(map.findViewById(R.id.one_time_lock), "開啟車門")) // the map's own button opens the list too
        // Before any return the list says it has no car to open.
        val none = S2gHost.opened(map, S2gOneTimeLockListActivity::class.java)
        S2gHost.settle(4)
        shown(none.window.decorView, "目前沒有可一次性開鎖的車輛")
        none.onBackPressedDispatcher.onBackPressed()
        // The car went back to 松山車站停車場 an hour ago.
        val returned = System.currentTimeMillis() - 3_600_000
        val order = S2gHost.order("S123", 99).apply { addProperty("returnParkingLotId", 2); addProperty("rentEnd", returned) }
        tap(map.findViewById(R.id.user_setting)); S2gHost.settle(2)
        tap(shown(ShadowDialog.getLatestDialog().window!!.decorView, "一次性解鎖"))
        val list = S2gHost.opened(map, S2gOneTimeLockListActivity::class.java)
        S2gHost.settle(4)
        // Its row names where and when it went back.
        assertEquals(listOf("還車地點：", "松山車站停車場", "還車時間：", java.text.SimpleDateFormat("yyyy/MM/dd HH:mm").format(java.util.Date(returned))),
            shownTexts(list.findViewById(R.id.recycler)).dropWhile { it != "還車地點：" }.take(4))
        tap(shown(list.findViewById(R.id.recycler), "RAA-0001"))
        val unlock = S2gHost.opened(list, OneTimeUnlockActivity::class.java)
        assertBarReads(unlock.findViewById(R.id.navigation), "RAA-0001")
        val message = { ShadowDialog.getLatestDialog().findViewById<TextView>(CommonR.id.txt_msg)!!.text.toString() }
        val ok = { tap(shown(ShadowDialog.getLatestDialog().window!!.decorView, "確定")) }
        tap(shown(unlock.findViewById(R.id.unlockDoor), "解鎖")); S2gHost.settle(4)
        assertEquals("車門已開啟", message())
        assertEquals("open", order.get("doors").asString)
        ok()
        tap(shown(unlock.findViewById(R.id.lockDoor), "上鎖")); S2gHost.settle(4)
        assertEquals("車門已上鎖", message())
        assertEquals("locked", order.get("doors").asString)
    }

    /** With the phone in dark mode when the app starts, the unlock screen's plate reads on its bar, whose close and service icons show and work. */
    @Test
    fun darkPhoneShowsThePlateOnTheBar() {
        RuntimeEnvironment.setQualifiers("+night")
        val hub = S2gHost.loggedIn()
        val map = Robolectric.buildActivity(S2gMainActivity::class.java, S2gMainActivity.createIntent(hub, false, null)).setup().get()
        S2gHost.settle()
        S2gHost.order("S124", 99).apply { addProperty("returnParkingLotId", 2); addProperty("rentEnd", System.currentTimeMillis() - 3_600_000) }
        tap(shown(map.findViewById(R.id.one_time_lock), "開啟車門"))
        val list = S2gHost.opened(map, S2gOneTimeLockListActivity::class.java)
        S2gHost.settle(4)
        tap(shown(list.findViewById(R.id.recycler), "RAA-0001"))
        val unlock = S2gHost.opened(list, OneTimeUnlockActivity::class.java)
        assertBarReads(unlock.findViewById(R.id.navigation), "RAA-0001")
        val bar = unlock.findViewById<NavigationBar>(R.id.navigation)
        tap(bar.binding.endIcon)
        val call = ShadowDialog.getLatestDialog().window!!.decorView
        shown(call, "通話 ${ParkingLotManager.hotline}")
        tap(shown(call, "取消"))
        tap(bar.binding.startIcon)
        assertTrue(unlock.isFinishing)
    }
}
