/*
 * The map is built in onCreate, and its load callback fetches the branches; each marker carries
 * its branch as data, and a marker tap shows that branch's card. A branch whose stationCode
 * matches the intent's is opened on the card as soon as the branches arrive. The activity forwards
 * resume, pause and destroy to the map. The two result launchers are registered as fields so that
 * they exist before the activity starts.
 */
package com.wellerix.goSmart.rental.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.jalvinor.map.IMap
import com.jalvinor.map.IMapMarkerClickListener
import com.jalvinor.map.IOnMapLoadedCallback
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.charging.ngs.search.NGSChargingMapSearchActivity
import com.wellerix.goSmart.databinding.ActivityShortRentalStationMapBinding
import com.wellerix.goSmart.databinding.IncludeShortRentalMarkerBinding
import com.wellerix.goSmart.rental.branch.search.BranchPickerActivity

/**
 * 短租站點地圖: the rental branches as markers; a tapped marker opens the station card, whose action
 * returns the branch under "extra.key.result.branch" (as BranchPickerByMapActivity does). The list
 * button opens BranchPickerActivity in list mode over the map and passes on the branch picked there.
 * The search bar opens the place search; the map moves to the place picked there.
 */
class ShortRentalStationMapActivity : CompanyBaseActivity<Any>(), IMapMarkerClickListener {

    private lateinit var binding: ActivityShortRentalStationMapBinding
    /**
     * Every call goes through ?. because the map SDK hands back a nullable IMap.
     */
    private var map: IMap? = null
    /**
     * The branch on the card; returnBranch sends it back, and it stays set after the card is
     * closed.
     */
    private var selected: GalsaLix? = null
    private val rentalService by lazy {
        GatewaySRentalService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }
    private val stationCode: String? get() = intent.getStringExtra(KEY_STATION_CODE)
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val place = result.data?.getSerializableExtraCompat(NGSChargingMapSearchActivity.EXTRA_STATION, StationModel::class.java)
        // A missing result, place or coordinate leaves the map where it is.
        val lat = place?.latitude ?: return@registerForActivityResult
        val lng = place.longitude ?: return@registerForActivityResult
        // The same coordinates are written again into the google fields, as showBranches does for
        // markers.
        val location = Location(lat, lng).also { it.googleLatitude = lat; it.googleLongitude = lng }
        map?.animateMapStatus(listOf(location), 500, binding.mapContainer.width, binding.mapContainer.height)
    }

    private val listLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, result.data)
            finish()
        }
    }

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShortRentalStationMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        binding.list.setOnClickListener { openList() }
        binding.searchBar.setOnClickSearch { NGSChargingMapSearchActivity.createIntent(this)?.let { searchLauncher.launch(it) } }
        binding.stationCard.onClose = { binding.stationCard.visibility = View.GONE }
        binding.stationCard.onAction = { returnBranch() }
        // Hidden until a branch is shown, so the action button never runs before selected is set.
        binding.stationCard.visibility = View.GONE
        map = LocationApplication.getInstance().createMapSdk(this)
        val mapView = map?.createMapView(this, IOnMapLoadedCallback { loadBranches() }, DefaultLocation.getDefaultLocation(), 12)
        binding.mapContainer.addView(mapView)
        // The location button fetches the branches again and redraws every marker.
        binding.location.setOnClickListener { loadBranches() }
    }

    private fun loadBranches() {
        // Set on each load, so the listener is in place before the markers appear.
        map?.setOnMarkerClickListener(this)
        rentalService.getRentalBranches().subscribe({ response ->
            if (response.isSuccess) showBranches(response.data ?: arrayListOf()) else showToast(response.message)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) = showToast(e?.message)
        })
    }

    private fun showBranches(branches: List<GalsaLix>) {
        val markers = branches.filter { it.lat != null && it.lng != null }.map { branch ->
            val marker = IncludeShortRentalMarkerBinding.inflate(LayoutInflater.from(this))
            marker.title.text = branch.stationName
            val location = Location(branch.lat!!, branch.lng!!).also {
                it.googleLatitude = branch.lat
                it.googleLongitude = branch.lng
            }
            // The branch rides along as the marker's data; onClickMarker reads it back by casting.
            ShowInfoWindowData(marker.root, location, 0, branch)
        }
        // Clearing the old markers first keeps a reload from drawing each branch twice.
        map?.hideAllInfoWidow()
        map?.showInfoWindow(markers)
        // A null stationCode matches a branch whose stationCode is also null.
        branches.firstOrNull { it.stationCode == stationCode }?.let { showBranch(it) }
    }

    private fun showBranch(branch: GalsaLix) {
        selected = branch
        binding.stationCard.visibility = View.VISIBLE
        // When the extra is absent the flag is true; neither createIntent puts it.
        binding.stationCard.showBranch(branch, intent.getBooleanExtra(KEY_IS_PICK, true))
    }

    /**
     * Data of any other type is ignored, so the card stays as it was.
     */
    override fun onClickMarker(infoWindowData: ShowInfoWindowData?) {
        (infoWindowData?.data as? GalsaLix)?.let { showBranch(it) }
    }

    private fun returnBranch() {
        setResult(Activity.RESULT_OK, Intent().putExtra("extra.key.result.branch", selected))
        finish()
    }

    private fun openList() {
        // As an entry the map opens the list over itself; otherwise the list opened the map, and
        // finishing returns to it.
        if (intent.getBooleanExtra(KEY_IS_ENTRY, false)) {
            BranchPickerActivity.createIntent(this, stationCode, isPick = intent.getBooleanExtra(KEY_IS_PICK, true),
                differentPickReturn = intent.getBooleanExtra(KEY_DIFFERENT_PICK_RETURN, false), isFromMap = true)
                ?.let { listLauncher.launch(it) }
        } else finish()
    }

    override fun onResume() {
        super.onResume()
        map?.onResume()
    }

    override fun onPause() {
        // The map is paused and destroyed before super, and resumed only after super.onResume.
        map?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        map?.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_STATION_CODE = "extra.key.station.code"
        private const val KEY_IS_PICK = "extra.key.is.pick"
        private const val KEY_DIFFERENT_PICK_RETURN = "extra.key.different.pick.return"
        private const val KEY_IS_ENTRY = "extra.key.is.entry"

        /** isEntry: the map stands in for the branch list (it opens the list rather than going back to it). */
        fun createIntent(context: Context?, differentPickReturn: Boolean, stationCode: String?, isEntry: Boolean): Intent? =
            context?.let {
                Intent(it, ShortRentalStationMapActivity::class.java)
                    .putExtra(KEY_DIFFERENT_PICK_RETURN, differentPickReturn)
                    .putExtra(KEY_STATION_CODE, stationCode)
                    .putExtra(KEY_IS_ENTRY, isEntry)
            }

        /** Shows one station (an order's pickup or return branch). */
        fun createIntent(context: Context?, stationCode: String?): Intent? = createIntent(context, false, stationCode, false)
    }
}
