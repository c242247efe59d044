/*
 * Shows the details of one parking station. It reads a station id from the launching intent, asks
 * a StationPresenter to load it, and fills the screen when the StationView callbacks report a
 * result or a failure. A map view is created at startup alongside the data load, and the two can
 * finish in either order, so both onMapLoaded and onStationLoaded call focusMapOnStation. That
 * method acts only once mapReady is true and station is set. A missing id, a null result and a
 * load failure all end in a dialog that closes the activity.
 */
package com.wellerix.goSmart.station

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import analytics.bundle.AnalyticsBundles
import app.rental.ui.BaseMarkerController

import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.ImageGroupItem
import com.wellerix.goSmart.api.gateway.response.S2gLandmarkModel
import com.wellerix.goSmart.api.gateway.response.StationDetailModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivityStationDetailBinding
import com.wellerix.goSmart.util.extension.loadBitmap
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.copyToClipboard
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.selvotor.commonbase.view.photo.PhotoItem
import com.selvotor.commonbase.view.photo.PhotoViewerActivity
import com.jalvinor.map.IMap
import com.jalvinor.map.IOnMapLoadedCallback
import com.jalvinor.map.ShowInfoWindowData

import gallery.ImageGroupAdapter
import display.DisplayUtils
import station.StationBasePresenter
import station.StationPresenter
import station.StationView

class StationDetailActivity : BindingActivity<ActivityStationDetailBinding, StationBasePresenter>(), StationView {
    /**
     * Set only in bindStation; while it is null, focusMapOnStation does nothing.
     */
    private var station: StationDetailModel? = null
    private var map: IMap? = null
    private var mapView: View? = null
    /**
     * Set to true only in onMapLoaded and never reset; it tells focusMapOnStation the map can take
     * markers and camera moves.
     */
    private var mapReady = false

    override fun inflateBinding(inflater: LayoutInflater) = ActivityStationDetailBinding.inflate(inflater)

    override fun initViews() {
        setTransparentStatusBar()
        window.statusBarColor = 0
        // Sizes the spacer view to the real status bar height so content starts below the
        // transparent bar; requestLayout is needed because the layout params are changed in place.
        binding.statusBarHeight.layoutParams.height = DisplayUtils.getStatusBarHeight(this)
        binding.statusBarHeight.requestLayout()

        // Must be assigned before loadStation runs, since loadStation calls
        // presenter?.loadStationDetail and would silently do nothing with a null presenter.
        presenter = StationPresenter(this)
        binding.back.setOnClickListener {
            finish()
        }

        // -1 is the fallback for a missing extra, so an intent that explicitly passes -1 is
        // treated the same way and shows the error dialog.
        val id = intent.getIntExtra("extra.key.parking.lot.id", -1)
        if (id == -1) {
            showError()
        } else {
            loadStation(id)
        }
        // The map is built after the load request is sent, so station data may arrive before the
        // map is ready; focusMapOnStation copes with either order.
        initMap()
    }

    private fun initMap() {
        map = LocationApplication.getInstance3().createMapSdk(this)

        mapView = null
        // Starts centred on the default location at zoom 17, the same zoom focusMapOnStation uses
        // once the station is known.
        mapView = map?.createMapView(this, IOnMapLoadedCallback { onMapLoaded() }, DefaultLocation.getDefaultLocation(), 17)
        mapView?.visibility = View.GONE
        // Clearing the container first keeps a repeated initMap from stacking a second map view on
        // the first.
        binding.mapContainer.removeAllViews()
        binding.mapContainer.addView(mapView)
        mapView?.visibility = View.VISIBLE
        map?.onResume()
    }

    override fun onResume() {
        super.onResume()
        map?.onResume()
    }

    override fun onPause() {
        // Map lifecycle calls mirror the activity's; onDestroy also drops both references so the
        // activity no longer holds the map.
        map?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        map?.onDestroy()
        map = null
        mapView = null
        super.onDestroy()
    }

    private fun onMapLoaded() {
        map?.setCustomMapStylePath(this, "")

        // The flag must be set before focusMapOnStation, which checks it.
        mapReady = true
        focusMapOnStation()
    }

    fun loadStation(id: Int) {
        getLoadingHelper().show()
        presenter?.loadStationDetail(id)
    }

    /**
     * A null station is handled like a failure; on success the map is focused, which has no effect
     * until the map has loaded.
     */
    override fun onStationLoaded(station: StationDetailModel?) {
        getLoadingHelper().dismiss()
        station?.let {
            bindStation(it)
            focusMapOnStation()
        } ?: showError()
    }

    override fun onLoadFailed(errorMessage:String?) {
        getLoadingHelper().dismiss()
        showError(errorMessage)
    }

    /**
     * The dialog cannot be cancelled, so its button, which finishes the activity, is the only way
     * out; a null message falls back to the generic text.
     */
    fun showError(errorMessage:String?=null) {
        AlertDialogBuilder2(this)
            .createView()
            .setTitle("錯誤")
            .setMessage(errorMessage ?: "站點資料異常，請稍後再試！")
            .setCancelable(false)
            .setPositiveButton("我知道了") {
                finish()
            }
            .show()
    }

    fun bindStation(station: StationDetailModel) {
        // Stored first so focusMapOnStation, which onStationLoaded calls right after this method,
        // finds the station.
        this.station = station

        bindImages(station.imageGroup)
        bindStationInfo(station)
        bindParkingInfo(station)
        bindActions(station) //動作按鈕 (route, phone, copy)
        bindLandmarks(station)
        bindParkingSpace(station)
    }

    fun bindParkingSpace(station: StationDetailModel) {
        if (!station.parkingSpace.isNullOrEmpty()) {
            binding.desc.text = station.parkingSpace
            binding.descTitle.visibility = View.VISIBLE
            binding.desc.visibility = View.VISIBLE
        } else {
            binding.descTitle.visibility = View.GONE
            binding.desc.visibility = View.GONE
        }
    }

    /**
     * A null or empty list gets one placeholder item with an empty url so the pager still shows a
     * page. The indicator shows only for more than one page: 1 image or the placeholder gives
     * GONE, 3 images give VISIBLE.
     */
    fun bindImages(imageGroup: ArrayList<ImageGroupItem>?) {
        val images = arrayListOf<ImageGroupItem>()
        imageGroup?.let { images.addAll(it) }
        if (images.isEmpty()) {
            images.add(ImageGroupItem("", null))
        }
        binding.viewPager.adapter = ImageGroupAdapter(images, false, object : ImageGroupAdapter.OnImageClickListener {
            override fun onImageClick(item: ImageGroupItem) {
                // The viewer opens with just the tapped image at index 0; a null url is passed as
                // an empty string.
                PhotoViewerActivity.createIntent(this@StationDetailActivity, "", arrayListOf(PhotoItem(item.imageUrl ?: "", "")), 0, true)?.let {
                    startActivity(it)
                }
            }

        })
        binding.indicator.setViewPager(binding.viewPager)
        binding.indicator.visibility = if (images.size <= 1) View.GONE else View.VISIBLE
    }

    fun bindStationInfo(station: StationDetailModel) {
        binding.stationName.text = station.name

        // For stations that are both S2g and roadside, the type label is blanked when
        // dispatchAmount is null or 0. For example, dispatchAmount = null gives "" and the label
        // is hidden, while dispatchAmount = 3 shows typeDesc. Every other station shows typeDesc,
        // which is hidden only if it is empty.
        binding.stationType.text = if (station.isS2g && station.isRoadside) {
            if ((station.dispatchAmount ?: 0) == 0) "" else station.typeDesc
        } else station.typeDesc
        binding.stationType.visibility = if (binding.stationType.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Whether the dot is shown depends only on showTypeDot; the icon choice below is separate.
        binding.stationTypeDot.visibility = if (station.showTypeDot == true) View.VISIBLE else View.GONE
        val iconUrl = station.typeDotUrl
        if (iconUrl != null) {
            // With a url, the remote bitmap is used. A null bitmap or a failed load falls back to
            // the built-in dot chosen by limitedReturn: true gives station2, false or null gives
            // station1.
            loadBitmap(iconUrl,
                onSuccess = {
                    if (it != null) {
                        binding.stationTypeDot.setImageBitmap(it)
                    } else if (station.limitedReturn == true) {
                        binding.stationTypeDot.setImageResource(R.drawable.ic_location_station2_dot)
                    } else {
                        binding.stationTypeDot.setImageResource(R.drawable.ic_location_station1_dot)
                    }
                },
                onFailure = {
                    when (station.limitedReturn) {
                        true -> binding.stationTypeDot.setImageResource(R.drawable.ic_location_station2_dot)
                        else -> binding.stationTypeDot.setImageResource(R.drawable.ic_location_station1_dot)
                    }
                }
            )
        } else {
            binding.stationTypeDot.setImageResource((if (station.limitedReturn == true) R.drawable.ic_location_station2_dot else R.drawable.ic_location_station1_dot))
        }
    }

    fun bindParkingInfo(station: StationDetailModel) {
        binding.open.text = if (station.timeDesc.isNullOrEmpty()) "--" else station.timeDesc
        // Only a positive count is shown: 12 gives "12", while 0, a negative number or null gives
        // "--".
        binding.space.text = station.parkingSpaceCount?.let { if (it > 0) it.toString() else null } ?: "--"

        binding.category.text = station.parkingLotType.getDisplayString()

        binding.parkingSpaceLimit.text = station.precautions
        binding.parkingSpaceLimitPanel.visibility = if (station.precautions.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun bindActions(station: StationDetailModel) {
        binding.location.text = station.address
        binding.locationDesc.text = station.locationDesc

        // The mask over the map forwards taps to the route button, so both open the same throttled
        // navigation dialog.
        binding.mapContainerMask.setThrottledClickListener {
            // tapping the map acts like the route button
            binding.route.performClick()
        }
        binding.route.setThrottledClickListener {
            showNavigationDialog(station)
        }

        // The dial listener is attached only when a number exists; otherwise the button is hidden.
        if (station.tel.isNullOrEmpty()) {
            binding.phone.visibility = View.GONE
        } else {
            binding.phone.visibility = View.VISIBLE
            binding.phone.setThrottledClickListener {
                callStation(station)
            }
        }

        binding.copy.setThrottledClickListener {
            // With a null address nothing is copied, but the toast still appears, showing an empty
            // address.
            station.address?.copyToClipboard(this)
            ToastHelper.showLongBackgroundToast(this, "已複製 ${station.address ?: ""}")
        }
    }

    private fun callStation(station: StationDetailModel) {
        SystemIntentUtils.dialPhone(this, station.tel ?: "")
    }

    /**
     * Does nothing until both the map has loaded and a station is bound, or when the station has
     * no location. It clears existing info windows, shows one for this station, then moves the
     * camera to it at zoom 17.
     */
    fun focusMapOnStation() {
        if (mapReady && station != null) {
            station?.location?.let { latLng ->
                map?.hideAllInfoWidow()
                map?.showInfoWindow(ShowInfoWindowData(null, latLng, 0, 0.0f, station, null))
                map?.setLocationDataAndMapStatus(latLng, 17)
            }
        }
    }

    private fun showNavigationDialog(station: StationDetailModel) {
        // Latitude and longitude are strings; if either is null, the method returns without
        // showing any dialog.
        val lat = station.latitude ?: return
        val lng = station.longitude ?: return

        // The message reads as the app name in corner brackets, then the hint text, then the
        // Google Maps name.
        val appName = AWTApplication.getResourceString(R.string.app_name)
        val message = StringBuilder().append("「", appName, "」")
            .append(getString(R.string.branch_detail_open_map_hint))
            .append("「Google Maps」").toString()

        AlertDialogBuilder2(this).createView()
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(com.selvotor.commonbase.R.string.btn_confirm)) {
                openMapNavigation(lat, lng, it)
            }.setNegativeButton(getString(com.selvotor.commonbase.R.string.btn_cancel)) {
                //Do nothing

            }.show()
    }

    private fun openMapNavigation(latitude: String, longitude: String, v: View) {
        // The tracking event is sent only when the launching intent carries exactly this event
        // name; any other name, or none, skips tracking but still opens navigation.
        val eventName = intent?.getStringExtra("extra.key.route.event.name")
        eventName?.let {
            if (it == "S2G_Map_ParkingLot_ParkingInfo_Route") {
                LocationApplication.getInstance3().trackEventNameWithBundle(it, AnalyticsBundles.buildTrackingBundle())
            }
        }

        // The destination is passed as one "lat,lng" string, for example "25.03,121.56".
        BaseMarkerController.openNavigation(this, "$latitude,$longitude")
    }

    fun bindLandmarks(station: StationDetailModel) {
        // A null or empty list hides the title, scroller and divider together. Otherwise the panel
        // is emptied before the cards are added, so rebinding does not duplicate them, and each
        // card gets dp_4 margins on its left and right.
        if (station.landmarks.isNullOrEmpty()) {
            binding.nearTitle.visibility = View.GONE
            binding.nearScroll.visibility = View.GONE
            binding.nearDivider.visibility = View.GONE
        } else {
            binding.nearTitle.visibility = View.VISIBLE
            binding.nearScroll.visibility = View.VISIBLE
            binding.nearDivider.visibility = View.VISIBLE

            val margin = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_4)
            binding.nearStopPanel.removeAllViews()
            station.landmarks?.forEach { landmark ->
                binding.nearStopPanel.addView(createLandmarkView(landmark), LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                    .also { it.setMargins(margin, 0, margin, 0) })
            }
        }
    }

    /**
     * Builds one landmark card in code: a vertical layout with a square pin icon of dp_24, a bold
     * name and a gray distance line below it.
     */
    fun createLandmarkView(landmark: S2gLandmarkModel): View {
        val spacing1 = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_2)
        val spacing2 = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_8)
        val spacing3 = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_16)
        val spacing4 = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_24)

        val color1 = ContextCompat.getColor(this, com.selvotor.commonbase.R.color.gray_06)
        val color2 = ContextCompat.getColor(this, com.selvotor.commonbase.R.color.gray_62)

        val panel = LinearLayoutCompat(this).also {
            it.orientation = LinearLayoutCompat.VERTICAL
            it.setPadding(spacing3, spacing3, spacing3, spacing3)
            it.setBackgroundResource(R.drawable.bg_white_border_gray_de_round_8dp)
        }

        val icon = AppCompatImageView(this).also {
            it.scaleType = ImageView.ScaleType.FIT_CENTER
            it.setImageResource(com.wellerix.goSmart.R.drawable.ic_24_mappin)
        }

        val nameTv = AppCompatTextView(this).also {
            // The size is the dp_16 dimension given in pixels, so it follows screen density rather
            // than the user's font scale.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, spacing3.toFloat())
            it.setTextColor(color1)
            it.setTypeface(Typeface.DEFAULT_BOLD)
            // Top padding spaces the name dp_8 below the icon and the distance dp_2 below the
            // name.
            it.setPadding(0, spacing2, 0, 0)
            it.text = landmark.name
        }

        val distanceTv = AppCompatTextView(this).also {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, spacing3.toFloat())
            it.setTextColor(color2)
            it.setPadding(0, spacing1, 0, 0)
            it.text = landmark.getReadableDistance()
        }

        panel.addView(icon, LinearLayout.LayoutParams(spacing4, spacing4))
        panel.addView(nameTv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        panel.addView(distanceTv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        return panel
    }
    companion object {

    }
}
