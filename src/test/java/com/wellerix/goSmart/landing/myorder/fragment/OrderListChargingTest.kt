package com.wellerix.goSmart.landing.myorder.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.myorder.OrderLandingFragment
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.landing.myorder.detail.charging.MyLanroRexDetailActivity
import host.AppHost
import host.settle
import host.tap
import host.shown
import host.shownTexts
import host.viewsUnder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The charging orders: the list's filters narrow it to the orders in their state; an order opens its detail. */
@RunWith(RobolectricTestRunner::class)
class OrderListChargingTest {

    private fun order(id: Int, status: String, station: String) = mapOf("orderId" to id, "orderNo" to "C$id", "status" to status,
        "paymentStatus" to if (status == "COMPLETE") "Normal" else "PaymentFailed", "fromCountryCode" to "TW", "fromPartyId" to "NGS",
        "chargeStart" to System.currentTimeMillis() - 3_600_000, "chargeEnd" to System.currentTimeMillis(), "locationName" to station, "acctId" to 1001)

    @Test
    fun filtersNarrowTheChargingOrdersAndAnOrderOpensItsDetail() {
        AppHost.install()
        // Cleared first so that orders left by other tests cannot reach the list.
        BackendStandIn.state.chargingOrders.clear()
        BackendStandIn.state.chargingOrders[9101] = order(9101, "PENDING_PAY", "台北車站充電站")
        val landing = AppHost.landingOn(LandingItem.MyOrders)
        AppHost.logIn(landing)
        settle()
        // A charge paid after login is listed when 充電 is first picked.
        BackendStandIn.state.chargingOrders[9102] = order(9102, "COMPLETE", "板橋車站充電站")
        tap(shown(landing.window.decorView, "充電"))
        settle()
        // The list fragment lives in the orders tab's child fragment manager; single() fails if
        // the tab holds two of them.
        val page = landing.supportFragmentManager.fragments.filterIsInstance<OrderLandingFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<OrderListChargingFragment>().single().requireView()
        val list = page.findViewById<RecyclerView>(R.id.recycler)!!
        val tags = page.findViewById<RecyclerView>(R.id.recyclerTag)!!
        fun stations() = shownTexts(list).filter { it.endsWith("車站充電站") }.sorted()
        assertEquals(listOf("台北車站充電站", "板橋車站充電站"), stations())
        tap(shown(tags, MyOrderStatusType.Complete.text))
        settle()
        assertEquals(listOf("板橋車站充電站"), stations())
        // A filter with none of the member's orders says there are none.
        tap(shown(tags, "待結算"))
        settle()
        assertEquals(emptyList<String>(), stations())
        shown(page.findViewById(R.id.empty), "目前沒有任何訂單")
        tap(shown(tags, MyOrderStatusType.PendingPay.text))
        settle()
        assertEquals(listOf("台北車站充電站"), stations())
        assertFalse(page.findViewById<View>(R.id.empty).isShown)
        // The row reads each value after its title.
        assertEquals(listOf("訂單狀態", MyOrderStatusType.PendingPay.text, "充電站", "台北車站充電站", "開始充電"),
            shownTexts(list).dropWhile { it != "訂單狀態" }.take(5))
        tap(shown(list, "台北車站充電站"))
        // The detail is built from the intent the tapped row started, because Robolectric does not
        // launch the activity by itself.
        val detail = Robolectric.buildActivity(MyLanroRexDetailActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        settle()
        assertTrue("C9101" in shownTexts(detail.findViewById(R.id.order_no)!!))
        // The charging's and the amount's rows fold under their titles, which open them.
        for ((title, row) in listOf("充電資訊" to R.id.charging_station, "訂單金額" to R.id.order_pay_amount)) {
            assertFalse(detail.findViewById<View>(row)!!.isShown)
            tap(shown(detail.window.decorView, title))
            assertTrue(detail.findViewById<View>(row)!!.isShown)
        }
        // The value is read after the section is unfolded, from the row's own text view, so the
        // check covers the value rather than its title.
        assertEquals("台北車站充電站", detail.findViewById<View>(R.id.charging_station)!!.findViewById<TextView>(R.id.text)!!.text.toString())
    }
}
