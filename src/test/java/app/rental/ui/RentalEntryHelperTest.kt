/*
 * Clicks the car-sharing icon on the landing hub again and again, changing one condition between
 * clicks, until the click starts the map screen, which is then built from the started intent. The
 * steps share one backend state and the S2gHost call log. Unpaid bills and review status are set
 * on BackendStandIn.state between clicks. Each click is judged by the hub's next started activity,
 * read after S2gHost.settle.
 */
package app.rental.ui

import android.Manifest
import android.view.View
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.wellerix.goSmart.s2g.main.S2gMainActivity
import com.selvotor.commonbase.R as CommonR
import host.AppHost
import host.S2gHost
import host.tap
import host.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RentalEntryHelperTest {
    /** The hub's car-sharing icon: login, location, unpaid bills refuse in turn; the review state marks the map. */
    @Test
    fun entryChecksRefuseInOrderThenOpenTheMap() {
        // Both hosts start fresh, so no login or backend state carries over from another test.
        AppHost.install(); S2gHost.fresh()
        val hub = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        // Reads and consumes the hub's next started activity once work has settled; null means the
        // click opened nothing.
        val started = { S2gHost.settle(); shadowOf(hub).nextStartedActivity?.component?.className }
        FeatureIconModel.CarSharing.actionClick(hub)
        assertEquals(LoginActivity::class.java.name, started())

        AppHost.logIn(hub)
        S2gHost.settle(); S2gHost.calls()
        FeatureIconModel.CarSharing.actionClick(hub)
        assertNull("no location permission: the GPS dialog, no map", started())
        assertFalse("bills are not asked before the location check", "GET /lannetra/v1/unpaid/supplementaries" in S2gHost.calls())
        // This dialog is kept so the later wait can tell the repay dialog apart from it by
        // identity.
        val gps = ShadowDialog.getLatestDialog()
        tap(gps.findViewById(CommonR.id.btn_neg)!!) // 保持關閉

        // With fine location granted, the next click gets past the location check to the
        // unpaid-bill check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val acctId = AccountManager.instance.accountId!!
        // One unpaid supplementary bill on this account is enough for the bills check to refuse.
        BackendStandIn.state.unpaidBills[acctId] = listOf(mapOf("orderNo" to "S1", "supplementaryOrderNo" to "SP1", "status" to 0, "amount" to 300))
        FeatureIconModel.CarSharing.actionClick(hub)
        repeat(5) { System.gc(); Thread.sleep(50) } // a collection while the bills load (as on a busy phone) loses no step
        assertTrue("the repay dialog", until { ShadowDialog.getLatestDialog().let { it !== gps && it.isShowing } })
        assertNull("unpaid bill: no map", started())
        tap(ShadowDialog.getLatestDialog().findViewById(CommonR.id.btn_neg)!!) // 取消

        // With no bills and review status 1, the click passes the checks, and the map shows the
        // apply banner, as asserted at the end.
        BackendStandIn.state.unpaidBills[acctId] = emptyList()
        BackendStandIn.state.reviewStatus[acctId] = 1
        FeatureIconModel.CarSharing.actionClick(hub)
        var intent: android.content.Intent? = null
        // The map starts only after asynchronous checks, so the test waits for the started intent
        // and keeps it to build the map activity.
        assertTrue(until { shadowOf(hub).nextStartedActivity?.also { intent = it } != null })
        assertEquals(S2gMainActivity::class.java.name, intent?.component?.className)
        val map = Robolectric.buildActivity(S2gMainActivity::class.java, intent).setup().get()
        S2gHost.settle()
        assertEquals("not reviewed: the apply banner", View.VISIBLE, map.findViewById<View>(R.id.not_apply_panel)!!.visibility)
    }
}
