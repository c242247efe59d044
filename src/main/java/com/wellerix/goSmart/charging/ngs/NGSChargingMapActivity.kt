/*
 * Shows charging stations on a map around a location, with search, filtering, a notice dialog and
 * a station card. Every reload goes through refreshStations, which needs a ready map, then
 * loadStations, which first makes sure CarFilterSource.filterItems exist (fetching them and
 * re-entering if not) before asking the presenter for stations with the current filterState.
 * onStationsLoaded and onStationsError hide the loading indicator and replace the markers in the
 * StationMarkerAdapter. Marker and map clicks switch between the station card and the action
 * panel. filterState is shared by the filter dialog, the intent's car series and each fetch.
 */
package com.wellerix.goSmart.charging.ngs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.contract.PassThroughContract
import app.rental.ui.BaseMarkerController
import charging.map.StationMarkerAdapter
import charging2.ChargingMapPresenter
import charging2.ChargingMapView
import charging2.ChargingPresenter
import datasource.CarFilterSource
import com.wellerix.goSmart.api.gateway.response.charging.MapStationListResponse
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.charging.ngs.dialog.NGSChargingMapFilterDialog
import com.wellerix.goSmart.charging.ngs.dialog.NGSChargingMapFilterDialog.Filter
import com.wellerix.goSmart.charging.ngs.dialog.NGSChargingMapStationDetailDialog
import com.wellerix.goSmart.charging.ngs.search.NGSChargingMapSearchActivity
import com.wellerix.goSmart.databinding.ActivityNgsChargingMapBinding
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.s2g.returncar.map.MapBindingActivity
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.setDebouncedClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData
import display.DisplayUtils

class NGSChargingMapActivity :
    MapBindingActivity<ActivityNgsChargingMapBinding, ChargingMapPresenter>(), ChargingMapView {

    /**
     * Built lazily on first use, so the adapter only exists once mapManager, its only accessor
     * here, is read.
     */
    private val mapHelper by lazy { StationMarkerAdapter(this) }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val searchLauncher = registerForActivityResult(
        PassThroughContract(),
    ) {
        if (it.resultCode == RESULT_OK) {
            // The picked station is read from "extra.key.station". A station missing either
            // coordinate is ignored, so the map neither moves nor reloads.
            it.data?.getSerializableExtraCompat("extra.key.station", StationModel::class.java)?.let { station ->
                val lat = station.latitude ?: return@let
                val lng = station.longitude ?: return@let
                val location = Location(lat, lng).apply {
                    googleLatitude = lat
                    googleLongitude = lng
                }
                moveToLocation(location)
                // Passing the station as center makes onStationsLoaded select its marker and open
                // its card once the reload finishes.
                refreshStations(location, center = station)
            }
        }
    }

    // 充電站的篩選條件
    private var filterState: Filter = Filter()

    /**
     * 第一次初次進入地圖要顯示公告。
     * 只要彈過一次了就不再顯示
     */
    private var locationInitialized = false

    /**
     * Joins the contractor descriptions with "、", so "A" and "B" give "A、B". If the filter items
     * are missing or the list is empty, the contractor line is left out of the message. The dialog
     * is not cancelable, so only the button closes it.
     */
    fun showChargingNotice() {
        val filterItems =
            CarFilterSource.filterItems?.contractorCpos?.map { it.desc }?.joinToString("、")
                ?: ""
        val brandContent = if (filterItems.isNotEmpty()) {
            "\n合作充電站業者：$filterItems\n"
        } else ""

        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setTitle("充電站說明")
            .setPositiveButton("我知道了", null)
            .setMessage(
                "範例公司客戶於租車期間將租賃車行駛至標示的合作充電站，可直接插槍充電，結束充電無需付款。\n$brandContent\n請注意：部分站點依充電營運商規範，充電完成後未拔槍駛離充電位將收取「充電佔位費」，產生之費用需自行負擔，充電佔位費率依充電營運商現場公告為準。",
            )
            .show()
    }

    /**
     * 地圖就緒時，查詢指定座標附近的充電站清單。
     *
     * @param location      查詢中心座標
     * @param center        搜尋結果回來時要選取並顯示的站點，null 表示不指定
     */
    private fun refreshStations(
        location: Location,
        center: StationModel?,
    ) {
        // Every caller passes followMyLocation as true. Before the map is ready the request is
        // dropped, not queued.
        if (!isMapReady()) return
        loadStations(location, true, center)
    }

    private fun loadStations(
        location: Location,
        followMyLocation: Boolean,
        center: StationModel?,
    ) {
        // With no cached filter items, the first fetch callback hides loading and clears the
        // markers. The second calls loadStations again with the same arguments.
        CarFilterSource.filterItems ?: run {
            // 篩選選單沒有資料的話 自己去下載要篩選的資料項
            showLoading()
            CarFilterSource.fetch(
                {
                    hideLoading()
                    mapManager.setStations(arrayListOf())
                },
                {
                    loadStations(location, followMyLocation, center)
                },
            )
            // Returning here keeps the station fetch from running before filter items are present.
            return
        }

        // 篩選資料有快取就直接用
        // The notice pops up automatically only once per activity, once filter items are
        // available. The qa button can still show it at any time.
        if (!locationInitialized) {
            // The flag is set before the dialog is shown, so a later re-entry into loadStations
            // will not show the notice again.
            locationInitialized = true
            showChargingNotice()
        }
        showLoading()
        // The filterState in effect at this moment is sent, so a filter changed mid-request only
        // applies to the next load.
        presenter?.fetchStations(
            location = location,
            followMyLocation = followMyLocation,
            center = center,
            filter = filterState,
        )
    }

    override fun getMapContainer(): ViewGroup {
        return binding.mapContainer
    }

    override fun onStationsError(message: String?, followMyLocation: Boolean) {
        hideLoading()
        // On error the map is emptied rather than keeping the previous markers.
        mapManager.setStations(arrayListOf())
    }

    override fun onStationsLoaded(
        data: MapStationListResponse?,
        followMyLocation: Boolean,
        center: StationModel?,
    ) {
        hideLoading()
        // A null response or null station list is treated as no stations.
        mapManager.setStations(data?.stations ?: arrayListOf())
        if (center != null) {
            // The card opens only when the adapter finds an info window matching the station.
            // Otherwise the markers show with nothing selected.
            mapManager.findInfoWindowData(center)?.let {
                mapManager.selectInfoWindow(it)
                showStationCard(center)
            }
        }
    }

    override fun setFollowMode(followMyLocation: Boolean) {
        // Only the true case acts. It recentres on the default location and reloads. False does
        // nothing.
        if (followMyLocation) {
            moveToLocation(DefaultLocation.getDefaultLocation())
            refreshStations(
                DefaultLocation.getDefaultLocation(),
                null,
            )
        }
    }

    override fun onMapReady() {
        // The adapter callbacks are wired before the first refresh so the first result can be
        // drawn.
        mapManager.setOnShowStations { showInfoWindows(it) }
        mapManager.setOnShowInfoWindow { refreshInfoWindow(it) }
        mapManager.setOnCenterLocation { moveToLocation(it) }
        refreshStations(
            DefaultLocation.getDefaultLocation(),
            null,
        )
    }

    override fun initViews() {
        checkLocationStatus()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Together with the transparent colour below, content draws under the status bar. The
        // statusBarHeight view is then sized to the bar's height so the layout is not covered.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        DisplayUtils.setLightStatusBar(false)
        binding.statusBarHeight.layoutParams.height = DisplayUtils.getStatusBarHeight(this)
        binding.statusBarHeight.requestLayout()

        // 篩選項目載入後，依傳入的車系設定篩選條件
        CarFilterSource.fetch({
        }) {
            // Once filter items arrive, filterState is replaced by a filter built from the
            // intent's car series. The filter button is marked selected when that filter has any
            // conditions.
            filterState = Filter(intent?.getStringExtra("extra.key.car.series"))
            binding.filter.isSelected = filterState.count() > 0
        }

        // The presenter must be assigned here, before onMapReady triggers loadStations, or
        // presenter?.fetchStations would do nothing.
        presenter = ChargingPresenter(this)
        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.searchBar.setOnClickSearch {
            NGSChargingMapSearchActivity.createIntent(context)?.let {
                searchLauncher.launch(it)
            }
        }

        // The click is ignored until the map is ready. It recentres the camera and reloads around
        // the default location.
        binding.mapLocation.setDebouncedClickListener(
            preCheck = { isMapReady() },
            action = {
                resetMapCenter()
                refreshStations(
                    DefaultLocation.getDefaultLocation(),
                    null,
                )
            },
        )

        binding.filter.setOnClickListener {
            // The dialog starts from the current filterState. On confirm it stores the new filter
            // and reloads around the default location, not the current camera position.
            NGSChargingMapFilterDialog(filterState) {
                filterState = it
                refreshStations(DefaultLocation.getDefaultLocation(), null)
                binding.filter.isSelected = it.count() > 0
            }.showSafely(supportFragmentManager)
        }

        binding.qa.setOnClickListener {
            showChargingNotice()
        }

        binding.info.setOnClickListener {
            CommonWebViewActivity.createIntent(
                this,
                "充電教學",
                CarSearchManager.instance.config.chargingTutorialUrl,
            )?.apply(::startActivity)
        }

        binding.stationCard.setOnClickListener {
        }

        // Navigation receives the destination as a "latitude,longitude" string.
        binding.stationSimple.onClickRoute = {
            BaseMarkerController.openNavigation(
                context as Activity,
                "${it.latitude},${it.longitude}",
            )
        }

        binding.stationSimple.onClickDetail = {
            NGSChargingMapStationDetailDialog(it).showSafely(supportFragmentManager)
        }
    }

    override fun onMapMovedByGesture() {
        // Nothing to do
    }

    override fun onZoomThresholdCrossed() {
        // Nothing to do
    }

    override fun onClickMarker(marker: ShowInfoWindowData?) {
        // Any marker is selected, but only StationModel data opens the card.
        mapManager.selectInfoWindow(marker)
        (marker?.data as? StationModel)?.let(::showStationCard)
    }

    override fun onClickMapInfoWindow(data: ShowInfoWindowData?) {
        // Nothing to do
    }

    override fun onMapClick(location: Location?) {
        // Clearing the selection and passing null hides the card and brings back the action panel.
        mapManager.selectInfoWindow(null)
        showStationCard(null)
    }

    internal val mapManager: StationMarkerAdapter
        get() = mapHelper

    private fun showStationCard(station: StationModel?) {
        // The card and the action panel are never visible at the same time.
        if (station != null) {
            binding.stationCard.visibility = View.VISIBLE
            binding.actionPanel.visibility = View.GONE
            binding.stationSimple.bindStation(station, true)
        } else {
            binding.stationCard.visibility = View.GONE
            binding.actionPanel.visibility = View.VISIBLE
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityNgsChargingMapBinding {
        return ActivityNgsChargingMapBinding.inflate(layoutInflater)
    }

    companion object {
        fun newIntent(context: Context?, carSeries: String?): Intent? {
            // With no context no Intent is built. The car series is read back in initViews once
            // filter items load.
            if (context == null) return null
            return Intent(context, NGSChargingMapActivity::class.java).apply {
                putExtra("extra.key.car.series", carSeries)
            }
        }
    }
}
