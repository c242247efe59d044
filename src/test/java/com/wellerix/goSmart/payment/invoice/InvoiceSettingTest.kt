package com.wellerix.goSmart.payment.invoice

import android.view.View
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.payment.PaymentSettingActivity
import com.wellerix.goSmart.view.customView.CommonInputView
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** J9: payment settings -> invoice settings: the saved invoice loads; a company invoice is saved, a wrong tax ID refused. */
@RunWith(RobolectricTestRunner::class)
class InvoiceSettingTest {
    private fun settle() = repeat(8) { AppHost.idle(1); Thread.sleep(150) }

    @Test
    fun saveACompanyInvoice() {
        AppHost.install()
        val settings = Robolectric.buildActivity(PaymentSettingActivity::class.java).setup().get()
        AppHost.logIn(settings)
        settings.findViewById<View>(R.id.ll_e_invoice_binding)!!.performClick()
        val invoice = Robolectric.buildActivity(InvoiceSettingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        settle()
        fun input(id: Int) = invoice.findViewById<CommonInputView>(id)!!
        assertEquals("個人", input(R.id.invoice_type).text)
        assertEquals("測試會員", input(R.id.name).text)

        input(R.id.invoice_type).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertTrue(input(R.id.company_id).isShown)
        input(R.id.company_id).text = "1234567"
        input(R.id.company_title).text = "威樂科技股份有限公司"
        val save = invoice.findViewById<View>(R.id.endText)!!
        save.performClick()
        settle()
        assertEquals("統一編號格式錯誤", ShadowToast.getTextOfLatestToast())
        assertFalse(invoice.isFinishing)

        input(R.id.company_id).text = "12345678"
        AppHost.idle(2)
        save.performClick()
        settle()
        val saved = BackendStandIn.state.invoiceSettings[1001]!!
        assertEquals(4, saved["defaultInvoiceType"])
        assertEquals("12345678", saved["companyId"])
        assertTrue(invoice.isFinishing)
    }
}
