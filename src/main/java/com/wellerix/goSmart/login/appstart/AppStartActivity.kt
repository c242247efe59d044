/*
 * Runs the launch screen: it holds the splash, checks connectivity, then waits on four
 * asynchronous sources before routing the user onward. startAppFlow starts the version-control
 * read, the install referrer lookup, the AB test fetch and the Firebase config fetch. Each of
 * their callbacks sets its own ready flag and calls proceedIfReady, which acts only once all four
 * flags are set, either showing an upgrade dialog or handing off to DeepLinkDispatcherActivity and
 * finishing. Without network, a renting user with a BLE key is offered the offline unlock screen,
 * others get a blocking dialog, and a network callback restarts the flow when a connection
 * appears. An 8-second timeout forces the flags so startup cannot stall.
 */
package com.wellerix.goSmart.login.appstart

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivityAppStartBinding
import com.wellerix.goSmart.manager.AbTestManager
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.BundleReferenceProvider
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.model.version.AppUpgrade
import com.wellerix.goSmart.s2g.offline.RentingOfflineActivity
import com.wellerix.goSmart.tool.activity.DeepLinkDispatcherActivity
import com.wellerix.goSmart.util.extension.copyIntent
import com.wellerix.goSmart.util.extension.isNetworkAvailable
import com.wellerix.goSmart.view.dialog.CommonDialog
import com.selvotor.commonbase.util.PrefsHelper
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.isEmulator
import com.selvotor.commonbase.util.storage.SecurePrefs
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.prefs.PrefKeys
import display.DisplayUtils
import java.util.Locale

/**
 * 啟動頁面：處理網路檢查、版本更新、安裝來源追蹤、AB 測試以及登入狀態。
 */
class AppStartActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAppStartBinding

    // Upgrade related
    private var upgrade: AppUpgrade? = null
    /**
     * Set just before navigating or when the upgrade dialog is shown; once true, proceedIfReady
     * and the timeout do nothing more.
     */
    private var hasNavigated = false

    // Startup flags
    private var configLoaded = false
    /**
     * These flags and configLoaded are the four readiness gates read by proceedIfReady; each
     * becomes true when its source answers or fails, or when the timeout fires, and none is set
     * back to false.
     */
    private var referrerReady = false
    private var abTestReady = false
    private var appConfigReady = false
    /**
     * Holds the referrer URL only when its click time differs from the one stored by an earlier
     * launch; while null, no referrer extra is added on navigation.
     */
    private var installReferrer: String? = null
    /**
     * Read by the splash screen's keep-on-screen condition; onCreate clears it 1000 ms after
     * launch, so the splash stays that long and then the layout shows even if startup is still
     * waiting.
     */
    private var keepSplashScreen = true
    // Guard to avoid re-running the entire startup flow
    private var processStarted = false
    // Network callback registered while waiting for connectivity
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    companion object {
        /**
         * Upper bound in milliseconds on how long startup waits for its sources before forcing
         * every flag ready.
         */
        private const val STARTUP_TIMEOUT_MS = 8000L
    }

    /**
     * Registered as a field so it exists before the activity starts; whatever the offline screen
     * returns, the network check reruns with isInit false, so the offline dialog is not shown a
     * second time.
     */
    private val offlineLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 不論回傳結果如何，皆重新進行網路檢查流程
        checkNetworkAndStart(isInit = false)
    }

    /**
     * Although added as a continuous listener, it removes itself after the first answer, so only
     * the first snapshot sets upgrade; a cancel leaves upgrade null, which later means no upgrade
     * dialog.
     */
    private val upgradeListener: ValueEventListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            upgrade = dataSnapshot.getValue(AppUpgrade::class.java)
            configLoaded = true
            proceedIfReady()
            removeUpgradeListener()
        }

        override fun onCancelled(databaseError: DatabaseError) {
            configLoaded = true
            proceedIfReady()
            removeUpgradeListener()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 在 Splash 畫面關閉前先設定保留條件
        installSplashScreen().setKeepOnScreenCondition { keepSplashScreen }

        // installSplashScreen has to run before super.onCreate, which is why it comes first.
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Startup callbacks of the previous instance do not reach this one, so a recreated
            // activity runs the startup flow again.
            processStarted = false
        }
        binding = ActivityAppStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        DisplayUtils.setFullScreen(true)

        // Both branches finish, so back always ends startup here without navigating.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 無論版本是否需強制更新，皆關閉 Activity
                if (upgrade != null && upgrade!!.needForceUpgrade()) {
                    finish()
                } else {
                    finish()
                }
            }
        })

        // 在流程開始後延遲關閉 Splash，再執行網路檢查
        binding.root.postDelayed({ keepSplashScreen = false }, 1000)
        // isInit is true only on this call, so only the first check can show the offline-unlock
        // dialog to a renting user with a BLE key.
        checkNetworkAndStart(isInit = true)
    }

    /**
     * 啟動時進行的初始化流程，包括 Firebase、版本資訊、安裝來源等。
     */
    private fun startAppFlow() {
        // Prevent duplicate loading once the flow has started so that
        // we don't wait on the same timeout again after network recovery.
        if (processStarted) return
        // A second network callback or the offline result therefore returns here instead
        // of registering listeners and a new timeout again.
        processStarted = true

        // Safety timeout to ensure we eventually proceed even if some
        // async callbacks or network fetches hang.
        val mainHandler = Handler(Looper.getMainLooper())
        // The runnable is never removed, so it still fires 8000 ms later after navigation; the
        // hasNavigated check and the isFinishing and isDestroyed checks in proceedIfReady leave it
        // with nothing to do then.
        mainHandler.postDelayed({
            if (!hasNavigated) {
                // Force-mark all startup stages as ready and navigate
                configLoaded = true
                referrerReady = true
                abTestReady = true
                appConfigReady = true
                proceedIfReady()
            }
        }, STARTUP_TIMEOUT_MS)

        val application = LocationApplication.getInstance()
        application.initFirebase()
        AccountManager.isLoggedIn()
        // The four sources run in parallel and may finish in any order, since each only sets its
        // flag and calls proceedIfReady.
        loadConfig()
        fetchInstallReferrer()
        loadAbTest()
        AppConfig.fetchFirebaseConfig(this) { appConfigReady = true; proceedIfReady() }
    }

    /**
     * 檢查所有非同步流程是否完成，若都已就緒則處理版本更新並導向。
     */
    private fun proceedIfReady() {
        // This is the single join point for the four startup sources. Each async callback sets its
        // own flag and then calls here, so only the last one to finish triggers the upgrade check
        // or navigation, once: the referrer can answer twice (setup finished, then disconnected).
        // The timeout also calls here after forcing all flags true.
        if (!hasNavigated && !isFinishing && !isDestroyed && configLoaded && referrerReady && abTestReady && appConfigReady) {
            // 套用版本控制設定
            upgrade?.let { AppConfig.locationPermitted = it.needHideSomethingInThisVersion() }
            // Returns true when the dialog took over or the activity is already destroyed; only
            // false, such as no upgrade data or prompting turned off, goes straight to navigation.
            if (!showUpgradeDialogIfNeeded()) {
                navigateToDeepLink()
            }
        }
    }

    /**
     * 取得安裝來源資訊，提供後續 DeepLinkDispatcher 使用。
     */
    private fun fetchInstallReferrer() {
        // A new client per call; the listener may get both setup-finished and disconnected, and
        // either one marks the referrer ready.
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                Log.d("InstallReferrer", "onInstallReferrerSetupFinished: $responseCode")
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        Log.d("InstallReferrer", "onInstallReferrerSetupFinished: responseCode = OK")
                        val response = referrerClient.installReferrer
                        val referrerUrl = response.installReferrer
                        val referrerClickTime = response.referrerClickTimestampSeconds
                        val appInstallTime = response.installBeginTimestampSeconds
                        val versionCode = response.installVersion
                        val isInstantExperience = response.googlePlayInstantParam
                        Log.d(
                            "InstallReferrer",
                            "onInstallReferrerSetupFinished: url = $referrerUrl"
                        )
                        // Play returns these times in seconds, so they are multiplied by 1000 to
                        // milliseconds before formatting for the log.
                        Log.d(
                            "InstallReferrer",
                            "onInstallReferrerSetupFinished: clickTime = ${
                                referrerClickTime.times(1000L).formatDateTaipei("yyyy/MM/dd HH:mm:ss")
                            }"
                        )
                        Log.d(
                            "InstallReferrer",
                            "onInstallReferrerSetupFinished: installTime = ${
                                appInstallTime.times(1000L).formatDateTaipei("yyyy/MM/dd HH:mm:ss")
                            }"
                        )
                        Log.d(
                            "InstallReferrer",
                            "onInstallReferrerSetupFinished: installVersion = $versionCode"
                        )
                        Log.d(
                            "InstallReferrer",
                            "onInstallReferrerSetupFinished: instantExperienceLaunched = $isInstantExperience"
                        )
                        // 記錄點擊時間，避免重複處理相同來源
                        if (referrerClickTime > 0) {
                            // Compares with the click time saved by an earlier launch: saved 1234
                            // and now 1234 means the same install click, so installReferrer stays
                            // null; now 5678 overwrites the saved value and keeps the URL. A click
                            // time of 0 skips this entirely.
                            val prevClickTime = SecurePrefs.getLong(
                                context = this@AppStartActivity,
                                file = "config_new",
                                key = PrefKeys.SHARED_KEY_CLICK_INSTALL_DEEPLINK_TIME
                            )
                            if (prevClickTime == null || referrerClickTime != prevClickTime) {
                                SecurePrefs.putLong(
                                    context = this@AppStartActivity,
                                    file = "config_new",
                                    key = PrefKeys.SHARED_KEY_CLICK_INSTALL_DEEPLINK_TIME,
                                    value = referrerClickTime
                                )
                                installReferrer = referrerUrl
                            }
                        }
                        // endConnection is called only in this OK branch; the other response codes
                        // just log.
                        referrerClient.endConnection()
                    }

                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        Log.d("InstallReferrer", "onInstallReferrerSetupFinished: responseCode = FEATURE_NOT_SUPPORTED")
                    }

                    InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                        Log.d("InstallReferrer", "onInstallReferrerSetupFinished: responseCode = DEVELOPER_ERROR")
                    }

                    InstallReferrerClient.InstallReferrerResponse.PERMISSION_ERROR -> {
                        Log.d("InstallReferrer", "onInstallReferrerSetupFinished: responseCode = PERMISSION_ERROR")
                    }

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        Log.d("InstallReferrer", "onInstallReferrerSetupFinished: responseCode = SERVICE_UNAVAILABLE")
                    }

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                        Log.d("InstallReferrer", "onInstallReferrerSetupFinished: responseCode = SERVICE_DISCONNECTED")
                    }

                    else -> Log.d("InstallReferrer", "onInstallReferrerSetupFinished: responseCode = else")
                }
                // Every response code, errors included, marks the referrer ready so a failed
                // lookup does not hold up startup.
                referrerReady = true
                proceedIfReady()
            }

            override fun onInstallReferrerServiceDisconnected() {
                referrerReady = true
                proceedIfReady()
            }
        })
    }

    /**
     * 非同步載入 AB 測試設定，確保後續功能可依照實驗分流。
     */
    private fun loadAbTest() {
        AbTestManager.fetchConfig {
            abTestReady = true
            proceedIfReady()
        }
    }

    /**
     * 透過既有的 DeepLinkDispatcherActivity 進入主流程。
     */
    private fun navigateToDeepLink() {
        hasNavigated = true
        // Starts from a copy of the launching intent, or an empty one when there is none, and
        // retargets it at DeepLinkDispatcherActivity.
        val intent = intent?.copyIntent() ?: Intent()
        intent.setClass(this, DeepLinkDispatcherActivity::class.java)
        // NEW_TASK with CLEAR_TASK clears the current task, so the dispatcher starts a fresh one
        // and back cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // 將安裝來源資料傳遞給 DeepLinkDispatcherActivity
        installReferrer?.let {
            intent.putExtra("extra.key.install.referrer", it)
        }
        startActivity(intent)
        finish()
    }

    /**
     * 使用 Google Play 商店打開應用詳情頁。
     */
    private fun openStorePage() {
        // A market: URI needs an installed app to handle it; ActivityNotFoundException falls back
        // to the web page.
        try {
            // 使用market://URI直接開啟Google Play應用程式
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.mobility"))
            startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            // 如果沒有Google Play應用程式，則改用瀏覽器開啟Google Play網頁版
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.mobility"))
            startActivity(webIntent)
        }
    }

    /**
     * Prompts only when upgrade data exists, it asks for a prompt, and the per-version setting has
     * not turned the dialog off.
     */
    private fun shouldPromptUpgrade(): Boolean {
        return upgrade != null && upgrade!!.needPrompt() &&
                isUpgradeDialogEnabled(upgrade!!.getLatestVersion())
    }

    /**
     * With network the flow starts at once; otherwise isRentingWithBleKey picks between the
     * offline-unlock path and the no-network dialog.
     */
    private fun checkNetworkAndStart(isInit: Boolean) {
        if (isNetworkAvailable()) {
            startAppFlow()
        } else {
            if (isRentingWithBleKey()) {
                if (isInit) {
                    AlertDialogBuilder2(this@AppStartActivity).createView()
                        .setCancelable(false)
                        .setTitle("溫馨提醒")
                        .setMessage("由於目前手機無網路連線，因此開啟離線藍芽解鎖畫面。")
                        .setPositiveButton("我知道了") { view ->
                            RentingOfflineActivity.createIntent(this@AppStartActivity)?.let {
                                offlineLauncher.launch(it)
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        .show()
                } else {
                    // After returning from the offline screen, startup waits silently for a Wi-Fi
                    // or cellular network with internet.
                    val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkRequest = NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .build()
                    connectivityManager.registerNetworkCallback(networkRequest, object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            super.onAvailable(network)
                            // onAvailable runs off the main thread, so the work is posted to the
                            // main looper; passing this lets onNetworkAvailable check it is still
                            // the registered callback.
                            Handler(Looper.getMainLooper()).post { onNetworkAvailable(this) }
                        }
                    }.also { networkCallback = it })
                }
            } else {
                // The dialog button and the network callback can each start the flow;
                // processStarted turns whichever comes second into a no-op.
                showNoNetworkDialog()
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkRequest = NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build()
                connectivityManager.registerNetworkCallback(networkRequest, object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        // 回到主線程再繼續流程
                        Handler(Looper.getMainLooper()).post { onNetworkAvailable(this) }
                    }
                }.also { networkCallback = it })
            }
        }
    }

    /** On the main thread: the callback still registered unregisters itself and starts the flow. */
    private fun onNetworkAvailable(callback: ConnectivityManager.NetworkCallback) {
        // A callback that was replaced, or cleared by onDestroy, stops here, so a late post cannot
        // start the flow.
        if (networkCallback !== callback) return
        networkCallback = null
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(callback)
        // Unregistered before starting, so further onAvailable calls for this callback do not
        // arrive.
        startAppFlow()
    }

    /**
     * Not cancelable; pressing the button while still offline reopens this dialog with a toast, so
     * the user stays here until connected or until the network callback starts the flow.
     */
    private fun showNoNetworkDialog() {
        AlertDialogBuilder2(this@AppStartActivity).createView()
            .setCancelable(false)
            .setMessage("目前手機無網路連線，請確認手機行動網路或Wi-Fi開啟，或是否有開啟飛航模式。")
            .setPositiveButton("我知道了") { v ->
                if (isNetworkAvailable()) {
                    startAppFlow()
                } else {
                    showNoNetworkDialog()
                    Toast.makeText(this@AppStartActivity, "請確認網路連線是否正常", Toast.LENGTH_SHORT).show()
                }
            }
            .show()
    }

    /**
     * 預先載入版本控制等資訊。
     */
    private fun loadConfig() {
        // On an emulator no version-control data is read: upgrade stays null and no upgrade dialog
        // appears.
        if (isEmulator()) {
            configLoaded = true
            proceedIfReady()
            return
        }
        AppConfig.addStopServiceListener()
        // upgradeListener is removed after its first answer and again in onDestroy.
        BundleReferenceProvider.getVersionControlBundle().addValueEventListener(upgradeListener)
    }

    private fun removeUpgradeListener() {
        BundleReferenceProvider.getVersionControlBundle().removeEventListener(upgradeListener)
    }

    /**
     * Detaches the version listener and any pending network callback so neither reaches a
     * destroyed activity.
     */
    override fun onDestroy() {
        removeUpgradeListener()
        networkCallback?.let {
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
            networkCallback = null
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("didStartProcess", processStarted)
    }

    /**
     * Set when the update button is pressed; onResume, on coming back from the store, clears it
     * and calls proceedIfReady once.
     */
    private var updateClicked = false

    override fun onResume() {
        super.onResume()
        if (updateClicked) {
            updateClicked = false
            proceedIfReady()
        }
    }

    // ---- Helpers ----
    private fun isRentingWithBleKey(): Boolean {
        // True only for a logged-in user whose current car is in Renting status and has a BLE key;
        // any missing piece gives false.
        if (!AccountManager.isLoggedIn()) return false
        val currentCar = SpManager.currentCar
        if (currentCar == null || currentCar.s2gOrderStatusEnum != S2gOrderStatus.Renting) return false
        val carInfo = currentCar.carInfo
        return carInfo?.bleKey != null
    }

    private fun showUpgradeDialogIfNeeded(): Boolean {
        if (upgrade == null) return false
        // A destroyed activity reports the prompt as handled so proceedIfReady does not navigate.
        if (isDestroyed) {
            // Treat as handled to avoid triggering navigation
            return true
        }
        return if (shouldPromptUpgrade()) {
            // Set before the dialog shows so the timeout and later callbacks do not navigate
            // behind it; from here only the dialog's close button leads on.
            hasNavigated = true
            upgrade?.let { info ->
                val mustForce = info.needForceUpgrade()
                val dialog = CommonDialog(this)
                dialog.setImageHeader(drawableRes = R.drawable.img_popup_new_version)
                dialog.setText(info.title, info.message)
                dialog.setActionTextAndOnClickListener(
                    AWTApplication.getResourceString(com.selvotor.commonbase.R.string.update_now)
                ) { view ->
                    if (!TextUtils.isEmpty(info.storeLink)) {
                        // The store link from the upgrade data is tried first; a missing handler
                        // or an empty link falls back to openStorePage.
                        try {
                            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(info.storeLink))
                            startActivity(marketIntent)
                        } catch (e: ActivityNotFoundException) {
                            openStorePage()
                        }
                    } else {
                        // fallback to the store page if store link missing
                        openStorePage()
                    }
                    updateClicked = true
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                // An optional upgrade can be closed, which continues to the dispatcher; a forced
                // one has no close, leaving only the store or the back button.
                if (!mustForce) {
                    dialog.setCanClose(true) { view ->
                        navigateToDeepLink()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                } else {
                    dialog.setCanClose(false)
                }
                dialog.show()
            }
            true
        } else {
            false
        }
    }

    private fun isUpgradeDialogEnabled(version: String): Boolean {
        // Version "3.1.0" gives key UPGRADE_DIALOG_SETTING_3.1.0; an unset key reads as true, so
        // the dialog shows unless that key was stored as false.
        val key = String.format(Locale.US, "UPGRADE_DIALOG_SETTING_%s", version)
        return PrefsHelper.getInstance(this).get(key, true) as Boolean
    }
}
