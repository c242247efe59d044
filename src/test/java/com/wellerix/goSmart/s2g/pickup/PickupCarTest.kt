package com.wellerix.goSmart.s2g.pickup

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.login2.AuthFlowHelper
import backend.BackendStandIn
import com.google.gson.JsonObject
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.s2g.pickup.signature.SignatureView
import com.wellerix.goSmart.s2g.renting.RentingActivity
import com.wellerix.goSmart.s2g.reserve.success.S2gReserveSuccessActivity
import host.AppHost
import host.CameraStandIn
import host.S2gHost
import host.assertReadsOn
import host.tap
import host.until
import host.viewsUnder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraStandIn.Provider::class, CameraStandIn.Bound::class, CameraStandIn.Still::class])
class PickupCarTest {
    @After
    fun reset() { BackendStandIn.state.approvePayments = false }


    /**
     * From the reserved order the member picks the car up: the body photos through the app's camera screen (the camera
     * is a device: it hands back a small solid picture), the rules, a drawn signature, the pre-authorisation with the saved card (declined by the
     * billing stand-in, then approved); the order is renting and the renting screen opens.
     */
    @Test
    fun pickupThroughItsStepsToRenting() {
        AppHost.install(); S2gHost.fresh()
        val hub = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        AppHost.logIn(hub)
        val acct = AccountManager.instance.accountId!!
        val order = JsonObject().apply {
            addProperty("orderNo", "S8"); addProperty("acctId", acct); addProperty("plateNo", "RAA-0001")
            addProperty("orderStatus", 1); addProperty("reservationStart", System.currentTimeMillis())
        }
        BackendStandIn.state.s2gOrders["S8"] = order
        AppHost.bindDefaultCard("card-pickup")
        AuthFlowHelper.fetchCurrentCar(null)
        S2gHost.settle(4)
        S2gReserveSuccessActivity.start(hub)
        val reservedScreen = Robolectric.buildActivity(S2gReserveSuccessActivity::class.java, shadowOf(hub).nextStartedActivity).setup()
        val reserved = reservedScreen.get()
        S2gHost.settle(4)
        tap(reserved.findViewById(R.id.pickupCar)!!)
        S2gHost.settle(4)
        val toPickup = shadowOf(reserved).nextStartedActivityForResult
        val pickup = Robolectric.buildActivity(PickupCarNewActivity::class.java, toPickup.intent).setup().get()
        reservedScreen.pause().stop() // as the device does with the screen under the pickup
        S2gHost.settle(4)

        tap(pickup.findViewById<View>(R.id.step1_outer)!!.findViewById(R.id.picture)!!)
        // The four sides of the car; 使用照片 reads on the preview, which draws black until a frame arrives.
        S2gHost.takePictures(pickup, CarCameraActivity::class.java) { assertReadsOn(Color.BLACK, it.window.decorView, "使用照片") }
        tap(pickup.findViewById<View>(R.id.step1_gallery)!!.findViewById(R.id.finish)!!)
        val term = pickup.findViewById<View>(R.id.step2_term)!!
        listOf(R.id.check_panel, R.id.check_drink_panel, R.id.confirm).forEach { tap(term.findViewById(it)!!) }
        AppHost.idle(1)
        val sign = pickup.findViewById<View>(R.id.step3_signature)!!
        val pad = viewsUnder(sign).filterIsInstance<SignatureView>().single()
        val t = SystemClock.uptimeMillis()
        listOf(10f to 300f, 300f to 10f).forEach { (from, to) -> // two strokes, long enough for a signature
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 10f, 0))
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, to, 200f, 0))
        }
        tap(sign.findViewById(R.id.confirm)!!)
        assertTrue("payment step", until { pickup.currentStep == PickupCarNewActivity.PickupViewStep.Payment })
        assertEquals(31, order.get("orderStatus").asInt)
        assertEquals("S8-public1.jpg", order.getAsJsonObject("pickUp").getAsJsonObject("carPics").get("frontLeft").asString)

        val pay = pickup.findViewById<View>(R.id.step4_payment)!!.findViewById<View>(R.id.confirm)!!
        tap(pay)
        S2gHost.settle(4)
        assertEquals("declined", 31, order.get("orderStatus").asInt)
        AppHost.dialogText("確認") // the member closes the decline's message
        BackendStandIn.state.approvePayments = true
        Thread.sleep(2000) // the presenter takes one payment attempt per two seconds
        tap(pay)
        until { pickup.isFinishing }
        assertEquals(5, order.get("orderStatus").asInt)
        assertEquals(RentingActivity::class.java.name, shadowOf(pickup).nextStartedActivity?.component?.className)
        // The reserved order's screen beneath closes with it: back from renting does not return there.
        shadowOf(reserved).receiveResult(toPickup.intent, shadowOf(pickup).resultCode, shadowOf(pickup).resultIntent)
        assertTrue(reserved.isFinishing)
    }
}
