package com.wellerix.goSmart.model.banner

import androidx.appcompat.app.AppCompatActivity
import app.login2.AuthFlowHelper
import app.prefs.PrefKeys
import backend.BackendStandIn
import com.wellerix.goSmart.manager.AccountManager
import host.AppHost
import host.settle
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NationalCodeGateTest {
    @Test
    fun aMemberWithoutTaiwanNationalCodeGetsNoDriverOrTaxi() {
        AppHost.install()
        BackendStandIn.state.addMember("852", "61234567", "Test1234", "香港會員", agreementsAccepted = true)
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AuthFlowHelper.loginWithPhone(hub, null, "852", "61234567", "Test1234", null, null, false, false) {}
        settle(4)
        assertTrue(AccountManager.instance.isLoggedIn)
        PrefKeys.ENABLED_FLAG = false
        for (feature in listOf(FeatureIconModel.DesignatedDriving, FeatureIconModel.SmartTaxi)) {
            feature.actionClick(hub)
            assertNull(shadowOf(hub).nextStartedActivity)
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            ShadowDialog.getLatestDialog().dismiss()
        }
        PrefKeys.ENABLED_FLAG = true
    }
}
