package com.wellerix.goSmart.s2g.main

import android.Manifest
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wellerix.goSmart.s2g.main.dialog.S2gParkingLotFilterDialog
import com.wellerix.goSmart.station.BottomSheetS2gStationDetail
import backend.BackendStandIn
import com.jalvinor.map.ShowInfoWindowData
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.AccountManager
import host.AppHost
import host.S2gHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class S2gMainTest {
    /** The map as the logged-in member (location allowed) opens it from the hub, after [loggedIn]. */
    private fun openMap(loggedIn: () -> Unit = {}): S2gMainActivity {
        AppHost.install(); S2gHost.fresh()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val hub = Robolectric.buildActivity(com.wellerix.goSmart.landing.LandingActivity::class.java).setup().get()
        AppHost.logIn(hub)
        loggedIn()
        val map = Robolectric.buildActivity(S2gMainActivity::class.java, S2gMainActivity.createIntent(hub, false, null)).setup().get()
        S2gHost.settle()
        return map
    }

    /** The map asks for the parking lots (with their cars) around the member's location for a rental from now. */
    @Test
    fun mapLoadsParkingLotsAndTheirCars() {
        val map = openMap { S2gHost.settle(5); S2gHost.calls() }
        assertTrue("POST /car2go/v4/reservations/station/cars" in S2gHost.calls())
        assertEquals(listOf(1), map.parkingLots.map { it.parkingLotId })
        assertEquals("RAA-0001", map.parkingLots[0].carGroup!![0].plateNo)
    }

    /** A lot chosen on the map becomes a favourite from its card's star, kept by the backend; its detail opens from the card. */
    @Test
    fun aChosenLotBecomesAFavouriteAndShowsItsDetail() {
        val map = openMap()
        val lot = map.parkingLots.single()
        map.onClickMarker(ShowInfoWindowData(null, lot.getLocation(), 0, lot))
        S2gHost.settle(1)
        val star = map.findViewById<View>(R.id.card_iv_favorite)!!
        star.performClick()
        S2gHost.settle(4)
        assertEquals(setOf(1), BackendStandIn.state.favouriteLots[AccountManager.instance.accountId!!])
        assertTrue("the star shows the favourite", star.isSelected)

        // The card's "more" opens the lot's detail sheet with the backend's detail.
        map.findViewById<View>(R.id.card_iv_view_more)!!.performClick()
        S2gHost.settle(3)
        val sheet = map.supportFragmentManager.fragments.filterIsInstance<BottomSheetS2gStationDetail>().single()
        assertEquals("台北市中正區北平西路3號", sheet.requireView().findViewById<TextView>(R.id.locationMapAddress)!!.text.toString())
    }

    /** The map's filters: a seat count no car of the lot has leaves no lot on the map; clearing them brings it back. */
    @Test
    fun aFilterNarrowsTheLotsOnTheMap() {
        val map = openMap()
        fun filter(choose: (Dialog) -> Unit) {
            map.findViewById<View>(R.id.filter)!!.performClick()
            S2gHost.settle(3)
            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<S2gParkingLotFilterDialog>().last()
            choose(dialog)
            dialog.findViewById<View>(R.id.confirm)!!.performClick()
            S2gHost.settle()
        }
        filter { find(it.window!!.decorView, "7")!!.performClick() }
        assertEquals(emptyList<Int>(), map.parkingLots.map { it.parkingLotId })
        filter { it.findViewById<View>(R.id.clean)!!.performClick() }
        assertEquals(listOf(1), map.parkingLots.map { it.parkingLotId })
    }

    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
}
