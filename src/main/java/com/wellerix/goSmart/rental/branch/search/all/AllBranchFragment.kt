/*
 * Shows rental branches grouped by city in an expandable list, searched around the device's
 * location when one can be obtained. On view creation the fragment goes through the
 * location-permission flow; with permission it asks AppLocationManager for a fix, keeps it in
 * currentLocation and DefaultLocation, then reloads. Each reload runs through the presenter in two
 * steps: loadAreas fills cityGroups with empty city groups via onAreasLoaded, which then calls
 * loadBranches to search near currentLocation. onBranchesLoaded then sorts the stations into
 * groups and drops cities left empty. cityGroups is the adapter's own list, so every change is
 * made in place and followed by notifyDataSetChanged.
 */
package com.wellerix.goSmart.rental.branch.search.all

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.rental.branch.BranchByArea as BranchArea
import app.rental.branch.BranchAreaAdapter
import com.wellerix.goSmart.api.gateway.response.AreaCityResponse
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.FragmentAllBranchBinding
import com.wellerix.goSmart.map.location.AppLocationManager
import com.wellerix.goSmart.rental.branch.search.BaseBranchFragment
import com.selvotor.commonbase.activity.LibApplication
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.bindRecyclerScrollVisibility
import com.selvotor.commonbase.util.extension.removeItemDecorations
import com.selvotor.commonbase.view.swipe.interfaces.SubItemClickListener
import com.jalvinor.map.Location
import display.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.galsalix.BranchListView
import app.galsalix.GalsaLixPresenter
import app.rental.ui.RentalEntryHelper

class AllBranchFragment : BaseBranchFragment<FragmentAllBranchBinding, StationSearchView>(), BranchListView {

    /**
     * Set when branch results arrive and cleared when permission is granted; a received fix
     * triggers a reload only while it is false, so a later fix does not reload a list already
     * loaded.
     */
    private var branchesLoaded = false
    private var locating = false
    /**
     * Starts as the app default and is replaced by each non-null fix; its Google coordinates are
     * what loadBranches sends.
     */
    private var currentLocation: Location = DefaultLocation.getDefaultLocation()

    /**
     * The same list instance is passed to the adapter in createAdapter, so it is changed only in
     * place with clear and addAll, never reassigned, and each change needs a notify call.
     */
    private val cityGroups: ArrayList<BranchArea> = ArrayList()
    /**
     * Lazy, so createAdapter reads isShowDiscount at first use, not at construction.
     */
    val adapter: BranchAreaAdapter by lazy { createAdapter() }
    val presenter: GalsaLixPresenter by lazy { createPresenter() }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentAllBranchBinding {
        return FragmentAllBranchBinding.inflate(inflater, container, false)
    }

    override fun showLoading() {
        // Presenter callbacks can arrive when the view is gone; this check keeps them from
        // touching a binding that no longer exists.
        if (!hasBinding()) return
        binding.loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        if (!hasBinding()) {
            return
        }
        binding.loading.visibility = View.GONE
    }

    /**
     * Groups come from onAreasLoaded, so areas must arrive first: a branch whose cityId matches no
     * group is dropped. The first station, if there is one, becomes the nearest branch.
     */
    override fun onBranchesLoaded(stations: List<GalsaLix>, message: String?) {
        branchesLoaded = true
        stopRefreshing()

        // Example: with groups for cities 1 and 2 and stations in cities 2, 2 and 3, both city-2
        // stations join group 2 and the city-3 station is not shown.
        for (branch in stations) {
            cityGroups.firstOrNull {
                it.cityId == branch.cityId
            }?.apply { branches.add(branch) }
        }

        // Uses the first station of the raw result, even one that matched no group above.
        stations.firstOrNull()?.let { setNearStationBranch(it) }

        var newGroup = ArrayList<BranchArea>()

        var group = ArrayList<BranchArea>()

        // Keep only the cities that have at least one branch
        for (bArea in cityGroups) {
            if (!bArea.branches.isNullOrEmpty() ){
                group.add(bArea)
            }
        }

        // The kept groups sit in a separate list, so clearing cityGroups does not lose them, and
        // the adapter keeps the same list object.
        newGroup.addAll(group)
        cityGroups.clear()
        cityGroups.addAll(newGroup)

        adapter.notifyDataSetChanged()

        updateBranchListVisibility()
    }

    override fun onAreasLoaded(area: List<AreaCityResponse>) {
        stopRefreshing()

        // Old groups and their branches are dropped, so every reload starts from empty groups that
        // onBranchesLoaded refills.
        cityGroups.clear()

        for (areaCity in area) {
            cityGroups.add(BranchArea(areaCity.cityId, areaCity.cityName, ArrayList()))
        }
        adapter.notifyDataSetChanged()

        // The branch search starts only after the groups exist; this is the second step begun by
        // requestBranches.
        loadBranches()

        updateBranchListVisibility()
    }

    private fun stopRefreshing() {
        if (!hasBinding()) return
        binding.swipeRefresh.isRefreshing = false
        // Ends both the pull-to-refresh spinner and the adapter's load-more state, so neither
        // stays shown once a result arrives.
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the shadow view's visibility to the list's scroll position.
        binding.rvBranchList.bindRecyclerScrollVisibility(binding.shadow)

        binding.swipeRefresh.setOnRefreshListener { refreshBranches() }

        binding.rvBranchList.also {
            it.removeItemDecorations()
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        }
        adapter.apply {
            loadMoreModule.setEnableLoadMore(false)
            // Tapping a city row toggles its expansion; tapping a branch inside it goes through
            // the sub-item listener, which ignores any data that is not a GalsaLix.
            setOnItemClickListener { listAdapter, itemView, position ->
                onCityItemClick(this, listAdapter, itemView, position)
            }
            setSubItemClickListener(object : SubItemClickListener {
                override fun onSubItemClick(view: View?, data: Any?) {
                    if (data is GalsaLix){
                        onBranchClicked(data)

                    }
                }


            })
        }

        // With location services off, an error event is tracked before the permission flow; both
        // branches then call retryLocationPermission, the first one returning straight after.
        if (!DisplayUtils.isLocationServiceEnabled(view.context)) {
            LocationApplication.getInstance().trackSensorsEventWithBundle(SensorsEvent.App_Error_Msg, Bundle().apply {
                putString("error_msg", "GPS權限未開")
                putString("error_type", "權限未開")
            })

            retryLocationPermission()
            return
        } else {
            retryLocationPermission()
        }
    }

    private fun updateBranchListVisibility() {
        if (!hasBinding()) return
        // With no city groups, either none loaded or all removed by the filter in
        // onBranchesLoaded, the list and shadow hide and the empty-state view shows.
        if (cityGroups.isNullOrEmpty()){
            binding.shadow.isVisible = false
            binding.rvBranchList.isVisible = false
            binding.llNoBranches.isVisible = true
        }else{
            // Scroll-driven shadow visibility is bound again here because the empty case hid the
            // shadow directly.
            binding.rvBranchList.bindRecyclerScrollVisibility(binding.shadow)
            binding.rvBranchList.isVisible = true
            binding.llNoBranches.isVisible = false

        }

    }

    private fun retryLocationPermission() {
        requestLocationPermissions()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array counts as denied; only the first result is checked, matching
            // the single entry in LOCATION_PERMISSIONS.
            val denied = grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED
            if (denied) {
                LocationApplication.getInstance().trackSensorsEventWithBundle(SensorsEvent.App_Error_Msg, Bundle().apply {
                    putString("error_msg", "Location權限未開")
                    putString("error_type", "權限未開")
                })
                locating = false
                ToastUtils.showLongBackgroundToast(context, "沒有定位權限")
            } else {
                // Cleared so that the fix from startLocating reloads the list even if branches
                // were loaded before.
                branchesLoaded = false
                startLocating()
            }
            return
        }
    }


    private fun onCityItemClick(adapter: BranchAreaAdapter, listAdapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Only city rows toggle; notifyDataSetChanged redraws every row so the branches under the
        // toggled city show or hide.
        val item = listAdapter.getItem(position)
        if (item != null) {
            if (item is BranchArea) {
                item.isExpanded = !item.isExpanded
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun createAdapter() = BranchAreaAdapter(cityGroups, isShowDiscount)

    private fun createPresenter() = GalsaLixPresenter(this)

    private fun startLocating() {
        locating = true
        requestLocation()
    }

    fun requestLocation() {
        // The four callbacks cover a fix, an error, no location and a GPS status change; all but a
        // non-null fix show a toast and reload around the current location if the network is up.
        AppLocationManager.requestCurrentLocation(
            { location -> onLocationReceived(location) },
            { e -> onLocationError(e) },
            { onLocationUnavailable() },
        ) { status -> onGpsStatusChanged(status) }
    }

    private fun requestLocationPermissions() {
        // With permission, locating starts and the list reloads once the fix arrives; without it,
        // the list loads at once around currentLocation, still the default.
        val success = if (hasLocationPermission()) {
            startLocating()
            true
        } else false

        if (!success) {
            locating = false
            refreshBranches()
        }
        // Whatever happened above, each permission in LOCATION_PERMISSIONS not yet granted is
        // requested, and the answer comes back in onRequestPermissionsResult under
        // PERMISSION_REQUEST_CODE.
        val deniedPermissions = ArrayList<String>()
        LOCATION_PERMISSIONS.forEach { permission ->
            if (!hasPermission(permission)) {
                deniedPermissions.add(permission)
            }
        }
        if (deniedPermissions.size > 0) {
            LocationApplication.getInstance().trackSensorsEventWithBundle(SensorsEvent.App_Error_Msg, Bundle().apply {
                putString("error_msg", "Location權限未開")
                putString("error_type", "權限未開")
            })

            requestPermissions(deniedPermissions.toTypedArray(), PERMISSION_REQUEST_CODE)
        }

    }

    private fun hasLocationPermission(): Boolean {
        // With no attached activity this returns false, so the caller treats the permission as
        // missing.
        return activity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED } ?: run { false }
    }

    private fun hasPermission(permission: String): Boolean {
        return activity?.let {
            ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED
        } ?: run { false }
    }

    private fun onBranchClicked(branch: GalsaLix) {
        showBranch(branch)
    }

    fun refreshBranches() {
        requestBranches()
    }

    fun requestBranches() {
        // The city groups first: onAreasLoaded then loads the branches into them.
        presenter.loadAreas()
    }

    fun loadBranches() {
        presenter.searchStations(
            currentLocation.googleLatitude,
            currentLocation.googleLongitude,
            isPickup = isPickup(),
            stationCode = getStationCode(),
            isDifferentPickReturn = isDifferentPickReturn(),
        )
    }

    private fun onGpsStatusChanged(status: AppLocationManager.GPSStatus) {
        // Only with a network is the toast shown and the list reloaded; offline nothing happens
        // and the list stays as it is.
        if (RentalEntryHelper.isNetworkAvailable(LibApplication.getInstance())) {
            ToastUtils.showLongBackgroundToast(context, "未成功獲取當前位置")
            refreshBranches()
        }
    }

    private fun onLocationError(error: Exception) {
        if (RentalEntryHelper.isNetworkAvailable(LibApplication.getInstance())) {
            ToastUtils.showLongBackgroundToast(context, "未成功獲取當前位置")
            refreshBranches()
        }
    }

    private fun onLocationUnavailable() {
        if (RentalEntryHelper.isNetworkAvailable(LibApplication.getInstance())) {
            ToastUtils.showLongBackgroundToast(context, "未成功獲取當前位置")
            refreshBranches()
        }
    }

    private fun onLocationReceived(location: android.location.Location?) {
        if (location != null) {
            // The platform fix's coordinates go into both the map location and its Google fields,
            // which loadBranches reads.
            val mapLocation = Location(location.latitude, location.longitude)
            mapLocation.googleLatitude = location.latitude
            mapLocation.googleLongitude = location.longitude
            currentLocation = mapLocation
            DefaultLocation.defaultName = mapLocation.addrStr
            DefaultLocation.setDefaultLocation(mapLocation)
            LocationApplication.getInstance().setGpsLocation(mapLocation)

            // Example: a fix of 0.0, 121.5 does not reload, and neither does any fix once branches
            // have loaded; a zero on either axis is skipped.
            if (mapLocation.googleLatitude != 0.0 && mapLocation.googleLongitude != 0.0 && !branchesLoaded) {
                refreshBranches()
            }
        } else {
            if (RentalEntryHelper.isNetworkAvailable(LibApplication.getInstance())) {
                ToastUtils.showLongBackgroundToast(context, "未成功獲取當前位置")
                refreshBranches()
            }
        }
    }

    companion object {
        private val LOCATION_PERMISSIONS =
            arrayOf<String>(
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        /**
         * Matched in onRequestPermissionsResult to pick out this fragment's location request from
         * other permission results.
         */
        private const val PERMISSION_REQUEST_CODE = 1232
    }
}
