package com.wellerix.goSmart.replenishment

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.wellerix.goSmart.view.payment.dialog.BottomSheetCreditCardEnglishNameDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.replenishment.attachment.ReplenishmentAttachmentActivity
import com.wellerix.goSmart.replenishment.detail.ReplenishmentDetailActivity
import com.wellerix.goSmart.replenishment.payment.ReplenishmentPaymentActivity
import com.wellerix.goSmart.view.payment.PaymentItemView
import host.AppHost
import host.MemberHost
import host.shown
import host.shownTexts
import host.tap
import host.type
import host.viewsUnder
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
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast

/** Unpaid bills from the member tab: the list, a bill's detail and attachments, pay it. */
@RunWith(RobolectricTestRunner::class)
class ReplenishmentTest {
    @After
    fun reset() { BackendStandIn.state.approvePayments = false }

    private fun settle() = repeat(8) { AppHost.idle(1); Thread.sleep(150) }
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()


    /** Logged in, the member taps the member tab's unpaid bills, then the seeded bill, then its payment: the three screens. */
    private fun openPayment(): Triple<ReplenishmentActivity, ReplenishmentDetailActivity, ReplenishmentPaymentActivity> {
        BackendStandIn.state.bills.replaceAll { _, v -> v + ("status" to 1) }
        BackendStandIn.state.cards["card-seed"] = mapOf("acctId" to 1001, "bankCode" to "012", "binCode" to "424242", "cardCategory" to 1,
            "cardIdentifier" to "card-seed", "cardKey" to "card-seed", "cardName" to "VISA", "cardType" to 1, "isDefault" to "Y",
            "lastFour" to "4242", "memberId" to "1001", "paymentType" to "CREDIT_CARD", "status" to "ACTIVE", "hasEnglishName" to false,
            "created" to 1L, "updated" to 1L, "expiryDate" to "203012")
        val landing = MemberHost.landing()
        MemberHost.tap(landing, "補繳費用")
        val bills = MemberHost.next(landing, ReplenishmentActivity::class.java)
        tap(shown(bills.window.decorView, "SUP0001"))
        val detail = Robolectric.buildActivity(ReplenishmentDetailActivity::class.java, shadowOf(bills).nextStartedActivityForResult.intent).setup().get()
        settle()
        assertEquals("SUP0001", text(detail, R.id.no))
        assertEquals("eTag 通行費", text(detail, R.id.kind))
        tap(shown(detail.window.decorView, "查看附件"))
        val attachments = Robolectric.buildActivity(ReplenishmentAttachmentActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertEquals(1, attachments.findViewById<RecyclerView>(R.id.recycler)!!.adapter!!.itemCount)
        attachments.onBackPressedDispatcher.onBackPressed() // back to the bill
        shadowOf(detail).clearNextStartedActivities()
        tap(shown(detail.window.decorView, "前往付款"))
        val pay = Robolectric.buildActivity(ReplenishmentPaymentActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        settle()
        return Triple(bills, detail, pay)
    }

    /** Hands [screen]'s result to [opener], which started it for a result, as Android does. */
    private fun answer(opener: Activity, screen: Activity) =
        shadowOf(opener).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent).also { settle() }

    /**
     * The pay channels: the open ones the app enables are listed (LINE Pay is off in the config, EasyCard closed)
     * and one is chosen at a time. The billing service declines by default: the bill stays unpaid and the page
     * stays open; approved, the bill is paid: the list says so and the bill moves to the paid tab.
     */
    @Test
    fun payTheBill() {
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true) // a phone: touched, not keyed
        val (bills, detail, pay) = openPayment()
        val rows = viewsUnder(pay.findViewById(R.id.paymentView)!!).filterIsInstance<PaymentItemView>()
        assertEquals(listOf("CREDIT_CARD", "NEW_CREDIT_CARD"), rows.map { it.cachedMethod!!.paymentType })
        assertTrue(rows[0].isSelected)
        tap(rows[1].findViewById(R.id.name))
        assertEquals(listOf(false, true), rows.map { it.isSelected })
        tap(rows[0].findViewById(R.id.name))
        tap(shown(pay.window.decorView, "確認付款"))
        AppHost.idle(1)
        // The card has no holder's English name yet: the member names it first (the card is renamed), then it pays.
        val nameSheet = pay.supportFragmentManager.fragments.filterIsInstance<BottomSheetCreditCardEnglishNameDialog>().single().dialog!!.window!!.decorView
        val name = viewsUnder(nameSheet.findViewById(R.id.englishName)!!).filterIsInstance<EditText>().single()
        // It says what to type (the row titled, an example for a hint); a name in Chinese is refused, its error line saying why.
        assertTrue(shownTexts(nameSheet).containsAll(listOf("請填寫與信用卡上相同的持卡人英文姓名", "持卡人英文姓名")) && name.hint == "WANG DA MING")
        val error = nameSheet.findViewById<TextView>(R.id.englishNameError)
        assertFalse(error.isShown || !name.isInTouchMode)
        // A touch beside the field (on the sheet's words) takes the focus from it and checks the name.
        type(name, "王小明"); tap(shown(nameSheet, "請填寫與信用卡上相同的持卡人英文姓名"))
        assertTrue(error.isShown && error.text.toString() == "請輸入英文姓名，與信用卡上相同（如 WANG DA MING）")
        type(name, "WANG DA MING"); tap(shown(nameSheet, "請填寫與信用卡上相同的持卡人英文姓名"))
        assertFalse(error.isShown)
        // Typed over in Chinese and saved at once (the field keeps the focus): the name is checked again, refused, not sent.
        type(name, "王小明"); tap(nameSheet.findViewById(R.id.action))
        settle()
        assertTrue(error.isShown && BackendStandIn.state.cards["card-seed"]!!["englishName"] == null)
        type(name, "WANG DA MING"); tap(shown(nameSheet, "請填寫與信用卡上相同的持卡人英文姓名"))
        tap(nameSheet.findViewById(R.id.action))
        settle()
        assertEquals("WANG DA MING", BackendStandIn.state.cards["card-seed"]!!["englishName"])
        assertEquals(1, BackendStandIn.state.bills["SUP0001"]!!["status"])
        assertTrue(viewsUnder(ShadowDialog.getLatestDialog().window!!.decorView).any { (it as? TextView)?.text == "付款失敗" })
        assertFalse(pay.isFinishing)
        AppHost.dialogText("確認") // the member closes the decline's message

        BackendStandIn.state.approvePayments = true
        Thread.sleep(1100)   // the button takes one tap a second
        tap(shown(pay.window.decorView, "確認付款"))
        settle()
        assertEquals(2, BackendStandIn.state.bills["SUP0001"]!!["status"])
        assertTrue(pay.isFinishing)
        answer(detail, pay)
        answer(bills, detail)
        assertTrue(viewsUnder(ShadowToast.getLatestToast().view).any { (it as? TextView)?.text == "已繳納完成" })
        shown(bills.window.decorView, "目前沒有待繳費用")
        tap(shown(bills.window.decorView, "已繳費用"))
        settle()
        shown(bills.window.decorView, "SUP0001")
    }
}
