/*
 * Shows the car's returnable parking lots as map markers and leads the user from a picked lot to
 * the return steps. Once the map is ready, loadLots asks ReturnCarPresenter for the lots, and
 * showParkingLots draws one marker per lot. A marker tap fills the station card, or the roadside
 * card when the screen was opened with a lot id. Confirming either card, or the roadside button,
 * shows the loading dialog and posts a message to ReturnCarMapHandler. A successful location check
 * arrives in showLocationSelected, which opens ReturnCarStepActivity and finishes this screen.
 * pendingLotId and roadsideViewType are set in initViews and read by the rest of the class.
 */
package com.wellerix.goSmart.s2g.returncar.map

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import app.returncar.ReturnCarContract
import app.returncar.ReturnCarPresenter
import app.returncar.ReturnCarView
import com.wellerix.goSmart.api.gateway.response.ExtendReturnTimeResponse
import com.wellerix.goSmart.api.gateway.response.GetBillResponse
import com.wellerix.goSmart.api.gateway.response.IsSpecialReturnResponse
import com.wellerix.goSmart.api.gateway.response.OdoMeterResponse
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.api.gateway.response.ReturnParkingLotListResponse
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.charging.ngs.search.NGSChargingMapSearchActivity
import com.wellerix.goSmart.databinding.ActivityS2gReturnCarMapBinding
import com.wellerix.goSmart.databinding.IncludeS2gReturnAblesMarkerBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.s2g.electric.ElectricChargerStationActivity
import com.wellerix.goSmart.s2g.returncar.map.view.ReturnCarMapInfoBottomSheetDialog
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

/**
 * The return map of the car being rented: the parking lots it can be returned to around the user,
 * a card for the picked lot and, for a roadside return, the roadside confirm. Confirming goes
 * through ReturnCarMapHandler (3345: a picked lot, the user says where the car stands; 3456: the
 * pending roadside lot), the presenter checks the location and the return steps open.
 */
class ReturnCarMapActivity : MapBindingActivity<ActivityS2gReturnCarMapBinding, ReturnCarContract>(), ReturnCarView {

    /** Which lots the roadside return shows: none, only the free dispatch lots, or every dispatch lot. */
    enum class RoadsideViewType { RoadsideNormal, RoadsideParkingLotFree, RoadsideParkingLotCharge }

    /**
     * The lot the return goes to. It comes from EXTRA_LOT_ID for a roadside return, or else from
     * the first lot confirmed. The companion accessors also read and write it.
     */
    private var pendingLotId: Int? = null
    /**
     * Set only in initViews, and non-null only when the launch intent carried a lot id. showLot
     * uses it to pick which card a marker fills.
     */
    private var roadsideViewType: RoadsideViewType? = null
    /**
     * Replaced as a whole on every showParkingLots, and empty until the first load answers.
     */
    private var lots: List<ParkingLots> = emptyList()
    /**
     * Kept from the last lot response so the info sheet can show it. It is null before the first
     * load or when the response has none.
     */
    private var returnableInfo: String? = null
    /** The place the search picked: the map moves there. */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val place = result.data?.getSerializableExtraCompat(NGSChargingMapSearchActivity.EXTRA_STATION, StationModel::class.java)
        // A cancelled search (no data) or a place without coordinates returns early, so the map
        // stays where it is.
        val lat = place?.latitude ?: return@registerForActivityResult
        val lng = place.longitude ?: return@registerForActivityResult
        // The Google coordinate fields get the same values as the base coordinates.
        moveToLocation(Location(lat, lng).also { it.googleLatitude = lat; it.googleLongitude = lng })
    }
    /**
     * Created on first use. It is bound to the main looper, so the 3345 and 3456 messages are
     * handled on the UI thread.
     */
    private val handler by lazy { ReturnCarMapHandler(this, Looper.getMainLooper()) }
    /**
     * Read again on each access, so it follows the current car. It is null when no car is being
     * driven.
     */
    private val orderNo: String?
        get() = AccountManager.instance.currentCar?.driveCar?.orderNo

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gReturnCarMapBinding =
        ActivityS2gReturnCarMapBinding.inflate(inflater)

    override fun initViews() {
        // Must run before the map is ready. loadLots calls presenter?., which sends nothing while
        // presenter is null.
        presenter = ReturnCarPresenter(this)
        // A missing extra reads as -1 and becomes null. For example, newIntent(ctx, null) puts no
        // extra, so the screen starts in plain map mode.
        pendingLotId = intent.getIntExtra(EXTRA_LOT_ID, -1).takeIf { it != -1 }
        roadsideViewType = if (pendingLotId != null) RoadsideViewType.RoadsideNormal else null
        binding.navigation.setStartClick { finish() }
        // Requests the lots again at the last known location. The new markers replace the old ones
        // in showParkingLots.
        binding.reload.setOnClickListener { loadLots() }
        binding.location.setOnClickListener { resetMapCenter() }
        binding.info.setOnClickListener {
            // returnableInfo may still be null here if the lots have not loaded yet.
            ReturnCarMapInfoBottomSheetDialog().showForGroup(ParkingLotManager.findGroupInfo(AccountManager.currentCar?.parkingInfos?.groupId), returnableInfo, supportFragmentManager)
        }
        binding.search.setOnClickListener { NGSChargingMapSearchActivity.createIntent(this)?.let { searchLauncher.launch(it) } }
        binding.chargeStation.setOnClickListener { startActivity(Intent(this, ElectricChargerStationActivity::class.java)) }
        binding.stationCard.onClickConfirm = { confirmLot(it) }
        binding.roadsideStationCard.onClickConfirm = { confirmLot(it) }
        // The roadside confirm is shown only when the screen was launched with a lot id.
        binding.roadsideConfirm.isVisible = pendingLotId != null
        binding.roadsideConfirm.setOnClickListener {
            // This loading is hidden again by showLocationSelected on success or by
            // showLocationError.
            loadingDialog.showLoading()
            handler.sendEmptyMessage(3456)
        }
        checkLocationStatus()
    }

    /** The user picked lot: ask where the car stands (handled by ReturnCarMapHandler). */
    private fun confirmLot(lot: ParkingLots) {
        // An id that is already set, from the intent or an earlier confirm, is kept. Confirming a
        // second, different lot leaves the first id in place.
        if (pendingLotId == null) pendingLotId = lot.parkingLotId
        loadingDialog.showLoading()
        // The lot travels as the message's obj.
        handler.obtainMessage(3345, lot).sendToTarget()
    }

    private fun loadLots() {
        // Without a rental order, a toast is shown and no request is made.
        val no = orderNo ?: return ToastUtils.showToastOnActivity(this, "查無租借中的訂單")
        val location = getLastLocation()
        // With no last location, both coordinates go to the presenter as null.
        presenter?.getReturnParkingLots(no, location?.googleLatitude, location?.googleLongitude, null)
    }

    override fun getMapContainer(): ViewGroup = binding.mapContainer

    /**
     * Lots load only once the map can take markers.
     */
    override fun onMapReady() = loadLots()

    override fun setFollowMode(b: Boolean) {}

    override fun onZoomThresholdCrossed() {}

    override fun onMapMovedByGesture() {}

    /**
     * A tap on an empty part of the map clears both cards.
     */
    override fun onMapClick(location: Location?) {
        binding.stationCard.bind(null, false, false)
        binding.roadsideStationCard.bind(null, false)
    }

    /**
     * Info-window data that is not a ParkingLots is ignored by showLot.
     */
    override fun onClickMarker(infoWindowData: ShowInfoWindowData?) = showLot(infoWindowData?.data as? ParkingLots)

    override fun onClickMapInfoWindow(infoWindowData: ShowInfoWindowData?) = showLot(infoWindowData?.data as? ParkingLots)

    private fun showLot(lot: ParkingLots?) {
        lot ?: return
        // In roadside mode, the roadside card takes the lot, using its two-argument bind.
        if (roadsideViewType != null) {
            binding.roadsideStationCard.bind(lot, true)
        } else {
            binding.stationCard.bind(lot, true, true)
        }
        // Centres the map on the picked lot.
        moveToLocation(lot.getLocation())
    }

    override fun showParkingLots(response: ReturnParkingLotListResponse?) {
        // Hides the loading indicator first, so it is gone whatever the response holds.
        hideLoading()
        returnableInfo = response?.returnableInfo
        binding.hint.text = response?.returnableInfo
        // The hint is hidden when returnableInfo is null or empty.
        binding.hint.isVisible = !response?.returnableInfo.isNullOrEmpty()
        // A null response or a null plots list gives an empty list, which clears the markers.
        lots = response?.plots.orEmpty()
        showInfoWindows(ArrayList(lots.map { lot ->
            val marker = IncludeS2gReturnAblesMarkerBinding.inflate(layoutInflater).root
            // The lot itself is stored as the data, which is how onClickMarker gets it back.
            ShowInfoWindowData(marker, lot.getLocation(), 0, lot)
        }))
    }

    override fun showParkingLotsError(message: String?) {
        hideLoading()
        // If the presenter sends no message, a fixed fallback text is shown.
        ToastUtils.showToastOnActivity(this, message ?: "取得還車站點失敗")
    }

    /** The return started: the steps open once the current car (with its return order) is refreshed. */
    override fun showLocationSelected(parkingLotId: Int, isRoadside: Boolean) {
        // The current car is refreshed before opening the steps, because ReturnCarStepActivity
        // reads the return order number from AccountManager.currentCar.
        AuthFlowHelper.fetchCurrentCar(object : ResultCallback<Any?> {
            override fun onSuccess(data: Any?) {
                loadingDialog.hideLoading()
                // Opens at the Photo step, as neither a special return nor an extension, and
                // passes the checked lot through EXTRA_PARKING_LOT.
                ReturnCarStepActivity.newIntent(this@ReturnCarMapActivity, ReturnCarStepActivity.ReturnViewStep.Photo.ordinal, false, false)
                    ?.putExtra(ReturnCarStepActivity.EXTRA_PARKING_LOT, parkingLotId)?.let { startActivity(it) }
                // Finishing here takes the map off the back stack, so going back from the steps
                // does not return to it.
                finish()
            }

            // If the refresh fails, it is reported like a failed location check, which also hides
            // the loading.
            override fun onFail(message: String?) = showLocationError(message)
        })
    }

    override fun showLocationError(message: String?) {
        loadingDialog.hideLoading()
        ToastUtils.showToastOnActivity(this, message ?: "還車位置確認失敗")
    }

    /**
     * These ReturnCarView callbacks have no use on this screen and are left empty.
     */
    override fun showSpecialReturn(response: IsSpecialReturnResponse?) {}
    override fun showSpecialReturnNotice(response: IsSpecialReturnResponse?) {}
    override fun showSpecialReturnError(message: String?) {}
    override fun showBill(bill: GetBillResponse?, isExtend: Boolean) {}
    override fun showBillError(message: String?, isExtend: Boolean) {}
    override fun onLockSuccess() {}
    override fun onLockError(message: String?) {}
    override fun onUnlockSuccess() {}
    override fun onUnlockError(message: String?) {}
    override fun showOdometer(response: OdoMeterResponse?) {}
    override fun showOdometerError(message: String?) {}
    override fun showExtendResult(response: ExtendReturnTimeResponse?) {}
    override fun showExtendError(message: String?) {}

    /**
     * Public read access to the roadside mode, which initViews fixes at launch.
     */
    fun getRoadsideViewType(): RoadsideViewType? = roadsideViewType

    companion object {
        private const val EXTRA_LOT_ID = "extra.key.parking.lot.id"

        /**
         * These companion accessors expose the private loading dialog, pending lot and presenter
         * to code outside the class.
         */
        fun getLoadingDialog(activity: ReturnCarMapActivity): TipDialog = activity.loadingDialog

        fun getPendingLotId(activity: ReturnCarMapActivity): Int? = activity.pendingLotId

        fun setPendingLotId(activity: ReturnCarMapActivity, lotId: Int?) {
            activity.pendingLotId = lotId
        }

        fun getPresenter(activity: ReturnCarMapActivity): ReturnCarContract? = activity.presenter

        /** parkingLotId: the roadside lot the car is returned at, null to pick a lot on the map. */
        fun newIntent(context: Context?, parkingLotId: Int?): Intent? {
            // A null context gives no intent.
            context ?: return null
            return Intent(context, ReturnCarMapActivity::class.java).apply {
                // A null lot id writes no extra, so the screen opens in plain map mode.
                parkingLotId?.let { putExtra(EXTRA_LOT_ID, it) }
            }
        }

        fun createIntent(context: Context?, parkingLotId: Int?): Intent? = newIntent(context, parkingLotId)
    }
}
