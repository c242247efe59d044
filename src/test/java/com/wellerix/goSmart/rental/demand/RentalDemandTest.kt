package com.wellerix.goSmart.rental.demand

import android.view.View
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.view.profile.CPEditTextItemView
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RentalDemandTest {
    @Test
    fun demandFormCarriesThePickedBranchAndPeriodToTheBackend() {
        AppHost.install()
        val login = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AppHost.logIn(login)
        // The car model list's demand card, after a branch and a period were picked.
        val branch = com.google.gson.Gson().fromJson("""{"stationCode":"TPE01","stationName":"台北站前門市","tel":"02","stationType":1,
            "startHours":"08:00","endHours":"22:00","cityId":1,"stationCategory":"STORE","allowRtnFromDiffStation":true}""", GalsaLix::class.java)
        val from = System.currentTimeMillis() + 86_400_000L
        RentalOrderManager.pickupBranchLiveData.value = branch
        RentalOrderManager.rentalTimePeriod.value = RentalTimePeriodRequest(from, from + 8 * 86_400_000L)
        RentalDemandActivity.start(login)
        val form = Robolectric.buildActivity(RentalDemandActivity::class.java,
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        AppHost.idle(1)
        form.requireViewById<CPEditTextItemView>(R.id.rental_item_lessee_email).setInputText("member@example.com")
        form.requireViewById<View>(R.id.local).performClick()
        form.requireViewById<CPEditTextItemView>(R.id.rental_item_lessee_identity).setInputText("A123456789")
        form.requireViewById<View>(R.id.btn_file_a_request).performClick()
        repeat(10) { if (BackendStandIn.state.rentalDemands.isEmpty()) { AppHost.idle(1); Thread.sleep(100) } }

        val demand = BackendStandIn.state.rentalDemands.single()
        assertEquals(listOf("TPE01", from, "0912345678", "A123456789"), listOf(demand["stationCode"].asString,
            demand["pickUpDate"].asLong, demand["mainTel"].asString, demand["pid"].asString))
    }
}
