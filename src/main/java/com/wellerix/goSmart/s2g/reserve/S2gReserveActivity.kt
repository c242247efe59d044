/*
 * Drives the screen where a user confirms reserving one car, either for a set pickup and return
 * time or, in roadside mode, starting right away. On opening, it reads the launch extras, then
 * fires two loads in parallel: car photos and the reservation detail (estimated rent). Once the
 * detail arrives it also requests the car's tips and devices. Three loaded flags gate a single
 * rebind of every panel, and that rebind repeats whenever the detail is reloaded after the no-duty
 * option or a benefit changes. The reserve button runs dialogs and an eligibility check before
 * submitting through the presenter. The presenter's success or failure callbacks then show result
 * dialogs, send analytics and either finish or open the success screen.
 */
package com.wellerix.goSmart.s2g.reserve

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.RoadsideReserveAction
import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.wellerix.goSmart.api.gateway.response.AccountType
import com.wellerix.goSmart.api.gateway.response.BenefitBuType
import com.wellerix.goSmart.api.gateway.response.BenefitRentalType
import com.wellerix.goSmart.api.gateway.response.CarEnergyType
import com.wellerix.goSmart.api.gateway.response.CarPicModel
import com.wellerix.goSmart.api.gateway.response.CompanyEventBundleUtil
import com.wellerix.goSmart.api.gateway.response.CompanyVerificationInfo
import com.wellerix.goSmart.api.gateway.response.MemberLevelType
import com.wellerix.goSmart.api.gateway.response.Notification
import com.wellerix.goSmart.api.gateway.response.PromotionInfo
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.api.gateway.response.ReservationDetailResponse
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.api.gateway.response.car2go.GetTipsAndDevicesResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.charging.ngs.NGSChargingMapActivity
import com.wellerix.goSmart.creditcard.CreditCardActivity
import com.wellerix.goSmart.databinding.ActivityS2gReservationBinding
import com.wellerix.goSmart.databinding.VhEquipmentTagBinding
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.NotificationRouter
import com.wellerix.goSmart.manager.S2gConfigManager
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.manager.StationManager
import com.wellerix.goSmart.manager.UserManager
import com.wellerix.goSmart.rental.demand.RentalDemandActivity
import com.wellerix.goSmart.s2g.car.pic.CarSeatPicActivity
import com.wellerix.goSmart.s2g.equipment.S2gEquipmentActivity
import com.wellerix.goSmart.s2g.main.area.S2gReturnAreaActivity
import com.wellerix.goSmart.s2g.reserve.dialog.BottomSheetS2gIntroCar
import com.wellerix.goSmart.s2g.reserve.dialog.BottomSheetS2gRecommendToSRental
import com.wellerix.goSmart.s2g.reserve.dialog.BottomSheetS2gReservationEstimateRentDetailDialog
import com.wellerix.goSmart.s2g.reserve.dialog.benefit.BottomSheetCurrentMemberLevel
import com.wellerix.goSmart.s2g.reserve.success.S2gReserveSuccessActivity
import com.wellerix.goSmart.s2g.reserve.success.S2gRoadsideReserveSuccessActivity
import com.wellerix.goSmart.s2g.reserve.view.S2gPromotionLabelView
import com.wellerix.goSmart.s2g.reserve.view.noDuty.S2gNoDutyPurchaseView
import com.wellerix.goSmart.s2g.review.ReviewActivity
import com.wellerix.goSmart.station.BottomSheetS2gStationDetail
import com.wellerix.goSmart.util.extension.setUrlQueryParam
import com.wellerix.goSmart.util.extension.roundToHalfHourMillis
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.R as CommonR
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.formatDuration
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineAll
import com.selvotor.commonbase.util.extension.toDate
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.selvotor.commonbase.view.photo.PhotoItem
import com.selvotor.commonbase.view.photo.PhotoViewerActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jalvinor.map.Location

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.math.roundToInt

import app.membership.MemberLevelManager

import app.reserve.RoadsideReserveView as S2gReservePresenter
import app.reserve.ReservePresenter as S2gReservePresenterImpl
import app.reserve.RoadsideReservationView as S2gReserveView

import app.login2.AuthFlowHelper
import app.login2.ResultCallback

import analytics.bundle.AnalyticsBundles

import app.rental.ui.DialogHelper
import app.rental.ui.StatusBarUtil

/**
 * The activity is both the bound screen and the view that the presenter calls back. The presenter
 * is created in initViews, after parseIntent, so every presenter call made later in that method
 * already has the plate number and times it needs.
 */
class S2gReserveActivity : BindingActivity<ActivityS2gReservationBinding, S2gReservePresenter>(), S2gReserveView {

    companion object {

        private const val EXTRA_KEY_PLATE_NO = "extra.key.plate.no"
        private const val EXTRA_KEY_IS_ROADSIDE = "extra.key.is.roadside"
        private const val EXTRA_KEY_START_TIME = "extra.key.start.time"
        private const val EXTRA_KEY_RETURN_TIME = "extra.key.return.time"
        private const val EXTRA_KEY_SYSTEM_TIME = "extra.key.system.time"
        private const val EXTRA_KEY_RESPONSE_ID = "extra.key.response.id"
        private const val EXTRA_KEY_USED_CAR_BENEFIT = "extra.key.used.car.benefit"
        private const val EXTRA_KEY_TARGET_LOCATION = "extra.key.target.location"

        /**
         * Builds the launch intent and returns null only when context is null. startTime and
         * returnTime are required unless isRoadside is true. systemTime and responseId are only
         * copied into analytics bundles, and targetLocation is only used to search for a nearby
         * branch after a reserve failure.
         */
        fun createIntent(
            context: Context?,
            plateNo: String,
            isRoadside: Boolean,
            startTime: Long?,
            returnTime: Long?,
            systemTime: Long?,
            responseId: String?,
            isUsedCarBenefit: Boolean?,
            targetLocation: Location?
        ): Intent? {
            if (context == null) return null
            val intent = Intent(context, S2gReserveActivity::class.java).apply {
                putExtra(EXTRA_KEY_PLATE_NO, plateNo)
                putExtra(EXTRA_KEY_IS_ROADSIDE, isRoadside)
                putExtra(EXTRA_KEY_START_TIME, startTime)
                putExtra(EXTRA_KEY_RETURN_TIME, returnTime)
                putExtra(EXTRA_KEY_SYSTEM_TIME, systemTime)
                putExtra(EXTRA_KEY_RESPONSE_ID, responseId)
                putExtra(EXTRA_KEY_USED_CAR_BENEFIT, isUsedCarBenefit)
                putExtra(EXTRA_KEY_TARGET_LOCATION, targetLocation)
            }
            return intent
        }

    }

    private var plateNo: String? = null

    // 是否是路邊預約
    private var isRoadside: Boolean = false
    /**
     * Latest estimate from the presenter. It is replaced on every detail reload and is read by
     * almost every bind, analytics and submit method, so any of them may see null before the first
     * load or after a failed one.
     */
    private var reservationDetail: ReservationDetailResponse? = null
    private var carPic: CarPicModel? = null
    private var tipsAndDevices: GetTipsAndDevicesResponse? = null
    /**
     * Set only when the launch is not roadside. In roadside mode these stay null, and the duration
     * and time labels fall back to zero or null.
     */
    private var reservationStart: Long? = null
    private var reservationEnd: Long? = null
    /**
     * The intent stores Long.MIN_VALUE as the "absent" marker, and parseIntent turns it back into
     * null so the analytics code can skip the field.
     */
    private var systemTime: Long? = null
    private var responseId: String? = null
    private var targetLocation: Location? = null

    /**
     * Readiness flags for the three loads. bindIfAllLoaded binds only once all are true, and
     * because they are never reset, each later detail response rebinds the whole screen
     * immediately.
     */
    private var hasDetailLoaded = false
    private var hasCarPicLoaded = false
    private var hasTipsLoaded = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gReservationBinding {
        return ActivityS2gReservationBinding.inflate(inflater)
    }

    /**
     * Sets up every view listener, then starts loading. The car pic request and the first detail
     * request run at the same time, and the tips request follows from whichever detail callback
     * fires.
     */
    override fun initViews() {
        setStatusBarTextBlack(ContextCompat.getColor(this, R.color.transparent))
        // Both placeholders take the status bar height because the screen is immersive
        // (isImmersive returns true), so content would otherwise sit under the status bar.
        binding.statusBarPlaceholder.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        binding.statusBarPlaceholderInScroll.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        // parseIntent must run before anything that reads plateNo, isRoadside or the reservation
        // times, including requestCarPic and submitReservation at the end of this method.
        parseIntent()
        presenter = S2gReservePresenterImpl(this)
        binding.closeBtn.setThrottledClickListener {
            finish()
        }
        binding.carModelIntro.setUnderlineAll()
        binding.carIntroPanel.setThrottledClickListener {
            showCarIntroDialog()
        }
        binding.photoGrid.setThrottledClickListener { openCarSeatPic() }
        binding.photoBody.setThrottledClickListener { openCarInsidePic() }
        binding.photoParking.setThrottledClickListener {
            openPhotoViewer()
        }
        // 顯示春節加價攻略
        binding.newYearText.setUnderlineAll()
        binding.newYearPanel.setThrottledClickListener {
            showNewYearDialog()
        }
        // 所有裝備
        binding.showAllEquipment.setUnderlineAll()

        binding.showAllEquipment.setThrottledClickListener {
            openEquipment()
        }
        binding.equipmentRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.equipmentRecycler.adapter = equipmentAdapter
        binding.equipmentRecycler.isVisible = false
        binding.equipmentPanel.isVisible = false

        binding.stationActionPanel.setThrottledClickListener {
            openStationDetail()
        }
        binding.returnAreaPanel.setThrottledClickListener {
            openReturnArea()
        }
        binding.noDuty.isVisible = false
        // 減免責提示
        binding.noDutyHint.setThrottledClickListener {
            hideNoDutyHint()
        }
        // The hint's arrow can only be aligned to the switch after layout, because before that the
        // switch has no position to measure.
        binding.noDuty.doOnLayout {
            binding.noDutyHint.alignArrow(binding.noDuty.switchMask)
        }
        binding.noDuty.setOnCheckChanged {
            onNoDutyChanged()
        }
        // 折扣優惠使用
        binding.benefitView.benefitBU = BenefitBuType.S2G
        // A true car-benefit extra marks the CarModel benefit as already used. The same extra is
        // the only thing that makes CarModel applicable in isBenefitApplicable.
        if (intent?.getBooleanExtra(EXTRA_KEY_USED_CAR_BENEFIT, false) == true) {
            binding.benefitView.addUsedBenefit(BenefitRentalType.CarModel)
        }
        binding.benefitView.onFragmentManager = { supportFragmentManager }
        binding.benefitView.onBenefitChanged = {
            onBenefitChanged()
        }
        binding.benefitView.onCheckBenefitCondition = {
            isBenefitApplicable(it)
        }
        // ignoreFire on the benefit view is cleared one second after setup. Until then it keeps
        // whatever value the view started with.
        binding.benefitView.postDelayed({
            binding.benefitView.ignoreFire = false
        }, 1000L)
        // 會員資格查詢
        binding.checkMemberLevel.setUnderlineAll()
        binding.checkMemberLevel.setThrottledClickListener {
            BottomSheetCurrentMemberLevel().apply {
                show(supportFragmentManager, MemberLevelManager.getCachedResponse())
            }
        }

        // A missing member level defaults to Copper. The check-member-level panel shows only for
        // levels whose needS2gPreAuth is true.
        MemberLevelManager.getLiveData().observe(this) { memberLevelInfo ->
            val memberLevelType = memberLevelInfo?.getCurrentLevelType() ?: MemberLevelType.Copper
            binding.checkMemberLevelPanel.isVisible = (memberLevelType.needS2gPreAuth)
        }

        binding.reservation.setThrottledClickListener {
            // 檢查前一次用車時，是否有加入免責
            onReserveClick()
        }
        // For company accounts, the first detail load waits for the company verification.
        // hasLovesMiles true starts with the STANDARD no-duty type, and a false result or a
        // failure falls back to the type from the previous rental. Non-company accounts load right
        // away with that previous type.
        requestCarPic()
        if (UserManager.accountTypeLiveData.value == AccountType.Company) {
            AuthFlowHelper.fetchCompanyVerification(object : ResultCallback<CompanyVerificationInfo> {
                override fun onFail(msg: String?) {
                    submitReservation(binding.noDuty.previousNoDutyProjectType, false)
                }

                override fun onSuccess(data: CompanyVerificationInfo?) {
                    if (data?.storedAccount?.hasLovesMiles == true) {
                        submitReservation(S2gNoDutyProjectType.STANDARD, false)
                    } else {
                        submitReservation(binding.noDuty.previousNoDutyProjectType, false)
                    }
                }
            })
        } else {
            submitReservation(binding.noDuty.previousNoDutyProjectType, false)
        }
    }

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * The list is created empty and is then refilled in place by bindEquipment, which clears it
     * and adds the latest labels.
     */
    private val equipmentAdapter by lazy {
        EquipmentAdapter(arrayListOf())
    }

    /**
     * Collects every missing-parameter message and shows them together in one dialog that finishes
     * the activity. Pickup and return times are checked only for non-roadside launches, because
     * roadside reservations compute their own window.
     */
    private fun parseIntent() {
        val errorArray = arrayListOf<String>()
        plateNo = getIntent().getStringExtra(EXTRA_KEY_PLATE_NO)
        isRoadside = getIntent().getBooleanExtra(EXTRA_KEY_IS_ROADSIDE, false)
        systemTime = getIntent()?.getLongExtra(EXTRA_KEY_SYSTEM_TIME, Long.MIN_VALUE)
        responseId = getIntent()?.getStringExtra(EXTRA_KEY_RESPONSE_ID)
        targetLocation = getIntent()?.getSerializableExtraCompat(EXTRA_KEY_TARGET_LOCATION, Location::class.java)
        if (systemTime == Long.MIN_VALUE) {
            systemTime = null
        }
        if (plateNo.isNullOrEmpty()) {
            errorArray.add("無法取得車輛資訊")
        }
        if (isRoadside.not()) {
            val start = getIntent().getLongExtra(EXTRA_KEY_START_TIME, Long.MIN_VALUE)
            val end = getIntent().getLongExtra(EXTRA_KEY_RETURN_TIME, Long.MIN_VALUE)
            if (start == Long.MIN_VALUE) {
                errorArray.add("無法取得取車時間")
            } else {
                reservationStart = start
            }
            if (end == Long.MIN_VALUE) {
                errorArray.add("無法取得還車時間")
            } else {
                reservationEnd = end
            }
        }
        if (errorArray.isNotEmpty()) {
            showParamErrorDialog(errorArray.joinToString(separator = "", postfix = ""))
        }
    }

    /**
     * Roadside mode has no given start, so the car pic is requested for now plus 1,800,000 ms (30
     * minutes). The loading indicator is shown before the null checks, so the request goes out
     * only when both the plate and the start are known.
     */
    private fun requestCarPic() {
        val startTime = if (isRoadside) {
            Date().time + 1800000L
        } else {
            reservationStart
        }
        getLoadingHelper().show()
        val currentPlateNo = plateNo
        if (currentPlateNo != null && startTime != null) {
            presenter?.loadCarPic(currentPlateNo, startTime)
        }
    }

    /**
     * The plate comes from the loaded detail, not from the intent. When the detail is missing, the
     * failure path still runs so that hasTipsLoaded becomes true and bindIfAllLoaded can finish.
     */
    private fun requestTipsAndDevices() {
        val currentPlateNo = reservationDetail?.plateNo
        if (currentPlateNo != null) {
            getLoadingHelper().show()
            presenter?.loadTipsAndDevices(currentPlateNo)
            return
        }
        ToastUtils.showToast(this, "")
        onTipsAndDevicesFail(null)
    }

    override fun onCarPicSuccess(model: CarPicModel?) {
        hasCarPicLoaded = true
        carPic = model
        bindIfAllLoaded()
    }

    /**
     * A failed photo load still counts as loaded, so the screen binds without photos instead of
     * waiting forever.
     */
    override fun onCarPicFail(text: String?) {
        hasCarPicLoaded = true
        bindIfAllLoaded()
        ToastUtils.showToast(this, text ?: "取得車輛照片失敗")
    }

    override fun onTipsAndDevicesFail(text: String?) {
        hasTipsLoaded = true
        bindIfAllLoaded()
    }

    override fun onTipsAndDevicesSuccess(response: GetTipsAndDevicesResponse?) {
        hasTipsLoaded = true
        tipsAndDevices = response
        bindIfAllLoaded()
    }

    /**
     * Handles both the first detail load and later reloads. It requests tips only the first time;
     * after that it rebinds directly. isAdd is true when the reload came from a no-duty or benefit
     * change, and only then is the add-insurance analytics event sent with the estimate figures.
     */
    override fun onReservationDetailSuccess(
        response: ReservationDetailResponse?,
        isAdd: Boolean,
        startTime: Long,
        endTime: Long,
        noDutyProjectType: S2gNoDutyProjectType,
    ) {
        hasDetailLoaded = true
        reservationDetail = response
        if (hasTipsLoaded.not()) {
            requestTipsAndDevices()
        } else {
            bindIfAllLoaded()
        }
        // 減免責提示
        if (binding.noDuty.needShowFlowHint) {
            SpManager.recordS2gNoDutyHintTime()
            binding.noDutyHint.visibility = View.VISIBLE
        } else {
            binding.noDutyHint.visibility = View.GONE
        }

        if (isAdd) {
            LocationApplication.instance3.trackSensorsEventWithBundle(
                SensorsEvent.S2G_Reserve_AddInsurance,
                Bundle().apply {
                    putString(
                        "car_model",
                        (reservationDetail?.carBrand + " " + reservationDetail?.carSeries).lowercase(),
                    )
                    putString(
                        "",
                        if (isRoadside) "" else "",
                    )
                    // rentByHour is converted inside a try, so a value that cannot become a Float
                    // only drops list_price instead of failing the whole event.
                    try {
                        reservationDetail?.rentByHour?.let {
                            putFloat(
                                "list_price",
                                it.toFloat(),
                            )
                        }
                    } catch (e: Exception) {
                    }
                    if (isRoadside.not()) {
                        putString("get_car_parkinglot", reservationDetail?.parkingLotId?.toString())
                    }
                    putString("estimated_reservation_start", startTime.toDate().time.formatDateTaipei(""))
                    putString("estimated_reservation_end", endTime.toDate().time.formatDateTaipei(""))
                    putInt("estimated_rent_no_insurance", reservationDetail?.estimateRent?.promotionTimeAmount ?: 0)
                    putInt("insurance_fee_per_hour", reservationDetail?.standardAmount ?: 0)
                    putInt("estimated_insurance_amount", reservationDetail?.estimateRent?.lossDamageWaiverAmount ?: 0)
                    putString("insurance_profile", noDutyProjectType.eventValue)
                },
            )
        }
    }

    /**
     * Marks the detail as loaded even on failure so the screen still binds. If the failed reload
     * came from a no-duty change, the switch is flipped back to the state it had before.
     */
    override fun onReservationDetailFail(
        text: String?,
        isAdd: Boolean,
        startTime: Long,
        endTime: Long,
        noDutyProjectType: S2gNoDutyProjectType,
    ) {
        hasDetailLoaded = true
        if (hasTipsLoaded.not()) {
            requestTipsAndDevices()
        } else {
            bindIfAllLoaded()
        }
        ToastUtils.showToast(this, text ?: "取得預約明細失敗")
        if (isAdd) {
            binding.noDuty.setCheck(!binding.noDuty.isNoDutyChecked())
        }
    }

    /**
     * Single gate for the loading indicator and the full rebind. It is called from every load
     * callback, and it does nothing until all three flags are set.
     */
    private fun bindIfAllLoaded() {
        if (hasDetailLoaded && hasCarPicLoaded && hasTipsLoaded) {
            getLoadingHelper().dismiss()
            bindAllPanels()
        }
    }

    /**
     * Every panel is rebound from the current reservationDetail, carPic and tipsAndDevices on each
     * call, so each bind method must fully overwrite its previous state.
     */
    private fun bindAllPanels() {
        bindCarInfo()
        bindPromotions()
        bindPhotos()
        bindEquipment()
        bindReturnArea()
        bindNoDutyAndBenefit()
        bindRatePromotion()
        bindRecommend()
        bindPreAuthHint()
        bindAmount()
    }

    /**
     * A missing energy type becomes Unknown, which hides the energy-type panel. Any type other
     * than Electric gets the oil icon.
     */
    private fun bindCarInfo() {
        binding.carImage.setImageURI(reservationDetail?.carPicUrl)
        binding.plateNo.text = reservationDetail?.plateNo
        binding.carName.text = reservationDetail?.carSeries
        val carEnergyType = reservationDetail?.carEnergyTypeEnum ?: CarEnergyType.Unknown
        val isElectric = carEnergyType == CarEnergyType.Electric
        binding.carEnergyElectric.isVisible = (isElectric)
        binding.carEnergyType.text = carEnergyType.description
        binding.carEnergyTypePanel.isVisible = (carEnergyType != CarEnergyType.Unknown)
        binding.carEnergyIcon.setImageResource(
            if (isElectric) {
                R.drawable.ic_16_energytype_electric
            } else {
                R.drawable.ic_16_energytype_oil
            },
        )
        val currentEnergy = reservationDetail?.currentEnergy
        if (currentEnergy != null) {
            // The remaining energy is rounded to a whole percent, for example 67.6 becomes "68%".
            binding.carEnergyRemain.text = "${currentEnergy.roundToInt()}%"
            binding.carEnergyRemainPanel.isVisible = (true)
        } else {
            binding.carEnergyRemainPanel.isVisible = (false)
        }
        val seats = reservationDetail?.seats
        if (seats != null) {
            binding.seatCount.text = seats.toString()
            binding.seatCount.isVisible = (true)
        } else {
            binding.seatCount.isVisible = (false)
        }
    }

    /**
     * Old labels are removed first so a rebind does not stack duplicates. The scroll row is hidden
     * when no active promotion produced a label.
     */
    private fun bindPromotions() {
        binding.carPromotionPanel.removeAllViews()
        val margin = resources.getDimensionPixelSize(CommonR.dimen.dp_4)
        val height = resources.getDimensionPixelSize(CommonR.dimen.dp_28)
        reservationDetail?.estimateRent?.getTotalActivePromotion()?.forEach { info ->
            val labelView = S2gPromotionLabelView(this).apply {
                name = info.title
                textSize = resources.getDimensionPixelOffset(CommonR.dimen.dp_14).toFloat()
                setThrottledClickListener {
                    showPromotionInfo(info, this)
                }
            }
            binding.carPromotionPanel.addView(
                labelView,
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    height,
                ).apply {
                    setMargins(margin, 0, margin, 0)
                },
            )
        }
        binding.carPromotionScroll.isVisible = binding.carPromotionPanel.childCount != 0
    }

    /**
     * A promotion without info text opens no dialog when clicked.
     */
    private fun showPromotionInfo(info: PromotionInfo, view: S2gPromotionLabelView) {
        if (!info.info.isNullOrEmpty()) {
            DialogHelper.showDialog(view.context, info.title, info.info, "", Gravity.START)
        }
    }

    /**
     * The parking-entrance photo shows only for cars in a parking lot. The constraint chain below
     * is rebuilt to match, so this visibility must be set before the ConstraintSet reads
     * photoParking.isVisible.
     */
    private fun bindPhotos() {
        // 汽車照片
        if (reservationDetail?.inParkingLot == true) {
            binding.photoGrid.text = ""
            binding.photoParking.visibility = View.VISIBLE
        } else {
            binding.photoGrid.text = null
            binding.photoParking.visibility = View.GONE
        }

        // 入口照
        binding.photoParking.text = reservationDetail?.leaveType?.title?.let { it + "" }
        if (reservationDetail?.estimateRent?.getUncleanInfo()?.isUnclean() == true) {
            binding.photoBody.text = null
        } else {
            binding.photoBody.text = ""
        }

        binding.photoGrid.setImageURI(
            reservationDetail?.vehicleConditionImages?.parkingGrid,
        )
        binding.photoBody.setImageURI(
            reservationDetail?.vehicleConditionImages?.frontLeft,
        )
        binding.photoParking.setImageURI(
            reservationDetail?.vehicleConditionImages?.entrance,
        )
        // Clones the current layout, clears the three photos' constraints and chains them
        // horizontally: grid, then body, then parking when it is shown. With parking hidden, body
        // ends at the parent edge, and the grid's width is constrained only when three photos
        // share the row.
        val constrain = ConstraintSet().apply {
            clone(binding.photoConstraint)

            clear(binding.photoGrid.id)
            clear(binding.photoBody.id)
            clear(binding.photoParking.id)

            constrainHeight(binding.photoGrid.id, ConstraintSet.WRAP_CONTENT)
            constrainWidth(binding.photoGrid.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(binding.photoBody.id, ConstraintSet.WRAP_CONTENT)
            constrainWidth(binding.photoBody.id, ConstraintSet.WRAP_CONTENT)

            connect(binding.photoGrid.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(binding.photoGrid.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(binding.photoGrid.id, ConstraintSet.END, binding.photoBody.id, ConstraintSet.START)

            connect(binding.photoBody.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(binding.photoBody.id, ConstraintSet.START, binding.photoGrid.id, ConstraintSet.END)

            if (binding.photoParking.isVisible) {
                constrainHeight(binding.photoParking.id, ConstraintSet.WRAP_CONTENT)
                constrainWidth(binding.photoParking.id, ConstraintSet.WRAP_CONTENT)
                connect(binding.photoParking.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(binding.photoBody.id, ConstraintSet.END, binding.photoParking.id, ConstraintSet.START)

                connect(binding.photoParking.id, ConstraintSet.START, binding.photoBody.id, ConstraintSet.END)
                connect(binding.photoParking.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            } else {
                connect(binding.photoBody.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }
            constrainedWidth(binding.photoGrid.id, binding.photoParking.isVisible)
        }
        constrain.applyTo(binding.photoConstraint)
    }

    /**
     * Labels fill the horizontal list. The panel stays visible when there are devices even without
     * labels, because "show all equipment" lists the devices.
     */
    private fun bindEquipment() {
        equipmentAdapter.items.clear()
        equipmentAdapter.items.addAll(tipsAndDevices?.labels ?: listOf())
        equipmentAdapter.notifyDataSetChanged()
        binding.equipmentRecycler.isVisible = equipmentAdapter.items.isEmpty().not()
        binding.equipmentPanel.isVisible =
            equipmentAdapter.items.isNotEmpty() || tipsAndDevices?.devices?.isNotEmpty() == true
    }

    /**
     * Besides the return area, this also binds the company panel, the rental duration and time
     * range, the holiday surcharge panel and the parking-lot station row.
     */
    private fun bindReturnArea() {
        // 還車位置
        val returnReturnBoundaryDesc = reservationDetail
            ?.returnBoundaryDesc
        if ((returnReturnBoundaryDesc?.length ?: 0) > 0) {
            binding.returnAreaPanel.visibility = View.VISIBLE
            binding.returnArea.text = reservationDetail?.returnBoundaryDesc
        } else {
            binding.returnAreaPanel.visibility = View.GONE
        }

        binding.companyPanel.isVisible = (UserManager.accountTypeLiveData.value == AccountType.Company)

        // Missing times count as zero, so a roadside reservation with both times null gets a
        // duration of 0.
        binding.rentalDuring.text =
            "" + ((reservationEnd ?: 0L) - (reservationStart ?: 0L)).formatDuration().replace("", "")
        val startTimeStr = reservationStart?.formatDateTaipei("")?.replace("", "")
        val endTimeStr = reservationEnd?.formatDateTaipei("")?.replace("", "")
        binding.rentalTime.text = "$startTimeStr - $endTimeStr"

        // 春節加價
        reservationStart?.let {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei")).apply {
                timeInMillis = it
            }
            val showNewYearPanel = S2gConfigManager.config.isInLunarNewYear(calendar)
            binding.newYearPanel.visibility = if (showNewYearPanel) View.VISIBLE else View.GONE
        } ?: run {
            binding.newYearPanel.visibility = View.GONE
        }
        // 還車時間
        binding.rentalTimePanel.visibility = if (isRoadside) View.GONE else View.VISIBLE
        // 據點
        val isInParkingLot = reservationDetail?.inParkingLot == true
        binding.stationPanel.visibility = if (isInParkingLot) View.VISIBLE else View.GONE
        binding.stationName.text = reservationDetail?.parkingLotName
    }

    /**
     * Hands the new detail to the no-duty view and reloads the benefits, which runs after each
     * detail reload triggered by either control.
     */
    private fun bindNoDutyAndBenefit() {
        binding.noDuty.bindReservation(reservationDetail)
        binding.benefitView.reloadBuBenefits()
    }

    private fun bindRatePromotion() {
        binding.ratePromotion.bindReservation(reservationDetail)
    }

    private fun bindRecommend() {
        binding.recommend.showCars(listOf())
    }

    /**
     * The pre-auth hint shows only when the member level needs pre-auth and the estimate has a
     * positive pre-authorized amount. A null amount counts as 0.
     */
    private fun bindPreAuthHint() {
        binding.preAuth.updateVisibility(reservationDetail?.estimateRent)
        val memberLevelType = MemberLevelManager.getCachedResponse()?.getCurrentLevelType() ?: MemberLevelType.Copper
        if (memberLevelType.needS2gPreAuth && (reservationDetail?.estimateRent?.preAuthorizedAmount ?: 0) > 0) {
            binding.preAuth.visibility = View.VISIBLE
        } else {
            binding.preAuth.visibility = View.GONE
        }
    }

    /**
     * Uses the same pre-auth rule as bindPreAuthHint, but hides the amount panel with INVISIBLE so
     * it keeps its space in the layout. Tapping the pre-auth amount opens the same rent-detail
     * sheet as the total.
     */
    private fun bindAmount() {
        binding.amount.text =
            reservationDetail?.estimateRent?.let { it.realRentalAmount.formatIntCurrency(true) } ?: ""
        binding.amount.setUnderlineAll()
        binding.amountTitle.text = (if (isRoadside) "" else "")

        val memberLevelType = MemberLevelManager.getCachedResponse()?.getCurrentLevelType() ?: MemberLevelType.Copper
        if (memberLevelType.needS2gPreAuth && (reservationDetail?.estimateRent?.preAuthorizedAmount ?: 0) > 0) {
            binding.preAuthAmount.text = reservationDetail?.estimateRent?.preAuthorizedAmount?.formatIntCurrency(true)
            binding.preAuthAmount.setUnderlineAll()
            binding.preAuthPanel.visibility = View.VISIBLE
        } else {
            binding.preAuthPanel.visibility = View.INVISIBLE
        }
        binding.amountPanel.setThrottledClickListener {
            val dialog = BottomSheetS2gReservationEstimateRentDetailDialog()
            dialog.showWithReservation(
                supportFragmentManager,
                reservationDetail,
                isRoadside,
            )
        }
        binding.preAuthAmountPanel.setThrottledClickListener {
            binding.amountPanel.performClick()
        }
    }

    /**
     * The intro sheet's actions reuse this screen's handlers, including performing clicks on the
     * photo views so they run the same listeners as a direct tap.
     */
    private fun showCarIntroDialog() {
        val sheet = BottomSheetS2gIntroCar()

        sheet.setClickListeners(
            supportFragmentManager,
            reservationDetail,
            { openCarSeriesInfo() },
            { clickPhotoBody() },
            { openChargingTutorial() },
            { openChargingMap() },
            { clickPhotoGrid() },
        )
    }

    /**
     * Adds the car series name as the carSeriesName query parameter, or an empty value when there
     * is no detail.
     */
    private fun openCarSeriesInfo() {
        var url = "https://www.rentalco.example/information"
        url =
            url.setUrlQueryParam("carSeriesName", reservationDetail?.carSeries ?: "")
        CommonWebViewActivity.createIntent(context, "", url)
            ?.let {
                startActivity(it)
            }
    }

    private fun clickPhotoBody() {
        binding.photoBody.performClick()
    }

    private fun clickPhotoGrid() {
        binding.photoGrid.performClick()
    }

    private fun openChargingTutorial() {
        CommonWebViewActivity.createIntent(
            context,
            "",
            S2gConfigManager.config.chargingTutorialUrl,
        )?.let {
            startActivity(it)
        }
    }

    private fun openChargingMap() {
        NGSChargingMapActivity.newIntent(this, reservationDetail?.carSeriesId)?.let {
            startActivity(it)
        }
    }

    /**
     * Does nothing until the car pic load has returned a model.
     */
    private fun openCarSeatPic() {
        val model = carPic ?: return
        CarSeatPicActivity.createIntent(this, model)?.let {
            startActivity(it)
        }
    }

    /**
     * The tracking event is sent before the carPic check, so it is recorded even when no picture
     * screen opens.
     */
    private fun openCarInsidePic() {
        val bundle = AnalyticsBundles.buildTrackingBundle()
        bundle.putString(
            "cleanStatus",
            reservationDetail?.estimateRent?.getUncleanInfo()?.cleanStatus?.toString() ?: "",
        )
        LocationApplication.instance3.trackEventNameWithBundle("S2G_Map_Reserve_CarInsidePic_Button", bundle)
        val model = carPic ?: return
        CarSeatPicActivity.createIntent(this, model)?.let {
            startActivity(it)
        }
    }

    private fun openEquipment() {
        val devices = tipsAndDevices?.devices
        S2gEquipmentActivity.createIntent(
            this@S2gReserveActivity,
            devices,
            reservationDetail?.carSeries ?: "",
        )?.let {
            startActivity(it)
        }
    }

    private fun openStationDetail() {
        LocationApplication.instance3.trackEventNameWithBundle(
            "S2G_Map_Reserve_Click_ParkingInfo",
            AnalyticsBundles.buildTrackingBundle(),
        )
        BottomSheetS2gStationDetail().also {
            it.show(
                supportFragmentManager,
                reservationDetail?.parkingLotId,
                "S2G_Map_ParkingLot_ParkingInfo_Route",
            )
        }
    }

    private fun openReturnArea() {
        S2gReturnAreaActivity.createIntent(
            this,
            reservationDetail?.plateNo,
            reservationDetail?.groupId,
        )?.let {
            startActivity(it)
        }
    }

    private fun hideNoDutyHint() {
        binding.noDutyHint.visibility = View.GONE
    }

    /**
     * Opens the viewer on the single entrance image, starting at index 0.
     */
    private fun openPhotoViewer() {
        PhotoViewerActivity.createIntent(
            this@S2gReserveActivity,
            "",
            arrayListOf(
                PhotoItem(
                    reservationDetail?.vehicleConditionImages?.entrance ?: "",
                    "",
                ),
            ),
            0,
            true,
        )?.let {
            startActivity(it)
        }
    }

    private fun showNewYearDialog() {
        val config = S2gConfigManager.config
        AlertDialogBuilder2(context).createView()
            .setCancelable(false)
            .setTitle("")
            .setMessage(
                config.getNewYearDialogWording(
                    config.lunarNewYearSetting.minRentalHours,
                    config.lunarNewYearSetting.surchargeRate,
                ),
            )
            .setPositiveButton("", null)
            .show()
    }

    /**
     * Generic failure dialog. A null message shows an empty body.
     */
    private fun showErrorDialog(msg: String?) {
        AlertDialogBuilder2(context).createView()
            .setTitle(AWTApplication.getResourceString(R.string.s2g_reservation_fail_title))
            .setMessage(msg ?: "")
            .setPositiveButton("", null)
            .setCancelable(false)
            .show()
    }

    /**
     * The dialog cannot be cancelled, and its button finishes the activity, so a launch with
     * missing parameters never stays on a half-filled screen.
     */
    private fun showParamErrorDialog(msg: String) {
        AlertDialogBuilder2(this).createView()
            .setTitle("")
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton("") { view ->
                finish()
                trackViewOnClick(view)
            }
            .show()
    }

    private fun openCreditCardSetting() {
        CreditCardActivity.createIntent(this)?.let {
            startActivity(it)
        }
    }

    /**
     * Shown when the user has not been reviewed yet. The positive button opens the review page
     * with the current review, or a fresh UserReview when there is none.
     */
    private fun showReviewNoticeDialog() {
        AlertDialogBuilder2(this).createView()
            .setTitle(getString(R.string.s2g_not_apply_title))
            .setMessage(getString(R.string.s2g_not_apply_message))
            .setPositiveButton(getString(R.string.s2g_not_apply_action_text)) { view ->
                openReviewPage()
                trackViewOnClick(view)
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    private fun openReviewPage() {
        val bundle = AnalyticsBundles.buildUserBundle()
        LocationApplication.instance3.trackEventNameWithBundle("S2G_Verify_Index_Page", bundle)
        val userReview = UserManager.userReviewLiveData.value
        ReviewActivity.createIntent(this, userReview ?: UserReview())?.let {
            startActivity(it)
        }
    }

    private fun showReviewStateDialog() {
        AlertDialogBuilder2(this).createView()
            .setTitle("")
            .setMessage("您的證件審核未通過，請重新送件")
            .setPositiveButton("") { view ->
                NotificationRouter.routeNotification(this, Notification.myAccount, true)
                trackViewOnClick(view)
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    /**
     * Offers to log in again through AuthFlowHelper.
     */
    private fun showReserveFailDialog() {
        AlertDialogBuilder2(context).createView()
            .setTitle(AWTApplication.getResourceString(R.string.s2g_reservation_fail_title))
            .setMessage(AWTApplication.getResourceString(R.string.s2g_reservation_fail_message))
            .setPositiveButton(AWTApplication.getResourceString(R.string.s2g_reservation_fail_action)) { view ->
                AuthFlowHelper.startLogin(this)
                trackViewOnClick(view)
            }
            .setNegativeButton(AWTApplication.getResourceString(CommonR.string.common_i_know), null)
            .setCancelable(false)
            .show()
    }

    private fun showUpdateAppDialog(msg: String?) {
        AlertDialogBuilder2(this).createView()
            .setTitle("")
            .setMessage(msg ?: "請下載最新版本的APP，才能使用預約服務")
            .setGravity(Gravity.CENTER)
            .setPositiveButton("") { view ->
                openMarket()
                trackViewOnClick(view)
            }
            .show()
    }

    private fun openMarket() {
        SystemIntentUtils.openMarket(this)
    }

    /**
     * Eligibility comes first. Roadside mode then takes the roadside submit path, and every other
     * launch uses the timed one.
     */
    private fun startReserve() {
        if (checkEligibility().not()) {
            return
        }
        if (isRoadside) {
            submitRoadside()
            return
        }
        submitNormal()
    }

    /**
     * Returns true only when the user has been reviewed and passed. An explicit applicable ==
     * false rejects first. A reviewed status that canReview asks to resubmit, a reviewed but not
     * passed status reports the pending review, and a status that was never reviewed, or a null
     * one, shows the review notice.
     */
    private fun checkEligibility(): Boolean {
        val review = UserManager.userReviewLiveData.value
        if (review?.applicable == false) {
            AlertDialogBuilder2(this).createView()
                .setCancelable(false)
                .setMessage("很遺憾，目前我們無法接受您的申請。若有任何疑問，請聯繫客服")
                .setPositiveButton("", null)
                .show()
            return false
        }
        val hasBeenReview = UserManager.userReviewLiveData.value?.verifyStatusType?.hasBeenReview == true
        if (hasBeenReview) {
            val canReview = UserManager.userReviewLiveData.value?.verifyStatusType?.canReview == true
            if (canReview) {
                showReviewStateDialog()
                return false
            }
            val isPassed = UserManager.userReviewLiveData.value?.verifyStatusType?.isPassed() == true
            if (!isPassed) {
                AlertDialogBuilder2(this).createView()
                    .setTitle("")
                    .setMessage("帳號資料審核中，尚無法提供預約功能，請耐心等待審核完成。")
                    .setPositiveButton("", null)
                    .show()
                return false
            }
            return true
        }
        showReviewNoticeDialog()
        return false
    }

    /**
     * Returns silently when either time is missing. The reserve button is disabled before the
     * presenter call, and onReserveFail enables it again. The no-duty type is read once, so the
     * amount and the type sent always agree.
     */
    private fun submitNormal() {
        val s = reservationStart ?: return
        val e = reservationEnd ?: return
        // Only company accounts send a company number.
        val companyNo = if (UserManager.accountTypeLiveData.value == AccountType.Company) {
            UserManager.companyId
        } else {
            null
        }
        LocationApplication.instance3.trackEventNameWithBundle(
            "S2G_Map_Reserve_Confirmation_Button",
            buildBundle(
                reservation = true,
                parkingLot = true,
                carDetail = true,
                eventDetail = true,
                eventResult = true,
            ),
        )
        val currentPlateNo = plateNo ?: return
        val noDutyProjectType = binding.noDuty.getNoDutyProjectType()
        binding.reservation.isEnabled = false
        getLoadingHelper().show()
        presenter?.reserve(
            currentPlateNo,
            s,
            e,
            companyNo,
            reservationDetail?.getNoDutyAmount(noDutyProjectType),
            noDutyProjectType,
            binding.benefitView.isBenefitUsed(BenefitRentalType.CarModel),
        )
    }

    /**
     * action defaults to Reserve. The 340 failure dialog calls this again with ReserveAndCancel or
     * ReserveWithoutCancel. The location sent is the default location, not targetLocation.
     */
    private fun submitRoadside(action: RoadsideReserveAction = RoadsideReserveAction.Reserve) {
        val companyNo = if (UserManager.accountTypeLiveData.value == AccountType.Company) {
            UserManager.companyId
        } else {
            null
        }
        LocationApplication.instance3.trackEventNameWithBundle(
            "S2G_Map_Reserve_Confirmation_Button",
            buildBundle(
                reservation = true,
                parkingLot = true,
                carDetail = true,
                eventDetail = true,
                eventResult = true,
            ),
        )
        // The button is disabled and loading is shown before the null checks below, so an early
        // return leaves both in that state.
        binding.reservation.isEnabled = false
        getLoadingHelper().show()
        val currentPresenter = presenter ?: return
        val currentPlateNo = plateNo ?: return
        val noDutyProjectType = binding.noDuty.getNoDutyProjectType()
        currentPresenter.reserveRoadside(
            currentPlateNo,
            DefaultLocation.getDefaultLocation(),
            companyNo,
            action,
            reservationDetail?.getNoDutyAmount(noDutyProjectType),
            noDutyProjectType,
            binding.benefitView.isBenefitUsed(BenefitRentalType.CarModel),
        )
    }

    /**
     * Builds the shared analytics bundle. Each flag adds one group of keys, while car series and
     * energy type are always added.
     */
    private fun buildBundle(
        reservation: Boolean,
        parkingLot: Boolean,
        carDetail: Boolean,
        eventDetail: Boolean,
        eventResult: Boolean,
    ): Bundle {
        val bundle = AnalyticsBundles.buildTrackingBundle()
        if (reservation) {
            val reservationStartStr = reservationStart?.let { DateUtils.formatDateTime(it) } ?: ""
            val reservationEndStr = reservationEnd?.let { DateUtils.formatDateTime(it) } ?: ""
            bundle.putString("reservation_start", reservationStartStr)
            bundle.putString("reservation_end", reservationEndStr)
            val bookingOnUtc = DateUtils.formatDateTime(System.currentTimeMillis())
            bundle.putString("booking_on_utc", bookingOnUtc)
        }
        if (parkingLot) {
            bundle.putString(
                "total_can_get_car_count",
                reservationDetail?.totalRentableCars?.toString() ?: "",
            )
            bundle.putString(
                "name",
                reservationDetail?.parkingLotName ?: "",
            )
            bundle.putString(
                "limited_return",
                reservationDetail?.limitedReturn?.toString() ?: "",
            )
        }
        if (carDetail) {
            bundle.putString(
                "cleanStatus",
                reservationDetail?.estimateRent?.getUncleanInfo()?.cleanStatus?.toString() ?: "99",
            )
        }
        bundle.putString(
            "car_series",
            reservationDetail?.carSeries ?: "",
        )
        bundle.putString(
            "car_energy_type",
            reservationDetail?.carEnergyTypeEnum?.description ?: "",
        )
        if (eventDetail) {
            bundle.putString(
                "reservation_identity",
                CompanyEventBundleUtil.getReservationIdentity(),
            )
        }
        // Type "2" means the start is more than 86,400,000 ms (24 hours) away, otherwise "1". For
        // example, a start 25 hours ahead is 90,000,000 ms away, giving "2". With no start, as in
        // roadside mode, the type is "unknown".
        if (eventResult) {
            val start = reservationStart
            if (start != null) {
                // more than one day ahead counts as type "2"
                bundle.putString(
                    "reservation_type",
                    if (start - Date().time > 86400000L) "2" else "1",
                )
                return bundle
            }
            bundle.putString("reservation_type", "unknown")
        }
        return bundle
    }

    /**
     * Used after a failure with code 116. Without a target location, or with no station within
     * range, it falls back to the plain error dialog carrying the server message.
     */
    private fun searchNearbyBranch(errMsg: String?, start: Long?, end: Long?) {
        val location = targetLocation ?: kotlin.run {
            showErrorDialog(errMsg)
            return
        }
        StationManager.requestStations(
            lat = location.googleLatitude,
            lng = location.googleLongitude,
            callback = object : ResultCallback<List<GalsaLix>> {
                override fun onFail(msg: String?) {
                    showErrorDialog(msg)
                }

                override fun onSuccess(data: List<GalsaLix>?) {
                    if (data != null) {
                        // Takes the first station in the returned order whose distance is no
                        // greater than 2000.0, not necessarily the nearest one.
                        val branch = data.filter { it.distance <= 2000.0 }.firstOrNull()
                        if (branch != null) {
                            showRecommendFromBranch(branch, start, end, errMsg)
                            return
                        }
                        showErrorDialog(errMsg)
                        return
                    }
                    showErrorDialog(errMsg)
                }
            },
        )
    }

    /**
     * The sheet's action hands the same window and branch to the rental demand screen, marked as
     * coming from this flow.
     */
    private fun showRecommendFromBranch(
        it: GalsaLix,
        start: Long?,
        end: Long?,
        msg: String?,
    ) {
        BottomSheetS2gRecommendToSRental()
            .also { sheet ->
                sheet.showDialog(supportFragmentManager, msg, it) {
                    RentalDemandActivity.start(
                        this,
                        fromS2g = true,
                        startTime = start,
                        endTime = end,
                        branch = it,
                    )
                }
            }
    }

    private fun showBindCardDialog() {
        AlertDialogBuilder2(this).createView()
            .setTitle(getString(R.string.not_binding_credit_card))
            .setMessage(getString(R.string.s2g_binding_credit_card_message))
            .setPositiveButton(getString(R.string.go_to_binding_credit_card)) { view ->
                openCreditCardSetting()
                trackViewOnClick(view)
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    /**
     * Decides which benefits the benefit view may offer. CarModel depends only on the launch
     * extra. NoDuty needs the All no-duty type plus the view's needShowBenefit. Any other type is
     * allowed when it is in the S2G business unit's rental list.
     */
    private fun isBenefitApplicable(benefitRentalType: BenefitRentalType): Boolean {
        return when (benefitRentalType) {
            BenefitRentalType.CarModel -> intent?.getBooleanExtra(EXTRA_KEY_USED_CAR_BENEFIT, false) ?: false
            BenefitRentalType.NoDuty ->
                binding.noDuty.noDutyType == S2gNoDutyPurchaseView.NoDutyType.All && binding.noDuty.needShowBenefit
            else -> {
                val benefitBu = BenefitBuType.S2G
                benefitRentalType in benefitBu.benefitsForRent
            }
        }
    }

    /**
     * Keeps the benefit view in step with the no-duty choice: the BENEFIT project type marks the
     * NoDuty benefit as used, and any other type unmarks it. It then reloads the detail with
     * isNoDutyChanged set, so a failure can revert the switch.
     */
    private fun onNoDutyChanged() {
        if (binding.noDuty.getNoDutyProjectType() == S2gNoDutyProjectType.BENEFIT) {
            binding.benefitView.addUsedBenefit(BenefitRentalType.NoDuty)
        } else {
            binding.benefitView.removeUsedBenefit(BenefitRentalType.NoDuty)
        }
        submitReservation(binding.noDuty.getNoDutyProjectType(), true)
    }

    /**
     * The reverse sync of onNoDutyChanged. Using the NoDuty benefit switches no-duty on when it
     * was NONE and forces the BENEFIT type. Dropping the benefit resets a BENEFIT type to NONE.
     * Then the detail is reloaded.
     */
    private fun onBenefitChanged() {
        if (binding.benefitView.isBenefitUsed(BenefitRentalType.NoDuty)) {
            if (binding.noDuty.getNoDutyProjectType() == S2gNoDutyProjectType.NONE) {
                binding.noDuty.setCheck(true)
            }
            binding.noDuty.setNoDutyProjectType(S2gNoDutyProjectType.BENEFIT)
        } else if (binding.benefitView.isBenefitUsed(BenefitRentalType.NoDuty).not()) {
            if (binding.noDuty.getNoDutyProjectType() == S2gNoDutyProjectType.BENEFIT) {
                binding.noDuty.setNoDutyProjectType(S2gNoDutyProjectType.NONE)
            }
        }
        submitReservation(binding.noDuty.getNoDutyProjectType(), true)
    }

    /**
     * When no-duty is pre-checked, because of the previous rental or because this is a company
     * account, the user must confirm it first. The negative button unchecks it and still reserves.
     * Otherwise reserve runs at once.
     */
    private fun onReserveClick() {
        // 檢查是否已選減免責，建議用戶加購減免責
        if (binding.noDuty.previousNoDutyProjectType != S2gNoDutyProjectType.NONE && binding.noDuty.isNoDutyChecked()) {
            AlertDialogBuilder2(this).createView()
                .setTitle("")
                .setMessage("您前次用車有加購安心免責，因此本次預約已預設加購，如需移除請點選不加購")
                .setPositiveButton("加購安心免責") { _ ->
                    startReserve()
                }
                .setNegativeButton("") { _ ->
                    binding.noDuty.setCheck(false)
                    startReserve()
                }
                .show()
        } else if (UserManager.accountTypeLiveData.value == AccountType.Company && binding.noDuty.isNoDutyChecked()) {
            AlertDialogBuilder2(this).createView()
                .setTitle("")
                .setMessage("本次預約已預設加購安心免責服務，如需移除請點選不加購")
                .setPositiveButton("加購安心免責") { _ ->
                    startReserve()
                }
                .setNegativeButton("") { _ ->
                    binding.noDuty.setCheck(false)
                    startReserve()
                }
                .show()
        } else {
            startReserve()
        }
    }

    /**
     * Roadside failure handling. The button and loader are restored first, the dialog or fallback
     * depends on the code, and a failure analytics event is always sent afterwards.
     */
    override fun onRoadsideReserveFail(
        code: Int?,
        msg: String?,
        s2gNoDutyProjectType: S2gNoDutyProjectType,
    ) {
        getLoadingHelper().dismiss()
        binding.reservation.isEnabled = true
        when (code) {
            803 -> {
                // For code 803, a user with a bound card sees the server message, and a user
                // without one is offered card binding.
                if (AppConfig.isCreditCardBound()) {
                    showErrorDialog(msg)
                } else {
                    showBindCardDialog()
                }
            }
            898 -> {
                showUpdateAppDialog(msg)
            }
            111 -> {
                showReserveFailDialog()
            }
            // Builds a fallback window from now: the end adds roadsideDefEndTime scaled by 1000 to
            // the current epoch milliseconds. For example, 7200 makes the end two hours later. The
            // start is rounded with true and the end with false before the nearby-branch search.
            116 -> {
                val currentTime = System.currentTimeMillis()
                val end = S2gConfigManager.config.roadsideDefEndTime * 1000 + currentTime
                searchNearbyBranch(
                    msg,
                    currentTime.roundToHalfHourMillis(true),
                    end.roundToHalfHourMillis(false),
                )
            }
            338 -> {
                AlertDialogBuilder2(this).createView()
                    .setTitle("")
                    .setMessage(msg ?: "")
                    .setGravity(Gravity.CENTER)
                    .setPositiveButton("") { view ->
                        trackViewOnClick(view)
                    }
                    .show()
            }
            // Code 340 offers three choices: finish and keep the earlier order, or resubmit with
            // one of two actions. The dialog cannot be dismissed without choosing.
            340 -> {
                AlertDialogBuilder(this).createDialog()
                    .setTitle("")
                    .setMessage(msg ?: "您有一筆24小時後的預約單。若強行預約而時間到未還車的話，後面站點租還訂單會被自動取消。")
                    .setMessageGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .addButton("保留前訂單，取消本次預約", ContextCompat.getColor(this, R.color.blue_00)) { view ->
                        finish()
                        trackViewOnClick(view)
                    }
                    .addButton("取消前訂單，進行本次預約", ContextCompat.getColor(this, R.color.blue_00)) { view ->
                        submitRoadside(RoadsideReserveAction.ReserveAndCancel)
                        trackViewOnClick(view)
                    }
                    .addButton("", ContextCompat.getColor(this, R.color.blue_00)) { view ->
                        submitRoadside(RoadsideReserveAction.ReserveWithoutCancel)
                        trackViewOnClick(view)
                    }
                    .show()
            }
            else -> {
                showErrorDialog(msg)
            }
        }
        // sensors
        val bundle = buildBundle(
            reservation = true,
            parkingLot = true,
            carDetail = true,
            eventDetail = true,
            eventResult = true,
        )
        // Roadside-type details log the lot id under the area key, and any other biz type logs it
        // under the dispatch station key.
        bundle.putString(
            if (reservationDetail?.bizType?.lowercase() == "roadside") {
                "pickup_area_name"
            } else {
                "pickup_dispatch_station_name"
            },
            reservationDetail?.parkingLotId?.toString(),
        )
        bundle.putString(
            "car_model",
            reservationDetail?.carModelDisplay ?: "",
        )
        bundle.putStringArrayList("benefit_name", collectBenefitNames())
        bundle.putString("\$is_first_time", "true")
        bundle.putBoolean("is_success", false)
        bundle.putString("fail_reason", msg ?: "")

        try {
            val listPrice = reservationDetail?.rentByHour?.toFloat()
            if (listPrice != null) {
                bundle.putFloat("list_price", listPrice)
            }
        } catch (e: Exception) {
            // ignore
        }

        // Weekday and holiday prices are logged only when present and positive.
        val weekdayRent = reservationDetail?.estimateRent?.weekdayRent
        if (weekdayRent != null && weekdayRent > 0) {
            bundle.putInt("discounted_price_weekday", weekdayRent)
        }

        val holidayRent = reservationDetail?.estimateRent?.holidayRent
        if (holidayRent != null && holidayRent > 0) {
            bundle.putInt("discounted_price_weekend", holidayRent)
        }

        bundle.putString("", "")
        bundle.putBoolean("is_insurance", binding.noDuty.isNoDutyChecked())
        bundle.putString("", reservationDetail?.plateNo)
        bundle.putString("order_no", "")
        systemTime?.let { bundle.putLong("system_time", it) }
        responseId?.let { bundle.putString("system_id", it) }
        bundle.putString("insurance_profile", s2gNoDutyProjectType.eventValue)
        LocationApplication.instance3.trackSensorsEventWithBundle(
            SensorsEvent.S2G_Map_Reserve_Confirmation_Button_Result,
            bundle,
        )
    }

    private fun trackViewOnClick(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Reloads the estimate. Roadside mode uses a window of now plus 30 to 90 minutes, for example
     * 10:00 gives 10:30 to 11:30. Otherwise it uses the launch times. Nothing is requested when
     * the plate or either time is missing.
     */
    private fun submitReservation(type: S2gNoDutyProjectType, isNoDutyChanged: Boolean) {
        val s: Long?
        val e: Long?
        if (isRoadside) {
            val currentTime = Date().time
            s = 1800000L + currentTime
            e = currentTime + 5400000L
        } else {
            s = reservationStart
            e = reservationEnd
        }
        plateNo?.let {
            if (s != null && e != null) {
                getLoadingHelper().show()
                presenter?.loadReservationDetail(
                    s,
                    e,
                    it,
                    type,
                    binding.noDuty.getNoDutyOption(),
                    isNoDutyChanged,
                    binding.benefitView.isBenefitUsed(BenefitRentalType.CarModel),
                )
            }
        }
    }

    /**
     * Timed-reservation failure handling. It matches the roadside one, except that code 116 reuses
     * the launch window, rounded, and there is no 340 case.
     */
    override fun onReserveFail(
        code: Int?,
        msg: String?,
        s2gNoDutyProjectType: S2gNoDutyProjectType,
    ) {
        getLoadingHelper().dismiss()
        binding.reservation.isEnabled = true
        when (code) {
            803 -> {
                if (AppConfig.isCreditCardBound()) {
                    showErrorDialog(msg)
                } else {
                    showBindCardDialog()
                }
            }
            898 -> {
                showUpdateAppDialog(msg)
            }
            111 -> {
                showReserveFailDialog()
            }
            116 -> {
                searchNearbyBranch(
                    msg,
                    reservationStart?.roundToHalfHourMillis(true),
                    reservationEnd?.roundToHalfHourMillis(false),
                )
            }
            338 -> {
                AlertDialogBuilder2(this).createView()
                    .setTitle("")
                    .setMessage(msg ?: "")
                    .setGravity(Gravity.CENTER)
                    .setPositiveButton("") { view ->
                        trackViewOnClick(view)
                    }
                    .show()
            }
            else -> {
                showErrorDialog(msg)
            }
        }
        // sensors
        val bundle = buildBundle(
            reservation = true,
            parkingLot = true,
            carDetail = true,
            eventDetail = true,
            eventResult = true,
        )
        bundle.putString(
            "pickup_parkinglot_id",
            reservationDetail?.parkingLotId?.toString() ?: "",
        )
        bundle.putStringArrayList("benefit_name", collectBenefitNames())
        bundle.putString("\$is_first_time", "true")
        bundle.putBoolean("is_success", false)
        bundle.putString("fail_reason", msg ?: "")
        bundle.putString(
            "car_model",
            reservationDetail?.carModelDisplay ?: "",
        )

        try {
            val listPrice = reservationDetail?.rentByHour?.toFloat()
            if (listPrice != null) {
                bundle.putFloat("list_price", listPrice)
            }
        } catch (e: Exception) {
            // ignore
        }

        val weekdayRent = reservationDetail?.estimateRent?.weekdayRent
        if (weekdayRent != null && weekdayRent > 0) {
            bundle.putInt("discounted_price_weekday", weekdayRent)
        }

        val holidayRent = reservationDetail?.estimateRent?.holidayRent
        if (holidayRent != null && holidayRent > 0) {
            bundle.putInt("discounted_price_weekend", holidayRent)
        }

        bundle.putString("", "")
        bundle.putBoolean("is_insurance", binding.noDuty.isNoDutyChecked())
        bundle.putString("", reservationDetail?.plateNo)
        bundle.putString("order_no", "")
        systemTime?.let { bundle.putLong("system_time", it) }
        responseId?.let { bundle.putString("system_id", it) }
        bundle.putString("insurance_profile", s2gNoDutyProjectType.eventValue)
        LocationApplication.instance3.trackSensorsEventWithBundle(
            SensorsEvent.S2G_Map_Reserve_Confirmation_Button_Result,
            bundle,
        )
    }

    /**
     * Gathers the titles of promotions, promotion cars and promotion missions in that order, and
     * the unclean discount name only when the car is marked unclean. Null titles are skipped.
     */
    private fun collectBenefitNames(): ArrayList<String> {
        val names = ArrayList<String>()
        reservationDetail?.estimateRent?.promotionInfos?.let {
            names.addAll(it.mapNotNull { it.title })
        }
        reservationDetail?.estimateRent?.promotionCars?.let {
            names.addAll(it.mapNotNull { it.title })
        }
        if (reservationDetail?.estimateRent?.getUncleanInfo()?.isUnclean() == true) {
            names.add(reservationDetail?.estimateRent?.getUncleanInfo()?.uncleanDiscountName ?: "")
        }
        reservationDetail?.estimateRent?.promotionMissions?.let {
            names.addAll(it.mapNotNull { it.title })
        }
        return names
    }

    /**
     * The activity is finished and the success screen is started either at once or, when the
     * server sent a message, only after the user confirms the non-cancellable dialog. Before that,
     * pendingReservation is reset and the reserved flag is stored.
     */
    override fun onReserveSuccess(
        orderNo: String,
        externalOrderNo: String,
        msg: String?,
        s2gNoDutyProjectType: S2gNoDutyProjectType,
    ) {
        getLoadingHelper().dismiss()
        AppConfig.pendingReservation.value = ""
        SpManager.setHasReserved(true)
        LocationApplication.instance3.apply {
            trackSensorsEventWithBundle(
                SensorsEvent.S2G_Map_Reserve_Confirmation_Button_Result,
                buildBundle(
                    reservation = true,
                    parkingLot = true,
                    carDetail = true,
                    eventDetail = true,
                    eventResult = true,
                ).apply {
                    putString(
                        "pickup_parkinglot_id",
                        reservationDetail?.parkingLotId?.toString() ?: "",
                    )
                    putStringArrayList("benefit_name", collectBenefitNames())

                    putString("\$is_first_time", "true")
                    putBoolean("is_success", true)
                    putString("fail_reason", "")
                    putString(
                        "car_model",
                        reservationDetail?.carModelDisplay ?: "",
                    )

                    try {
                        val listPrice = reservationDetail?.rentByHour?.toFloat()
                        if (listPrice != null) {
                            putFloat("list_price", listPrice)
                        }
                    } catch (e: Exception) {
                        // ignore
                    }

                    val weekdayRent = reservationDetail?.estimateRent?.weekdayRent
                    if (weekdayRent != null && weekdayRent > 0) {
                        putInt("discounted_price_weekday", weekdayRent)
                    }

                    val holidayRent = reservationDetail?.estimateRent?.holidayRent
                    if (holidayRent != null && holidayRent > 0) {
                        putInt("discounted_price_weekend", holidayRent)
                    }

                    putString("", "")
                    putBoolean("is_insurance", binding.noDuty.isNoDutyChecked())
                    putString("", reservationDetail?.plateNo)
                    putString("order_no", externalOrderNo)
                    systemTime?.let { putLong("system_time", it) }
                    responseId?.let { putString("system_id", it) }
                    putString("insurance_profile", s2gNoDutyProjectType.eventValue)
                },
            )
        }
        if ((msg?.length ?: 0) > 0) {
            AlertDialogBuilder2(this).createView()
                .setTitle("")
                .setMessage(msg ?: "時間到未還車的話，後面站點租還訂單會被自動取消。")
                .setGravity(Gravity.CENTER)
                .setPositiveButtonWithColor(
                    "",
                    { view ->
                        finish()
                        S2gReserveSuccessActivity.start(this, true, orderNo, false)
                        trackViewOnClick(view)
                    },
                    ContextCompat.getColor(this, R.color.blue_00),
                )
                .setCancelable(false)
                .show()
        } else {
            finish()
            S2gReserveSuccessActivity.start(this, true, orderNo, false)
        }
    }

    /**
     * Unlike the timed path, this always finishes straight away and opens the roadside success
     * screen without a message dialog.
     */
    override fun onRoadsideReserveSuccess(
        orderNo: String,
        externalOrderNo: String,
        s2gNoDutyProjectType: S2gNoDutyProjectType,
    ) {
        getLoadingHelper().dismiss()
        SpManager.setHasReserved(true)
        AppConfig.pendingReservation.value = ""
        LocationApplication.instance3.apply {
            trackSensorsEventWithBundle(
                SensorsEvent.S2G_Map_Reserve_Confirmation_Button_Result,
                buildBundle(
                    reservation = true,
                    parkingLot = true,
                    carDetail = true,
                    eventDetail = true,
                    eventResult = true,
                ).apply {
                    if (reservationDetail?.bizType?.lowercase() == "roadside") {
                        putString(
                            "pickup_area_name",
                            reservationDetail?.parkingLotId?.toString(),
                        )
                    } else {
                        putString(
                            "pickup_dispatch_station_name",
                            reservationDetail?.parkingLotId?.toString(),
                        )
                    }
                    putString(
                        "car_model",
                        reservationDetail?.carModelDisplay ?: "",
                    )
                    putString("\$is_first_time", "true")
                    putBoolean("is_success", true)
                    putString("fail_reason", "")
                    putStringArrayList("benefit_name", collectBenefitNames())

                    try {
                        val listPrice = reservationDetail?.rentByHour?.toFloat()
                        if (listPrice != null) {
                            putFloat("list_price", listPrice)
                        }
                    } catch (e: Exception) {
                        // ignore
                    }

                    val weekdayRent = reservationDetail?.estimateRent?.weekdayRent
                    if (weekdayRent != null && weekdayRent > 0) {
                        putInt("discounted_price_weekday", weekdayRent)
                    }

                    val holidayRent = reservationDetail?.estimateRent?.holidayRent
                    if (holidayRent != null && holidayRent > 0) {
                        putInt("discounted_price_weekend", holidayRent)
                    }

                    putString("", "")
                    putBoolean("is_insurance", binding.noDuty.isNoDutyChecked())
                    putString("", reservationDetail?.plateNo)
                    putString("order_no", externalOrderNo)
                    systemTime?.let { putLong("system_time", it) }
                    responseId?.let { putString("system_id", it) }
                    putString("insurance_profile", s2gNoDutyProjectType.eventValue)
                },
            )
        }

        finish()
        S2gRoadsideReserveSuccessActivity.start(this, true, orderNo, false)
    }

    /**
     * Minimal adapter that shows one text tag per equipment label. It exposes its backing list so
     * bindEquipment can replace the contents in place and notify.
     */
    class EquipmentAdapter(equipmentList: ArrayList<String>) : RecyclerView.Adapter<EquipmentAdapter.EquipmentViewHolder>() {
        val items: ArrayList<String> = equipmentList

        inner class EquipmentViewHolder(val binding: VhEquipmentTagBinding) : BaseViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentAdapter.EquipmentViewHolder {
            val binding = VhEquipmentTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EquipmentViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: EquipmentViewHolder, position: Int) {
            holder.binding.tag.text = items[position]
        }
    }
}
