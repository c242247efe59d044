package host

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.login2.AuthFlowHelper
import backend.BackendStandIn
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.ticket.scan.TicketScanActivity
import com.wellerix.goSmart.manager.AccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** What the device does before the app's first screen: the backend stand-in up, the app installed. */
object AppHost {
    const val PHONE = "0912345678"
    const val PASSWORD = "Test1234"

    fun install() {
        BackendStandIn.start()
        // A device starts only the screens the manifest declares: an undeclared one fails its flow's test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // The device's own apps that the app hands things to: the permission controller (runtime permission requests),
        // a browser (web links), the dialer (phone numbers), the file picker (pictures from the gallery) and the share sheet.
        val packages = RuntimeEnvironment.getApplication().packageManager
        fun deviceApp(pkg: String, filter: IntentFilter) = ComponentName(pkg, "$pkg.Main").let {
            shadowOf(packages).addActivityIfNotPresent(it); shadowOf(packages).addIntentFilterForActivity(it, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        deviceApp(packages.buildRequestPermissionsIntent(arrayOf(Manifest.permission.CAMERA)).`package`!!, IntentFilter("android.content.pm.action.REQUEST_PERMISSIONS"))
        deviceApp("com.android.browser", IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https") })
        deviceApp("com.android.dialer", IntentFilter(Intent.ACTION_VIEW).apply { addAction(Intent.ACTION_DIAL); addDataScheme("tel") })
        deviceApp("com.android.documentsui", IntentFilter(Intent.ACTION_GET_CONTENT).apply { addCategory(Intent.CATEGORY_OPENABLE); addDataType("*/*") })
        deviceApp("com.android.intentresolver", IntentFilter(Intent.ACTION_CHOOSER))
        // Install-time (normal) permissions of the manifest, granted as Android's installer grants them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.HIDE_OVERLAY_WINDOWS
        )
        // Online over Wi-Fi: Robolectric's active network lacks the internet capability until given.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Location on, with a fix in Taipei a street from the stand-in's 台北車站停車場: Robolectric's device has none until given.
        val location = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)!!
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(location).setProviderEnabled(provider, true)
            shadowOf(location).setLastKnownLocation(provider, Location(provider).apply {
                latitude = 25.0482; longitude = 121.5165; accuracy = 10f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
        // Every device has an Android ID; Robolectric's has none until set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5e1ec7ed0b0e7a11")
        // A new app process with empty storage holds no session, but the JVM keeps AccountManager (a Kotlin object)
        // between tests, and each test's clock starts over (an earlier test's token time would make logins look stale).
        AccountManager.instance.tokenTimestamp = 0L
        if (AccountManager.instance.isLoggedIn) AccountManager.refreshAccount(false, false, false, true)
    }

    /** The exchange's scan icon has started TicketScanActivity from [from]: the camera (granted) reads [code], the result goes back. */
    fun scanTicket(from: Activity, code: String) {
        val toScan = shadowOf(from).nextStartedActivityForResult
        assertEquals(TicketScanActivity::class.java.name, toScan?.intent?.component?.className)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(TicketScanActivity::class.java, toScan.intent).setup().get()
        scan.handleResult(Result(code, null, null, BarcodeFormat.QR_CODE))
        shadowOf(from).receiveResult(toScan.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the words [text] under [root]; [dialogText] taps them in the dialog (or sheet) shown last, once it shows them (a spinner may come first). */
    fun tapText(root: View, text: String) = tap(shown(root, text))
    fun dialogText(text: String) {
        until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { runCatching { shown(it.window!!.decorView, text) }.isSuccess } == true }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, text)
    }

    /** Runs the main looper (and the stand-in's answers) for the given time. */
    fun idle(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A default VISA card of the seeded member, under [key], as the payment page binds one. */
    fun bindDefaultCard(key: String) {
        val acct = BackendStandIn.state.members.values.first().acctId
        BackendStandIn.state.cards[key] = mapOf("acctId" to acct, "memberId" to "$acct", "cardKey" to key, "cardIdentifier" to key,
            "cardName" to "VISA", "cardType" to 1, "cardCategory" to 1, "isDefault" to "Y", "lastFour" to "4242",
            "paymentType" to "CREDIT_CARD", "status" to "ACTIVE", "hasEnglishName" to true, "expiryDate" to "203012")
    }

    /** The landing page opened on [item]'s tab, as the app's own links open it (with the [extras]). */
    fun landingOn(item: LandingItem, extras: Intent.() -> Unit = {}): LandingActivity = Robolectric.buildActivity(LandingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LandingActivity::class.java)
            .putExtra("extra.landing.target.tab.fragment.position", item.position).apply(extras)).setup().get()

    /** The seeded member logs in through the app's own password login (public key, RSA, agreement, profile). */
    fun logIn(activity: Activity) {
        val before = AccountManager.getToken() // a session left by an earlier test in this JVM is not this login
        AuthFlowHelper.loginWithPhone(activity, null, "886", PHONE, PASSWORD, null, null, false, false) {}
        for (i in 0 until 20) { if (AccountManager.instance.isLoggedIn && AccountManager.getToken() != before) break; idle(1); Thread.sleep(100) }
        assertTrue("logged in", AccountManager.instance.isLoggedIn)
    }
}
