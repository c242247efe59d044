/*
 * Feeds three result links to PaymentHelper.handleResultIntent. Its three callbacks (bound, error,
 * paid) each append a line to seen. A LINE Pay status 0 link gives "bound" then "paid" with the
 * bank transaction id. An AFTEE status 924 link gives an error with its message. A link for any
 * other host adds nothing.
 */
package com.wellerix.goSmart.view.payment

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The LINE Pay / AFTEE page hands its result back as a link the app reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentHelperTest {
    @Test
    fun aPaymentPagesResultLinkBindsReportsAnErrorOrIsNoResult() {
        val seen = mutableListOf<String>()
        fun read(link: String) = PaymentHelper.handleResultIntent(RuntimeEnvironment.getApplication(), Intent(Intent.ACTION_VIEW, Uri.parse(link)),
            { seen += "bound $it" }, { type, status, msg -> seen += "error $type $status $msg" }, { type, tx -> seen += "paid $type $tx" })
        read("gosmart://line-pay-result?status=0&bank_transaction_id=BT1")
        read("gosmart://aftee-pay-result?status=924&msg=timeout")
        read("gosmart://other-result?status=0")
        assertEquals(listOf("bound LinePay", "paid LinePay BT1", "error Aftee 924 timeout"), seen)
    }
}
