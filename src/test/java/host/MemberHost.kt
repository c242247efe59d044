package host

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.biometric.BiometricSettingActivity
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** The member's own tab, logged in, as the member jobs start from it; and the screens it opens. */
object MemberHost {
    fun landing(): LandingActivity {
        AppHost.install()
        AppHost.logIn(Robolectric.buildActivity(com.wellerix.goSmart.login.loginnew.LoginActivity::class.java).setup().get())
        return AppHost.landingOn(LandingItem.MyAccount).also { settle() }
    }

    /** Taps what shows [label] on the member tab (other tabs may show the same words). */
    fun tap(landing: LandingActivity, label: String) = AppHost.tapText(landing.supportFragmentManager.fragments
        .filterIsInstance<com.wellerix.goSmart.landing.user.MemberFragment>().single().requireView(), label)

    /** Turns biometric login on from the member tab as the member does (the fingerprint passes); returns its settings screen. */
    fun biometricOn(landing: LandingActivity): BiometricSettingActivity {
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        tap(landing, "生物辨識與電子簽名")
        val setting = next(landing, BiometricSettingActivity::class.java)
        tap(setting.requireViewById(R.id.switch_mask))
        settle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        until { BackendStandIn.state.bioTokens.isNotEmpty() }
        return setting
    }

    /** Builds the activity [from] started last, after checking it is a [T]. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /** Lets the stand-in's answers arrive and the main looper run them. */
    fun settle(until: () -> Boolean = { true }) {
        for (i in 0 until 15) { AppHost.idle(1); Thread.sleep(200); if (i >= 3 && until()) break }
    }
}
