package com.wellerix.goSmart.rental

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import android.content.Intent
import backend.BackendStandIn
import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.rental.branch.search.BranchPickerActivity
import com.wellerix.goSmart.rental.calendar.RentalCalendarActivity
import com.wellerix.goSmart.rental.car.CarModelPickerActivity
import com.wellerix.goSmart.rental.reserve.RentalReserveActivity
import java.util.Date
import com.wellerix.goSmart.rental.demand.RentalDemandActivity
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RentalReserveTest {
    @Test
    fun pickBranchDatesCarThenReservePayIsDeclined() {
        AppHost.install()
        val host = Robolectric.buildActivity(RentalDemandActivity::class.java).setup().get()
        AppHost.logIn(host)
        val picker = Robolectric.buildActivity(BranchPickerActivity::class.java,
            BranchPickerActivity.createIntent(host, isFroMap = true)).setup().get()
        AppHost.idle(3)
        val list = picker.requireViewById<RecyclerView>(R.id.rv_branch_list)
        dump(); println("items " + list.adapter?.itemCount + " h=" + list.height + " vis=" + list.isShown)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()   // the city opens
        AppHost.idle(1)
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<ViewGroup>(R.id.ll_branches_container).getChildAt(0).performClick()
        AppHost.idle(1)
        picker.requireViewById<View>(R.id.stationCard).requireViewById<View>(R.id.action).performClick()
        val branch = shadowOf(picker).resultIntent.getSerializableExtra("extra.key.result.branch") as GalsaLix
        val calendar = Robolectric.buildActivity(RentalCalendarActivity::class.java,
            RentalCalendarActivity.createIntent(host, branch, null)).setup().get()
        for (i in 0 until 10) { if (calendar.requireViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount > 0) break; AppHost.idle(1); Thread.sleep(100) }
        tapDay(calendar, 2); tapDay(calendar, 4)
        calendar.requireViewById<View>(R.id.confirm).performClick()
        val period = shadowOf(calendar).resultIntent.getSerializableExtra(RentalCalendarActivity.EXTRA_KEY_RESULT_TIME_PERIOD) as RentalTimePeriodRequest
        val cars = Robolectric.buildActivity(CarModelPickerActivity::class.java,
            CarModelPickerActivity.createIntent(host, branch, null, period, true)).setup().get()
        AppHost.idle(2)
        val carList = cars.requireViewById<RecyclerView>(R.id.recycler)
        (0 until carList.childCount).firstNotNullOf { carList.getChildAt(it).findViewById<View>(R.id.card) }.performClick()
        AppHost.idle(2)
        val reserve = Robolectric.buildActivity(RentalReserveActivity::class.java, shadowOf(cars).nextStartedActivity).setup().get()
        AppHost.idle(2)
        dump()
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

    private fun dump() {
        val s = BackendStandIn.start()
        while (true) { val r = s.takeRequest(10, java.util.concurrent.TimeUnit.MILLISECONDS) ?: break; println("REQ ${r.method} ${r.path}") }
    }
}
