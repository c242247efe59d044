package com.wellerix.goSmart.replenishment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.replenishment.attachment.ReplenishmentAttachmentActivity
import com.wellerix.goSmart.replenishment.detail.ReplenishmentDetailActivity
import com.wellerix.goSmart.replenishment.payment.ReplenishmentPaymentActivity
import com.wellerix.goSmart.view.payment.PaymentItemView
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J10: unpaid bills from the member tab: the list, a bill's detail and attachments, pay it. */
@RunWith(RobolectricTestRunner::class)
class ReplenishmentTest {
    @After
    fun reset() { BackendStandIn.state.approvePayments = false }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun settle() = repeat(8) { AppHost.idle(1); Thread.sleep(150) }
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    /** Logged in, the member opens the unpaid bills, then the seeded bill's detail, then its payment page. */
    private fun openPayment(): ReplenishmentPaymentActivity {
        AppHost.install()
        BackendStandIn.state.bills.replaceAll { _, v -> v + ("status" to 1) }
        BackendStandIn.state.cards["card-seed"] = mapOf("acctId" to 1001, "bankCode" to "012", "binCode" to "424242", "cardCategory" to 1,
            "cardIdentifier" to "card-seed", "cardKey" to "card-seed", "cardName" to "VISA", "cardType" to 1, "isDefault" to "Y",
            "lastFour" to "4242", "memberId" to "1001", "paymentType" to "CREDIT_CARD", "status" to "ACTIVE", "hasEnglishName" to true,
            "created" to 1L, "updated" to 1L, "expiryDate" to "203012")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppHost.logIn(host)
        val bills = Robolectric.buildActivity(ReplenishmentActivity::class.java, ReplenishmentActivity.createIntent(host)).setup().get()
        settle()
        val list = views(bills.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.recycler && it.isShown }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(ReplenishmentDetailActivity::class.java, shadowOf(bills).nextStartedActivityForResult.intent).setup().get()
        settle()
        assertEquals("SUP0001", text(detail, R.id.no))
        assertEquals("eTag 通行費", text(detail, R.id.kind))
        detail.findViewById<View>(R.id.attachment)!!.performClick()
        val attachments = Robolectric.buildActivity(ReplenishmentAttachmentActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertEquals(1, attachments.findViewById<RecyclerView>(R.id.recycler)!!.adapter!!.itemCount)
        detail.findViewById<View>(R.id.payment)!!.performClick()
        val pay = Robolectric.buildActivity(ReplenishmentPaymentActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        settle()
        return pay
    }

    /**
     * The pay channels: the open ones the app enables are listed (LINE Pay is off in the config, EasyCard closed)
     * and one is chosen at a time. The billing service declines by default: the bill stays unpaid and the page
     * stays open; approved, the bill is paid and the page returns OK.
     */
    @Test
    fun payTheBill() {
        val pay = openPayment()
        val rows = views(pay.findViewById(R.id.paymentView)!!).filterIsInstance<PaymentItemView>()
        assertEquals(listOf("CREDIT_CARD", "NEW_CREDIT_CARD"), rows.map { it.cachedMethod!!.paymentType })
        assertTrue(rows[0].isSelected)
        rows[1].performClick()
        assertEquals(listOf(false, true), rows.map { it.isSelected })
        rows[0].performClick()
        pay.findViewById<View>(R.id.action)!!.performClick()
        settle()
        assertEquals(1, BackendStandIn.state.bills["SUP0001"]!!["status"])
        assertTrue(views(ShadowDialog.getLatestDialog().window!!.decorView).any { (it as? TextView)?.text == "付款失敗" })
        assertFalse(pay.isFinishing)

        BackendStandIn.state.approvePayments = true
        pay.findViewById<View>(R.id.action)!!.performClick()
        settle()
        assertEquals(2, BackendStandIn.state.bills["SUP0001"]!!["status"])
        assertTrue(pay.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
    }
}
