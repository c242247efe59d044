package com.wellerix.goSmart.rental.demand

import android.content.ContextWrapper
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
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
import host.assertReadsOnCard
import host.tap
import host.shown
import host.shownTexts
import host.type
import host.uncovered
import host.until
import host.viewsUnder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Where the search has no car for the member, its demand form carries the picked branch and period to the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GoogleMapHost.PlayServices::class, GoogleMapHost.Initializer::class, GoogleMapHost.Renderer::class])
class RentalDemandTest {
    /** The form's screen, which the device stops and starts again when the member leaves the app and comes back. */
    private lateinit var screen: ActivityController<RentalDemandActivity>

    /** The member logged in searches a branch and period: the search's car list opens. */
    private fun openCarList(): ActivityController<CarModelPickerActivity> {
        AppHost.install()
        val landing = AppHost.landingOn(LandingItem.Home)
        AppHost.logIn(landing)
        RentalHost.pickPickupOnMap(landing)
        RentalHost.pickPeriod(landing)
        tap(RentalHost.home(landing).findViewById(R.id.go_s_rental))
        return Robolectric.buildActivity(CarModelPickerActivity::class.java, RentalHost.started(CarModelPickerActivity::class.java)).setup()
    }

    /** The member logged in opens the demand form from the search's car list, whose last row's link opens it. */
    private fun openForm(): RentalDemandActivity {
        val cars = openCarList().get()
        // The list ends with the demand hint for the cars it doesn't have: its link opens the form.
        val list = cars.requireViewById<RecyclerView>(R.id.recycler)
        assertTrue(until { list.adapter!!.itemCount > 1 })
        // A car's band (同等級最優惠) reads on its picture at 4.5:1 or more.
        list.children.firstNotNullOf { it.findViewById<TextView>(R.id.noDesignHint) }.let { assertReadsOnCard(it, it.text.toString()) }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.idle(1)
        RentalHost.tapLink(list.children.firstNotNullOf { it.findViewById<TextView>(R.id.hint) }, "需求單")
        return Robolectric.buildActivity(RentalDemandActivity::class.java, RentalHost.started(RentalDemandActivity::class.java)).setup().also { screen = it }.get()
            .also { AppHost.idle(1) }
    }

    /** The titles of the form's rows that the member sees. */
    private fun titles(form: RentalDemandActivity) = viewsUnder(form.window.decorView).filterIsInstance<CPEditTextItemView>().filter { it.isShown }
        .map { it.findViewById<TextView>(R.id.tv_title).text.toString() }

    @Test
    fun theSearchsDemandFormIsSent() {
        val form = openForm()
        // Each row reads its title, the empty e-mail its hint; a local member's 本國籍 is locked, with no passport row.
        val local = listOf("取車站點", "租車期間", "姓名", "手機號碼", "電子信箱", "身分證字號", "備註")
        assertEquals(local, titles(form))
        assertEquals("請輸入電子信箱", form.requireViewById<CPEditTextItemView>(R.id.rental_item_lessee_email).findViewById<TextView>(R.id.et_content).hint.toString())
        tap(shown(form.window.decorView, "外國籍"))
        assertEquals(local, titles(form))
        // An address whose domain is typed in capitals is a valid one.
        type(form.requireViewById<CPEditTextItemView>(R.id.rental_item_lessee_email).findViewById(R.id.et_content), "member@EXAMPLE.COM")
        // The member's ID number (the profile's) is filled in, a local's.
        tap(form.requireViewById(R.id.btn_file_a_request))
        assertTrue(until { BackendStandIn.state.rentalDemands.isNotEmpty() })

        val demand = BackendStandIn.state.rentalDemands.single()
        assertEquals(listOf("TPE01", RentalOrderManager.rentalTimePeriod.value!!.from, "0912345678", "A123456789"),
            listOf(demand["stationCode"].asString, demand["pickUpDate"].asLong, demand["mainTel"].asString, demand["pid"].asString))
        assertEquals("member@EXAMPLE.COM", demand["email"].asString)
        // The sent demand's done sheet (shown when the answer comes, after the loading dialog) closes the form.
        assertTrue(until { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "完成" in shownTexts(it) } == true })
        AppHost.dialogText("完成")
        assertTrue(form.isFinishing)
    }

    /** A member without an ID number picks the nationality: the passport row only for 外國籍, the ID row for 本國籍. */
    @Test
    fun aForeignerGivesAPassport() {
        val member = BackendStandIn.state.members.values.first()
        member.loginId = null
        try {
            val form = openForm()
            val rows = listOf("取車站點", "租車期間", "姓名", "手機號碼", "電子信箱", "備註")
            assertEquals(rows, titles(form))
            // Sent with no nationality, nothing goes out and both cards' borders draw their selector's red item (activated);
            // a tapped card's border draws the accent one (selected), the other's the empty one.
            type(form.requireViewById<CPEditTextItemView>(R.id.rental_item_lessee_email).findViewById(R.id.et_content), "member@example.com")
            tap(form.requireViewById(R.id.btn_file_a_request))
            AppHost.idle(1)
            assertTrue(BackendStandIn.state.rentalDemands.isEmpty())
            val borders = listOf(R.id.border_local, R.id.border_non_local).map { form.requireViewById<View>(it) }
            val drawn = { border: View -> (border.background as StateListDrawable).let { d -> d.getStateSet((0 until d.stateCount).first { d.getStateDrawable(it) === d.current }).toList() } }
            assertTrue(borders.all { it.isShown && it.height > 0 })
            assertEquals(List(2) { listOf(android.R.attr.state_activated) }, borders.map(drawn))
            tap(shown(form.window.decorView, "外國籍"))
            assertEquals(listOf(emptyList(), listOf(android.R.attr.state_selected)), borders.map(drawn))
            assertEquals(rows.take(5) + "護照號碼" + "備註", titles(form))
            tap(shown(form.window.decorView, "本國籍"))
            assertEquals(rows.take(5) + "身分證字號" + "備註", titles(form))
        } finally { member.loginId = "A123456789" }
    }

    /**
     * The phone turned while a sheet of the search's car list shows (the car its 48 hours are too short for; a car-sharing
     * car near the branch; the filter): the sheet, whose car, categories and actions went with the old screen, closes.
     */
    @Test
    fun theCarListsSheetsCloseWhenThePhoneTurns() {
        BackendStandIn.state.rentalHourAtLeast = 72
        BackendStandIn.state.s2gNearBranches = true
        try {
            val opened = openCarList()
            fun card(id: Int): View {
                val list = opened.get().requireViewById<RecyclerView>(R.id.recycler)
                assertTrue(until { list.children.any { it.findViewById<View>(R.id.s2gStationName) != null } })
                return list.children.first { it.findViewById<View>(id) != null }.findViewById<View>(R.id.carName)
            }
            fun sheet() = ShadowDialog.getLatestDialog().window!!.decorView
            // The phone turns: no sheet is left, and the turned list shows its cars again (so no answer is still on its way
            // to the screen when the case ends).
            fun turn() {
                opened.recreate()
                AppHost.idle(1)
                assertTrue(opened.get().supportFragmentManager.fragments.none { it is DialogFragment })
                card(R.id.carName)
            }
            tap(card(R.id.carName))
            AppHost.idle(1)
            shown(sheet(), "未達租用時長")
            turn()
            tap(card(R.id.s2gStationName))
            AppHost.idle(1)
            assertTrue(shownTexts(sheet()).any { it.startsWith("最近站點距離門市") })
            turn()
            tap(opened.get().requireViewById(R.id.filter))
            AppHost.idle(1)
            shown(sheet(), "套用")
            turn()
        } finally {
            BackendStandIn.state.rentalHourAtLeast = null
            BackendStandIn.state.s2gNearBranches = false
        }
    }

    /** 送出 lays the loading over the form while the demand goes out; once it is sent, the done sheet shows with no loading left. */
    @Test
    fun theLoadingShowsWhileTheDemandIsSent() {
        val form = openForm()
        type(form.requireViewById<CPEditTextItemView>(R.id.rental_item_lessee_email).findViewById(R.id.et_content), "member@example.com")
        val send = form.requireViewById<View>(R.id.btn_file_a_request)
        try {
            tap(send)
            assertFalse("the loading lies over the form while the demand goes out", uncovered(send))
            assertTrue(until { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "完成" in shownTexts(it) } == true })
            val formsDialogs = ShadowDialog.getShownDialogs().filter { d -> d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === form } }
            assertEquals(listOf(ShadowDialog.getLatestDialog()), formsDialogs)
        } finally { BackendStandIn.state.rentalDemands.clear() } // the other cases read the one demand they send
    }

    /** What the member typed stays when the member leaves the app and comes back: the name, 外國籍 and its passport are sent as typed. */
    @Test
    fun typedDetailsStayWhenTheMemberComesBack() {
        val member = BackendStandIn.state.members.values.first()
        member.loginId = null
        try {
            val form = openForm()
            val field = { id: Int -> form.requireViewById<CPEditTextItemView>(id).findViewById<EditText>(R.id.et_content) }
            type(field(R.id.rental_item_lessee_name), "王大明")
            type(field(R.id.rental_item_lessee_email), "member@example.com")
            tap(shown(form.window.decorView, "外國籍"))
            type(field(R.id.rental_item_lessee_passport), "P12345678")
            // The member switches to another app, then back to the form.
            screen.pause().stop()
            AppHost.idle(1)
            screen.restart().resume()
            AppHost.idle(1)
            assertEquals(listOf("取車站點", "租車期間", "姓名", "手機號碼", "電子信箱", "護照號碼", "備註"), titles(form))
            val sent = BackendStandIn.state.rentalDemands.size
            tap(form.requireViewById(R.id.btn_file_a_request))
            assertTrue(until { BackendStandIn.state.rentalDemands.size > sent })
            val demand = BackendStandIn.state.rentalDemands.last()
            assertEquals(listOf("王大明", "member@example.com", "P12345678"), listOf("acctName", "email", "pid").map { demand[it].asString })
        } finally { member.loginId = "A123456789"; BackendStandIn.state.rentalDemands.clear() }
    }
}
