/*
 * Hosts the ride-request screen: a map the user pans to choose a pickup point, a request card for
 * start, destination and calling, a payment card and header buttons. On create it wires the views,
 * subscribes to the shared OrderDraftManager, asks the presenter for dispatch status, cards and
 * coupons, and asks for location permission; the map is built only after fine location is granted.
 * Location fixes and gesture pans feed reverse geocoding, whose result goes into
 * OrderDraftManager.pickupLocation and from there, through an observer, into the request card.
 * Presenter callbacks either set two LiveData flags for the payment card or open the travel screen
 * when a vehicle is in progress. A network callback, registered only between onResume and onPause,
 * shows toasts and reloads dispatch status on reconnection.
 */
package com.wellerix.goSmart.weltavan.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.api.weltavan.response.DispatchAuthResponse
import com.wellerix.goSmart.api.weltavan.response.DispatchQueryResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.creditcard.CreditCardActivity
import com.wellerix.goSmart.designated.address.SelectAddressActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.OrderDraftManager
import com.wellerix.goSmart.manager.OrderPollingState
import com.wellerix.goSmart.notification.NotificationActivity
import com.wellerix.goSmart.weltavan.order.WeltaVanOrderActivity
import com.wellerix.goSmart.weltavan.travel.TtTravelActivity
import com.wellerix.goSmart.view.weltavan.TtCreditCardCardView
import com.wellerix.goSmart.view.weltavan.TtRequestCardView
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.selvotor.commonbase.activity.LibApplication
import com.selvotor.commonbase.api.restapi.ApiCallback
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.NetworkUtil
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jalvinor.locallog.LocalLogger
import com.jalvinor.map.IGeoCoder
import com.jalvinor.map.ILocationService
import com.jalvinor.map.IMap
import com.jalvinor.map.IMapStatusChangeListener
import com.jalvinor.map.IOnMapLoadedCallback
import com.jalvinor.map.Location
import app.rental.ui.RentalEntryHelper
import app.rental.ui.StatusBarHelper
import app.taxi.WeltaVanPresenter
import app.taxi.WeltaVanView
import display.DisplayUtils
import androidx.core.os.HandlerCompat
import java.util.ArrayList

/**
 * Acts as its own listener for clicks, presenter results, map status changes and geocoder results,
 * so each of those paths calls back into methods of this class.
 */
class WeltaVanMainActivity : CompanyBaseActivity<Any>(),
    View.OnClickListener,
    WeltaVanView,
    ApiCallback,
    IMapStatusChangeListener,
    IGeoCoder.OnGetGeoCoderResultListener {

    /**
     * Created on first access with this activity as its view; the first use is the dispatch load
     * inside setupObservers.
     */
    val taxiViewModel: WeltaVanPresenter by lazy { WeltaVanPresenter(this) }

    /**
     * Main-thread handler used for the delayed idle geocode, which is posted with the
     * "token.map.idle" token; onResume clears every callback on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    var headerStartBtn: TextView? = null
    var headerEndBtn1: TextView? = null
    var creditCardCardView: TtCreditCardCardView? = null
    var mapViewContainer: RelativeLayout? = null
    var requestCardView: TtRequestCardView? = null
    var mapMoving = false
    var map: IMap? = null
    var geoCoder: IGeoCoder? = null
    var mapView: View? = null
    /**
     * Map center after the last gesture-driven move; while it is null or has latitude 0.0,
     * updateMapToLocation(false) recenters on currentLocation.
     */
    var idleLocation: Location? = null
    /**
     * Latest fix from locationListener; the relocate path returns without doing anything while
     * this is still null.
     */
    var currentLocation: Location? = null
    /**
     * Holds a fix that arrived before any geocoder was attached; setGeoCoder geocodes it and
     * clears it.
     */
    var pendingLocation: Location? = null
    /**
     * Reset to false in onResume. The first onAvailable after that only sets it to true; a later
     * onAvailable finds it true and shows the restore toast and reloads dispatch status.
     */
    var networkLost = false
    var loadingView: LottieAnimationView? = null
    var titleLayout: RelativeLayout? = null
    var headerTitle: TextView? = null
    var headerEndBtn: TextView? = null

    /**
     * Built once and reused; onRequestFailed checks isShowing so repeated failures do not stack
     * dialogs.
     */
    val networkDialog: AlertDialogBuilder2 by lazy {
        AlertDialogBuilder2(this).createView()
    }

    /**
     * Reused by checkGpsEnabled, which skips showing it again while it is already on screen.
     */
    private val gpsDialog: AlertDialogBuilder2 by lazy {
        AlertDialogBuilder2(this).createView()
    }

    /**
     * Both flags start as false and only ever receive booleans, so updateCardVisibility can always
     * read a value.
     */
    private val hasCreditCards = MutableLiveData(false)
    /**
     * Set to true by onCouponsLoaded when the list is non-empty and to false by
     * onCouponsUnavailable; it is passed as the second argument of updateHints.
     */
    private val noCoupons = MutableLiveData(false)

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    /**
     * Connectivity callbacks do not arrive on the main thread, so each override posts its work
     * with runOnUiThread before touching toasts or views.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        private fun onNetworkRestored(activity: WeltaVanMainActivity) {
            if (activity.networkLost) {
                ToastUtils.showActivityToast(
                    activity,
                    activity.getString(R.string.network_restore_title),
                    activity.getString(R.string.network_restore_message)
                )
                activity.loadDispatchStatus()
            }
            // After the check above the flag is always true, so the first call after onResume only
            // arms it and shows nothing.
            if (!activity.networkLost) activity.networkLost = true
        }

        private fun onNetworkUnavailable(activity: WeltaVanMainActivity) {
            ToastUtils.showActivityToast(
                activity,
                activity.getString(R.string.network_unavailable_title),
                activity.getString(R.string.network_unavailable_message)
            )
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            this@WeltaVanMainActivity.runOnUiThread { onNetworkRestored(this@WeltaVanMainActivity) }
        }

        // Both onUnavailable and onLost show the same toast and leave networkLost unchanged.
        override fun onUnavailable() {
            super.onUnavailable()
            this@WeltaVanMainActivity.runOnUiThread { onNetworkUnavailable(this@WeltaVanMainActivity) }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            this@WeltaVanMainActivity.runOnUiThread { onNetworkUnavailable(this@WeltaVanMainActivity) }
        }
    }

    /**
     * On a usable fix this stores it, publishes it as the default location, recenters, then
     * geocodes it or parks it in pendingLocation and unregisters. Only the first fix with both
     * coordinates non-zero is geocoded. A null result logs an analytics error event and shows a
     * toast only while the network is up.
     */
    private val locationListener = ILocationService.LocationListener { result ->
        if (result != null) {
            val loc = result.location
            currentLocation = loc
            DefaultLocation.defaultName = loc.addrStr
            DefaultLocation.setDefaultLocation(loc)
            updateMapToLocation(false)
            // Either coordinate at exactly 0.0 stops here with the listener still registered, so a
            // later fix can still complete the geocode.
            if (loc.googleLatitude == 0.0 || loc.googleLongitude == 0.0) {
                return@LocationListener
            }
            val coder = geoCoder
            // The geocoder is attached only after the map finishes loading, so an early fix waits
            // in pendingLocation until setGeoCoder runs.
            if (coder == null) pendingLocation = loc else coder.reverseGeoCode(loc)
            unregisterLocationListener()
        } else {
            LocationApplication.getInstance3().trackSensorsEventWithBundle(
                SensorsEvent.App_Error_Msg,
                Bundle().apply {
                    putString("error_msg", "未成功獲取當前位置")
                    putString("error_type", "GPS取用失敗")
                }
            )
            if (RentalEntryHelper.isNetworkAvailable(LibApplication.getInstance2())) {
                ToastUtils.showLongBackgroundToast(this, getString(R.string.locate_fail_msg))
            }
        }
    }

    /**
     * With true, recenters on currentLocation and reverse geocodes it. With false, it first checks
     * fine location; if that is missing it asks for it with code 1235 and returns, and otherwise
     * recenters only while no gesture location has been kept.
     */
    private fun updateMapToLocation(shouldCorrect: Boolean) {
        if (shouldCorrect) {
            val loc = currentLocation ?: return
            map?.setLocationDataAndMapStatus(loc, 17)
            geoCoder?.reverseGeoCode(loc)
        } else {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1235
                )
                return
            }
            val loc = idleLocation
            if (loc == null || loc.googleLatitude == 0.0) {
                map?.setLocationDataAndMapStatus(currentLocation, 17)
            }
        }
    }

    private fun initViews() {
        StatusBarHelper.setup(this)
        loadingView = findViewById(R.id.loading)

        titleLayout = findViewById(R.id.main_title_layout)

        headerTitle = findViewById<TextView>(R.id.header_title)?.apply {
            text = AWTApplication.getResourceString(R.string.taiwan_taxi_title)
        }

        headerStartBtn = findViewById<TextView>(R.id.header_start_btn)?.apply {
            setOnClickListener(this@WeltaVanMainActivity)
        }

        headerEndBtn = findViewById<TextView>(R.id.header_end_btn)?.apply {
            setOnClickListener(this@WeltaVanMainActivity)
        }

        headerEndBtn1 = findViewById<TextView>(R.id.header_end_btn_1)?.apply {
            setOnClickListener(this@WeltaVanMainActivity)
        }


        // The card opens the credit card screen only when createIntent returns an intent.
        creditCardCardView = findViewById<TtCreditCardCardView>(R.id.credit_card_container)?.apply {
            setOnClickCallback(object : TtCreditCardCardView.CardClickListener {
                override fun onCardClick() {
                    CreditCardActivity.createIntent(this@WeltaVanMainActivity)
                        ?.let { startActivity(it) }
                }
            })
        }

        mapViewContainer = findViewById(R.id.map_view_container)

        // The start and destination taps open the address picker with codes 9301 and 9302, and the
        // call tap opens the order screen with 9303; onActivityResult branches on the same codes.
        requestCardView = findViewById<TtRequestCardView>(R.id.taiwan_taxi_request_card_view)?.apply {
            setOnClickCallback(object : TtRequestCardView.RequestCardListener {
                override fun onRelocClick() {
                    checkGpsEnabled()
                    updateMapToLocation(true)
                }

                override fun onDestinationClick(view: View) {
                    SelectAddressActivity.start(
                        this@WeltaVanMainActivity,
                        9302
                    )
                }

                override fun onStartClick(view: View) {
                    SelectAddressActivity.start(
                        this@WeltaVanMainActivity,
                        9301
                    )
                }

                override fun onCallClick() {
                    WeltaVanOrderActivity.start(
                        this@WeltaVanMainActivity,
                        9303
                    )
                }
            })
        }

        // Clears the order draft before closing, as the header start button does, so the next
        // visit starts with an empty draft.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                OrderDraftManager.reset()
                finish()
            }
        })
    }

    /**
     * Called with true in onResume and false in onPause, so each unregister follows a matching
     * register of the same callback object.
     */
    private fun registerNetworkCallback(register: Boolean) {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (register) {
            cm.registerDefaultNetworkCallback(networkCallback)
        } else {
            cm.unregisterNetworkCallback(networkCallback)
        }
    }

    /**
     * Logs an analytics error event, then uses code 1235, the same code as updateMapToLocation, so
     * both requests end in onRequestPermissionsResult.
     */
    private fun requestLocationPermission(permissions: Array<String>) {
        LocationApplication.getInstance3().trackSensorsEventWithBundle(
            SensorsEvent.App_Error_Msg,
            Bundle().apply {
                putString("error_msg", "Location權限未開")
                putString("error_type", "權限未開")
            }
        )
        ActivityCompat.requestPermissions(
            this, permissions, 1235
        )
    }

    /**
     * Builds the map at the default location, attaches the geocoder and status listener once the
     * map has loaded, and only then registers for location fixes. Clearing the container first
     * means a repeat call leaves only the newest map view in it.
     */
    private fun initMapView() {
        map = LocationApplication.getInstance3().createMapSdk(this)
        mapView = null

        // Runs when the map has loaded; it attaches the map's geocoder only if none is set yet.
        val generation = IOnMapLoadedCallback {
            if (geoCoder == null) {
                setGeoCoder(map?.geoCoder)
            }
            map?.setOnMapStatusChangeListener(this)
            map?.setCustomMapStylePath(this, "")
        }

        mapView = map?.createMapView(
            this, generation,
            DefaultLocation.getDefaultLocation(),
            17
        )?.apply { visibility = View.GONE }

        // Registering here means fixes can arrive before the geocoder exists, which is why
        // pendingLocation is needed.
        LocationApplication.getInstance3().locationService.registerLocationListener(locationListener)

        mapViewContainer?.removeAllViews()
        mapViewContainer?.let { it.addView(mapView) }
        mapView?.visibility = View.VISIBLE
        map?.onResume()
    }

    /**
     * The JVM name keeps this from clashing with the generated setter of the geoCoder property,
     * which has the same signature. It registers this activity for results, geocodes any parked
     * fix, then stores the coder; a null argument only stores null.
     */
    @JvmName("setGeoCoderOf")
    private fun setGeoCoder(generation: IGeoCoder?) {
        generation?.let {
            it.setOnGetGeoCodeResultListener(this)
            pendingLocation?.let { loc ->
                it.reverseGeoCode(loc)
                pendingLocation = null
            }
        }
        geoCoder = generation
    }

    /**
     * Called after the first usable fix and again in onDestroy.
     */
    private fun unregisterLocationListener() {
        LocationApplication.getInstance3()
            .locationService.unRegisterLocationListener(locationListener)
    }

    /**
     * Shows the dialog only when GPS is off and the dialog is not already showing. It cannot be
     * dismissed by cancel; the negative button has no listener and only closes it.
     */
    private fun checkGpsEnabled() {
        if (!DisplayUtils.isGpsEnabled(this) && !gpsDialog.isShowing) {
            LocationApplication.getInstance3().trackSensorsEventWithBundle(
                SensorsEvent.App_Error_Msg,
                Bundle().apply {
                    putString("error_msg", "GPS權限未開")
                    putString("error_type", "權限未開")
                }
            )
            gpsDialog.setTitle(getString(R.string.lbl_common_gps_disable_title))
                .setMessage(getString(R.string.lbl_common_gps_disable_hint))
                .setPositiveButton(getString(R.string.open_gps_settings)) { view ->
                    DisplayUtils.openGpsSettings(this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                .setCancelable(false)
                .setNegativeButton(AWTApplication.getResourceString(R.string.keep_gps_disable), null)
                .show()
        }
    }

    /**
     * Builds the map at once if fine location is already granted, then still requests every entry
     * of locationPermissions not yet granted. For example, with fine location denied and Wi-Fi
     * state granted, only fine location is requested.
     */
    private fun requestMissingPermissions() {
        if (hasFineLocationPermission()) {
            initMapIfPermitted()
        }
        val toRequest = ArrayList<String>()
        for (p in locationPermissions) {
            if (!hasPermission(p)) toRequest.add(p)
        }
        if (toRequest.isNotEmpty()) {
            requestLocationPermission(toRequest.toTypedArray())
        }
    }

    private fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    private fun hasFineLocationPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun initMapIfPermitted() = initMapView()

    /**
     * Observers follow this lifecycle and deliver only once the activity is started, so the
     * current draft values are also written into the card directly at the end.
     */
    private fun setupObservers() {
        val orderDraft = OrderDraftManager
        orderDraft.pickupLocation.observe(this) { location ->
            location?.let { requestCardView?.setStartAddress(it) }
        }
        orderDraft.dropoffLocation.observe(this) { location ->
            location?.let { requestCardView?.setDestinationAddress(it) }
        }
        hasCreditCards.observe(this) { updateCardVisibility() }
        noCoupons.observe(this) { updateCardVisibility() }

        loadDispatchStatus()
        taxiViewModel.loadCreditCardPayment()
        taxiViewModel.loadCoupons()

        // Checked here for the launch intent; onNewIntent checks later intents.
        showNotGetInDialogIfNeeded(intent)

        orderDraft.pickupLocation.value?.let { requestCardView?.setStartAddress(it) }
        orderDraft.dropoffLocation.value?.let { requestCardView?.setDestinationAddress(it) }
    }

    /**
     * Updates the payment card hints whenever either flag changes; both are non-null from the
     * start, so every change reaches updateHints.
     */
    fun updateCardVisibility() {
        val hasCard = hasCreditCards.value
        val hideCoupon = noCoupons.value
        if (hasCard != null && hideCoupon != null) {
            creditCardCardView?.updateHints(hasCard, hideCoupon)
        }
    }

    /**
     * Does nothing without an account id. With a cached token it queries dispatch right away;
     * otherwise it requests auth first, and onAuthResponse continues with performDispatch. The
     * reconnect toast and the retry dialog also call this.
     */
    fun loadDispatchStatus() {
        val userId = AccountManager.acctId?.toInt()
        userId?.let {
            val token = OrderPollingState.statusLiveData.value
            if (token != null) performDispatch(userId, token) else taxiViewModel.requestDispatchAuth(userId)
        }
    }

    /**
     * Requests 9301 to 9303 come from the request card. 9301 moves the map to the picked pickup,
     * 9302 needs no action here because the card follows dropoffLocation, and 9303 opens the
     * travel screen only if the result is OK and a pickup is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            9300 -> updateMapToLocation(true)
            9301 -> if (resultCode == RESULT_OK) {
                OrderDraftManager.pickupLocation.value?.let { map?.setLocationDataAndMapStatus(it, 17) }
            }
            9302 -> Unit
            9303 -> if (resultCode == RESULT_OK && OrderDraftManager.pickupLocation.value != null) {
                // No vehicle is passed on this path; onDispatchQueried passes the vehicle that is
                // in progress.
                TtTravelActivity.start(this, 9400, null, true)
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The start button behaves like back, the end button opens notifications and the second end
     * button dials the service number; every click is then tracked.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.header_start_btn -> {
                OrderDraftManager.reset()
                finish()
            }
            R.id.header_end_btn -> NotificationActivity.createIntent(this)?.let { startActivity(it) }
            R.id.header_end_btn_1 -> SystemIntentUtils.dialPhone(this, AWTApplication.getResourceString(R.string.service_tel_no))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Views come before observers because the observers write into requestCardView; the permission
     * check may build the map before the intent location is handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_taiwan_taxi_main)
        initViews()
        setupObservers()
        checkLocationPermissions()
        handleIntentLocation(intent)
        checkGpsEnabled()
    }

    private fun checkLocationPermissions() {
        requestMissingPermissions()
    }

    /**
     * Posted to the main looper so the move runs after onCreate returns. The -999.0 default marks
     * an absent extra, and both coordinates must be present. If the map view was never built,
     * moveMapTo ignores the request.
     */
    private fun handleIntentLocation(intent: Intent) {
        Handler(Looper.getMainLooper()).post {
            val latitude = intent.getDoubleExtra("extra.key.go.to.latitude", -999.0)
            val longitude = intent.getDoubleExtra("extra.key.go.to.longitude", -999.0)
            if (latitude != -999.0 && longitude != -999.0) {
                moveMapTo(Location(latitude, longitude).apply {
                    googleLatitude = latitude
                    googleLongitude = longitude
                }, false)
            }
        }
    }

    /**
     * A new intent to the running activity gets the same location and dialog handling as the
     * launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntentLocation(intent)
        showNotGetInDialogIfNeeded(intent)
    }

    /**
     * The extra is removed after showing the dialog, so checking the same intent again does not
     * show it twice.
     */
    public fun showNotGetInDialogIfNeeded(intent: Intent) {
        if (intent.getBooleanExtra("extra.key.show.customer.not.get.in.dialog", false)) {
            AlertDialogBuilder2(this).createView()
                .setTitle(getString(R.string.tt_custom_not_get_in_title))
                .setMessage(getString(R.string.tt_custom_not_get_in_message))
                .setPositiveButton(getString(R.string.confirm)) { view ->
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                .show()
            intent.removeExtra("extra.key.show.customer.not.get.in.dialog")
        }
    }

    /**
     * Releases the map, location listener, logger and presenter; the network callback was already
     * removed in onPause.
     */
    override fun onDestroy() {
        super.onDestroy()
        map?.onDestroy()
        unregisterLocationListener()
        LocalLogger.getLogger().deStroy(this)
        taxiViewModel.onDestroy()
    }

    override fun onComplete() = Unit

    override fun onTokenUpdated(responseMessage: String?) = Unit

    /**
     * A failed login leaves the payment card treated as having no cards.
     */
    override fun onLoginFailed(responseMessage: String?) {
        hasCreditCards.postValue(false)
    }

    override fun onCreditCardsLoaded(cards: ArrayList<*>) {
        hasCreditCards.postValue(cards.isNotEmpty())
    }

    override fun onCouponsLoaded(coupons: ArrayList<MemberCoupon>) {
        noCoupons.postValue(coupons.isNotEmpty())
    }

    override fun onCouponsUnavailable() {
        noCoupons.postValue(false)
    }

    /**
     * postValue updates the cache asynchronously, so the token is taken from the response here
     * rather than read back. The expiry is stored as a long before dispatch continues.
     */
    override fun onAuthResponse(data: DispatchAuthResponse) {
        data.accessToken?.let { OrderPollingState.statusLiveData.postValue(it) }
        data.expiredUTCT?.let { OrderPollingState.lastRefreshTime = it.toLong() }
        AccountManager.acctId?.toInt()?.let { userId ->
            data.accessToken?.let { token -> performDispatch(userId, token) }
        }
    }

    /**
     * Both calls use the same user id and token; their results come back through WeltaVanView
     * callbacks.
     */
    fun performDispatch(userId: Int, token: String) {
        taxiViewModel.loadCommonSettings(userId, token)
        taxiViewModel.queryDispatch(userId, token)
    }

    /**
     * The first vehicle that is in progress sends the user to the travel screen and closes this
     * one; if none is in progress the screen stays.
     */
    override fun onDispatchQueried(data: DispatchQueryResponse) {
        data.vehicles?.firstOrNull { it.isInProgress() }?.let { vehicle ->
            TtTravelActivity.start(this, 9400, vehicle)
            finish()
        }
    }

    /**
     * The reused dialog cannot be cancelled: retry runs loadDispatchStatus again and the other
     * button closes the screen.
     */
    override fun onRequestFailed(errorMessage: String?) {
        if (!networkDialog.isShowing) {
            networkDialog.setTitle(getString(R.string.lbl_common_network_error_title))
                .setMessage(getString(R.string.lbl_common_network_error_message))
                .setPositiveButton(getString(R.string.lbl_common_network_error_re_connect)) { view ->
                    loadDispatchStatus()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                .setCancelable(false)
                .setNegativeButton(AWTApplication.getResourceString(R.string.lbl_common_network_error_go_home)) { view ->
                    finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                .show()
        }
    }

    override fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    /**
     * Both permission requests use code 1235, so a grant from either path builds the map here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1235) {
            if (hasFineLocationPermission()) {
                initMapIfPermitted()
                return
            }
            // Fine location still denied: ask again for whatever is missing, unless the system
            // would no longer show the prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestMissingPermissions()
            }
        }
    }

    /**
     * Clearing the handler drops any pending idle geocode. Resetting networkLost keeps the
     * onAvailable that follows registration from showing the restore toast.
     */
    override fun onResume() {
        super.onResume()
        registerNetworkCallback(true)
        map?.onResume()
        handler.removeCallbacksAndMessages(null)
        networkLost = false
    }

    /**
     * Unregisters before super.onPause, so no connectivity toast is posted while paused.
     */
    override fun onPause() {
        registerNetworkCallback(false)
        map?.onPause()
        super.onPause()
    }

    /**
     * Offline or with a null result it only shows a toast; otherwise the address goes into the
     * draft and reaches the card through the pickup observer. The error list is not read.
     */
    override fun onGetReverseGeoCodeResult(result: IGeoCoder.IGeoCoderResult?, error: List<IGeoCoder.IGeoCoderResultError?>?) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showToastByResId(this, com.selvotor.commonbase.R.string.car_mention_net_error)
            return
        }
        if (result == null) {
            ToastUtils.showToastByResId(this, R.string.get_address_fail)
            return
        }
        OrderDraftManager.pickupLocation.postValue(result.location)
    }

    /**
     * A new pan cancels the pending idle geocode, so only the position where panning stops is
     * geocoded.
     */
    override fun onMapStatusChangeStart() {
        mapMoving = true
        handler.removeCallbacksAndMessages("token.map.idle")
    }

    /**
     * Only gesture moves schedule a geocode, 1000 ms after they end, and the runnable reads
     * idleLocation when it runs. For example: a pan ends at 0 s, another starts at 0.6 s and
     * cancels it, ends at 1.2 s, and the geocode runs at 2.2 s.
     */
    override fun onMapStatusChangeFinish(location: Location?) {
        mapMoving = false
        if (map?.isMoveByGesture == true) {
            idleLocation = location
            HandlerCompat.postDelayed(handler, Runnable {
                geoCoder?.reverseGeoCode(idleLocation)
            }, "token.map.idle", 1000L)
        }
    }

    /**
     * Needs the map view for its width and height, so it does nothing before the map exists.
     * Programmatic moves skip the gesture-only idle path, so it geocodes the target itself.
     */
    private fun moveMapTo(location: Location?, reverseGeoCode: Boolean?) {
        mapView?.let { view ->
            map?.clearNearPoint(null)
            val locations = arrayListOf<Location?>().apply {
                add(location)
            }
            map?.animateMapStatus(locations, 500,
                view.width, view.height)
            location?.let { loc ->
                geoCoder?.reverseGeoCode(loc)
            }
        }
    }

    companion object {
        /**
         * Every entry is checked and requested together by requestMissingPermissions.
         */
        private val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE
        )

        /**
         * Does nothing for a null context. Coordinates are added only when non-null, and
         * handleIntentLocation needs both. The coupon goes into OrderDraftManager.orderStatus and
         * not into the intent, while the dialog flag is always added.
         */
        fun launch(
            context: Context?,
            latitude: Double? = null,
            longitude: Double? = null,
            coupon: MemberCoupon? = null,
            showCustomerNotGetInDialog: Boolean = false
        ) {
            context?.let {
                Intent(it, WeltaVanMainActivity::class.java).apply {
                    latitude?.let { putExtra("extra.key.go.to.latitude", it) }
                    longitude?.let { putExtra("extra.key.go.to.longitude", it) }
                    coupon?.let { OrderDraftManager.orderStatus.postValue(it) }
                    putExtra("extra.key.show.customer.not.get.in.dialog", showCustomerNotGetInDialog)
                }.also { intent ->
                    it.startActivity(intent)
                }
            }
        }
    }
}
