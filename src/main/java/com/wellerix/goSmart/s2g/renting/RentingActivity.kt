/*
 * Shows the car in AccountManager.currentCar while it is being rented and routes its controls
 * through ReturnCarPresenter, with the answers coming back through the ReturnCarView callbacks. On
 * each resume it asks for the bill and the odometer, shows a spinner for each, and keeps the last
 * answers so the estimate and electric-info sheets open with them. A ViewPager2 holds the info
 * fragment on page 0 and pages of up to four renting actions after it. Taps from those pages, the
 * info fragment and the return button all go through onAction or openReturnMap. Lock, unlock and
 * extend show a loading state that their success and error callbacks hide.
 */
package com.wellerix.goSmart.s2g.renting

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.login2.AuthFlowHelper
import app.returncar.ReturnCarContract
import app.returncar.ReturnCarPresenter
import app.returncar.ReturnCarView
import com.wellerix.goSmart.api.gateway.response.ExtendReturnTimeResponse
import com.wellerix.goSmart.api.gateway.response.GetBillResponse
import com.wellerix.goSmart.api.gateway.response.IsSpecialReturnResponse
import com.wellerix.goSmart.api.gateway.response.OdoMeterResponse
import com.wellerix.goSmart.api.gateway.response.ReturnParkingLotListResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivityS2gRentingBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.DarkModeManager
import com.wellerix.goSmart.R
import com.wellerix.goSmart.s2g.renting.dialog.ABRentReturnInfoBottomSheetDialog
import com.wellerix.goSmart.s2g.renting.dialog.ElectronicInfoBottomSheetDialog
import com.wellerix.goSmart.s2g.renting.dialog.FuelInfoBottomSheetDialog
import com.wellerix.goSmart.s2g.renting.dialog.LimitedReturnInfoBottomSheetDialog
import com.wellerix.goSmart.s2g.renting.dialog.RentalEstimateAmountBottomSheetDialog
import com.wellerix.goSmart.s2g.renting.dialog.RentingExtendBottomSheetDialog
import com.wellerix.goSmart.s2g.renting.dialog.RoadSideReturnInfoBottomSheetDialog
import com.wellerix.goSmart.s2g.renting.dialog.ServiceInfoBottomSheetDialog
import com.wellerix.goSmart.s2g.renting.fragment.RentingActionFragment
import com.wellerix.goSmart.s2g.renting.fragment.RentingInfoFragment
import com.wellerix.goSmart.s2g.returncar.map.ReturnCarMapActivity
import com.wellerix.goSmart.s2g.offline.RentingOfflineActivity
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity

/**
 * The car being rented: its name, picture, fuel and mileage, the fee so far, door lock and unlock,
 * the rental info and the renting actions (paged below), and the start of the return. Lock, unlock,
 * the bill, the odometer and the extension go through ReturnCarPresenter.
 */
class RentingActivity : BindingActivity<ActivityS2gRentingBinding, ReturnCarContract>(), ReturnCarView {

    /** A panel icon in its light and dark mode drawings. */
    class ActionIcon(@DrawableRes private val light: Int, @DrawableRes private val dark: Int) {
        /**
         * Reads the dark state on every access, so the value follows the current mode; a null
         * LiveData value counts as light.
         */
        @get:DrawableRes
        val drawableRes: Int
            get() = if (DarkModeManager.darkState().value == true) dark else light
        /**
         * Loaded through the application instance on each read, so it gives whichever drawing
         * drawableRes picks at that moment.
         */
        val drawable: Drawable?
            get() = ContextCompat.getDrawable(LocationApplication.getInstance(), drawableRes)
    }

    /** The renting actions RentingActionFragment shows, four a page. */
    enum class RentingActionType(val icon: ActionIcon, val title: String) {
        /**
         * The order of entries sets the pages: chunked(4) puts the first four on page 1 and the
         * last two on page 2.
         */
        ReturnInfo(ActionIcon(R.drawable.btn_panel_returncar_light, R.drawable.btn_panel_returncar_dark), "還車資訊"),
        ReturnMap(ActionIcon(R.drawable.btn_panel_parkinglot_light, R.drawable.btn_panel_parkinglot_dark), "還車站點"),
        Extend(ActionIcon(R.drawable.btn_panel_extend_light, R.drawable.btn_panel_extend_dark), "延長還車"),
        Offline(ActionIcon(R.drawable.btn_panel_key_light, R.drawable.btn_panel_key), "離線控車"),
        CarInfo(ActionIcon(R.drawable.btn_panel_car_light, R.drawable.btn_panel_car_dark), "預估費用"),
        Service(ActionIcon(R.drawable.btn_panel_more_light, R.drawable.btn_panel_more_dark), "更多服務")
    }

    /**
     * Lazy, so the tag lookup runs on first use, and page 0 of the pager, the listeners and
     * showCar all get that same instance afterwards.
     */
    private val infoFragment by lazy {
        // after recreation the pager restores its own page 0 ("f" + item id), so the screen talks to that one
        supportFragmentManager.findFragmentByTag("f0") as? RentingInfoFragment ?: RentingInfoFragment()
    }
    /**
     * Null until the first bill arrives, and set again by every showBill, null included; a bill
     * error leaves it unchanged.
     */
    private var lastBill: GetBillResponse? = null
    /**
     * Read by showElectronicInfo; a failed odometer call leaves the previous reading in place.
     */
    private var lastOdometer: OdoMeterResponse? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gRentingBinding =
        ActivityS2gRentingBinding.inflate(inflater)

    override fun initViews() {
        // Must be set before the click listeners and onResume can reach the presenter; each of its
        // calls is skipped while it is null.
        presenter = ReturnCarPresenter(this)
        binding.navigation.setStartClick { finish() }
        // With no vigId nothing happens and no loading is shown; the loading shown here is hidden
        // by onLockSuccess or onLockError.
        binding.lockDoor.setOnClickListener { vigId()?.let { showLoading(); presenter?.lockCar(it) } }
        binding.unlockDoor.setOnClickListener { vigId()?.let { showLoading(); presenter?.unlockCar(it) } }
        binding.startReturnCar.setOnClickListener { openReturnMap() }
        // The six action types become [[ReturnInfo, ReturnMap, Extend, Offline], [CarInfo,
        // Service]], so the pager has 1 + 2 = 3 items.
        val actionPages = RentingActionType.values().toList().chunked(4)
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1 + actionPages.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) infoFragment
                else RentingActionFragment().apply {
                    setActionTypes(actionPages[position - 1])
                    setOnActionSelected { onAction(it) }
                }
        }
        binding.pagerIndicator.setViewPager2(binding.pager)
        // The info fragment's action button opens the extend sheet, and a tap anywhere else on it
        // opens the return info.
        infoFragment.setActionClickListener { onAction(RentingActionType.Extend) }
        infoFragment.setRootClickListener { onAction(RentingActionType.ReturnInfo) }
        // Electric cars get the energy sheet with the last odometer reading; other cars get the
        // fuel sheet with no tips.
        binding.fuelPanel.setOnClickListener { if (AccountManager.currentCar?.isElectric == true) showElectronicInfo() else FuelInfoBottomSheetDialog().show(supportFragmentManager, tips = null) }
        binding.electronicInfo.setOnClickListener { showElectronicInfo() }
        // Redraws on every car change; if the car no longer has a drive, showCar shows a toast and
        // closes the screen.
        AccountManager.currentCarLiveData.observe(this) { showCar() }
        // Repaints the views each time the dark state changes.
        DarkModeManager.darkState().observe(this) { showDarkMode() }
        showCar()
    }

    /** The ground, panels, cards and words in the dark mode's colours, as the offline control paints the same views. */
    private fun showDarkMode() {
        binding.backgroundImage.setBackgroundColor(DarkModeManager.ColorType.White_Black.color)
        listOf(binding.mileagePanel, binding.lockDoorBg, binding.unlockDoorBg, binding.bottomCardPanel).forEach { it.setBackgroundResource(DarkModeManager.DrawableType.RentingPageItemBackground.drawableRes) }
        listOf(binding.lockDoor, binding.unlockDoor, binding.bottomCard).forEach { it.setCardBackgroundColor(DarkModeManager.ColorType.GrayEB_Gray06.color) }
        binding.mileagePanelDivider.setBackgroundColor(DarkModeManager.ColorType.GrayEB_Gray62.color)
        listOf(binding.carName, binding.fuel, binding.fuelPercent, binding.fuelMileage, binding.mileageTitle, binding.mileage, binding.lockDoorTitle,
            binding.unlockDoorTitle, binding.amountTitle, binding.amount, binding.startReturnCar).forEach { it.setTextColor(DarkModeManager.ColorType.Gray06_White.color) }
    }

    override fun onResume() {
        super.onResume()
        // Each resume fetches again; with no order number nothing is fetched and neither spinner
        // is shown.
        orderNo()?.let {
            binding.amountLoading.show()
            binding.mileageLoading.show()
            presenter?.getBill(it, false)
            presenter?.getOdometer(it)
        }
    }

    private fun orderNo(): String? = AccountManager.currentCar?.driveCar?.orderNo

    private fun vigId(): String? = AccountManager.currentCar?.carInfo?.vigId

    private fun showCar() {
        val car = AccountManager.currentCar
        // With no car or no active drive, a toast is shown and the screen finishes; the return
        // keeps the code below from drawing an empty car.
        if (car?.driveCar == null) {
            ToastUtils.showToastOnActivity(this, "目前沒有租借中的車輛")
            finish()
            return
        }
        // Missing parts are skipped, e.g. brand "A", series null and plate "B-1" give "A B-1".
        binding.carName.text = listOfNotNull(car.carInfo?.carBrand, car.carInfo?.carSeries, car.carInfo?.plateNo).joinToString(" ")
        car.carInfo?.carPic?.let { binding.carImage.setImageURI(it) }
        binding.fuel.text = car.carInfo?.fuelDesc
        binding.electronicIcon.isVisible = car.isElectric
        binding.electronicInfo.isVisible = car.isElectric
        infoFragment.showCurrentCar(car)
        infoFragment.showExtendInfos(car.driveCar.extendInfos)
    }

    private fun onAction(type: RentingActionType) {
        val car = AccountManager.currentCar
        when (type) {
            // A roadside order wins over a limited return, and only when neither applies does the
            // A-B return sheet open.
            RentingActionType.ReturnInfo -> when {
                car?.isRoadsideOrder == true -> RoadSideReturnInfoBottomSheetDialog().showWithLots(supportFragmentManager, null)
                car?.isLimitedReturn == true -> LimitedReturnInfoBottomSheetDialog().show(supportFragmentManager, "return_info")
                else -> ABRentReturnInfoBottomSheetDialog().show(supportFragmentManager, "return_info")
            }
            RentingActionType.ReturnMap -> openReturnMap()
            RentingActionType.Extend -> RentingExtendBottomSheetDialog().apply {
                // The minutes come from the sheet; without an order number no request and no
                // loading happen, and showExtendResult or showExtendError hides the loading.
                onConfirmListener = { minutes -> orderNo()?.let { showLoading(); presenter?.extendReturnTime(it, minutes) } }
            }.show(supportFragmentManager, "extend")
            RentingActionType.Offline -> RentingOfflineActivity.createIntent(this)?.let { startActivity(it) }
            // Passes the cached bill, which is null if no bill has arrived yet.
            RentingActionType.CarInfo -> RentalEstimateAmountBottomSheetDialog().show(supportFragmentManager, lastBill)
            RentingActionType.Service -> orderNo()?.let { ServiceInfoBottomSheetDialog().showWithOrder(it, true, supportFragmentManager) }
        }
    }

    /** An electric car's energy and range as the odometer last read them. */
    private fun showElectronicInfo() = ElectronicInfoBottomSheetDialog().showWithInfo(supportFragmentManager,
        lastOdometer?.currentEnergy, lastOdometer?.estRemainingRange, AccountManager.currentCar?.carInfo?.carSeriesId, null)

    private fun openReturnMap() {
        ReturnCarMapActivity.newIntent(this, null)?.let { startActivity(it) }
    }

    override fun showBill(bill: GetBillResponse?, isExtend: Boolean) {
        lastBill = bill
        binding.amountLoading.hide()
        // The first $ is literal and $it inserts the amount, so 350 shows as "$350"; a missing
        // bill or total shows "--".
        binding.amount.text = bill?.totalAmount?.let { "$$it" } ?: "--"
    }

    override fun showBillError(message: String?, isExtend: Boolean) {
        binding.amountLoading.hide()
        // The shown amount is cleared, but lastBill keeps the earlier bill for the estimate sheet.
        binding.amount.text = "--"
    }

    override fun showOdometer(response: OdoMeterResponse?) {
        lastOdometer = response
        binding.mileageLoading.hide()
        binding.mileage.text = response?.distanceDisplayString ?: "--"
        // toInt keeps only the whole part, so 67.8 shows as "67%"; a missing value sets the text
        // to null.
        binding.fuelPercent.text = response?.currentEnergy?.let { "${it.toInt()}%" }
        binding.fuelMileage.text = response?.estRemainingRange?.let { "${it.toInt()} km" }
    }

    override fun showOdometerError(message: String?) {
        binding.mileageLoading.hide()
        binding.mileage.text = "--"
    }

    override fun onLockSuccess() {
        hideLoading()
        ToastUtils.showToastOnActivity(this, "已上鎖")
    }

    override fun onLockError(message: String?) {
        hideLoading()
        // The server's message is shown when there is one, else the fixed fallback; the unlock and
        // extend errors follow the same pattern.
        ToastUtils.showToastOnActivity(this, message ?: "上鎖失敗")
    }

    override fun onUnlockSuccess() {
        hideLoading()
        ToastUtils.showToastOnActivity(this, "已解鎖")
    }

    override fun onUnlockError(message: String?) {
        hideLoading()
        ToastUtils.showToastOnActivity(this, message ?: "解鎖失敗")
    }

    override fun showExtendResult(response: ExtendReturnTimeResponse?) {
        hideLoading()
        ToastUtils.showToastOnActivity(this, "已延長還車時間")
        AuthFlowHelper.fetchCurrentCar() // the renting screen and the extend sheet count from the new due time
    }

    override fun showExtendError(message: String?) {
        hideLoading()
        ToastUtils.showToastOnActivity(this, message ?: "延長還車失敗")
    }

    /**
     * These special-return and parking-lot results of the presenter are not used on this screen,
     * so their callbacks do nothing.
     */
    override fun showSpecialReturn(response: IsSpecialReturnResponse?) {}
    override fun showSpecialReturnNotice(response: IsSpecialReturnResponse?) {}
    override fun showSpecialReturnError(message: String?) {}
    override fun showParkingLots(response: ReturnParkingLotListResponse?) {}
    override fun showParkingLotsError(message: String?) {}

    companion object {
        fun newIntent(context: Context?): Intent? {
            // A null context gives a null intent, which callers can skip with ?.let.
            context ?: return null
            return Intent(context, RentingActivity::class.java)
        }
    }
}
