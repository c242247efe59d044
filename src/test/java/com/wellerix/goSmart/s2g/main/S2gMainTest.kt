package com.wellerix.goSmart.s2g.main

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.wellerix.goSmart.s2g.main.area.S2gReturnAreaActivity
import com.wellerix.goSmart.s2g.main.dialog.S2gParkingLotFilterDialog
import com.wellerix.goSmart.s2g.main.search.SearchParkingLotsActivity
import com.wellerix.goSmart.station.BottomSheetS2gStationDetail
import backend.BackendStandIn
import com.jalvinor.map.ShowInfoWindowData
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.AccountManager
import host.AppHost
import host.GoogleMapHost
import host.S2gHost
import host.assertReadsOnCard
import host.shown
import host.shownTexts
import host.swipeLeft
import host.tap
import host.touchAt
import host.type
import host.until
import host.viewsUnder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class S2gMainTest {
    /** The map as the logged-in member (location allowed) opens it from the hub, after [loggedIn]. */
    private fun openMap(loggedIn: () -> Unit = {}): S2gMainActivity {
        hub = S2gHost.loggedIn()
        loggedIn()
        return mapAgain()
    }

    private lateinit var hub: com.wellerix.goSmart.landing.LandingActivity

    /** The map opened (again) from the hub. */
    private fun mapAgain(): S2gMainActivity {
        val map = Robolectric.buildActivity(S2gMainActivity::class.java, S2gMainActivity.createIntent(hub, false, null)).setup().get()
        S2gHost.settle()
        return map
    }

    /** The member taps a lot's marker (the map renderer is a device: its tap is played here). */
    private fun chooseLot(map: S2gMainActivity, id: Int) {
        val lot = map.parkingLots.single { it.parkingLotId == id }
        map.onClickMarker(ShowInfoWindowData(null, lot.getLocation(), 0, lot))
        S2gHost.settle(1)
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    /** The map asks for the parking lots (with their cars) around the member's location for a rental from now. */
    @Test
    fun mapLoadsParkingLotsAndTheirCars() {
        val map = openMap { S2gHost.settle(5); S2gHost.calls() }
        assertTrue("POST /car2go/v4/reservations/station/cars" in S2gHost.calls())
        assertEquals(listOf(1, 2), map.parkingLots.map { it.parkingLotId })
        assertEquals(listOf("RAA-0001", "RAB-0002"), map.parkingLots.map { it.carGroup!!.single().plateNo })
    }

    /**
     * A chosen lot becomes a favourite from its card's star; tapping its name opens its own detail (each lot's, not the
     * first lot's). The map's 我的最愛 lists it under its own name; swiped and deleted there, it is no favourite any more.
     */
    @Test
    fun aChosenLotBecomesAFavouriteAndShowsItsOwnDetail() {
        val map = openMap()
        chooseLot(map, 2)
        val card = map.findViewById<View>(R.id.main_map_car_card_view)!!
        assertEquals("松山車站停車場", text(card, R.id.card_tv_parking_lots_name))
        val star = card.findViewById<ImageView>(R.id.card_iv_favorite)!!
        // The colour the star draws: filled once starred, empty again once unstarred, each at 3:1 or more on what draws
        // behind it (the card's white ground), the two unlike in lightness, not in hue alone.
        val drawn = { (star.drawable.current as BitmapDrawable).bitmap.getPixel(0, 0) }
        val behind = (generateSequence(star.parent as View) { it.parent as? View }.firstNotNullOf { it.background } as ColorDrawable).color
        val empty = drawn()
        assertTrue(ColorUtils.calculateContrast(empty, behind) >= 3.0)
        // The star and the more icon are each 28 dp or more; a finger 11 dp off either's centre, toward the other, reaches it.
        val more = card.findViewById<View>(R.id.card_iv_view_more)!!
        val dp = star.resources.displayMetrics.density
        assertTrue(listOf(star, more).all { it.width >= 28 * dp && it.height >= 28 * dp })
        val touchOff = { v: View, dx: Float -> val at = IntArray(2).also { v.getLocationInWindow(it) }; touchAt(v.rootView, at[0] + v.width / 2f + dx * dp, at[1] + v.height / 2f) }
        touchOff(star, 11f)
        S2gHost.settle(4)
        assertEquals(setOf(2), BackendStandIn.state.favouriteLots[AccountManager.instance.accountId!!])
        assertTrue("the star shows the favourite", star.isSelected)
        assertTrue(ColorUtils.calculateContrast(drawn(), behind) >= 3.0 && ColorUtils.calculateContrast(drawn(), empty) >= 1.5)

        tap(card.findViewById(R.id.card_tv_parking_lots_name)!!)
        S2gHost.settle(3)
        val sheets = { map.supportFragmentManager.fragments.filterIsInstance<BottomSheetS2gStationDetail>() }
        val sheet = sheets().single()
        assertEquals("台北市信義區松山路11號", text(sheet.requireView(), R.id.locationMapAddress))
        assertEquals("平面停車場", text(sheet.requireView(), R.id.category))
        // The lot's little map has a size, its mask (a touch opens the route) over all of it.
        val (lotMap, mask) = listOf(R.id.locationMapContainer, R.id.locationMapMask).map { sheet.requireView().findViewById<View>(it)!! }
        assertTrue(lotMap.isShown && lotMap.width > 0 && lotMap.height > 0)
        assertEquals(listOf(lotMap.left, lotMap.top, lotMap.width, lotMap.height), listOf(mask.left, mask.top, mask.width, mask.height))

        sheet.requireDialog().onBackPressed()
        S2gHost.settle(2)
        tap(map.findViewById(R.id.user_setting)!!)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.favorite)!!)
        S2gHost.settle(2)
        val favourites = map.findViewById<View>(R.id.favorite_bottom_sheet)!!
        assertEquals("松山車站停車場", text(favourites, R.id.favorite_name))
        // Its row swiped, its delete touched: the lot leaves the list and the backend.
        swipeLeft(favourites.findViewById(R.id.swipe_layout)!!)
        tap(favourites.findViewById(R.id.favorite_delete)!!)
        assertTrue(until { BackendStandIn.state.favouriteLots[AccountManager.instance.accountId!!]!!.isEmpty() })
        S2gHost.settle(2)
        assertTrue("松山車站停車場" !in shownTexts(favourites))
        chooseLot(map, 2)
        assertTrue(star.isShown && !star.isSelected)
        assertEquals(empty, drawn())
        // The more icon, touched off its centre (a second after the name: its clicks are throttled), opens the detail.
        touchOff(more, -11f)
        assertTrue(until { sheets().singleOrNull { it !== sheet }?.dialog?.isShowing == true })
    }

    /** The search finds a lot by its name; the lot picked shows on the map with its card, and the search is logged. */
    @Test
    fun aSearchedLotShowsOnTheMap() {
        val map = openMap()
        tap(map.findViewById(R.id.search)!!)
        val asked = shadowOf(map).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchParkingLotsActivity::class.java, asked.intent).setup().get()
        type(viewsUnder(search.findViewById(R.id.search_bar)!!).filterIsInstance<EditText>().first(), "松山")
        S2gHost.settle(3)
        tap(viewsUnder(search.findViewById(R.id.recycler_view)!!).first { (it as? TextView)?.text?.toString() == "松山車站停車場" })
        assertTrue(search.isFinishing)
        shadowOf(map).receiveResult(asked.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        S2gHost.settle(1)
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals("松山車站停車場", text(map.findViewById(R.id.main_map_car_card_view)!!, R.id.card_tv_parking_lots_name))
        // The log the screen sent names the words searched and the lot picked among those found.
        assertTrue(until { BackendStandIn.state.parkingLotSearchLogs.isNotEmpty() })
        val log = BackendStandIn.state.parkingLotSearchLogs.single()
        assertEquals("松山" to """[{"id":2,"click":true}]""", log["keyword"].asString to log["parkingLotMatch"].toString())
    }

    /**
     * The map's filters, on their white card: a seat count only the second lot's car has (its word reading on its colour
     * when picked, unlike an unpicked one's) and that car's model (checked, its card unlike an unpicked one's) leave that
     * lot alone; clearing them brings both back.
     */
    @Test
    fun aFilterNarrowsTheLotsOnTheMap() {
        val map = openMap()
        fun filter(choose: (View) -> Unit) {
            tap(map.findViewById(R.id.filter)!!)
            S2gHost.settle(3)
            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<S2gParkingLotFilterDialog>().last()
            choose(dialog.window!!.decorView)
            tap(dialog.findViewById(R.id.confirm)!!)
            S2gHost.settle()
        }
        filter {
            val card = it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            assertReadsOnCard(card, "Yaris", "汽油", "Sienta", "油電", "進階篩選")
            val option = shown(card, "7") as TextView
            val drawn = { (option.background.current as GradientDrawable).color!!.defaultColor }
            val unpicked = drawn()
            assertTrue(ColorUtils.calculateContrast(option.currentTextColor, unpicked) >= 4.5)
            tap(option)
            S2gHost.settle(1) // the finger lifted: picked, no longer pressed
            assertNotEquals(unpicked, drawn())
            assertTrue(ColorUtils.calculateContrast(option.currentTextColor, drawn()) >= 4.5)
            // The model picked (Sienta, the 7 seats') shows its check and a card unlike the unpicked Yaris's, still read.
            val (yaris, sienta) = listOf("Yaris", "Sienta").map { shown(card, it).parent as View }
            val check = sienta.findViewById<ImageView>(R.id.check)!!
            assertTrue(!check.isShown)
            tap(shown(card, "Sienta"))
            val tick = (check.drawable as BitmapDrawable).bitmap.getPixel(0, 0)
            assertTrue(check.isShown && check.width > 0 && check.height > 0 && Color.alpha(tick) == 255)
            assertTrue(ColorUtils.calculateContrast(tick, (card.background as BitmapDrawable).bitmap.getPixel(0, 0)) >= 3.0)
            val look = { model: View ->
                val (panel, power) = listOf(R.id.card_panel, R.id.power_type).map { model.findViewById<View>(it)!! }
                val behind = (power.background.current as GradientDrawable).color!!.defaultColor
                assertTrue(ColorUtils.calculateContrast((power as TextView).currentTextColor, behind) >= 4.5)
                listOf((panel.background.current as GradientDrawable).color!!.defaultColor, behind, power.currentTextColor)
            }
            assertTrue(look(yaris).zip(look(sienta)).all { (unpicked, picked) -> unpicked != picked })
        }
        assertEquals(listOf(2), map.parkingLots.map { it.parkingLotId })
        filter { tap(it.findViewById(R.id.clean)!!) }
        assertEquals(listOf(1, 2), map.parkingLots.map { it.parkingLotId })
    }

    /**
     * The lot card's band says its return area can be seen; touched, it opens 還車範圍 for the lot's group: the lots the car
     * may go back to on its map, and its sheet, pulled up by a finger and let down again.
     */
    @Test
    @Config(shadows = [GoogleMapHost.PlayServices::class, GoogleMapHost.Initializer::class, GoogleMapHost.Renderer::class])
    fun theLotCardsBandOpensItsReturnArea() {
        val map = openMap()
        chooseLot(map, 1)
        val link = map.findViewById<TextView>(R.id.card_tv_check_area)!!
        assertTrue(link.isShown && link.width > 0 && link.text.toString() == "查看還車範圍")
        tap(link)
        val area = S2gHost.opened(map, S2gReturnAreaActivity::class.java)
        S2gHost.settle()
        shown(area.findViewById(R.id.navigation_bar)!!, "【台北車站】還車範圍")
        assertTrue(GoogleMapHost.markers.any { (it[0] as MarkerOptions).position == LatLng(25.0478, 121.5170) })
        val sheet = area.findViewById<View>(R.id.bottom_sheet)!!
        shown(sheet, "可還橘色停車場"); assertTrue(shownTexts(sheet).any { it.startsWith("可還台北車站停車場") })
        // No lot card until a lot's marker is touched; it names the lot, and a touch on the map takes it away again.
        val lotCard = area.findViewById<View>(R.id.parking_lot_card)!!
        assertTrue(!lotCard.isShown)
        GoogleMapHost.tapMarker(GoogleMapHost.markers.indexOfFirst { (it[0] as MarkerOptions).position == LatLng(25.0478, 121.5170) })
        assertTrue(until { lotCard.isShown && lotCard.width > 0 && !sheet.isShown })
        assertTrue(Rect().let { lotCard.getGlobalVisibleRect(it) && it.height() == lotCard.height && it.width() == lotCard.width })
        shown(lotCard, "台北車站停車場")
        GoogleMapHost.tapMap(LatLng(25.04, 121.53))
        assertTrue(until { !lotCard.isShown && sheet.isShown })
        // A finger on the sheet drags it up (its whole text in sight), then down to its peek again.
        val drag = { dy: Float ->
            val at = IntArray(2).also(sheet::getLocationInWindow)
            val (x, y, t) = Triple(at[0] + sheet.width / 2f, at[1] + sheet.height / 2f, SystemClock.uptimeMillis())
            val send = { action: Int, i: Int -> sheet.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, y + dy * i / 20, 0)) }
            send(MotionEvent.ACTION_DOWN, 0); for (i in 1..20) send(MotionEvent.ACTION_MOVE, i); send(MotionEvent.ACTION_UP, 20)
            S2gHost.settle(3)
            IntArray(2).also(sheet::getLocationInWindow)[1]
        }
        val peek = IntArray(2).also(sheet::getLocationInWindow)[1]
        assertEquals(sheet.rootView.height - sheet.height, drag(-600f))
        assertEquals(peek, drag(600f))
    }
}
