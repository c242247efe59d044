/*
 * Shows the in-use rental page when the device is offline, so the driver can lock and unlock the
 * car over Bluetooth and retry the return once the network is back. initViews sets up navigation,
 * dark-mode theming, the buttons and a one-page info pager, then fills in details from the car
 * stored by SpManager, while mileage and amount stay as placeholders. The first lock or unlock tap
 * builds a BluetoothController from the car's MAC address and BLE key and caches it. Its listener
 * turns result codes into toasts and permission failures into a runtime permission request. An
 * intent extra marking a launch-time open decides whether back is blocked, whether the close icon
 * shows, whether the no-connection dialog appears and what the retry button does.
 */
package com.wellerix.goSmart.s2g.offline

import display.DisplayUtils
import com.selvotor.commonbase.util.base.BaseFragmentStateAdapter
import analytics.bundle.AnalyticsBundles
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.bluetooth.BluetoothController
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.ActivityS2gRentingOfflineBinding
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.manager.DarkModeManager
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.s2g.renting.fragment.RentingInfoFragment
import com.wellerix.goSmart.util.extension.isNetworkConnected
import com.wellerix.goSmart.util.extension.vibrate
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.applyBottomInset
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.selvotor.lib.carplusble.VIGBluetooth
import dialogs.PhoneCallDialog
import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import app.rental.ui.RentalEntryHelper
import java.util.Date

/**
 * PageView is implemented with no extra members here, and the second type argument of
 * BindingActivity is Any.
 */
class RentingOfflineActivity : BindingActivity<ActivityS2gRentingOfflineBinding, Any>(), PageView {
    
    companion object {
        
        /**
         * Only createLaunchIntent sets this extra to true. isFromLaunch reads it with a default of
         * false, so an intent from createIntent counts as a normal open.
         */
        private const val EXTRA_KEY_FROM_LAUNCH = "extra.key.open.from.launch"
        
        /**
         * Returns null when the context is null, so callers must handle a null intent before
         * starting the activity.
         */
        fun createIntent(context: Context?): Intent? {
            context ?: return null
            return Intent(context, RentingOfflineActivity::class.java)
        }
        
        /**
         * Builds the same intent as createIntent and also marks it as a launch-time open, which
         * turns on back blocking and the launch branch of returnCar.
         */
        fun createLaunchIntent(context: Context?): Intent? {
            return createIntent(context)?.also { intent -> 
                intent.putExtra(EXTRA_KEY_FROM_LAUNCH, true)
            }
        }
    }
    
    /**
     * SpManager is read once, on the first access of currentCar. A car stored later during this
     * activity's life is not seen.
     */
    private val carLazy = lazy { 
        SpManager.getCurrentCar() 
    }

    val currentCar: CurrentCar?
        get() = carLazy.value
    
    // 2 = disconnected, 3 = connected
    private val connectionState = MutableLiveData<Int>(2)
    /**
     * Null until getBluetooth succeeds. After that the same controller is reused for every command
     * and is disconnected in onDestroy.
     */
    private var bluetooth: BluetoothController? = null
    /**
     * Captured once in initViews and never updated by the observer. onStop compares it with the
     * current value to report whether the mode changed during the visit.
     */
    private var isDarkMode = false
    
    /**
     * Created on first access in setupButtonListeners and given the car as it was read at that
     * moment.
     */
    private val pagerAdapterLazy = lazy { 
        RentingInfoPagerAdapter(this, currentCar) 
    }

    val pagerAdapter: RentingInfoPagerAdapter
        get() = pagerAdapterLazy.value

    /**
     * Registered while the activity is being constructed, because the result API must be
     * registered before the activity is started. The granted map is passed on but is not
     * inspected.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onBluetoothPermissionResult(result)
    }

    private val bluetoothListener = object : BluetoothController.Listener {
        override fun onConnect() {
            // postValue can be called from any thread, and the value reaches the main thread
            // later.
            connectionState.postValue(3)
        }

        override fun onDisconnect() {
            connectionState.postValue(2)
        }

        // Only "00" counts as success and is resolved further by the command. Each other known
        // code shows a fixed message, and a null or unrecognised code falls through to the generic
        // error toast.
        override fun onResult(commend: String?, action: VIGBluetooth.Commend?) {
            when (commend) {
                "00" -> {
                    handleSuccessCommand(action)
                }
                "01" -> {
                    ToastUtils.showToast(this@RentingOfflineActivity, "請先熄火再進行操作，謝謝!")
                }
                "02" -> {
                    ToastUtils.showToast(this@RentingOfflineActivity, "請關閉車門後再進行操作，謝謝!")
                }
                "03" -> {
                    ToastUtils.showToast(this@RentingOfflineActivity, "請關閉大燈後再進行操作，謝謝!")
                }
                "04" -> {
                    ToastUtils.showToast(this@RentingOfflineActivity, "Token錯誤")
                }
                "05" -> {
                    ToastUtils.showToast(this@RentingOfflineActivity, "其他錯誤")
                }
                "06" -> {
                    ToastUtils.showToast(this@RentingOfflineActivity, "設備沒反應")
                }
                "07" -> {
                    ToastUtils.showToast(this@RentingOfflineActivity, "發送車輛數據失敗")
                }
                else -> {
                    ToastUtils.showToast(this@RentingOfflineActivity, "未知錯誤")
                }
            }
        }

        // A set merges the connect and scan permission lists, so a permission found in both is
        // requested once. The command is not resent after the user grants it.
        override fun permissionDenied(action: VIGBluetooth.Commend?) {
            val permissions = HashSet<String>()
            permissions.addAll(BluetoothController.connectPermissions)
            permissions.addAll(BluetoothController.scanPermissions)
            permissionLauncher.launch(permissions.toTypedArray())
        }

        override fun bluetoothClosed(action: VIGBluetooth.Commend?) {
        }

        // Only these six commands give feedback. Any other command, or a null one, succeeds
        // without a toast.
        private fun handleSuccessCommand(action: VIGBluetooth.Commend?) {
            when (action) {
                VIGBluetooth.Commend.UnlockDoor -> {
                    ToastUtils.showToast(this@RentingOfflineActivity, "已開門")
                }
                VIGBluetooth.Commend.LockDoor -> {
                    ToastUtils.showToast(this@RentingOfflineActivity, "已上鎖")
                }
                VIGBluetooth.Commend.PowerBy -> {
                    ToastUtils.showToast(this@RentingOfflineActivity, "動力已啟動")
                }
                VIGBluetooth.Commend.PowerOutage -> {
                    ToastUtils.showToast(this@RentingOfflineActivity, "動力已關閉")
                }
                VIGBluetooth.Commend.ReturnCar -> {
                    ToastUtils.showToast(this@RentingOfflineActivity, "還車成功")
                }
                VIGBluetooth.Commend.UnlockDoorForce -> {
                    ToastUtils.showToast(this@RentingOfflineActivity, "強制開門成功")
                }
                else -> {}
            }
        }
    }

    /**
     * The status bar is made translucent, so the spacer view gets the real status bar height to
     * keep the content from sitting under it.
     */
    private fun setupNavigation() {
        setTranslucentStatusBar()
        binding.statusBarHeight.layoutParams.height = DisplayUtils.getStatusBarHeight(this)
        binding.statusBarHeight.requestLayout()
        binding.navigation.bindScrollView(binding.scroll)
        // The close icon is hidden on a launch-time open, matching the back blocking set up in
        // setupBlockBackPressCallback.
        binding.navigation.setStartVisible(!isFromLaunch())
        binding.navigation.setEndClick(View.OnClickListener { view -> callCustomerService(view) })
    }

    private fun callCustomerService(view: View) {
        trackEvent("S2G_Using_Offline_Click_CS")
        PhoneCallDialog(this).showWithPhone(ParkingLotManager.hotline)
    }

    /**
     * Only a launch-time open adds the blocker. It is added without a lifecycle owner and is never
     * removed, so it swallows every back press while the activity lives.
     */
    private fun setupBlockBackPressCallback() {
        if (!isFromLaunch()) return
        
        onBackPressedDispatcher.addCallback(BackPressBlocker())
    }

    /**
     * The observer is tied to this activity's lifecycle. LiveData delivers its current value once
     * the activity starts, so the initial theme is applied here as well as later changes.
     */
    fun setupDarkModeObserver() {
        DarkModeManager.getDarkModeLiveData().observe(this) { isDark -> onDarkModeChanged(isDark) }
    }

    /**
     * The parameter shadows the isDarkMode field, and the field is left unchanged. -16777216 and
     * -1 are the ARGB ints for opaque black and opaque white.
     */
    private fun onDarkModeChanged(isDarkMode: Boolean) {
        if (isDarkMode) {
            setDarkStatusBar(-16777216)
        } else {
            setLightStatusBar(-1)
        }
        // Each color and drawable is resolved through DarkModeManager at call time rather than
        // from the flag, so every view follows the manager's current mode.
        binding.offlineMask.setBackgroundColor(DarkModeManager.ColorType.White_80_Black_80.getColor())
        binding.backgroundImage.setBackgroundColor(DarkModeManager.ColorType.White_Black.getColor())
        binding.navigation.setTitleColor(DarkModeManager.ColorType.Black_White.getColor())
        binding.carName.setTextColor(DarkModeManager.ColorType.Gray06_White.getColor())
        binding.navigation.setStartIcon(DarkModeManager.DrawableType.NaviClose.getDrawable())
        binding.navigation.setEndIcon(DarkModeManager.DrawableType.NaviService.getDrawable())
        binding.electronicInfo.setBackgroundResource(DarkModeManager.DrawableType.RentingPageStartPickupCarItemBackground.getDrawableRes())
        binding.question.setBackgroundResource(DarkModeManager.DrawableType.RentingPageStartPickupCarItemBackground.getDrawableRes())
        binding.darkMode.setBackgroundResource(DarkModeManager.DrawableType.RentingPageDarkModeItemBackground.getDrawableRes())
        binding.darkMode.setImageResource(DarkModeManager.DrawableType.RentingPageDarkModeItemIcon.getDrawableRes())
        binding.lockMode.setBackgroundResource(DarkModeManager.DrawableType.RentingPageStartPickupCarItemBackground.getDrawableRes())
        binding.mileagePanel.setBackgroundResource(DarkModeManager.DrawableType.RentingPageItemBackground.getDrawableRes())
        binding.mileagePanelDivider.setBackgroundColor(DarkModeManager.ColorType.GrayEB_Gray62.getColor())
        binding.mileageTitle.setTextColor(DarkModeManager.ColorType.Gray06_White.getColor())
        binding.mileage.setTextColor(DarkModeManager.ColorType.Gray06_White.getColor())
        binding.amount.setTextColor(DarkModeManager.ColorType.Gray06_White.getColor())
        binding.lockDoor.setCardBackgroundColor(DarkModeManager.ColorType.GrayEB_Gray06.getColor())
        binding.lockDoorBg.setBackgroundResource(DarkModeManager.DrawableType.RentingPageItemBackground.getDrawableRes())
        binding.unlockDoorBg.setBackgroundResource(DarkModeManager.DrawableType.RentingPageItemBackground.getDrawableRes())
        binding.unlockDoor.setCardBackgroundColor(DarkModeManager.ColorType.GrayEB_Gray06.getColor())
        binding.lockDoorTitle.setTextColor(DarkModeManager.ColorType.Gray06_White.getColor())
        binding.unlockDoorTitle.setTextColor(DarkModeManager.ColorType.Gray06_White.getColor())
        binding.bottomCard.setCardBackgroundColor(DarkModeManager.ColorType.GrayEB_Gray06.getColor())
        binding.amountTitle.setTextColor(DarkModeManager.ColorType.Gray06_White.getColor())
        binding.bottomCardPanel.setBackgroundResource(DarkModeManager.DrawableType.RentingPageItemBackground.getDrawableRes())
    }

    /**
     * Besides the three buttons, this also attaches the pager. The indicator is bound after the
     * adapter is set, and saving is turned off so ViewPager2 does not restore its fragments from
     * saved state.
     */
    fun setupButtonListeners() {
        binding.startReturnCar.setThrottledClickListener { returnCar() }
        binding.lockDoor.setThrottledClickListener { lockDoor() }
        binding.unlockDoor.setThrottledClickListener { unlockDoor() }
        binding.pager.adapter = pagerAdapter
        binding.pager.isSaveEnabled = false
        binding.pagerIndicator.setViewPager2(binding.pager)
    }

    /**
     * The event is tracked even when no controller can be built. Vibration happens only when a
     * command is actually sent.
     */
    private fun lockDoor() {
        trackEvent("S2G_Using_Offline_Click_Lock")
        val bluetoothController = getBluetooth()
        if (bluetoothController != null) {
            vibrate()
            bluetoothController.lockDoor()
        }
    }

    private fun unlockDoor() {
        trackEvent("S2G_Using_Offline_Click_Unlock")
        val bluetoothController = getBluetooth()
        if (bluetoothController != null) {
            vibrate()
            bluetoothController.unlockDoor()
        }
    }

    /**
     * A launch-time open only closes the page when online. Without a network it shows a
     * non-cancelable notice whose OK handler does nothing itself.
     */
    private fun returnCar() {
        trackEvent("S2G_Using_Offline_Click_Retry")
        
        if (isFromLaunch()) {
            if (isNetworkConnected()) {
                finish()
            } else {
                AlertDialogBuilder2(this)
                    .createView()
                    .setCancelable(false)
                    .setTitle("溫馨提醒")
                    .setMessage("目前手機無網路連線，請確認手機行動網路或Wi-Fi開啟，或是否有開啟飛航模式。")
                    .setPositiveButton("我知道了", View.OnClickListener { view -> onDialogOk(view) })
                    .show()
            }
        } else {
            // On a normal open, the current car is fetched first. Success hands off to
            // RentalEntryHelper and then finishes, failure shows the server message, and the
            // loading dialog is dismissed in both callbacks.
            val isConnected = isNetworkConnected()
            if (isConnected) {
                loadingDialog.show()
                AuthFlowHelper.fetchCurrentCar(object : ResultCallback<CurrentCar?> {
                    override fun onSuccess(car: CurrentCar?) {
                        loadingDialog.dismiss()
                        RentalEntryHelper.checkAndOpen(this@RentingOfflineActivity)
                        finish()
                    }

                    override fun onFail(message: String?) {
                        loadingDialog.dismiss()
                        ToastUtils.showMessage(this@RentingOfflineActivity, message)
                    }
                })
            } else {
                ToastUtils.showToast(this, "請確認網路連線是否正常")
            }
        }
    }

    private fun onDialogOk(v: View?) {
    }

    /**
     * The result map is ignored; the controller's own check is repeated instead. If the car has no
     * Bluetooth data, getBluetooth returns null and shows its own error toast rather than this
     * one.
     */
    private fun onBluetoothPermissionResult(result: Map<String, Boolean>) {
        val bluetoothController = getBluetooth()
        if (bluetoothController != null && !bluetoothController.hasPermissions()) {
            ToastUtils.showToast(this, "無法取得藍芽使用權限")
        }
    }

    /**
     * Adds order_no to the shared tracking bundle only when the car, its driveCar and the order
     * number are all present.
     */
    fun buildBundle(): Bundle {
        val bundle = AnalyticsBundles.buildTrackingBundle()
        val car = currentCar

        car?.driveCar?.externalOrderNo?.let { externalOrderNo ->
            bundle.putString("order_no", externalOrderNo)
        }

        return bundle
    }

    /**
     * Returns the cached controller, or checks the MAC address and then the key, with codes (0)
     * and (1) telling the two failures apart. Nothing is cached on failure, so each later tap
     * tries again.
     */
    fun getBluetooth(): BluetoothController? {
        val existing = bluetooth
        if (existing != null) {
            return existing
        }
        val macAddress = currentCar?.carInfo?.macAddr
        if (macAddress == null) {
            ToastUtils.showToast(this, "藍芽資訊錯誤！(0)")
            return null
        }
        val bleKey = currentCar?.carInfo?.bleKey
        if (bleKey == null) {
            ToastUtils.showToast(this, "藍芽資訊錯誤！(1)")
            return null
        }
        val bluetoothController = BluetoothController(this, macAddress, bleKey, bluetoothListener)
        bluetooth = bluetoothController
        return bluetoothController
    }

    /**
     * False when the intent is null or the extra is missing.
     */
    fun isFromLaunch(): Boolean {
        return intent?.getBooleanExtra(EXTRA_KEY_FROM_LAUNCH, false) == true
    }

    fun trackEvent(eventName: String) {
        LocationApplication.getInstance().trackEventNameWithBundle(eventName, buildBundle())
    }

    private fun bindCarInfo() {
        // With no car or plate number, the title falls back to the fixed in-use text, and a
        // missing picture becomes an empty URI.
        binding.navigation.setTitle(currentCar?.carInfo?.plateNo ?: "用車中")
        binding.carImage.setImageURI(currentCar?.carInfo?.carPic ?: "")
        binding.carName.text = currentCar?.carInfo?.carSeries
        
        val car = currentCar
        // The electric rows show only when isElectric is exactly true, so a null car hides them.
        if (car?.isElectric == true) {
            binding.electronicIcon.visibility = View.VISIBLE
            binding.electronicInfo.visibility = View.VISIBLE
        } else {
            binding.electronicIcon.visibility = View.GONE
            binding.electronicInfo.visibility = View.GONE
        }

        // The no-connection dialog is shown only on a normal open, so a launch-time page stays up
        // without it.
        if (!isFromLaunch()) {
            showNoConnectionDialog()
        }
    }

    /**
     * The dialog can't be cancelled, so the only ways out are its two buttons. Cancel finishes the
     * activity.
     */
    fun showNoConnectionDialog() {
        AlertDialogBuilder2(this)
            .createView()
            .setTitle(AWTApplication.getResourceString(R.string.lbl_common_soft_remind))
            .setMessage(AWTApplication.getResourceString(R.string.renting_no_connection_message))
            .setPositiveButton("前往", View.OnClickListener { onDialogGoClick(it) })
            .setNegativeButton(AWTApplication.getResourceString(R.string.cancel), View.OnClickListener { 
                finish()
            })
            .setCancelable(false)
            .show()
    }

    private fun onDialogGoClick(view: View) {
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityS2gRentingOfflineBinding {
        return ActivityS2gRentingOfflineBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        isDarkMode = DarkModeManager.getDarkModeLiveData().value == true
        setupNavigation()
        setupDarkModeObserver()
        setupButtonListeners()
        // Car info is bound after the buttons and pager are set up, so the dialog it may show
        // opens on top of a fully built page.
        bindCarInfo()

        // Mileage and amount can't be loaded offline, so show placeholders
        binding.mileageLoading.hide()
        binding.mileage.visibility = View.VISIBLE
        binding.mileage.text = "--"
        binding.amountLoading.hide()
        binding.amount.visibility = View.VISIBLE
        binding.amount.text = "--"
        // The back blocker is added last, after every view is set up.
        binding.scroll.applyBottomInset()
        setupBlockBackPressCallback()
    }

    override fun onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        // The controller is disconnected only if a lock, unlock or permission result ever created
        // it.
        bluetooth?.disconnect()
        super.onDestroy()
    }

    /**
     * Sends a leave event each time the page stops, including when it is only covered by another
     * screen.
     */
    override fun onStop() {
        super.onStop()
        val instance = LocationApplication.getInstance()
        val event = SensorsEvent.S2G_Using_Leave_LockPage
        val bundle = Bundle()
        bundle.putString("order_no", this.currentCar?.driveCar?.externalOrderNo ?: "")
        // If timeFormat gives a form such as "18:01", removing the colons yields 1801. That value
        // falls outside the daytime range, while 18:00 (1800) falls inside it. An unparsable
        // result sends an empty time_frame.
        val valueOf = DateUtils.timeFormat.format(Date()).replace(":", "").toIntOrNull()
        if (valueOf != null) {
            // 06:00 to 18:00 counts as daytime
            if (600 <= valueOf && valueOf < 1801) {
                bundle.putString("time_frame", "白天")
            } else {
                bundle.putString("time_frame", "晚上")
            }
        } else {
            bundle.putString("time_frame", "")
        }
        // A null LiveData value counts as light mode.
        val isSystemDarkMode = DarkModeManager.getDarkModeLiveData().value ?: false
        if (this.isDarkMode) {
            bundle.putString("color_entered", "深色模式")
        } else {
            bundle.putString("color_entered", "淺色模式")
        }
        if (isSystemDarkMode) {
            bundle.putString("color_exited", "深色模式")
        } else {
            bundle.putString("color_exited", "淺色模式")
        }
        // True only when the mode at stop differs from the one captured in initViews. For example,
        // entering in light mode and leaving in dark mode gives true.
        bundle.putBoolean("if_color_switch", isSystemDarkMode != this.isDarkMode)
        instance.trackSensorsEventWithBundle(event, bundle)
    }

    /**
     * Always holds exactly one page, and each page shows the car passed in at construction.
     */
    class RentingInfoPagerAdapter(
        fragmentActivity: FragmentActivity,
        val car: CurrentCar?
    ) : BaseFragmentStateAdapter(fragmentActivity) {

        /**
         * With a single page, position is always 0. The first call appends the fragment, and later
         * recreations replace entry 0, so fragments keeps one entry.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment = RentingInfoFragment()
            fragment.showCurrentCar(car)
            if (fragments.size == 0) {
                fragments.add(fragment)
                return fragment
            }
            fragments[position] = fragment
            return fragment
        }

        override fun getItemCount(): Int {
            return 1
        }
    }
}
