package com.wellerix.goSmart.rental

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.rental.branch.search.BranchPickerActivity
import com.wellerix.goSmart.rental.calendar.RentalCalendarActivity
import com.wellerix.goSmart.rental.car.CarModelPickerActivity
import com.wellerix.goSmart.rental.demand.RentalDemandActivity
import com.wellerix.goSmart.rental.payment.RentalPayResultActivity
import com.wellerix.goSmart.rental.reserve.RentalReserveActivity
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RentalReserveTest {
    @Test
    fun pickBranchDatesCarThenReservePayIsDeclined() {
        AppHost.install()
        // The member's rental profile is complete and a card is bound.
        val member = BackendStandIn.state.members.values.first()
        member.details = mapOf("loginId" to "A123456789", "birth" to 631152000000L, "email" to "member@example.com",
            "hhrCityId" to 1, "hhrAreaId" to 1, "hhrAddr" to "忠孝西路一段1號", "cityId" to 1, "areaId" to 1, "addr" to "忠孝西路一段1號",
            "emergencyContactDesc" to "父", "emergencyContactName" to "王大同", "ecCell" to "0922000000")
        AppHost.bindDefaultCard("card-1")
        val host = Robolectric.buildActivity(RentalDemandActivity::class.java).setup().get()
        AppHost.logIn(host)

        // The branch: its city opens, the branch shows in the card, the card's action picks it.
        val picker = Robolectric.buildActivity(BranchPickerActivity::class.java,
            BranchPickerActivity.createIntent(host, isFroMap = true)).setup().get()
        val list = picker.requireViewById<RecyclerView>(R.id.rv_branch_list)
        waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        AppHost.idle(1)
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<ViewGroup>(R.id.ll_branches_container).getChildAt(0).performClick()
        AppHost.idle(1)
        picker.requireViewById<View>(R.id.stationCard).requireViewById<View>(R.id.action).performClick()
        val branch = shadowOf(picker).resultIntent.getSerializableExtra("extra.key.result.branch") as GalsaLix

        // The dates: pickup in two days, return in four, at the first free times.
        val calendar = Robolectric.buildActivity(RentalCalendarActivity::class.java,
            RentalCalendarActivity.createIntent(host, branch, null)).setup().get()
        waitFor { calendar.requireViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount.takeIf { it > 0 } }
        tapDay(calendar, 2); tapDay(calendar, 4)
        calendar.requireViewById<View>(R.id.confirm).performClick()
        val period = shadowOf(calendar).resultIntent.getSerializableExtra(RentalCalendarActivity.EXTRA_KEY_RESULT_TIME_PERIOD) as RentalTimePeriodRequest

        // The car model opens the reserve steps.
        val cars = Robolectric.buildActivity(CarModelPickerActivity::class.java,
            CarModelPickerActivity.createIntent(host, branch, null, period, true)).setup().get()
        val carList = cars.requireViewById<RecyclerView>(R.id.recycler)
        waitFor { (0 until carList.childCount).firstNotNullOfOrNull { carList.getChildAt(it).findViewById<View>(R.id.card) } }.performClick()
        val reserveIntent = waitFor { shadowOf(cars).nextStartedActivity?.takeIf { it.component?.className == RentalReserveActivity::class.java.name } }
        val reserve = Robolectric.buildActivity(RentalReserveActivity::class.java, reserveIntent).setup().get()
        val next = reserve.requireViewById<View>(R.id.footerNext)
        fun step(id: Int) = waitFor { reserve.requireViewById<View>(id).takeIf { it.visibility == View.VISIBLE } }
        fun tapNext() { Thread.sleep(1100); next.performClick(); AppHost.idle(1) }   // the button takes one tap a second
        step(R.id.driver_view)
        tapNext(); step(R.id.accessory_view)
        tapNext(); step(R.id.amount_view)           // after the order calculation
        tapNext(); step(R.id.payment_view)
        reserve.requireViewById<View>(R.id.footerCheckPanel).performClick()
        tapNext()                                   // create the order and pay with the bound card: declined
        val result = waitFor { shadowOf(reserve).nextStartedActivity?.takeIf { it.component?.className == RentalPayResultActivity::class.java.name } }

        val order = BackendStandIn.state.orders.values.single()
        assertEquals(listOf("TPE01", period.from, period.to, "ALTIS", "RESERVED"), listOf(order["fromStationCode"].asString,
            order["from"].asLong, order["to"].asLong, order["carModelCode"].asString, order["status"].asString))
        assertEquals(order["orderNo"].asString, result.getStringExtra("extra.key.order.no"))
    }

    /** Runs the looper (and the stand-in's answers) until the value is there. */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(20) { value()?.let { return it }; AppHost.idle(1); Thread.sleep(100) }
        return value()!!
    }

    /** Taps the calendar's cell of the day so many days from now. */
    private fun tapDay(calendar: RentalCalendarActivity, daysAhead: Int) {
        val months = calendar.requireViewById<RecyclerView>(R.id.recycler)
        val (month, day) = (months.adapter as RentalCalendarActivity.CalendarAdapter).findPosition(Date(System.currentTimeMillis() + daysAhead * 86_400_000L))!!
        months.scrollToPosition(month)
        AppHost.idle(1)
        months.findViewHolderForAdapterPosition(month)!!.itemView.requireViewById<RecyclerView>(R.id.month_recycler)
            .findViewHolderForAdapterPosition(day)!!.itemView.performClick()
        AppHost.idle(1)
    }
}
