/*
 * Walks from the landing page through 付款設定 into 電子發票 and checks that the saved invoice loads as 個人
 * under the member's name. It then switches the type to the dialog's second item and fills the
 * company fields. Save runs twice: the first time a 7-digit tax ID gets the 統一編號格式錯誤 toast and the
 * screen stays open; the second time an 8-digit ID is stored in BackendStandIn and the screen
 * finishes.
 */
package com.wellerix.goSmart.payment.invoice

import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.payment.PaymentSettingActivity
import com.wellerix.goSmart.view.customView.CommonInputView
import host.AppHost
import host.MemberHost
import host.shown
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Payment settings -> invoice settings: the saved invoice loads; a company invoice is saved, a wrong tax ID refused. */
@RunWith(RobolectricTestRunner::class)
class InvoiceSettingTest {
    /**
     * One wrapper lets every save wait on MemberHost the same way.
     */
    private fun settle() = MemberHost.settle()

    @Test
    fun saveACompanyInvoice() {
        val landing = MemberHost.landing()
        MemberHost.tap(landing, "付款設定")
        val settings = MemberHost.next(landing, PaymentSettingActivity::class.java)
        tap(shown(settings.window.decorView, "電子發票"))
        val invoice = MemberHost.next(settings, InvoiceSettingActivity::class.java)
        fun input(id: Int) = invoice.findViewById<CommonInputView>(id)!!
        assertEquals("個人", input(R.id.invoice_type).text)
        assertEquals("測試會員", input(R.id.name).text)

        tap(shown(input(R.id.invoice_type), "個人"))
        // Item 1 in the type dialog is the choice that reveals the company ID field, as the next
        // line asserts.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertTrue(input(R.id.company_id).isShown)
        // Seven digits is one short of the eight that the second save uses.
        input(R.id.company_id).text = "1234567"
        input(R.id.company_title).text = "威樂科技股份有限公司"
        val save = shown(invoice.window.decorView, "儲存")
        tap(save)
        settle()
        assertEquals("統一編號格式錯誤", ShadowToast.getTextOfLatestToast())
        assertFalse(invoice.isFinishing)

        input(R.id.company_id).text = "12345678"
        AppHost.idle(2)
        tap(save)
        settle()
        // invoiceSettings is keyed by member 1001; the !! fails the test if nothing was saved.
        val saved = BackendStandIn.state.invoiceSettings[1001]!!
        assertEquals(4, saved["defaultInvoiceType"])
        assertEquals("12345678", saved["companyId"])
        assertTrue(invoice.isFinishing)
    }
}
