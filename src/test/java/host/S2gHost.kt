package host

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendStandIn
import com.wellerix.goSmart.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonObject
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.manager.AccountManager
import java.util.concurrent.TimeUnit

/** Car-sharing tests: lets the stand-in's answers (real threads) reach the main looper. */
object S2gHost {
    /**
     * Starts from a logged-out app and an empty car-sharing state: an earlier test in this JVM may have left its member
     * logged in (the app logs out the way its own logout does) and orders, cards, favourites in the stand-in.
     */
    fun fresh() {
        if (AccountManager.instance.isLoggedIn) { AccountManager.refreshAccount(true, false, false, true); settle(3) }
        BackendStandIn.state.run { s2gOrders.clear(); carLocks.clear(); easyCards.clear(); favouriteLots.clear(); unpaidBills.clear(); reviewStatus.clear(); unreadableKinds.clear(); autoReview = false; reviewItems.clear() }
    }

    /** The hub with the member logged in, the location allowed and an empty car-sharing state. */
    fun loggedIn(): LandingActivity {
        AppHost.install(); fresh()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return Robolectric.buildActivity(LandingActivity::class.java).setup().get().also { AppHost.logIn(it) }
    }

    /** The logged-in member's car-sharing order on the stand-in's car RAA-0001, at the given status, kept by the stand-in. */
    fun order(no: String, status: Int): JsonObject = JsonObject().apply {
        addProperty("orderNo", no); addProperty("acctId", AccountManager.instance.accountId!!)
        addProperty("plateNo", "RAA-0001"); addProperty("orderStatus", status)
    }.also { BackendStandIn.state.s2gOrders[no] = it }

    /**
     * The member takes the pictures the camera screen [camera] that [from] opened asks for (with the camera allowed):
     * the shutter, then the picture kept, until the screen closes; its answer goes back to [from] as Android hands it. [shot] looks at the screen each time a shot is shown.
     */
    fun takePictures(from: Activity, camera: Class<out Activity>, shot: (Activity) -> Unit = {}) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val asked = shadowOf(from).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(camera, asked.intent).setup().get()
        settle(2)
        repeat(9) {
            if (screen.isFinishing) return@repeat
            tap(screen.findViewById(R.id.picture))
            // The shot shows with its place being looked up under a spinner; 完成 is touched once the spinner is gone.
            assertTrue("the shot shown", until { screen.findViewById<View>(R.id.done).let { it.isShown && uncovered(it) } })
            shot(screen)
            tap(screen.findViewById(R.id.done))
            // A shot kept may be drawn on off the main thread (its watermark): the next side's shutter, or the screen closed.
            assertTrue("the shot kept", until { screen.isFinishing || screen.findViewById<View>(R.id.picture).let { it.isShown && uncovered(it) } })
            Thread.sleep(1000) // the buttons take one press a second
        }
        assertTrue("the camera screen closed", screen.isFinishing)
        shadowOf(from).receiveResult(asked.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    fun settle(rounds: Int = 15) = repeat(rounds) { AppHost.idle(1); Thread.sleep(120) }

    /** The paths the app called since the last look (for asserting a call was or wasn't made). */
    fun calls(): List<String> = generateSequence { BackendStandIn.start().takeRequest(5, TimeUnit.MILLISECONDS) }
        .map { it.method + " " + it.requestUrl?.encodedPath }.toList()

    /** Builds the screen of [type] that [from] started last (for-result ones too), as the device opens it. */
    fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        lateinit var intent: Intent
        assertTrue(until { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }?.also { intent = it } != null })
        return Robolectric.buildActivity(type, intent).setup().get().also { settle(3) }
    }
}
