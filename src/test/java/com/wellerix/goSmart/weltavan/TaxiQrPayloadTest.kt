/*
 * Checks that a scanned driver QR opens the taxi payment only when the link's query decodes to the
 * JSON payload. The setup logs in from a bare activity and stores job J9 at TraState 4 for the
 * first member. It then follows the taxi home to the ride screen it starts for the ride under way.
 * scan taps the pay button, returns the scanned text to the scanner request and returns whatever
 * the ride screen started, or null.
 */
package com.wellerix.goSmart.weltavan

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.weltavan.response.TtQrCode
import com.wellerix.goSmart.weltavan.main.WeltaVanMainActivity
import com.wellerix.goSmart.weltavan.pay.TtPaymentActivity
import com.wellerix.goSmart.weltavan.travel.TtTravelActivity
import host.AppHost
import host.settle
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaxiQrPayloadTest {
    @Test
    fun theDriversQrOpensThePaymentOnlyWhenItsPayloadParses() {
        AppHost.install()
        // This bare activity serves only as the context for logging in and for launching the taxi
        // home.
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppHost.logIn(hub)
        // A trip under way (the taxi came and the member is on board).
        BackendStandIn.state.taxiJobs["J9"] = mapOf("UserId" to BackendStandIn.state.members.values.first().acctId, "OrderId" to "TJ9",
            "JobId" to "J9", "TraState" to 4, "SrvType" to 1, "CustPayType" to 1, "SvcType" to 1, "OrderSvc" to 1, "BookTime" to "",
            "BookTimeUTCT" to System.currentTimeMillis(), "SpecOrder" to emptyMap<String, Any>(), "Address" to emptyMap<String, Any>(),
            "FleetId" to 1, "DriverInfo" to mapOf("CarNo" to "TXI-0001", "Name" to "陳司機", "CarLicNum" to "TXI-0001", "CarColor" to "黃",
                "CompType" to 1, "DeviceCredit" to true, "DeviceEasyCard" to false))
        WeltaVanMainActivity.launch(hub)
        val main = Robolectric.buildActivity(WeltaVanMainActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        settle()
        // The taxi home starts the ride screen for a result, so the intent is read from the
        // for-result queue.
        val travel = Robolectric.buildActivity(TtTravelActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        settle()
        fun scan(text: String): Intent? {
            tap(travel.findViewById(R.id.btn_go_to_pay))
            val toScan = shadowOf(travel).nextStartedActivityForResult.intent
            // Started intents are cleared, so an intent a null result reads at 377 can only come
            // from this scan.
            shadowOf(travel).clearNextStartedActivities()
            // The scanner hands back the code the camera read.
            shadowOf(travel).receiveResult(toScan, Activity.RESULT_OK, Intent().putExtra("scan.result", text))
            return shadowOf(travel).nextStartedActivity
        }
        val payload = """{"CompanyID":"1","payment":285,"sn":"SN-77","mission":"M1","team_number":"T8"}"""
        // NO_WRAP keeps the Base64 text free of line breaks inside the link.
        val toPay = scan("https://pay.taxi.example/qr?" + Base64.encodeToString(payload.toByteArray(), Base64.NO_WRAP))
        assertEquals(TtPaymentActivity::class.java.name, toPay?.component?.className)
        // The decoded payload travels to the pay screen as a TtQrCode under this extra key; its
        // fare and serial are checked next.
        val code = toPay!!.getSerializableExtra("extra.key.qr.code") as TtQrCode
        assertEquals(285, code.payment)
        assertEquals("SN-77", code.sn)
        // A link with no query and one whose query is not Base64 JSON must both start nothing.
        assertNull(scan("https://pay.taxi.example/qr"))
        assertNull(scan("https://pay.taxi.example/qr?not-base64-json"))
    }
}
