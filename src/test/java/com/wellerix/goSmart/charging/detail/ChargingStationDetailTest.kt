package com.wellerix.goSmart.charging.detail

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.wellerix.goSmart.R
import com.wellerix.goSmart.charging.ChargingMainActivity
import com.wellerix.goSmart.charging.map.dialog.MapFavoriteBottomSheetDialog
import com.wellerix.goSmart.charging.search.MapSearchActivity
import com.wellerix.goSmart.model.banner.FeatureIconModel
import host.AppHost
import host.GoogleMapHost
import host.assertReadsOnCard
import host.settle
import host.shown
import host.shownTexts
import host.swipeLeft
import host.tap
import host.type
import host.viewsUnder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A roaming station's marker on the charging home opens its panel, and the panel the station's own detail; favourite
 * it and back. The charging home's search bar finds a station by its name and shows it on the map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GoogleMapHost.PlayServices::class, GoogleMapHost.Initializer::class, GoogleMapHost.Renderer::class])
class ChargingStationDetailTest {

    @Test
    fun stationDetailAndFavourite() {
        AppHost.install()
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppHost.logIn(hub)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val acctId = BackendStandIn.state.members.values.first().acctId
        FeatureIconModel.ChargingMap.actionClick(hub)
        val opening = Robolectric.buildActivity(ChargingMainActivity::class.java, shadowOf(hub).nextStartedActivity).create()
        // The map opens with no station card over it (before the map is ready and its stations load): none is touched yet.
        assertEquals(View.GONE, opening.get().findViewById<View>(R.id.map_station_bottom_sheet)!!.visibility)
        val main = opening.start().postCreate(null).resume().visible().get()
        settle()
        GoogleMapHost.tapMarker(GoogleMapHost.markers.indexOfFirst { (it[0] as MarkerOptions).position == LatLng(25.0143, 121.4637) })
        settle(1)
        // The first marker tapped brings its hint: the member reads it on its white card and closes it.
        ShadowDialog.getLatestDialog().window!!.decorView.let {
            assertReadsOnCard(it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), "查看充電站資訊", "點選地圖上的充電站標記，即可查看站點地址、充電槍數量與即時狀態。")
            tap(shown(it, "我知道了"))
        }
        assertEquals("a charger is free", "開始充電", main.findViewById<TextView>(R.id.charging)!!.text.toString())
        tap(viewsUnder(main.window.decorView).first { (it as? TextView)?.text?.toString() == "板橋車站充電站" && it.isShown })
        val detail = Robolectric.buildActivity(ChargingStationDetailActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        settle()
        assertEquals("板橋車站充電站", detail.findViewById<TextView>(R.id.station_name)!!.text.toString())
        assertEquals("開始充電", detail.findViewById<TextView>(R.id.footer_charging)!!.text.toString())
        val favourite = detail.findViewById<ImageView>(R.id.favorite)!!
        // The star draws starred (dark) after a touch and unstarred (light) again after the next, unlike in lightness.
        val drawn = { (favourite.drawable.current as BitmapDrawable).bitmap.getPixel(0, 0) }
        val unstarred = drawn()
        tap(favourite)
        settle()
        assertTrue(acctId in BackendStandIn.state.favouriteStations)
        assertTrue(ColorUtils.calculateContrast(drawn(), unstarred) >= 1.5)
        tap(favourite)
        settle()
        assertFalse(acctId in BackendStandIn.state.favouriteStations)
        assertEquals(unstarred, drawn())
        detail.onBackPressedDispatcher.onBackPressed() // back to the map

        // The search bar shows its hint and the filter icon in one row; its words open the search, where a name finds its station.
        val bar = main.findViewById<View>(R.id.map_search_bar_view)!!
        assertTrue(listOf(R.id.text, R.id.map_search_filter).map { bar.findViewById<View>(it)!! }.all { it.isShown && it.width > 0 && it.height > 0 })
        assertEquals("搜尋充電站名稱或地址", bar.findViewById<TextView>(R.id.text)!!.hint.toString())
        tap(bar.findViewById(R.id.text)!!)
        val toSearch = shadowOf(main).nextStartedActivityForResult
        val search = Robolectric.buildActivity(MapSearchActivity::class.java, toSearch.intent).setup().get()
        val results = search.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals("搜尋充電站", search.findViewById<TextView>(R.id.edit)!!.hint.toString())
        type(search.findViewById(R.id.edit)!!, "台北車站")
        settle()
        assertFalse(shownTexts(results).contains("板橋車站充電站"))
        tap(shown(results, "台北車站充電站"))
        assertTrue(search.isFinishing)
        shadowOf(main).receiveResult(toSearch.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        settle()
        shown(main.window.decorView, "台北車站充電站")
    }

    /** A favourite station in the charging home's 我的最愛, its row swiped and its delete touched: it is no favourite any more. */
    @Test
    fun favouriteDeletedFromTheList() {
        AppHost.install()
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppHost.logIn(hub)
        val acctId = BackendStandIn.state.members.values.first().acctId
        BackendStandIn.state.favouriteStations.add(acctId)
        FeatureIconModel.ChargingMap.actionClick(hub)
        val main = Robolectric.buildActivity(ChargingMainActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        settle()
        tap(main.findViewById(R.id.map_favorite)!!)
        settle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<MapFavoriteBottomSheetDialog>().single().requireView()
        shown(list, "台北車站充電站")
        swipeLeft(list.findViewById(R.id.swipe_layout)!!)
        tap(list.findViewById(R.id.favorite_delete)!!)
        settle()
        assertFalse(acctId in BackendStandIn.state.favouriteStations)
        assertFalse("台北車站充電站" in shownTexts(list))
    }
}
