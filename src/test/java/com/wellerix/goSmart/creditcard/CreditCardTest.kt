package com.wellerix.goSmart.creditcard

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.creditcard.add.BottomSheetAddCreditCardDialog
import com.wellerix.goSmart.creditcard.edit.BottomSheetEditCreditCardDialog
import com.wellerix.goSmart.payment.PaymentSettingActivity
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tech.velreto.tpdirect.model.HttpPostTask
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView

/** J9: payment settings -> card list; a card is added through the payment SDK's prime, set default, removed. */
@RunWith(RobolectricTestRunner::class)
class CreditCardTest {
    @After
    fun reset() = HttpPostTask.setApproveForTests(false)

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun click(root: View, text: String) = views(root).first { (it as? TextView)?.text?.toString() == text }.performClick()
    /** The main looper runs while the stand-in answers (real time). */
    private fun settle() = repeat(8) { AppHost.idle(1); Thread.sleep(150) }
    private fun myCards() = BackendStandIn.state.cards.values.filter { it["acctId"] == 1001 }

    private fun openCards(): CreditCardActivity {
        AppHost.install()
        BackendStandIn.state.cards.clear()
        val settings = Robolectric.buildActivity(PaymentSettingActivity::class.java).setup().get()
        AppHost.logIn(settings)
        settings.findViewById<View>(R.id.ll_credit_card_binding)!!.performClick()
        val cards = Robolectric.buildActivity(CreditCardActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        settle()
        return cards
    }

    /** Opens the add sheet, types a card and asks the SDK for its prime. */
    private fun typeCardAndAdd(cards: CreditCardActivity) {
        cards.findViewById<View>(R.id.addNew)!!.performClick()
        AppHost.idle(1)
        val sheet = cards.supportFragmentManager.fragments.filterIsInstance<BottomSheetAddCreditCardDialog>().single()
        val root = sheet.dialog!!.window!!.decorView
        val fields = views(root).filterIsInstance<EditText>()
        listOf("WANG DA MING", "4242424242424242", "1230", "123").forEachIndexed { i, t -> fields[i].setText(t) }
        root.findViewById<View>(R.id.add)!!.performClick()
        settle()
    }

    @Test
    fun addCardThenSetDefaultAndRemove() {
        val cards = openCards()
        // The payment SDK declines by default: no card is bound and no 3-D page opens.
        typeCardAndAdd(cards)
        val alert = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(views(alert).any { (it as? TextView)?.text == "無法取得授權" })
        click(alert, "我知道了")
        AppHost.idle(1)
        assertTrue(shadowOf(cards).nextStartedActivityForResult?.intent?.extras?.toString()?.contains("3ds") != true)
        assertTrue(myCards().isEmpty())
        HttpPostTask.setApproveForTests(true)
        typeCardAndAdd(cards)
        // The bank's 3-D verification page opened; the member passes it.
        val web = shadowOf(cards).nextStartedActivityForResult
        assertTrue(web.intent.dataString ?: web.intent.extras.toString(), web.intent.extras.toString().contains("3ds.html"))
        shadowOf(cards).receiveResult(web.intent, Activity.RESULT_OK, null)
        settle()
        typeCardAndAdd(cards)
        shadowOf(cards).receiveResult(shadowOf(cards).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        settle()
        val list = cards.findViewById<RecyclerView>(R.id.recycler)!!
        assertEquals(2, myCards().size)
        assertEquals(2 + 2, list.adapter!!.itemCount)

        // The card that is not the default is set as default; then the other one is removed.
        val plain = myCards().first { it["isDefault"] == "N" }["cardKey"]
        editSheet(cards, list, default = false).findViewById<View>(R.id.setDefault)!!.performClick()
        click(ShadowDialog.getLatestDialog().window!!.decorView, "確定")
        settle()
        assertEquals("Y", BackendStandIn.state.cards[plain]!!["isDefault"])
        editSheet(cards, list, default = false).findViewById<View>(R.id.delete)!!.performClick()
        click(ShadowDialog.getLatestDialog().window!!.decorView, "刪除")
        settle()
        assertEquals(listOf(plain), myCards().map { it["cardKey"] })
        assertEquals(1 + 2, list.adapter!!.itemCount)
    }

    /** The row's "more" opens the edit sheet of that card. */
    private fun editSheet(cards: CreditCardActivity, list: RecyclerView, default: Boolean): View {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = views(list).filter { it.id == R.id.defaultTag }.first { (it.visibility == View.VISIBLE) == default }.parent as View
        row.findViewById<View>(R.id.more)!!.performClick()
        AppHost.idle(1)
        return cards.supportFragmentManager.fragments.filterIsInstance<BottomSheetEditCreditCardDialog>().last().dialog!!.window!!.decorView
    }
}
