package com.wellerix.goSmart.s2g.locker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.s2g.locker.list.S2gOneTimeLockListActivity
import host.AppHost
import host.S2gHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.selvotor.commonbase.R as CommonR

@RunWith(RobolectricTestRunner::class)
class OneTimeUnlockTest {
    /** After a return the member picks the car from the one-time locker list, opens it once and locks it again. */
    @Test
    fun openAndLockTheReturnedCarOnce() {
        AppHost.install(); S2gHost.fresh()
        val hub = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        AppHost.logIn(hub)
        val order = S2gHost.order("S123", 99)
        val list = Robolectric.buildActivity(S2gOneTimeLockListActivity::class.java, S2gOneTimeLockListActivity.createIntent(hub)).setup().get()
        S2gHost.settle(4)
        list.findViewById<RecyclerView>(R.id.recycler)!!.getChildAt(0).findViewById<View>(R.id.card)!!.performClick()
        val unlock = Robolectric.buildActivity(OneTimeUnlockActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        S2gHost.settle(2)
        val message = { ShadowDialog.getLatestDialog().findViewById<TextView>(CommonR.id.txt_msg)!!.text.toString() }
        unlock.findViewById<View>(R.id.unlockDoor)!!.performClick(); S2gHost.settle(4)
        assertEquals("車門已開啟", message())
        assertEquals("open", order.get("doors").asString)
        unlock.findViewById<View>(R.id.lockDoor)!!.performClick(); S2gHost.settle(4)
        assertEquals("車門已上鎖", message())
        assertEquals("locked", order.get("doors").asString)
    }
}
