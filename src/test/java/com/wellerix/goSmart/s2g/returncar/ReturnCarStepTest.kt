package com.wellerix.goSmart.s2g.returncar

import android.view.View
import android.widget.TextView
import app.login2.AuthFlowHelper
import backend.BackendStandIn
import com.google.gson.JsonObject
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import host.AppHost
import host.S2gHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReturnCarStepTest {
    /** The return's photo step does not move on while required photos are missing. */
    @Test
    fun photoStepRefusesToFinishWithPhotosMissing() {
        AppHost.install()
        val hub = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        AppHost.logIn(hub)
        BackendStandIn.state.s2gOrders["S1"] = JsonObject().apply {
            addProperty("orderNo", "S1"); addProperty("acctId", AccountManager.instance.accountId!!)
            addProperty("plateNo", "RAA-0001"); addProperty("orderStatus", 6)
        }
        AuthFlowHelper.fetchCurrentCar(null)
        S2gHost.settle(4)
        assertEquals("S1", AccountManager.currentCar?.returnCar?.orderNo)

        val steps = Robolectric.buildActivity(ReturnCarStepActivity::class.java,
            ReturnCarStepActivity.newIntent(hub, ReturnCarStepActivity.ReturnViewStep.Photo.ordinal, false, false)).setup().get()
        S2gHost.settle(3)
        steps.findViewById<View>(R.id.step1_photo)!!.findViewById<View>(R.id.action)!!.performClick()
        S2gHost.settle(2)
        assertEquals(ReturnCarStepActivity.ReturnViewStep.Photo, steps.currentStep)
        val notice = ShadowDialog.getLatestDialog().findViewById<TextView>(com.selvotor.commonbase.R.id.txt_msg)!!.text.toString()
        assertTrue(notice, notice.startsWith("無法完成檢查"))
    }
}
