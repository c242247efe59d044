package com.wellerix.goSmart.s2g.main

import android.Manifest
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

@RunWith(RobolectricTestRunner::class)
class S2gMainTest {
    /** The map asks for the parking lots (with their cars) around the member's location for a rental from now. */
    @Test
    fun mapLoadsParkingLotsAndTheirCars() {
        AppHost.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val hub = Robolectric.buildActivity(com.wellerix.goSmart.landing.LandingActivity::class.java).setup().get()
        AppHost.logIn(hub)
        S2gHost.settle(5); S2gHost.calls()
        val map = Robolectric.buildActivity(S2gMainActivity::class.java, S2gMainActivity.createIntent(hub, false, null)).setup().get()
        S2gHost.settle()
        assertTrue("POST /car2go/v4/reservations/station/cars" in S2gHost.calls())
        assertEquals(listOf(1), map.parkingLots.map { it.parkingLotId })
        assertEquals("RAA-0001", map.parkingLots[0].carGroup!![0].plateNo)
    }
}
