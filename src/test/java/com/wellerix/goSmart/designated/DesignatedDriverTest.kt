package com.wellerix.goSmart.designated

import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.designated.main.DesignatedDriverMainActivity
import com.wellerix.goSmart.designated.order.DesignatedDriverOrderActivity
import com.wellerix.goSmart.designated.travel.DdTravelActivity
import com.wellerix.goSmart.model.banner.FeatureIconModel
import host.AppHost
import host.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DesignatedDriverTest {
    @Test
    fun callADriverFollowMatchingAndCancel() {
        AppHost.install()
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppHost.logIn(hub)
        FeatureIconModel.DesignatedDriving.actionClick(hub)
        val toMain = shadowOf(hub).nextStartedActivity
        assertEquals(DesignatedDriverMainActivity::class.java.name, toMain.component?.className)
        val main = Robolectric.buildActivity(DesignatedDriverMainActivity::class.java, toMain).setup().get()
        main.onCallClick()
        val toOrder = shadowOf(main).nextStartedActivityForResult
        val order = Robolectric.buildActivity(DesignatedDriverOrderActivity::class.java, toOrder.intent).setup().get()
        settle()
        order.findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        shadowOf(main).receiveResult(toOrder.intent, shadowOf(order).resultCode, shadowOf(order).resultIntent)
        val toTravel = shadowOf(main).nextStartedActivity
        val travel = Robolectric.buildActivity(DdTravelActivity::class.java, toTravel).setup().get()
        settle(4)
        val acctId = BackendStandIn.state.members.values.first().acctId
        // The task was created and the next status poll found a driver.
        assertEquals(2, BackendStandIn.state.ddTasks[acctId]?.get("taskState"))
        travel.findViewById<android.view.View>(R.id.btn_cancel_designated_driver)!!.performClick()
        settle()
        assertNull(BackendStandIn.state.ddTasks[acctId])
    }
}
