package com.wellerix.goSmart.landing.myorder.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.charging4.ChargingSessionManager
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.myorder.OrderLandingFragment
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.landing.myorder.detail.charging.MyLanroRexDetailActivity
import host.AppHost
import host.settle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderListChargingTest {
    private fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun stoppedSessionIsInTheChargingOrdersWithItsDetail() {
        AppHost.install()
        AppHost.logIn(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // A charging session, started and stopped through the app's session manager, waits for payment.
        ChargingSessionManager.startCharging("NGS", "TW", "ST001", "EVSE-1", "1", false, null, null, {}, {})
        settle(1)
        ChargingSessionManager.fetchOrder(ChargingSessionManager.getCurrentOrder()?.orderNo)
        settle(1)
        ChargingSessionManager.stopCurrentOrder({}, null)
        settle(1)
        val orderNo = ChargingSessionManager.getCurrentOrder()!!.orderNo!!
        val landing = AppHost.landingOn(LandingItem.MyOrders) { putExtra("extra.key.default.tab", OrderLandingFragment.OrderLandingTabType.Charging.ordinal) }
        settle()
        val list = landing.supportFragmentManager.fragments.filterIsInstance<OrderLandingFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<OrderListChargingFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recycler)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { "台北車站充電站" in texts(it) }
        assertTrue(MyOrderStatusType.PendingPay.text in texts(row))
        row.performClick()
        val detail = Robolectric.buildActivity(MyLanroRexDetailActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        settle()
        assertTrue(orderNo in texts(detail.findViewById(R.id.order_no)!!))
    }
}
