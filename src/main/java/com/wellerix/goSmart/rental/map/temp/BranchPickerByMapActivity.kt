/*
 * Lets the user choose a rental branch on a map, either for pick-up or for return as the launching
 * intent says, and hands the chosen branch back to the caller. onCreate wires the views and
 * creates the presenter, and once fine location is granted it builds the map and registers a
 * location listener. The first fix with non-zero coordinates, while branches are not yet loaded,
 * asks the presenter for branches around that point and stops listening. The list arrives in
 * onRentalBranchesLoaded, which stores it and draws markers. A marker tap highlights it and opens
 * the detail panel, whose confirm callback sets the result and finishes.
 */
package com.wellerix.goSmart.rental.map.temp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import helper.AppStateHelper
import helper.ScreenHelper

import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.api.gateway.response.RentalResponseKt
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.charging.ngs.search.NGSChargingMapSearchActivity
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.view.rental.GalsaLixDetailView
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.selvotor.commonbase.activity.LibApplication
import com.selvotor.commonbase.bean.LocationCache
import com.selvotor.commonbase.util.CommonUtil
import com.selvotor.commonbase.util.DistanceUtil
import com.selvotor.commonbase.util.extension.dp
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.view.dialog.CommonDialog
import com.jalvinor.map.ILocationService
import com.jalvinor.map.IMap
import com.jalvinor.map.IMapClickListener
import com.jalvinor.map.IMapMarkerClickListener
import com.jalvinor.map.IMapStatusChangeListener
import com.jalvinor.map.IOnMapLoadedCallback
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

import gps.GpsHelper

import galsalix.BranchPickerPresenterImpl
import galsalix.BranchPickerView

/**
 * Serves as its own presenter view and map listener, but the map only delivers status, marker and
 * click events here after onMapLoaded registers these overrides.
 */
class BranchPickerByMapActivity : CompanyBaseActivity<BranchPickerPresenter>(), View.OnClickListener,
        BranchPickerView,
            IMapStatusChangeListener,
            IMapMarkerClickListener,
            IMapClickListener {
    private var titleLayout: RelativeLayout? = null
    private var titleText: TextView? = null
    private var startButton: TextView? = null
    private var endButton: TextView? = null
    private var endButton1: TextView? = null
    private var searchPlaceContainer: View? = null
    private var searchPlaceText: TextView? = null
    private var myLocationButton: ImageView? = null
    private var mapViewContainer: RelativeLayout? = null
    private var mapView: View? = null
    private var branchDetailView: GalsaLixDetailView? = null
    private var bottomDetailView: View? = null
    private var map: IMap? = null
    /**
     * Built on first use; checkGpsEnabled asks whether it is already displaying, so repeated
     * checks do not stack a second GPS prompt.
     */
    private val dialog by lazy {
        createDialog()
    }
    /**
     * Seeded from LocationCache in createMap and replaced on every fix; openSearchPage does
     * nothing while it is null.
     */
    private var currentLocation: Location? = null
    /**
     * Gates the one-time branch load in locationListener, so later fixes do not reload.
     */
    private var stationsLoaded = false
    /**
     * Marker currently drawn with the selected layout, or null when none is; onClickMarker sets it
     * and onMapClick clears it.
     */
    private var selectedInfoWindow: ShowInfoWindowData? = null
    /**
     * Last loaded branch list, kept so findNearestBranch can search it.
     */
    private var stations = arrayListOf<GalsaLix>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Only ever set to true; after that, location fixes stop recentring the map and newly loaded
     * lists no longer pick a default branch.
     */
    private var selectedByUser = false
    /**
     * True between onMapStatusChangeStart and onMapStatusChangeFinish.
     */
    private var mapMoving = false
    /**
     * Centre after the last gesture-driven camera move; automatic recentring in
     * moveToCurrentLocation runs only while this is null or has googleLatitude 0.0.
     */
    private var lastGestureCenter: Location? = null
    /**
     * Handles the search page result: only RESULT_OK carrying a StationModel is used, a null
     * address keeps the old text, and the camera moves only when both latitude and longitude are
     * non-null.
     */
    private val pickStationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.takeIf {
            it.resultCode == Activity.RESULT_OK
        }?.data?.getSerializableExtraCompat("extra.key.station", StationModel::class.java)?.also { station ->
            searchPlaceText?.also { it.text = station.address ?: it.text }
            station.latitude.takeIf {
                it != null
            }?.also { latitude ->
                station.longitude.takeIf {
                    it != null
                }?.also { longitude ->
                    Location(latitude, longitude).also { location ->
                        location.googleLatitude = latitude
                        location.googleLongitude = longitude
                        // Runs first so any selected marker is reverted and the panel hidden
                        // before the framing animation below becomes the last camera move.
                        onMapClick(location)
                        val nearestBranch = findNearestBranch(location)
                        mapView?.also {
                            val locations = ArrayList<Location>().apply {
                                add(location)
                                // The mirror point keeps the searched spot at the centre; e.g.
                                // search (25.0, 121.5) with nearest branch (25.02, 121.53) adds
                                // (24.98, 121.47), so all three points frame around the search.
                                nearestBranch?.also { add(it.getLocation()); add(mirrorLocation(location, it.getLocation())) }
                            }
                            // Framing needs the map view's pixel size, so nothing animates before
                            // createMap has run.
                            map?.animateMapStatus(locations, 500, it.width, it.height)
                        }
                    }
                }
            }
        }
    }

    private fun createDialog(): CommonDialog {
        return CommonDialog(this).create()
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            runOnUiThread {
            }
        }
    }

    /**
     * Called with true in onResume and false in onPause, so each unregister follows a matching
     * register of the same callback.
     */
    private fun registerNetwork(register: Boolean) {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (register) {
            cm.registerDefaultNetworkCallback(networkCallback)
        } else {
            cm.unregisterNetworkCallback(networkCallback)
        }
    }

    /**
     * initViews must come first because it creates the presenter and finds the views the later
     * steps use; handleGoToIntent only posts, so its camera move runs after onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rental_branch_picker_by_map)
        initViews()
        initData()
        loadPermissions()
        handleGoToIntent(intent)
        checkGpsEnabled()
    }

    private fun checkGpsEnabled() {
        // The dialog cannot be cancelled, so the user must either open settings or continue
        // without GPS, which still requests branches around any known location.
        if (!GpsHelper.isGpsEnabled(this) && !dialog.isDisplaying()) {
            LocationApplication.getInstance().trackEvent(
                SensorsEvent.App_Error_Msg
                , Bundle().apply {
                    putString("error_msg", "GPS權限未開")
                    putString("error_type", "權限未開")
                })
            dialog.title(getString(R.string.lbl_common_gps_disable_title))
                    .message(getString(R.string.lbl_common_gps_disable_hint))
                    .positiveButton(getString(R.string.open_gps_settings)) {
                        GpsHelper.openGpsSettings(this)
                    }
                    .cancelable(false)
                    .negativeButton(AWTApplication.getResString(R.string.keep_gps_disable)) {
                        openSearchPage()
                    }.display()
        }
    }

    private fun initViews() {
        ScreenHelper.setup(this)
        // The presenter exists from here on, before any location fix can call openSearchPage.
        presenter = BranchPickerPresenterImpl(this)
        titleLayout = findViewById(R.id.main_title_layout)
        titleText = findViewById(R.id.header_title)
        titleText?.setText(if (isPickMode) R.string.rental_pick_car_branch_title else R.string.rental_return_car_branch_title)
        startButton = findViewById(R.id.header_start_btn)
        startButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_nav_back_black, 0, 0, 0)
        startButton?.setOnClickListener(this)
        endButton = findViewById(R.id.header_end_btn)
        endButton?.visibility = View.GONE
        endButton1 = findViewById(R.id.header_end_btn_1)
        endButton1?.visibility = View.GONE

        searchPlaceContainer = findViewById(R.id.v_search_place_container)
        searchPlaceContainer?.setOnClickListener(this)
        searchPlaceText = findViewById(R.id.tv_search_place)

        myLocationButton = findViewById(R.id.iv_return_my_location)
        myLocationButton?.setOnClickListener(this)

        mapViewContainer = findViewById(R.id.map_view_container)
        bottomDetailView = findViewById(R.id.bottom_rental_branch_detail_view)
        branchDetailView = findViewById(R.id.rental_branch_detail_view)
    }

    override fun provideRootView(): View {
        return findViewById(R.id.rootView)
    }

    /**
     * These read the activity's current intent on every access rather than caching values.
     */
    private val isPickMode: Boolean
        get() = intent.getBooleanExtra("extra.key.is.pick", false)
    private val stationCode: String?
        get() = intent.getStringExtra("extra.key.station.code")
    val isDifferentPickReturn: Boolean
        get() = intent.getBooleanExtra("extra.key.different.pick.return", false)

    private fun initData() {

    }

    // Point on the opposite side of center from target, so both fit when the camera frames them
    fun mirrorLocation(center: Location, target: Location): Location {
        // Reflects target across center on each axis; center latitude 10 and target 12 give 10 -
        // (12 - 10) = 8.
        val latitude = center.googleLatitude - (target.googleLatitude - center.googleLatitude)
        val longitude = center.googleLongitude - (target.googleLongitude - center.googleLongitude)
        return Location(
                latitude
                , longitude
        ).apply {
            googleLatitude = latitude
            googleLongitude = longitude
        }
    }

    /**
     * Linear scan with a strict less-than, so ties keep the earlier branch and an empty list
     * returns null; it compares the plain latitude/longitude fields, which callers here set equal
     * to the google ones.
     */
    fun findNearestBranch(location: Location): GalsaLix? {
        var nearest: GalsaLix? = null
        var minDistance = Double.MAX_VALUE
        for (branch in stations) {
            val distance = DistanceUtil.distance(branch.lat, branch.lng, location.latitude, location.longitude)
            if (distance < minDistance) {
                nearest = branch
                minDistance = distance
            }
        }
        return nearest
    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun loadPermissions() {
        checkPermissions()
    }

    /**
     * Starts the map at once if fine location is already granted, then separately requests
     * whichever LOCATION_PERMISSIONS are still missing; mapNotNull is used only for its side
     * effect of filling the list.
     */
    private fun checkPermissions() {
        if (hasFineLocationPermission()) {
            startLocating()
        }
        ArrayList<String>().apply {
            LOCATION_PERMISSIONS.mapNotNull {
                hasPermission(it).takeIf { granted ->
                    !granted
                }?.let { _ ->
                    add(it)
                }
            }
        }.takeIf {
            it.size > 0
        }?.also {
            requestLocationPermissions(it.toTypedArray())
        }
    }

    private fun requestLocationPermissions(permissions: Array<String>) {
        // An error event is tracked before every permission request made through this method.
        LocationApplication.getInstance().trackEvent(SensorsEvent.App_Error_Msg, Bundle().apply {
            putString("error_msg", "Location權限未開")
            putString("error_type", "權限未開")
        })
        ActivityCompat.requestPermissions(this, permissions, LOCATION_PERMISSIONS_REQUEST_CODE)
    }

    private fun hasFineLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun startLocating() {
        createMap()
    }

    private fun unregisterLocation() {
        LocationApplication.getInstance().getLocationService().unRegisterLocationListener(locationListener)
    }

    /**
     * Each call creates a new map centred on the cached last location at defaultMapZoomLevel and
     * replaces any earlier view in the container; map.onResume is called here because this can run
     * after the activity's own onResume, as in a late permission grant.
     */
    private fun createMap() {
        map = LocationApplication.getInstance().createMap(this)
        val callback = IOnMapLoadedCallback {
            onMapLoaded()
        }
        currentLocation = LocationCache.getLastLocation()
        mapView = map?.createMapView(this, callback, currentLocation, defaultMapZoomLevel)
        mapView?.visibility = View.GONE
        LocationApplication.getInstance().getLocationService().registerLocationListener(locationListener)
        mapViewContainer?.removeAllViews()
        mapViewContainer?.addView(mapView)
        mapView?.visibility = View.VISIBLE
        map?.onResume()
    }

    /**
     * A null result only tracks an error event and shows a toast, and the toast only while the app
     * is active.
     */
    private val locationListener = ILocationService.LocationListener { result ->
        if (result != null) {
            val location = result.location
            currentLocation = location
            LocationCache.lastAddress = location.addrStr
            LocationCache.saveLocation(location)
            LocationApplication.getInstance().updateLocation(location)
            // Automatic recentring stops once the user has selected a branch.
            if (!selectedByUser) {
                moveToCurrentLocation(false)
            }
            when {
                location.googleLatitude == 0.0 -> {

                }
                location.googleLongitude == 0.0 -> {

                }
                stationsLoaded.not() -> {
                    openSearchPage()
                    unregisterLocation()
                }
            }
        } else {
            LocationApplication.getInstance().trackEvent(SensorsEvent.App_Error_Msg
            , Bundle().apply {
                putString("error_msg", "未成功獲取當前位置")
                putString("error_type", "GPS取用失敗")
            })
            if (AppStateHelper.isActive(LibApplication.getContext())) CommonUtil.showToast(
                    this,
                    getString(R.string.locate_fail_msg)
            )
        }
    }

    /**
     * -999.0 marks an absent coordinate, and both must be present; the move needs mapView, so it
     * has an effect only when createMap ran during onCreate.
     */
    private fun handleGoToIntent(intent: Intent) {
        handler.post {
            intent.also {
                val latitude =
                        it.getDoubleExtra("extra.key.go.to.latitude", -999.0)
                val longitude =
                        it.getDoubleExtra("extra.key.go.to.longitude", -999.0)
                (if (latitude == -999.0) {
                    null
                } else {
                    if (longitude == -999.0) {
                        null
                    } else {
                        Location(latitude, longitude).also { location ->
                            location.googleLatitude = latitude
                            location.googleLongitude = longitude
                            moveCameraTo(location, false)
                        }
                    }
                })
                        ?: return@also
            }
        }
    }

    /**
     * Clears near points, then animates over 500 to frame the single location using the view's
     * size; nothing happens before the map view exists.
     */
    private fun moveCameraTo(l: Location, needLocation: Boolean?) {
        mapView?.also {
            map?.clearNearPoint(null)
            ArrayList<Location>().apply {
                add(l)
            }.also { locations ->
                map?.animateMapStatus(locations, 500, it.width, it.height)
            }
        }
    }

    /**
     * Selected and unselected markers use different layouts; in both, the label background depends
     * on isDealer. Inflating with a null parent means the layout's root layout params are not
     * applied.
     */
    fun createMarkerView(branch: GalsaLix, selected: Boolean): View {
        return if (selected) {
            LayoutInflater.from(this).inflate(R.layout.marker_rental_branch_select, null).apply {
                findViewById<TextView>(R.id.tv_branch_name)?.also {
                    it.text = branch.stationName
                    it.setBackgroundColor(ContextCompat.getColor(this@BranchPickerByMapActivity,
                            branch.isDealer().let {
                                if (it) R.color.same_branch_color else R.color.different_branch_color
                            }))
                }
            }
        } else {
            LayoutInflater.from(this).inflate(R.layout.marker_rental_branch_normal, null).apply {
                findViewById<TextView>(R.id.tv_branch_name)?.also {
                    it.text = branch.stationName
                    it.setBackgroundColor(ContextCompat.getColor(this@BranchPickerByMapActivity,
                            branch.isDealer().let {
                                if (it) R.color.same_branch_color else R.color.different_branch_color
                            }))
                }
            }
        }
    }

    /**
     * Listeners are attached only after the map finishes loading, so earlier taps and moves never
     * reach this activity's overrides.
     */
    private fun onMapLoaded() {
        map?.setCustomMapStylePath(this, "")
        map?.setOnMapStatusChangeListener(this)
        map?.setOnMarkerClickListener(this)
        map?.setOnMapClickListener(this)

        setSelectedBranch(RentalResponseKt.getDefaultGalsaLix(), false)
    }

    /**
     * Only a user selection changes state here, and it only latches selectedByUser to true; the
     * branch argument is not stored.
     */
    fun setSelectedBranch(branch: GalsaLix, selectedByUser: Boolean) {
        if (selectedByUser) {
            this.selectedByUser = true
        }
    }

    /**
     * A manual call recentres on currentLocation when it is known; an automatic call asks for fine
     * location if missing, otherwise recentres only while the user has not dragged the map.
     */
    private fun moveToCurrentLocation(isManually: Boolean) {
        if (isManually) {
            currentLocation?.also {
                map?.setLocationDataAndMapStatus(it, defaultMapZoomLevel)
            }
                    ?: return
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSIONS_REQUEST_CODE)
        } else if (lastGestureCenter == null || lastGestureCenter?.googleLatitude == 0.0) {
            map?.setLocationDataAndMapStatus(currentLocation, defaultMapZoomLevel)
        }
    }

    /**
     * Bottom padding equal to the panel height keeps map content from sitting under the panel;
     * onMapClick resets it to zero.
     */
    fun showBranchDetail(branch: GalsaLix) {
        branchDetailView?.also {
            bottomDetailView?.visibility = View.VISIBLE
            it.galsaLix = branch
            it.setPick(isPickMode)
            it.callback = BranchDetailCallback(branch, this)
            map?.setMapPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.branch_detail_default_height))
        }
    }

    /**
     * Confirm returns the branch under "extra.key.result.branch" with RESULT_OK and closes the
     * picker.
     */
    class BranchDetailCallback(private val branch: GalsaLix,
                               private val activity: BranchPickerByMapActivity) : GalsaLixDetailView.BranchDetailListener {
        override fun onConfirm(view: View) {
            activity.setResult(Activity.RESULT_OK, Intent().apply { putExtra("extra.key.result.branch", branch) })
            activity.finish()
        }
    }

    /**
     * Every branch becomes an unselected marker sized 34.dp carrying the branch as its data, which
     * the click handlers cast back; hiding all windows first replaces the previous set instead of
     * adding to it.
     */
    fun showStationMarkers(stations: List<GalsaLix>) {
        stations.map {
            ShowInfoWindowData(
                    createMarkerView(it, false),
                    Location(it.lat, it.lng).also { location ->
                        location.googleLatitude = it.lat
                        location.googleLongitude = it.lng
                    },
                    34.dp.toInt(),
                    it
            )
        }.toList().also { list ->
            map?.hideAllInfoWidow()
           map?.showInfoWindow(list)
        }
    }

    /**
     * Requests branches around the current location with the intent's pick mode, station code and
     * different-pick-return flag; without a location it does nothing.
     */
    fun openSearchPage() {
        currentLocation?.also { ll ->
            presenter?.loadRentalBranches(ll.googleLatitude, ll.googleLongitude,
                    isPickMode = isPickMode,
                    stationCode = stationCode, isDifferentPickReturn = isDifferentPickReturn)
        }
    }

    /**
     * 7700 recentres whatever the result code; 7701 and 7702 act only on RESULT_OK with a branch
     * extra, the first latching the user selection and the second passing the branch to
     * RentalOrderManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            7700 -> moveToCurrentLocation(true)
            7701 -> if (resultCode == Activity.RESULT_OK) {
                (data?.getSerializableExtra("extra.key.result.branch") as GalsaLix?)?.also {
                    setSelectedBranch(it, true)
                }
            }
            7702 -> if (resultCode == Activity.RESULT_OK) {
                (data?.getSerializableExtra("extra.key.result.branch") as GalsaLix?)?.also {
                    RentalOrderManager.getBranchResult().update(it)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.header_start_btn -> finish()
            // The search page is launched through pickStationLauncher, so its result is handled
            // there rather than in onActivityResult.
            R.id.v_search_place_container -> NGSChargingMapSearchActivity.createIntent(this)?.also { pickStationLauncher.launch(it) }
            R.id.iv_return_my_location -> {
                checkGpsEnabled()
                moveToCurrentLocation(true)
            }
        }
    }

    /**
     * The stored list is replaced wholesale; a non-empty list defaults to its first branch unless
     * the user already chose one, and markers are redrawn even for an empty list, which clears the
     * old ones.
     */
    override fun onRentalBranchesLoaded(stations: ArrayList<GalsaLix>) {
        stationsLoaded = true
        this.stations.clear()
        this.stations.addAll(stations)
        if (stations.isNotEmpty()) {
            stationsLoaded = true
            if (!selectedByUser) {
                setSelectedBranch(stations[0], false)
            }
        }
        showStationMarkers(stations)
    }

    override fun showErrorMessage(errorMessage: String?) {
        CommonUtil.showToast(this, errorMessage)
    }

    /**
     * Any answer to this request code creates the map through startLocating.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSIONS_REQUEST_CODE) {
            if (hasFineLocationPermission()) {
                startLocating()
            } else {
                startLocating()
            }
        }
    }

    /**
     * Only gesture-driven moves update lastGestureCenter, so camera moves made by code do not
     * block automatic recentring.
     */
    override fun onMapStatusChangeFinish(center: Location?) {
        mapMoving = false
        if (map?.isMoveByGesture == true) {
            lastGestureCenter = center
        }
    }

    override fun onMapStatusChangeStart() {
        mapMoving = true
    }

    /**
     * Only markers whose data is a branch react; the previously selected marker is redrawn as
     * normal only when its stationCode differs, and the tapped one is always redrawn as selected
     * and remembered.
     */
    override fun onClickMarker(t: ShowInfoWindowData?) {
        t?.also { markerInfo ->
            markerInfo.data.takeIf {
                it is GalsaLix
            }?.also { any ->
                val branch: GalsaLix = any as GalsaLix
                setSelectedBranch(branch, true)
                showBranchDetail(branch)
                selectedInfoWindow?.takeIf {
                    it.data.takeIf { any -> any is GalsaLix }?.run {
                        (this as GalsaLix).stationCode != branch.stationCode
                    } ?: false
                }?.also {
                    it.view = createMarkerView(it.data as GalsaLix, false)
                    map?.updateInfoWindow(it)
                }
                markerInfo.view = createMarkerView(branch, true)
                map?.updateInfoWindow(markerInfo)
                selectedInfoWindow = markerInfo
            }
        }
    }

    /**
     * Does nothing when no marker is selected; otherwise reverts that marker, drops the panel
     * padding, centres on its branch passing -1 as the zoom, hides the panel and clears the
     * selection.
     */
    override fun onMapClick(latLng: Location?) {
        selectedInfoWindow?.also {
            it.data.takeIf {
                it is GalsaLix
            }?.also { any ->
                val branch: GalsaLix = any as GalsaLix
                it.view = createMarkerView(branch, false)
                map?.updateInfoWindow(it)
                map?.setMapPadding(0, 0, 0, 0)
                map?.setLocationDataAndMapStatus(branch.getLocation(), -1)
            }

            bottomDetailView?.visibility = View.GONE
            selectedInfoWindow = null
        }
    }

    /**
     * The map follows the activity lifecycle; before createMap has run, map is null and these
     * calls do nothing.
     */
    override fun onResume() {
        super.onResume()
        registerNetwork(true)
        map?.onResume()
    }

    override fun onPause() {
        registerNetwork(false)
        map?.onPause()
        super.onPause()
    }

    /**
     * Removing handler callbacks drops a go-to move that was posted but has not run yet, before
     * the location listener and map are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        unregisterLocation()
        map?.onDestroy()
    }

    /**
     * Both permission paths use the same request code, so onRequestPermissionsResult handles
     * requests from checkPermissions and moveToCurrentLocation alike; zoom 17 is used for the
     * initial view and for recentring.
     */
    companion object {
        private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE)
        private val defaultMapZoomLevel = 17
        private val LOCATION_PERMISSIONS_REQUEST_CODE = 1232

    }
}
