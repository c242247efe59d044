package com.wellerix.goSmart.rental.demand

import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.rental.car.CarModelPickerActivity
import com.wellerix.goSmart.view.profile.CPEditTextItemView
import host.AppHost
import host.GoogleMapHost
import host.RentalHost
import host.tap
import host.type
import host.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J5: where the search has no car for the member, its demand form carries the picked branch and period to the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GoogleMapHost.PlayServices::class, GoogleMapHost.Initializer::class, GoogleMapHost.Renderer::class])
class RentalDemandTest {
    @Test
    fun theSearchsDemandFormIsSent() {
        AppHost.install()
        val landing = AppHost.landingOn(LandingItem.Home)
        AppHost.logIn(landing)
        RentalHost.pickPickupOnMap(landing)
        RentalHost.pickPeriod(landing)
        tap(RentalHost.home(landing).findViewById(R.id.go_s_rental))
        val cars = Robolectric.buildActivity(CarModelPickerActivity::class.java, RentalHost.started(CarModelPickerActivity::class.java)).setup().get()
        // The list ends with the demand hint for the cars it doesn't have: its link opens the form.
        val list = cars.requireViewById<RecyclerView>(R.id.recycler)
        assertTrue(until { list.adapter!!.itemCount > 1 })
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.idle(1)
        RentalHost.tapLink(list.children.firstNotNullOf { it.findViewById<TextView>(R.id.hint) }, "需求單")
        val form = Robolectric.buildActivity(RentalDemandActivity::class.java, RentalHost.started(RentalDemandActivity::class.java)).setup().get()
        AppHost.idle(1)
        type(form.requireViewById<CPEditTextItemView>(R.id.rental_item_lessee_email).findViewById(R.id.et_content), "member@example.com")
        // The member's ID number (the profile's) is filled in, a local's.
        tap(form.requireViewById(R.id.btn_file_a_request))
        assertTrue(until { BackendStandIn.state.rentalDemands.isNotEmpty() })

        val demand = BackendStandIn.state.rentalDemands.single()
        assertEquals(listOf("TPE01", RentalOrderManager.rentalTimePeriod.value!!.from, "0912345678", "A123456789"),
            listOf(demand["stationCode"].asString, demand["pickUpDate"].asLong, demand["mainTel"].asString, demand["pid"].asString))
        AppHost.idle(1)
        AppHost.dialogText("完成") // the sent demand's done sheet closes the form
        assertTrue(form.isFinishing)
    }
}
