/*
 * Shows where the car with a given plate may be returned within one parking group. onCreate checks
 * the plate and group extras written by createIntent, then builds the presenter, the title, the
 * bottom sheet and a ReturnAreaMarkerRenderer whose listener passes marker events back to the map
 * methods. When the map is ready, the group is refreshed so its roadside masks can be drawn, and
 * the presenter loads the returnable lots. Those lots arrive in onReturnAblesLoaded and go to the
 * renderer and the bottom sheet. A station picked in the search screen clears the selected lot and
 * moves the map to that station.
 */
package com.wellerix.goSmart.s2g.main.area

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import app.login2.ResultCallback
import app.presenter.MapViewCallback
import app.presenter.PlateSearchPresenter
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.DispatchParkingLot
import com.wellerix.goSmart.api.gateway.response.ParkingLotGroup
import com.wellerix.goSmart.api.gateway.response.ReturnAblesResponse
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.charging.ngs.search.NGSChargingMapSearchActivity
import com.wellerix.goSmart.databinding.ActivityS2gReturnAreaBinding
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.s2g.main.area.view.S2gReturnAreaBottomSheet
import com.wellerix.goSmart.s2g.returncar.map.MapBindingActivity
import com.wellerix.goSmart.station.BottomSheetS2gStationDetail
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.view.NavigationBar
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData
import display.DisplayUtils
import returnarea.ReturnAreaMarkerRenderer

class S2gReturnAreaActivity : MapBindingActivity<ActivityS2gReturnAreaBinding, AreaView>(), MapViewCallback {
    override fun getZoomLevel(): Int = 12

    override fun enableEdgeToEdge(): Boolean = false

    override fun inflateBinding(inflater: LayoutInflater) = ActivityS2gReturnAreaBinding.inflate(inflater)

    override fun getMapContainer(): ViewGroup = binding.mapContainer

    private lateinit var plateNo: String

    // Int.MIN_VALUE marks a missing parking group id
    private var parkingGroupId = Int.MIN_VALUE

    private lateinit var markerManager: ReturnAreaMarkerRenderer
    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity starts. Only a RESULT_OK reply that carries a StationModel
     * under "extra.key.station" is used, and the map moves only when the station has both
     * coordinates.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getSerializableExtraCompat("extra.key.station", StationModel::class.java)?.let { station ->
                markerManager.bindLot(null, null)
                val latitude: Double? = station.latitude
                val longitude: Double? = station.longitude
                if (latitude != null && longitude != null) {
                    val targetLocation = Location(
                        latitude,
                        longitude,
                    )
                    // Both coordinate pairs of the target get the station's values.
                    targetLocation.googleLatitude = latitude
                    targetLocation.googleLongitude = longitude
                    moveToLocation(targetLocation)
                }
            }
        }
    }
    private lateinit var bottomSheet: S2gReturnAreaBottomSheet

    // The screen is set up in onCreate, after its extras are checked.
    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both extras are checked first; when either is missing only super.onCreate runs and no
        // presenter is set up; the dialog's only button finishes the activity.
        plateNo = intent?.getStringExtra("extra.key.plate.no") ?: run {
            super.onCreate(savedInstanceState)
            showErrorDialog("車牌資訊錯誤")
            return
        }
        val groupIntent = intent ?: run {
            super.onCreate(savedInstanceState)
            showErrorDialog("站點資訊錯誤")
            return
        }
        // The Int.MIN_VALUE default makes an absent extra detectable, so a group id that really
        // equals Int.MIN_VALUE is treated as missing too.
        parkingGroupId = groupIntent.getIntExtra("extra.key.parking.group.id", Int.MIN_VALUE)
        if (parkingGroupId == Int.MIN_VALUE) {
            super.onCreate(savedInstanceState)
            showErrorDialog("站點資訊錯誤")
            return
        }
        // Each path through onCreate calls super.onCreate exactly once before it returns.
        super.onCreate(savedInstanceState)
        val lightStatusBar = false
        DisplayUtils.setLightStatusBar(lightStatusBar)
        findViewById<View>(R.id.statusBarHeight).isGone = true
        presenter = PlateSearchPresenter(this)

        // The loading indicator stays until onReturnAblesLoaded or onReturnAreaFailed dismisses
        // it.
        getLoadingHelper().show()

        val group = ParkingLotManager.findGroupInfo(parkingGroupId)
        // A group named "A" gives the title "【A】還車範圍". A group that is not found, or has an empty
        // name, gets the plain title.
        if (group?.name.orEmpty().isNotEmpty()) {
            findViewById<NavigationBar>(R.id.navigation_bar).setTitle("【${group?.name}】還車範圍")
        } else {
            findViewById<NavigationBar>(R.id.navigation_bar).setTitle("還車範圍")
        }
        bottomSheet = findViewById(R.id.bottom_sheet)
        bottomSheet.group = group

        // The roadside flag falls back to false when the group is not found.
        markerManager = ReturnAreaMarkerRenderer(
            this,
            group?.isRoadside() ?: false,
            bottomSheet,
            findViewById<CardView>(R.id.parking_lot_card),
        )
        // Bridges the renderer to this map. Its zoom and location come from the activity, and the
        // useIndicator flag is not used.
        markerManager.listener = object : ReturnAreaMarkerRenderer.ReturnAreaView {
            override val location: Location? get() = getLastLocation()

            override fun getZoomLevel(): Float? = getCurrentZoom()

            override fun onMarkerSelected(windowData: ShowInfoWindowData) {
                showWindowInfo(windowData)
            }

            override fun onMarkersUpdated(windowDataArray: ArrayList<ShowInfoWindowData>, useIndicator: Boolean) {
                showWindowList(windowDataArray)
            }

            // Opens the station detail sheet for the lot's parkingLotId, which is null when no lot
            // is passed.
            override fun onLotSelected(data: DispatchParkingLot?) {
                BottomSheetS2gStationDetail().apply {
                    show(
                        supportFragmentManager,
                        data?.parkingLotId,
                        "S2G_Map_ParkingLot_ParkingInfo_Route"
                    )
                }
            }
        }

        findViewById<AppCompatImageView>(R.id.location).setOnClickListener {
            onLocateClick(it)
        }
        findViewById<AppCompatImageView>(R.id.search).setOnClickListener {
            onSearchClick(it)
        }
        checkLocationStatus()
    }

    private fun getCurrentZoom(): Float? {
        return getCurrentZoomLevel()
    }

    private fun showWindowInfo(windowData: ShowInfoWindowData) {
        refreshInfoWindow(windowData)
    }

    private fun showWindowList(windowDataArray: ArrayList<ShowInfoWindowData>) {
        showInfoWindows(windowDataArray)
    }

    private fun refreshRoadsideAreas() {
        drawRoadsideAreas()
    }

    /**
     * The two requests start together. Roadside masks are drawn only after the group refresh
     * succeeds, and a failed refresh only shows a toast (with a fallback text when the message is
     * null). The returnable lots are loaded either way.
     */
    override fun onMapReady() {
        ParkingLotManager.refreshGroup(object : ResultCallback<Any?> {
            override fun onSuccess(response: Any?) {
                refreshRoadsideAreas()
            }

            override fun onFail(message: String?) {
                ToastUtils.show(this@S2gReturnAreaActivity, message ?: "取得停車場群組失敗")
            }
        })
        loadReturnableAreas()
    }

    /**
     * The followMode argument is not read. The map is recentred only when there is no last
     * location or its googleLatitude is exactly 0.0.
     */
    override fun setFollowMode(followMode: Boolean) {
        val status = getLastLocation() != null && getLastLocation()?.googleLatitude != 0.0
        if (!status) resetMapCenter()
    }

    /**
     * Tapping empty map clears the selected lot and its card.
     */
    override fun onMapClick(latLng: Location?) {
        markerManager.bindLot(null, null)
    }

    override fun onMapMovedByGesture() {
    }

    /**
     * Only markers whose data is a DispatchParkingLot select a lot. Null data and other marker
     * types are ignored.
     */
    override fun onClickMarker(data: ShowInfoWindowData?) {
        if (data != null) {
            val lot = data.data
            if (lot is DispatchParkingLot) {
                markerManager.bindLot(lot, data)
            }
        }
    }

    /**
     * Lets the renderer rebuild its markers for the new zoom band.
     */
    override fun onZoomThresholdCrossed() {
        markerManager.reloadMarkers()
    }

    override fun onReturnAreaFailed(message: String?) {
        getLoadingHelper().dismiss()
        ToastUtils.show(
            context = this,
            message = message ?: "取得可還車區域資訊錯誤",
        )
    }

    /**
     * A null response shows no lots and empty bottom sheet content, and the loading indicator is
     * dismissed in both cases.
     */
    override fun onReturnAblesLoaded(response: ReturnAblesResponse?) {
        getLoadingHelper().dismiss()
        val lots = response?.plots ?: ArrayList()
        markerManager.setItems(lots)
        val returnableInfo = response?.returnableInfo.orEmpty()
        bottomSheet.content = returnableInfo
    }

    /**
     * The info window view comes from the renderer, and null data gets no window.
     */
    override fun createInfoWindowView(data: ShowInfoWindowData?): View? {
        if (data == null) return null
        return markerManager.getInfoWindow(data)
    }

    override fun onClickMapInfoWindow(data: ShowInfoWindowData?) {
    }

    /**
     * With a null presenter nothing is requested, so neither result callback runs.
     */
    private fun loadReturnableAreas() {
        presenter?.showReturnAreas(plateNo, false)
    }

    /**
     * The dialog cannot be cancelled, so its only button, which finishes the activity, is the way
     * out.
     */
    private fun showErrorDialog(message: String) {
        AlertDialogBuilder2(this)
            .createView()
            .setTitle("資訊錯誤")
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("確認") { view ->
                onCloseClick(view)
            }
            .show()
    }

    /**
     * Does nothing until the map is ready. Old masks are removed first so that repeated refreshes
     * do not stack overlays, and a group with no roadside areas is left with no masks.
     */
    private fun drawRoadsideAreas() {
        if (!isMapReady()) return

        removeMask()

        val areas = ParkingLotManager.roadsideAreasById[parkingGroupId]
        areas?.forEach { area ->
            addCustomMask(area.strokeColor, area.fillColor, area.locations)
        }
    }

    /**
     * Finishes first, then records the click for analytics.
     */
    private fun onCloseClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onLocateClick(view: View) {
        resetMapCenter()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * When no search intent can be built, nothing is launched, but the click is still tracked.
     */
    private fun onSearchClick(view: View) {
        val intent = NGSChargingMapSearchActivity.createIntent(this)
        if (intent != null) {
            resultLauncher.launch(intent)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        /**
         * Returns null when the context, plate or group id is null. The `return null` inside apply
         * leaves createIntent itself. The extra keys must match the ones onCreate reads.
         */
        fun createIntent(
            context: Context?,
            plateNo: String?,
            parkingGroupId: Int?,
        ): Intent? {
            if (context == null) return null
            return Intent(context, S2gReturnAreaActivity::class.java).apply {
                putExtra("extra.key.plate.no", plateNo ?: return null)
                putExtra("extra.key.parking.group.id", parkingGroupId ?: return null)
            }
        }
    }
}
