package com.wellerix.goSmart.creditcard

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.creditcard.add.BottomSheetAddCreditCardDialog
import com.wellerix.goSmart.creditcard.edit.BottomSheetEditCreditCardDialog
import com.wellerix.goSmart.payment.PaymentSettingActivity
import host.AppHost
import host.followPageLink
import host.MemberHost
import host.assertButtonReads
import host.shown
import host.tap
import host.type
import host.viewsUnder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tech.velreto.tpdirect.model.HttpPostTask

/** Member tab -> payment settings -> cards; typed cards are bound through the payment SDK's prime and the bank's 3-D page, set default, removed. */
@RunWith(RobolectricTestRunner::class)
class CreditCardTest {
    @After
    fun reset() { HttpPostTask.setApproveForTests(false); BackendStandIn.state.approvePayments = false }

    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView
    private fun myCards() = BackendStandIn.state.cards.values.filter { it["acctId"] == 1001 }

    private fun openCards(): CreditCardActivity {
        val landing = MemberHost.landing()
        BackendStandIn.state.cards.clear()
        MemberHost.tap(landing, "付款設定")
        val settings = MemberHost.next(landing, PaymentSettingActivity::class.java)
        tap(shown(settings.window.decorView, "信用卡"))
        return MemberHost.next(settings, CreditCardActivity::class.java)
    }

    /** Taps the list's "新增信用卡", types the card into the sheet and taps its add button. */
    private fun typeCard(cards: CreditCardActivity, vararg typed: String) {
        tap(shown(cards.findViewById(R.id.recycler), "新增信用卡"))
        val sheet = cards.supportFragmentManager.fragments.filterIsInstance<BottomSheetAddCreditCardDialog>().last().dialog!!.window!!.decorView
        viewsUnder(sheet).filterIsInstance<EditText>().zip(typed).forEach { (field, t) -> type(field, t) }
        tap(sheet.findViewById(R.id.add))
        MemberHost.settle()
    }

    private fun started(cards: CreditCardActivity) = generateSequence { shadowOf(cards).nextStartedActivityForResult }.toList()

    /** The list row that shows [number]. */
    private fun row(list: RecyclerView, number: String): View {
        var v = shown(list, number)
        while (v.parent !== list) v = v.parent as View
        return v
    }

    private fun shown(row: View) = listOf(R.id.name, R.id.number, R.id.month).map { row.findViewById<TextView>(it).text.toString() }

    @Test
    fun twoTypedCardsAreBoundAsTypedOneSetDefaultTheOtherRemoved() {
        val cards = openCards()
        // The payment SDK declines by default: no card is bound and no 3-D page opens.
        typeCard(cards, "CHEN MEI LING", "5555555555554444", "0829", "123")
        assertTrue(viewsUnder(dialog()).any { (it as? TextView)?.text == "無法取得授權" })
        tap(shown(dialog(), "我知道了"))
        assertTrue(started(cards).none { "3ds" in "${it.intent.extras}" })
        assertTrue(myCards().isEmpty())

        // The SDK approves a JCB card, but it fails the bank's 3-D page: it is not kept.
        HttpPostTask.setApproveForTests(true)
        typeCard(cards, "WANG TA MING", "3530111333300000", "0528", "789")
        followPageLink(cards)
        tap(shown(dialog(), "確認"))
        // Approved, each card passes the bank's 3-D page, which leads back to the app's redirect address.
        BackendStandIn.state.approvePayments = true
        typeCard(cards, "CHEN MEI LING", "5555555555554444", "0829", "123")
        followPageLink(cards)
        // The second card: the sheet's "設為預設信用卡" is ticked, so it becomes the default.
        typeCard(cards, "LIN CHIH HAO", "4111111111111111", "1127", "456")
        followPageLink(cards)
        val list = cards.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(listOf("Mastercard", "**** 4444", "08/29"), shown(row(list, "**** 4444")))
        assertEquals(listOf("VISA", "**** 1111", "11/27"), shown(row(list, "**** 1111")))
        assertTrue(row(list, "**** 1111").findViewById<View>(R.id.defaultTag).isShown)
        assertTrue(viewsUnder(list).none { (it as? TextView)?.text == "**** 0000" })
        assertEquals(setOf("555555", "411111"), myCards().map { it["binCode"] }.toSet())

        // The Mastercard is set as default; then the VISA is removed.
        tap(row(list, "**** 4444").findViewById(R.id.more))
        tap(shown(editSheet(cards), "設為預設卡"))
        tap(shown(dialog(), "確定"))
        MemberHost.settle()
        assertTrue(row(list, "**** 4444").findViewById<View>(R.id.defaultTag).isShown)
        tap(row(list, "**** 1111").findViewById(R.id.more))
        tap(shown(editSheet(cards), "刪除信用卡"))
        listOf("刪除", "關閉").forEach { assertButtonReads(shown(dialog(), it)) }
        tap(shown(dialog(), "刪除"))
        MemberHost.settle()
        assertEquals(listOf("4444"), myCards().map { it["lastFour"] })
        assertTrue(viewsUnder(list).none { (it as? TextView)?.text == "**** 1111" })
    }

    private fun editSheet(cards: CreditCardActivity): View =
        cards.supportFragmentManager.fragments.filterIsInstance<BottomSheetEditCreditCardDialog>().last().dialog!!.window!!.decorView
}
