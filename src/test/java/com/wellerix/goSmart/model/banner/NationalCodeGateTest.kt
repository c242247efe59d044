/*
 * Adds a member under the code "852" and logs them in through AuthFlowHelper. It then opens the
 * landing page with the designated-driving feature icon as an extra. The feature must start no
 * activity and must show a dialog with the feature-not-available message instead.
 */
package com.wellerix.goSmart.model.banner

import androidx.appcompat.app.AppCompatActivity
import app.login2.AuthFlowHelper
import backend.BackendStandIn
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.manager.AccountManager
import host.AppHost
import host.settle
import org.junit.Assert.assertEquals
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
    fun aMemberWithoutTaiwanNationalCodeGetsNoDesignatedDriver() {
        AppHost.install()
        BackendStandIn.state.addMember("852", "61234567", "Test1234", "香港會員", agreementsAccepted = true)
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The completion lambda is empty; the login's outcome is read from AccountManager after
        // settle(4).
        AuthFlowHelper.loginWithPhone(hub, null, "852", "61234567", "Test1234", null, null, false, false) {}
        settle(4)
        assertTrue(AccountManager.instance.isLoggedIn)
        // A tapped push whose link is the home's designated-driver icon opens the landing page with that icon.
        val landing = AppHost.landingOn(LandingItem.Home) { putExtra("extra.key.click.feature.icon", FeatureIconModel.DesignatedDriving) }
        settle()
        // A null result means that the icon started nothing.
        assertNull(shadowOf(landing).nextStartedActivity)
        // The message view comes from the commonbase library's layout, so its R is used here,
        // while the expected string comes from the app's R.
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(com.selvotor.commonbase.R.id.txt_msg)!!.text
        assertEquals(landing.getString(com.wellerix.goSmart.R.string.feature_is_not_available_message), message.toString())
    }
}
