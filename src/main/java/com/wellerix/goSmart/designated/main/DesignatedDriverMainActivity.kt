/*
 * Builds a map view from the application's map SDK into mapViewContainer at the default location,
 * and hides the loading view once the map reports it has loaded. The request card is filled from
 * LocationCouponHolder, and the presenter is asked to fetchTask. Card clicks start the pickers,
 * the order screen or a recentre. Activity results either re-read the card or move to
 * DdTravelActivity, and showTask moves there too for an ongoing task. The map receives this
 * activity's resume, pause and destroy calls.
 */
package com.wellerix.goSmart.designated.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.driver.designated.DesignatedDriverPresenter
import app.driver.designated.DesignatedDriverView
import com.jalvinor.map.IMap
import com.jalvinor.map.IOnMapLoadedCallback
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.selvotor.commonbase.bean.DefaultLocation
import com.wellerix.goSmart.api.gateway.response.DesignatedDriverTask
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivityDesignatedDriverMainBinding
import com.wellerix.goSmart.designated.address.SelectAddressActivity
import com.wellerix.goSmart.designated.order.DesignatedDriverOrderActivity
import com.wellerix.goSmart.designated.travel.DdTravelActivity
import com.wellerix.goSmart.manager.LocationCouponHolder
import com.wellerix.goSmart.view.designated.DesignatedRequestCardView

/**
 * 代駕首頁: a map with the request card. Pickup and destination are searched in
 * SelectAddressActivity (request codes 7801/7802 store them in LocationCouponHolder); calling
 * opens DesignatedDriverOrderActivity, and its confirmation starts the task in DdTravelActivity.
 */
class DesignatedDriverMainActivity : CompanyBaseActivity<DesignatedDriverPresenter>(), DesignatedRequestCardView.RequestCardListener,
    DesignatedDriverView {

    private lateinit var binding: ActivityDesignatedDriverMainBinding
    private var map: IMap? = null

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDesignatedDriverMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.designatedDriverRequestCardView.listener = this
        map = LocationApplication.getInstance().createMapSdk(this)
        // Starts centred on the default location at zoom 17; the loading view stays until the
        // map's loaded callback fires.
        val mapView = map?.createMapView(this, IOnMapLoadedCallback { binding.loading.visibility = View.GONE },
            DefaultLocation.getDefaultLocation(), ZOOM)
        binding.mapViewContainer.addView(mapView)
        refreshCard()
        // The presenter is created with this activity as its view, after the card and map are
        // ready.
        presenter = DesignatedDriverPresenter(this)
        presenter?.fetchTask()
    }

    /** A task under way (matching to the destination) is shown on its ride screen, as a confirmed call is. */
    override fun showTask(task: DesignatedDriverTask) {
        // A task not under way is ignored, and the map and card stay on screen.
        if (!task.taskStatus.isOnGoing()) return
        DdTravelActivity.launch(this, task)
        // Finishing removes this screen from the back stack, so leaving the ride screen does not
        // come back to the request card.
        finish()
    }

    private fun refreshCard() {
        binding.designatedDriverRequestCardView.setStartAddress(LocationCouponHolder.instance.pickUpLocation)
        binding.designatedDriverRequestCardView.setDestinationAddress(LocationCouponHolder.instance.returnLocation)
    }

    override fun onStartClick() = SelectAddressActivity.start(this, REQUEST_PICKUP)

    override fun onDestinationClick() = SelectAddressActivity.start(this, REQUEST_DESTINATION)

    override fun onCallClick() = DesignatedDriverOrderActivity.start(this, REQUEST_ORDER)

    override fun onRelocClick() {
        map?.setLocationDataAndMapStatus(DefaultLocation.getDefaultLocation(), ZOOM)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or order changes nothing.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_ORDER) {
            // A confirmed order opens the ride screen with no task and the flag set to true;
            // nothing is read from data.
            DdTravelActivity.launch(this, null, true)
            finish()
        } else {
            // Any other OK result, such as a pickup (7801) or destination (7802) pick, re-reads
            // both addresses from LocationCouponHolder rather than from data.
            refreshCard()
        }
    }

    override fun onResume() {
        super.onResume()
        map?.onResume()
    }

    override fun onPause() {
        // The map is paused, and in onDestroy destroyed, before the activity's own teardown, while
        // onResume resumes it after the activity's.
        map?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        map?.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Zoom level shared by the first map view and the recentre button.
         */
        private const val ZOOM = 17
        private const val REQUEST_PICKUP = 7801
        private const val REQUEST_DESTINATION = 7802
        private const val REQUEST_ORDER = 3001

        fun start(context: Context?) {
            context?.startActivity(Intent(context, DesignatedDriverMainActivity::class.java))
        }
    }
}
