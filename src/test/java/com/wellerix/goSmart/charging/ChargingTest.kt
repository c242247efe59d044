package com.wellerix.goSmart.charging

import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.wellerix.goSmart.R
import com.wellerix.goSmart.charging.observe.ChargingObserveActivity
import com.wellerix.goSmart.charging.prepare.ChargingPrepareActivity
import com.wellerix.goSmart.charging.result.ChargingResultActivity
import com.wellerix.goSmart.charging.scan.ChargingScanActivity
import host.AppHost
import host.settle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.wellerix.goSmart.view.payment.dialog.BottomSheetCreditCardSelectorDialog

@RunWith(RobolectricTestRunner::class)
class ChargingTest {
    @Test
    fun scanPrepareStartObserveStopAndPay() {
        AppHost.install()
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppHost.logIn(hub)
        val acctId = BackendStandIn.state.members.values.first().acctId
        // The member has a default card (bound through the payment page).
        BackendStandIn.state.cards["card-1"] = mapOf("acctId" to acctId, "cardKey" to "card-1", "cardIdentifier" to "card-1",
            "isDefault" to "Y", "lastFour" to "4242", "expiryDate" to "203012", "cardName" to "VISA", "cardType" to 1, "hasEnglishName" to true, "status" to "ACTIVE", "paymentType" to "CREDIT_CARD")
        val main = Robolectric.buildActivity(ChargingMainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.home_charging_button)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm)!!.performClick()
        settle()
        val toScan = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .first { it.intent.component?.className == ChargingScanActivity::class.java.name }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ChargingScanActivity::class.java, toScan.intent).setup().get()
        // The camera decodes the charger's QR code.
        scan.handleResult(Result("https://charging.example/qr?evse=TW*NGS*EVSE-1", null, null, BarcodeFormat.QR_CODE))
        settle()
        shadowOf(main).receiveResult(toScan.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        val prepare = Robolectric.buildActivity(ChargingPrepareActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        prepare.findViewById<View>(R.id.confirm)!!.performClick()
        settle(3)
        val order = BackendStandIn.state.chargingOrders.values.single()
        assertEquals("CHARGING", order["status"])
        val observe = Robolectric.buildActivity(ChargingObserveActivity::class.java, shadowOf(prepare).nextStartedActivity).setup().get()
        settle()
        observe.findViewById<View>(R.id.action)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.selvotor.commonbase.R.id.btn_pos)!!.performClick()
        settle()
        assertEquals("PENDING_PAY", BackendStandIn.state.chargingOrders[order["orderId"]]!!["status"])
        val result = Robolectric.buildActivity(ChargingResultActivity::class.java, shadowOf(observe).nextStartedActivity).setup().get()
        settle()
        // The automatic charge was declined: the member pays again with the card, and the payment is declined too.
        result.findViewById<View>(R.id.action)!!.performClick()
        settle()
        result.supportFragmentManager.fragments.filterIsInstance<BottomSheetCreditCardSelectorDialog>().single()
            .requireView().findViewById<View>(R.id.action)!!.performClick()
        settle()
        assertEquals("付款未完成", ShadowToast.getTextOfLatestToast())
        assertEquals("PENDING_PAY", BackendStandIn.state.chargingOrders[order["orderId"]]!!["status"])
    }
}
