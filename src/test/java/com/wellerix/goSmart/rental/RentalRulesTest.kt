package com.wellerix.goSmart.rental

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.rental.calendar.RentalCalendarActivity
import com.wellerix.goSmart.rental.calendar.model.RentalCalendarDay
import host.AppHost
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The rules the rental flow rests on: the latest order calculation wins; the calendar offers only the bookable days. */
@RunWith(RobolectricTestRunner::class)
class RentalRulesTest {
    private val branch = Gson().fromJson("""{"stationCode":"TPE01","stationName":"台北站前門市","tel":"02","stationType":1,
        "startHours":"08:00","endHours":"22:00","cityId":1,"stationCategory":"STORE","allowRtnFromDiffStation":true}""", GalsaLix::class.java)

    @Test
    fun onlyTheLatestOrderCalculationIsAnswered() {
        AppHost.install()
        AppHost.logIn(Robolectric.buildActivity(Activity::class.java).setup().get())
        val service = GatewaySRentalService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
        // The pickup time is one day (86,400,000 ms) from now, and the return is 2 and then 3 days
        // after it.
        val from = System.currentTimeMillis() + 86_400_000L
        RentalOrderManager.pickupBranchLiveData.value = branch
        val answers = arrayOfNulls<String>(2)
        // The member changes the return day while the first calculation is still on its way.
        listOf(2, 3).forEachIndexed { i, days ->
            RentalOrderManager.rentalTimePeriod.value = RentalTimePeriodRequest(from, from + days * 86_400_000L)
            // The request is built from the manager's state at this moment, so the second call
            // carries the 3-day period.
            service.calculateOrderPrice(RentalOrderManager.createCalculationRequest(false, false, false, false))
                .subscribe({ answers[i] = "amount ${it.data?.totalAmt}" }, { answers[i] = "dropped" })
            // The pause leaves the first calculation on its way when the second is sent.
            Thread.sleep(200)
        }
        // Waits at most 20 rounds of idling plus 100 ms while either answer is missing; an answer
        // still missing fails the assertion below.
        repeat(20) { if (answers.contains(null)) { AppHost.idle(1); Thread.sleep(100) } }
        // The first call ends in its error callback, and the second answers the total for the
        // 3-day period.
        assertEquals(listOf("dropped", "amount 3600"), answers.toList())
    }

    @Test
    fun calendarOffersOnlyTheBookableDays() {
        AppHost.install()
        val calendar = Robolectric.buildActivity(RentalCalendarActivity::class.java,
            RentalCalendarActivity.createIntent(Robolectric.buildActivity(Activity::class.java).get(), branch, null)).setup().get()
        val months = calendar.requireViewById<RecyclerView>(R.id.recycler)
        val adapter = months.adapter as RentalCalendarActivity.CalendarAdapter
        // The months load asynchronously, so the adapter is polled for up to 20 rounds.
        repeat(20) { if (adapter.itemCount == 0) { AppHost.idle(1); Thread.sleep(100) } }
        // The stand-in books from tomorrow for 30 days.
        fun day(ahead: Int) = adapter.findPosition(Date(System.currentTimeMillis() + ahead * 86_400_000L))?.let { (m, d) -> adapter.items[m].dayArray[d] }
        assertEquals(listOf(RentalCalendarDay.Type.PASSED, RentalCalendarDay.Type.NORMAL, RentalCalendarDay.Type.NORMAL),
            listOf(day(0)?.type, day(1)?.type, day(30)?.type))
        // Day 31 is checked only when the calendar reaches it.
        day(31)?.let { assertEquals(RentalCalendarDay.Type.DISABLE, it.type) }
        assertEquals("小叮嚀：可預約30日以內車輛", calendar.requireViewById<android.widget.TextView>(R.id.belt).text.toString())
        // Tapping today picks nothing.
        val (m, d) = adapter.findPosition(Date())!!
        // Scrolling and idling first make the month's view holder exist;
        // findViewHolderForAdapterPosition returns null for an unbound position.
        months.scrollToPosition(m); AppHost.idle(1)
        tap(months.findViewHolderForAdapterPosition(m)!!.itemView.requireViewById<RecyclerView>(R.id.month_recycler)
            .findViewHolderForAdapterPosition(d)!!.itemView)
        // A passed day leaves selectedPick null.
        assertNull(adapter.selectedPick)
    }
}
