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
        dump()
        println("branch " + branch.stationName)
    }

    private fun dump() {
        val s = BackendStandIn.start()
        while (true) { val r = s.takeRequest(10, java.util.concurrent.TimeUnit.MILLISECONDS) ?: break; println("REQ ${r.method} ${r.path}") }
    }
}
