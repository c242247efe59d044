package com.wellerix.goSmart.designated

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.designated.main.DesignatedDriverMainActivity
import com.wellerix.goSmart.designated.order.DesignatedDriverOrderActivity
import com.wellerix.goSmart.designated.travel.DdTravelActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.wellerix.goSmart.notification.NotificationActivity
import host.AppHost
import host.S2gHost
import host.openFeatureIcon
import host.pickAddress
import host.shownTexts
import host.settle
import host.shown
import host.tap
import host.until
import host.viewsUnder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A driver is called from the home's icon once a pick-up is picked, matched after the matching countdown, left by back and shown again when the service is reopened, and the call cancelled. */
@RunWith(RobolectricTestRunner::class)
class DesignatedDriverTest {
    @Test
    fun callADriverFollowMatchingAndCancel() {
        val toMain = openFeatureIcon(FeatureIconModel.DesignatedDriving)!!
        assertEquals(DesignatedDriverMainActivity::class.java.name, toMain.component?.className)
        val main = Robolectric.buildActivity(DesignatedDriverMainActivity::class.java, toMain).setup().get()
        // No pick-up address yet: 呼叫代駕 takes the touch and calls nothing.
        tap(shown(main.window.decorView, "呼叫代駕"))
        assertNull(shadowOf(main).nextStartedActivityForResult)
        // The member picks the pick-up from the address screen's predictions; the card shows it.
        tap(main.findViewById(R.id.ll_reservation_location_container)!!)
        pickAddress(main, "不存在的地方", "忠孝西路", "台北站前門市")
        assertTrue(shownTexts(main.window.decorView).contains("台北市中正區忠孝西路一段1號"))
        // The member holds a designated-driver coupon.
        BackendStandIn.state.memberCoupons[BackendStandIn.state.members.values.first().acctId] = mutableListOf(mapOf("sequenceId" to "DQ100",
            "couponId" to "DC100", "couponName" to "代駕折價券 100 元", "scope" to "TWDD", "discountType" to "1", "discount" to "100",
            "endTime" to System.currentTimeMillis() + 86_400_000, "otherCoupon" to false))
        tap(shown(main.window.decorView, "呼叫代駕"))
        val toOrder = shadowOf(main).nextStartedActivityForResult
        val order = Robolectric.buildActivity(DesignatedDriverOrderActivity::class.java, toOrder.intent).setup().get()
        settle()
        // The order reads each value after its title; with no coupon, its row says so.
        val fare = order.findViewById<View>(R.id.designated_driver_price_detail_pay_amount_view)
        assertEquals(listOf("上車地點", "台北市中正區忠孝西路一段1號", "付款方式", "現金付款", "優惠折抵", ""), shownTexts(fare))
        assertEquals("不使用優惠券", fare.findViewById<TextView>(R.id.tv_dd_coupon_discount).hint)
        // The coupon row, titled and not typed into, opens the coupon sheet at a touch; the coupon picked fills it.
        val couponRow = order.findViewById<View>(R.id.designated_driver_item_coupon)
        assertEquals(listOf("優惠券", ""), shownTexts(couponRow))
        tap(couponRow)
        AppHost.dialogText("代駕折價券 100 元")
        AppHost.dialogText("確認")
        assertEquals(listOf("優惠券", "代駕折價券 100 元(折100)"), shownTexts(couponRow))
        assertFalse(viewsUnder(couponRow).any { it is EditText && it.isShown })
        tap(shown(order.window.decorView, "確認呼叫"))
        shadowOf(main).receiveResult(toOrder.intent, shadowOf(order).resultCode, shadowOf(order).resultIntent)
        val toTravel = shadowOf(main).nextStartedActivity
        val travel = Robolectric.buildActivity(DdTravelActivity::class.java, toTravel).setup().get()
        val acctId = BackendStandIn.state.members.values.first().acctId
        // The task is matching first (the countdown), then a later status poll finds a driver (the match).
        assertTrue(until { shownTexts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.startsWith("媒合中，剩餘") } })
        settle(16)
        assertEquals(2, BackendStandIn.state.ddTasks[acctId]?.get("taskState"))
        assertTrue(until { "司機已接單，正在前往您的位置" in shownTexts(ShadowDialog.getLatestDialog().window!!.decorView) })
        val matched = ShadowDialog.getLatestDialog().window!!.decorView
        tap(shown(matched, "確定"))
        // The header's bell opens the notifications, its phone dials the service.
        tap(travel.findViewById(R.id.header_end_btn)!!)
        assertEquals(NotificationActivity::class.java.name, shadowOf(travel).nextStartedActivity.component?.className)
        tap(travel.findViewById(R.id.header_end_btn_1)!!)
        assertEquals(Intent.ACTION_DIAL, shadowOf(travel).nextStartedActivity.action)
        // Left by back with the driver on the way, the ride is shown again when the service is reopened from its home icon.
        travel.onBackPressedDispatcher.onBackPressed()
        assertTrue(travel.isFinishing)
        val home = AppHost.landingOn(LandingItem.Home) { putExtra("extra.key.click.feature.icon", FeatureIconModel.DesignatedDriving) }
        // (The ride screen's permission request, left from its first opening, is passed over.)
        val reopened = S2gHost.opened(home, DesignatedDriverMainActivity::class.java)
        val again = S2gHost.opened(reopened, DdTravelActivity::class.java)
        settle()
        shown(again.window.decorView, "王大明")
        tap(shown(again.window.decorView, "取消代駕"))
        settle()
        assertNull(BackendStandIn.state.ddTasks[acctId])
    }

    /** A call with a coupon that no driver takes is matched again; its coupon, spent by the first call, is refused, and 不使用優惠券 calls without it. */
    @Test
    fun callAgainWithoutARefusedCoupon() {
        val main = Robolectric.buildActivity(DesignatedDriverMainActivity::class.java, openFeatureIcon(FeatureIconModel.DesignatedDriving)!!).setup().get()
        val acctId = BackendStandIn.state.members.values.first().acctId
        BackendStandIn.state.memberCoupons[acctId] = mutableListOf(mapOf("sequenceId" to "DQ100", "couponId" to "DC100", "couponName" to "代駕折價券 100 元",
            "scope" to "TWDD", "discountType" to "1", "discount" to "100", "endTime" to System.currentTimeMillis() + 86_400_000, "otherCoupon" to false))
        tap(main.findViewById(R.id.ll_reservation_location_container)!!)
        pickAddress(main, "不存在的地方", "忠孝西路", "台北站前門市")
        tap(shown(main.window.decorView, "呼叫代駕"))
        val toOrder = shadowOf(main).nextStartedActivityForResult
        val order = Robolectric.buildActivity(DesignatedDriverOrderActivity::class.java, toOrder.intent).setup().get()
        settle()
        tap(order.findViewById(R.id.designated_driver_item_coupon))
        AppHost.dialogText("代駕折價券 100 元")
        AppHost.dialogText("確認")
        tap(shown(order.window.decorView, "確認呼叫"))
        shadowOf(main).receiveResult(toOrder.intent, shadowOf(order).resultCode, shadowOf(order).resultIntent)
        val travel = Robolectric.buildActivity(DdTravelActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(until { BackendStandIn.state.ddTasks[acctId]?.get("polls") == 1 })
        assertEquals("DQ100", BackendStandIn.state.ddTasks[acctId]!!["couponCode"])
        // No driver takes the call (the match fails); the member matches again, and the spent coupon is refused.
        BackendStandIn.state.ddTasks[acctId] = BackendStandIn.state.ddTasks[acctId]!! + ("taskState" to -1)
        AppHost.dialogText("重新媒合")
        AppHost.dialogText("不使用優惠券")
        assertTrue(until { BackendStandIn.state.ddTasks[acctId] != null })
        assertNull(BackendStandIn.state.ddTasks[acctId]!!["couponCode"])
        // No driver takes this one either: the member gives up.
        BackendStandIn.state.ddTasks[acctId] = BackendStandIn.state.ddTasks[acctId]!! + ("taskState" to -1)
        AppHost.dialogText("取消")
        assertTrue(travel.isFinishing)
    }
}
