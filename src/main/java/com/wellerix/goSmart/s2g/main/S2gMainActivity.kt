package com.wellerix.goSmart.s2g.main

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.wellerix.goSmart.api.gateway.response.AvailableShareCar
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.api.gateway.response.CompanyVerificationInfo
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.api.gateway.response.RoadsideReservationCarsResponse
import com.wellerix.goSmart.api.gateway.response.S2gActivityResponse
import com.wellerix.goSmart.api.gateway.response.S2gBizType
import com.wellerix.goSmart.api.gateway.response.S2gCarModel
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.databinding.ActivityS2gMainBinding
import com.wellerix.goSmart.s2g.main.search.SearchParkingLotsActivity
import com.wellerix.goSmart.s2g.ongoing.OnGoingOrdersActivity
import com.wellerix.goSmart.s2g.reserve.S2gReserveActivity
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.jalvinor.map.Location

/**
 * The car-sharing map: parking lots (ViewType.Parking) or roadside cars (ViewType.Road) around the
 * user's location, the review state, the ongoing order and the activities of the area. The chosen
 * view is kept in the "map_segment_index" preference, which notifications also set.
 */
class S2gMainActivity : BindingActivity<ActivityS2gMainBinding, S2gMainPresenter>(), S2gMainView {

    enum class ViewType { Parking, Road }

    /** What a card-binding check was made for; the reservation goes on once a card is bound. */
    enum class AfterBindingCardAction { ReserveParkingLot, ReserveRoadsideCar }

    private val mainPresenter: S2gMainPresenter
        get() = presenter as S2gMainPresenter
    private val prefs by lazy { getSharedPreferences(PREFS_S2G, Context.MODE_PRIVATE) }

    var viewType: ViewType = ViewType.Parking
        private set
    var parkingLots: List<ParkingLots> = emptyList()
        private set
    var roadsideCars: RoadsideReservationCarsResponse? = null
        private set
    private var systemTime: Long? = null
    private var responseId: String? = null
    private var currentCar: CurrentCar? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gMainBinding =
        ActivityS2gMainBinding.inflate(inflater)

    override fun initViews() {
        presenter = S2gMainPresenter(this)
        viewType = ViewType.values().getOrElse(prefs.getInt(KEY_SEGMENT, 0)) { ViewType.Parking }
        binding.close.setThrottledClickListener { finish() }
        binding.segmentItemParking.setThrottledClickListener { selectViewType(ViewType.Parking) }
        binding.segmentItemRoad.setThrottledClickListener { selectViewType(ViewType.Road) }
        binding.relocation.setThrottledClickListener { reload() }
        binding.search.setThrottledClickListener {
            SearchParkingLotsActivity.createIntent(this, S2gBizType.values().first())?.let { startActivity(it) }
        }
        binding.myOrder.setThrottledClickListener { currentCar?.let { OnGoingOrdersActivity.start(this, it) } }
        selectViewType(viewType)
        mainPresenter.fetchUserReview()
        mainPresenter.fetchCurrentCar()
        mainPresenter.loadS2gMapData()
    }

    private fun selectViewType(type: ViewType) {
        viewType = type
        prefs.edit().putInt(KEY_SEGMENT, type.ordinal).apply()
        binding.segmentItemParking.isSelected = type == ViewType.Parking
        binding.segmentItemRoad.isSelected = type == ViewType.Road
        reload()
    }

    private fun reload() {
        if (viewType == ViewType.Parking) refreshParkingLots()
        else mainPresenter.loadRoadsideCars(DefaultLocation.getDefaultLocation(), SEARCH_RADIUS_KM)
    }

    /** Loads the parking lots around the user's location for a rental starting now. */
    fun refreshParkingLots() {
        val now = System.currentTimeMillis()
        mainPresenter.loadLongTermParkingLots(
            now, now + DEFAULT_RENT_MILLIS, null, DefaultLocation.getDefaultLocation(), SEARCH_RADIUS_KM, null, true
        )
    }

    /** Opens the reservation of a car of a parking lot or of a roadside car. */
    fun openReserve(plateNo: String, isRoadside: Boolean) {
        S2gReserveActivity.createIntent(
            this, plateNo, isRoadside, null, null, systemTime, responseId, null, DefaultLocation.getDefaultLocation()
        )?.let { startActivity(it) }
    }

    override fun showNearbyParkingLots(
        parkingLots: ArrayList<ParkingLots>?, reminder: String?, resetCache: Boolean,
        location: Location?, systemTime: Long?, responseId: String?
    ) {
        this.parkingLots = parkingLots ?: emptyList()
        this.systemTime = systemTime
        this.responseId = responseId
        if (!reminder.isNullOrEmpty()) showHint(reminder)
    }

    override fun showRoadsideCars(carsResponse: RoadsideReservationCarsResponse?, orderId: Long?) {
        roadsideCars = carsResponse
        systemTime = orderId
    }

    override fun showCompanyVerification(info: CompanyVerificationInfo?) {}

    override fun showCurrentCarInfo(car: CurrentCar?) {
        currentCar = car
        binding.myOrderDot.visibility = if (car != null) View.VISIBLE else View.GONE
    }

    override fun showOrderDetail(orderNo: String?, rentId: Long?) = showAlert(orderNo)

    override fun showUserReview(reviewInfo: UserReview?) {}

    override fun showActivities(body: S2gActivityResponse?) {}

    override fun showReservation(message: String?, orderId: Long?) = showAlert(message)

    override fun showCurrentCar(car: CurrentCar?) = showCurrentCarInfo(car)

    override fun showCardBindingResult(message: String?, action: AfterBindingCardAction?) = showAlert(message)

    override fun showMapPoints(
        areaResponseList: ArrayList<*>?, areaText: String?, isMoveCamera: Boolean,
        location: Location?, regionId: Long?, provider: String?
    ) {}

    override fun showNearbyParking(
        shareCars: ArrayList<BindingCreditCard>?, action: AfterBindingCardAction?,
        parkingLots: ParkingLots?, roadsideCars: AvailableShareCar?
    ) {}

    override fun showAvailableCars(regionId: Long, shareCars: ArrayList<AvailableShareCar>?) {}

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
