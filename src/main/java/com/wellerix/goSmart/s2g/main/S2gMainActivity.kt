/*
 * Hosts the car-sharing map and switches between two marker controllers, one for parking lots and
 * one for roadside cars, which share the same card and CTA panels. initViews wires the card
 * callbacks, the date-time picker, the sheets and the buttons, restores the stored view type, and
 * asks the presenter for the review state, the current car and the map data. Every load goes
 * through reload, which picks refreshParkingLots or the roadside query by viewType. The presenter
 * answers through the S2gMainView callbacks, which pass the results to the matching controller. A
 * reservation first runs a card-binding check, and its answer (showNearbyParking) opens
 * S2gReserveActivity with the stored period, systemTime and responseId.
 */
package com.wellerix.goSmart.s2g.main

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.s2g.parkinglot.BaseMarkerController
import app.s2g.parkinglot.FavoriteParkingLots
import app.s2g.parkinglot.ParkingMarkerController
import app.s2g.parkinglot.RoadsideMarker
import com.wellerix.goSmart.api.gateway.response.AvailableShareCar
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.api.gateway.response.CompanyVerificationInfo
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.api.gateway.response.RoadsideCar
import com.wellerix.goSmart.api.gateway.response.RoadsideReservationCarsResponse
import com.wellerix.goSmart.api.gateway.response.S2gActivityResponse
import com.wellerix.goSmart.api.gateway.response.S2gBizType
import com.wellerix.goSmart.api.gateway.response.S2gCarModel
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.api.gateway.response.SearchParkingLotsModel
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.databinding.ActivityS2gMainBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.s2g.main.area.S2gReturnAreaActivity
import com.wellerix.goSmart.s2g.main.dialog.S2gParkingLotFilterDialog
import com.wellerix.goSmart.s2g.main.search.SearchParkingLotsActivity
import com.wellerix.goSmart.s2g.main.view.S2gMyFootPrintBottomSheet
import com.wellerix.goSmart.s2g.main.view.S2gUserSettingDialog
import com.wellerix.goSmart.s2g.locker.list.S2gOneTimeLockListActivity
import com.wellerix.goSmart.s2g.activity.S2gActivityDialog
import com.wellerix.goSmart.s2g.ongoing.OnGoingOrdersActivity
import com.wellerix.goSmart.s2g.review.ReviewActivity
import com.wellerix.goSmart.s2g.reserve.S2gReserveActivity
import com.wellerix.goSmart.s2g.returncar.map.MapBindingActivity
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import com.wellerix.goSmart.station.BottomSheetS2gStationDetail
import com.wellerix.goSmart.view.s2g.S2GDateTimePickerView
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

/**
 * The car-sharing map: parking lots (ViewType.Parking) or roadside cars (ViewType.Road) around the
 * user's location, the review state, the ongoing order and the activities of the area. The chosen
 * view is kept in the "map_segment_index" preference, which notifications also set.
 */
class S2gMainActivity : MapBindingActivity<ActivityS2gMainBinding, S2gMainPresenter>(), S2gMainView,
    BaseMarkerController.MarkerHost {

    /**
     * selectViewType stores the ordinal under KEY_SEGMENT, so reordering these constants changes
     * which view a stored value restores.
     */
    enum class ViewType { Parking, Road }

    /** What a card-binding check was made for; the reservation goes on once a card is bound. */
    enum class AfterBindingCardAction { ReserveParkingLot, ReserveRoadsideCar }

    /**
     * Valid only after initViews assigns presenter; any earlier read fails the cast.
     */
    private val mainPresenter: S2gMainPresenter
        get() = presenter as S2gMainPresenter
    private val prefs by lazy { getSharedPreferences(PREFS_S2G, Context.MODE_PRIVATE) }

    /**
     * Setting this alone only redirects the markers getter. selectViewType also persists the
     * choice and reloads.
     */
    override var viewType: ViewType = ViewType.Parking
    /**
     * Created in initViews. Any use before that throws UninitializedPropertyAccessException, and
     * the same holds for roadsideMarkers.
     */
    private lateinit var parkingMarkers: ParkingMarkerController
    private lateinit var roadsideMarkers: RoadsideMarker
    /** The controller of the markers the chosen view shows. */
    private val markers: BaseMarkerController
        get() = if (viewType == ViewType.Parking) parkingMarkers else roadsideMarkers
    /** The roadside car waiting for the card-binding check before its reservation opens. */
    private var pendingRoadsideCar: RoadsideCar? = null
    /**
     * The last parking-lot response. selectLot searches the controller's own list, not this one.
     */
    var parkingLots: List<ParkingLots> = emptyList()
        private set
    var roadsideCars: RoadsideReservationCarsResponse? = null
        private set
    /**
     * systemTime and responseId are overwritten by each load of either view. openReserve sends
     * whichever pair arrived last.
     */
    private var systemTime: Long? = null
    private var responseId: String? = null
    private var currentCar: CurrentCar? = null
    /**
     * Whether the reserve click on the card used the benefit; it is passed on to
     * S2gReserveActivity.
     */
    private var usedCarBenefit: Boolean? = null
    /**
     * Null until showUserReview runs. In that case the review panels open ReviewActivity with an
     * empty UserReview.
     */
    private var userReview: UserReview? = null

    /** The lot picked in the search shows on the map. */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getSerializableExtraCompat("extra.key.station", SearchParkingLotsModel::class.java)?.let { selectLot(it.id) }
    }
    /** A return left at its steps (status 6) resumes there once, when the map learns of it. */
    private var returnResumed = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gMainBinding =
        ActivityS2gMainBinding.inflate(inflater)

    override fun initViews() {
        presenter = S2gMainPresenter(this)
        val card = binding.mainMapCarCardView
        parkingMarkers = ParkingMarkerController(
            this, card, binding.dateTimePickerView, binding.ctaPanel, binding.ctaActionPanel
        ).also { it.listener = this }
        // The car model the map was opened for selects its lot on the first reload and fills the card.
        intent.getSerializableExtraCompat(EXTRA_CAR_MODEL, S2gCarModel::class.java)?.let {
            parkingMarkers.setPendingCarModel(it)
            parkingMarkers.setLastCarModel(it)
        }
        // Both controllers drive the same card and panels, which is why selectViewType hides the
        // card before switching.
        roadsideMarkers = RoadsideMarker(this, card, binding.ctaPanel, binding.ctaActionPanel).also { it.listener = this }
        // A parking-lot reservation passes the lot and car into the check. The roadside path keeps
        // the car in pendingRoadsideCar and passes nulls, and showNearbyParking reads the car back
        // from that field.
        card.onClickReserveAvailableShareCar = { lot, car, benefit ->
            usedCarBenefit = benefit
            mainPresenter.loadBindingCardState(AfterBindingCardAction.ReserveParkingLot, lot, car)
        }
        card.onClickReserveRoadsideCar = { _, car, benefit ->
            usedCarBenefit = benefit
            pendingRoadsideCar = car
            mainPresenter.loadBindingCardState(AfterBindingCardAction.ReserveRoadsideCar, null, null)
        }
        // Clears the saved search options and reloads, giving unfiltered results for the current
        // view.
        card.onClickResetFilter = {
            ParkingLotManager.searchOptions = null
            reload()
        }
        card.onClickParkingLotDetail = {
            BottomSheetS2gStationDetail().show(supportFragmentManager, it, "S2G_Map_ParkingLot_ParkingInfo_Route")
        }
        card.onClickCheckReturnArea = { plateNo, groupId ->
            S2gReturnAreaActivity.createIntent(this, plateNo, groupId)?.let { startActivity(it) }
        }
        // onFinish copies the picked times into parkingMarkers before refreshParkingLots, which
        // prefers the controller's times over the picker's. The mask is shown only while the
        // picker is expanded.
        binding.dateTimePickerView.callback = object : S2GDateTimePickerView.Callback {
            override fun onFinish() {
                binding.dateTimePickerMask.visibility = View.GONE
                parkingMarkers.setStartTime(binding.dateTimePickerView.getPickupDateTime()?.timeInMillis)
                parkingMarkers.setEndTime(binding.dateTimePickerView.getReturnDateTime()?.timeInMillis)
                refreshParkingLots()
            }

            override fun onExpand() {
                binding.dateTimePickerMask.visibility = View.VISIBLE
            }
        }
        binding.filter.setThrottledClickListener { S2gParkingLotFilterDialog(this) { reload() }.show() }
        binding.userSetting.setThrottledClickListener {
            // The first callback reloads the favorites sheet and expands it; the second opens the
            // footprint sheet.
            S2gUserSettingDialog(this, { binding.favoriteBottomSheet.reloadItems(); binding.favoriteBottomSheet.setExpanded(true) }, {
                S2gMyFootPrintBottomSheet().show(supportFragmentManager, "footprint")
            }).show()
        }
        // The sheet collapses only when the favorite is among the lots already loaded.
        binding.favoriteBottomSheet.onSelectedListener = { favorite ->
            selectLot(favorite.parkingLotId) { binding.favoriteBottomSheet.setExpanded(false) }
        }
        binding.favoriteBottomSheet.onDeleteListener = { favorite ->
            FavoriteParkingLots.removeFavorite(favorite.parkingLotId) { binding.favoriteBottomSheet.reloadItems() }
        }
        // Favorites are fetched once here; the sheet reloads when they arrive and again after each
        // delete.
        FavoriteParkingLots.fetchFavorites { binding.favoriteBottomSheet.reloadItems() }
        // Every current-car change from AccountManager updates the order dot and may resume a
        // return step.
        AccountManager.currentCarLiveData.observe(this, FunctionObserver { showCurrentCarInfo(it as CurrentCar?) })
        // A stored index outside the enum, for example 5, falls back to Parking.
        viewType = ViewType.values().getOrElse(prefs.getInt(KEY_SEGMENT, 0)) { ViewType.Parking }
        binding.close.setThrottledClickListener { finish() }
        binding.segmentItemParking.setThrottledClickListener { selectViewType(ViewType.Parking) }
        binding.segmentItemRoad.setThrottledClickListener { selectViewType(ViewType.Road) }
        binding.relocation.setThrottledClickListener {
            resetMapCenter()
            reload()
        }
        binding.search.setThrottledClickListener {
            SearchParkingLotsActivity.createIntent(this, S2gBizType.values().first())?.let { searchLauncher.launch(it) }
        }
        listOf(binding.reviewingPanel, binding.reviewFailedPanel, binding.notApplyPanel).forEach { panel ->
            panel.setThrottledClickListener {
                // An empty UserReview is sent when no review has loaded yet.
                ReviewActivity.createIntent(this, userReview ?: UserReview())?.let { startActivity(it) }
            }
        }
        // Does nothing until a current car is known.
        binding.myOrder.setThrottledClickListener { currentCar?.let { OnGoingOrdersActivity.start(this, it) } }
        binding.oneTimeLock.setThrottledClickListener { S2gOneTimeLockListActivity.createIntent(this)?.let { startActivity(it) } }
        // Highlights the restored segment and reloads if the map is already ready. Otherwise
        // onMapReady starts the load.
        selectViewType(viewType)
        mainPresenter.fetchUserReview()
        mainPresenter.fetchCurrentCar()
        mainPresenter.loadS2gMapData()
        ParkingLotManager.fetchConfig()
        checkLocationStatus()
    }

    override fun getMapContainer(): ViewGroup = binding.mapContainer

    /** The parking lots load again once the lot groups are refreshed. */
    override fun onMapReady() {
        // The Road view reloads right away. The Parking view waits for the group refresh.
        ParkingLotManager.refreshGroup(ParkingLotGroupCallback(this))
        if (viewType == ViewType.Road) reload()
    }

    /**
     * Only turning follow mode on recenters; turning it off leaves the map where it is.
     */
    override fun setFollowMode(b: Boolean) {
        if (b) resetMapCenter()
    }

    /** The markers switch between their full and mini looks at this zoom. */
    override fun onZoomThresholdCrossed() = markers.reloadMarkers(false)

    override fun onMapMovedByGesture() {}

    /**
     * The marker's data object goes to the active controller. A null info clears the selection,
     * the same as a map click.
     */
    override fun onClickMarker(infoWindowData: ShowInfoWindowData?) =
        markers.updateMarkerInfo(infoWindowData?.data, infoWindowData)

    override fun onClickMapInfoWindow(infoWindowData: ShowInfoWindowData?) = onClickMarker(infoWindowData)

    override fun onMapClick(location: Location?) = markers.updateMarkerInfo(null, null)

    override fun createMarkerView(infoWindowData: ShowInfoWindowData): View? = markers.getMarkerView(infoWindowData)

    override fun createInfoWindowView(infoWindowData: ShowInfoWindowData): View? = markers.getInfoWindow(infoWindowData)

    /**
     * Without a location fix, loads and reservations use the default location.
     */
    override val location: Location?
        get() = getLastLocation() ?: DefaultLocation.getDefaultLocation()

    /** The zoom of the map, which the markers compare with their threshold. */
    override val distance: Float?
        get() = getCurrentZoomLevel()

    override fun onMarkerSelected(info: ShowInfoWindowData) = refreshInfoWindow(info)

    override fun onMarkersUpdated(markers: ArrayList<ShowInfoWindowData>, isReload: Boolean) = showInfoWindows(markers)

    /**
     * zoom is passed on as the vertical offset of the move.
     */
    override fun showLocation(location: Location?, zoom: Int) {
        location?.let { moveToLocation(it, verticalOffset = zoom) }
    }

    override fun dismiss() = hideInfoCardImmediately()

    override fun showInfoWindow(data: ShowInfoWindowData?) = showMapInfoWindow(data)

    override fun hideInfoCardImmediately() {
        binding.mainMapCarCardView.visibility = View.GONE
    }

    /**
     * Only is_available_map, the start and end times (when isHasTime is true and the time is set)
     * and the plate number go into the bundle. The other flags are not used.
     */
    override fun getTimeAndParkingLotsEventBundle(
        isAvailableMap: Boolean, isHasTime: Boolean, isSelectedCar: Boolean,
        availableShareCar: AvailableShareCar?, hasParkingLot: Boolean, skipCompleteButton: Boolean
    ): Bundle = Bundle().apply {
        putBoolean("is_available_map", isAvailableMap)
        if (isHasTime) parkingMarkers.getStartTime()?.let { putLong("start_time", it) }
        if (isHasTime) parkingMarkers.getEndTime()?.let { putLong("end_time", it) }
        availableShareCar?.let { putString("plate_no", it.plateNo) }
    }

    /** Selects a loaded lot: its marker, its card and the map on it; [then] runs first when the lot is found. */
    private fun selectLot(parkingLotId: Int?, then: () -> Unit = {}) {
        // An id that is not among the controller's lots does nothing, and then is not run either.
        parkingMarkers.parkingLots.firstOrNull { it.parkingLotId == parkingLotId }?.let { lot ->
            then()
            // There is no ?. before let here, so a lot without a marker still gets selected, with
            // null as its marker.
            parkingMarkers.markerInfos.firstOrNull { it.data == lot }.let { parkingMarkers.selectParkingLot(lot, it) }
        }
    }

    /**
     * Persists the ordinal, then hides the card and shows an empty info-window list before any
     * reload of the new view.
     */
    private fun selectViewType(type: ViewType) {
        viewType = type
        prefs.edit().putInt(KEY_SEGMENT, type.ordinal).apply()
        binding.segmentItemParking.isSelected = type == ViewType.Parking
        binding.segmentItemRoad.isSelected = type == ViewType.Road
        hideInfoCardImmediately()
        showInfoWindows(ArrayList())
        // Before the map is ready no load starts; onMapReady covers that case.
        if (isMapReady()) reload()
    }

    private fun reload() {
        if (viewType == ViewType.Parking) refreshParkingLots()
        else mainPresenter.loadRoadsideCars(location, SEARCH_RADIUS_KM)
    }

    /** Loads the parking lots around the user's location for the period the date-time picker shows. */
    fun refreshParkingLots() {
        val picker = binding.dateTimePickerView
        // Each bound falls back in turn: the controller's time, then the picker's, then now. The
        // end falls back to start plus one hour, so a 10:00 start with nothing set gives 11:00.
        val start = parkingMarkers.getStartTime() ?: picker.getPickupDateTime()?.timeInMillis ?: System.currentTimeMillis()
        val end = parkingMarkers.getEndTime() ?: picker.getReturnDateTime()?.timeInMillis ?: (start + DEFAULT_RENT_MILLIS)
        // Written back so that openReserve and the event bundle use the same period the lots were
        // loaded for.
        parkingMarkers.setStartTime(start)
        parkingMarkers.setEndTime(end)
        // Searches within SEARCH_RADIUS_KM (3 km) of location for that period.
        mainPresenter.loadLongTermParkingLots(start, end, null, location, SEARCH_RADIUS_KM, null, true)
    }

    /** Opens the reservation of a car of a parking lot or of a roadside car. */
    fun openReserve(plateNo: String, isRoadside: Boolean) {
        // The times come from parkingMarkers even for a roadside car. systemTime and responseId
        // are those of the latest load.
        S2gReserveActivity.createIntent(
            this, plateNo, isRoadside, parkingMarkers.getStartTime(), parkingMarkers.getEndTime(), systemTime, responseId,
            usedCarBenefit, location
        )?.let { startActivity(it) }
    }

    override fun showNearbyParkingLots(
        parkingLots: ArrayList<ParkingLots>?, reminder: String?, resetCache: Boolean,
        location: Location?, systemTime: Long?, responseId: String?
    ) {
        // A null list becomes empty, both for this field and for the controller.
        this.parkingLots = parkingLots ?: emptyList()
        this.systemTime = systemTime
        this.responseId = responseId
        parkingMarkers.systemTime = systemTime
        parkingMarkers.systemId = responseId
        parkingMarkers.updateParkingInfo(reminder, parkingLots ?: ArrayList<ParkingLots>(), null, null)
        parkingMarkers.showTipDialog()
    }

    override fun showRoadsideCars(carsResponse: RoadsideReservationCarsResponse?, orderId: Long?) {
        roadsideCars = carsResponse
        // The orderId argument is kept as systemTime, both here and in the roadside controller.
        systemTime = orderId
        responseId = carsResponse?.responseId
        roadsideMarkers.systemTime = orderId
        roadsideMarkers.systemId = responseId
        // Lots come before cars in the mixed list RoadsideMarker receives. Either part may be
        // missing, and with both missing the list is empty.
        val items = ArrayList<Any>()
        carsResponse?.parkingLots?.let { items.addAll(it) }
        carsResponse?.cars?.let { items.addAll(it) }
        roadsideMarkers.updateParkingInfo(carsResponse?.reminder, items, null, null)
        roadsideMarkers.showTipDialog()
    }

    override fun showCompanyVerification(info: CompanyVerificationInfo?) {}

    /**
     * Also reached through showCurrentCar and the AccountManager observer.
     */
    override fun showCurrentCarInfo(car: CurrentCar?) {
        currentCar = car
        binding.myOrderDot.visibility = if (car != null) View.VISIBLE else View.GONE
        // Runs at most once per activity instance. It needs the car in StartReturnCar status with
        // a return order number. Later updates with the same status open nothing.
        if (!returnResumed && car?.orderStatus == S2gOrderStatus.StartReturnCar.status && car.returnCar?.orderNo != null) {
            returnResumed = true
            ReturnCarStepActivity.newIntent(this, 0, false, false)?.let { startActivity(it) }
        }
    }

    override fun showOrderDetail(orderNo: String?, rentId: Long?) = showAlert(orderNo)

    /** The review banner: under review, failed, or not yet applied. */
    override fun showUserReview(reviewInfo: UserReview?) {
        userReview = reviewInfo
        // A null review hides all three panels. notApplyPanel shows only when hasBeenReview is
        // false, not when it is null.
        val status = reviewInfo?.verifyStatusType
        binding.reviewingPanel.isVisible = status == UserReview.VerifyStatus.Processing
        binding.reviewFailedPanel.isVisible = status == UserReview.VerifyStatus.Failed
        binding.notApplyPanel.isVisible = status?.hasBeenReview == false
    }

    override fun showActivities(body: S2gActivityResponse?) {
        // The dialog opens only for a non-empty activity list.
        if (!body?.activities.isNullOrEmpty()) S2gActivityDialog(this, body).show()
    }

    override fun showReservation(message: String?, orderId: Long?) = showAlert(message)

    override fun showCurrentCar(car: CurrentCar?) = showCurrentCarInfo(car)

    override fun showCardBindingResult(message: String?, action: AfterBindingCardAction?) = showAlert(message)

    override fun showMapPoints(
        areaResponseList: ArrayList<*>?, areaText: String?, isMoveCamera: Boolean,
        location: Location?, regionId: Long?, provider: String?
    ) {}

    /** With a bound card the reservation of the chosen car opens. */
    override fun showNearbyParking(
        shareCars: ArrayList<BindingCreditCard>?, action: AfterBindingCardAction?,
        parkingLots: ParkingLots?, roadsideCars: AvailableShareCar?
    ) {
        // With no bound card, a toast asks the user to bind a payment method and nothing opens.
        if (shareCars.isNullOrEmpty()) return showCardBindingResult("請先綁定付款方式", action)
        when (action) {
            // For a parking lot the car comes back from the presenter in roadsideCars. For a
            // roadside car it is the one stored at click time.
            AfterBindingCardAction.ReserveParkingLot -> roadsideCars?.let { openReserve(it.plateNo, false) }
            AfterBindingCardAction.ReserveRoadsideCar -> pendingRoadsideCar?.let { openReserve(it.plateNo, true) }
            null -> {}
        }
    }

    override fun showAvailableCars(regionId: Long, shareCars: ArrayList<AvailableShareCar>?) {}

    /**
     * All the message callbacks below end here as a toast. Null or empty messages show nothing.
     */
    override fun showNotice(message: String?) {
        if (!message.isNullOrEmpty()) ToastUtils.showToast(this, message)
    }

    override fun showError(message: String?) = showNotice(message)

    override fun showTip(message: String?) = showNotice(message)

    override fun showAlert(message: String?) = showNotice(message)

    override fun showToast3(message: String?) = showNotice(message)

    override fun showHint(message: String?) = showNotice(message)

    companion object {
        const val PREFS_S2G = "shard.file.s2g"
        const val KEY_SEGMENT = "map_segment_index"
        private const val EXTRA_KEEP_STACK = "extra.key.keep.stack"
        private const val EXTRA_CAR_MODEL = "extra.key.car.model"
        private const val SEARCH_RADIUS_KM = 3.0
        // 3,600,000 ms, the default rental length that refreshParkingLots adds to the start.
        private const val DEFAULT_RENT_MILLIS = 60 * 60 * 1000L

        /** Null without a context. Without keepStack the map replaces the screens above the home hub. */
        fun createIntent(context: Context?, keepStack: Boolean, model: S2gCarModel?): Intent? {
            context ?: return null
            return Intent(context, S2gMainActivity::class.java).apply {
                putExtra(EXTRA_KEEP_STACK, keepStack)
                model?.let { putExtra(EXTRA_CAR_MODEL, it) }
                if (!keepStack) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }
}
