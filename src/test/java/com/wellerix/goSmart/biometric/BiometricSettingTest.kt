/*
 * Saves biometric info and a token for account 1001, opens the biometric setting screen from the
 * member landing page, and turns biometric login off through a confirm dialog. Confirming clears
 * the backend token, the saved phone and the switch. The back icon then finishes the screen.
 */
package com.wellerix.goSmart.biometric

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.SpManager
import host.AppHost
import host.MemberHost
import host.shown
import host.tap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BiometricSettingTest {

    @Test
    fun biometricLoginIsTurnedOffAfterConfirming() {
        val landing = MemberHost.landing()
        // The state after this member turned biometric login on with the app (prompt passed, token issued).
        SpManager.saveBiometricInfo("886", AppHost.PHONE)
        // The backend maps the saved token to account 1001, matching the prefs written just above.
        SpManager.saveBiometricToken("bio-1")
        BackendStandIn.state.bioTokens["bio-1"] = 1001
        MemberHost.tap(landing, "生物辨識與電子簽名")
        val screen = MemberHost.next(landing, BiometricSettingActivity::class.java)
        shown(screen.window.decorView, "生物辨識與電子簽名") // its title
        // The switch starts checked, given the saved info and token set up above.
        assertTrue(screen.requireViewById<CompoundButton>(R.id.login_switch).isChecked)
        // The tap goes to switch_mask rather than to the switch itself, and the confirm dialog
        // follows from it.
        tap(screen.requireViewById(R.id.switch_mask))
        tap(ShadowDialog.getLatestDialog().findViewById(com.selvotor.commonbase.R.id.btn_pos)) // 確認, below the title 確認
        // settle waits until the backend token map is empty, so the checks below see the removal
        // already done.
        MemberHost.settle { BackendStandIn.state.bioTokens.isEmpty() }
        assertFalse(screen.requireViewById<CompoundButton>(R.id.login_switch).isChecked)
        assertFalse(SpManager.hasBiometricPhone())
        assertTrue(BackendStandIn.state.bioTokens.isEmpty())
        tap(screen.requireViewById(com.selvotor.commonbase.R.id.startIcon)) // the title bar's back icon: back to the member tab
        assertTrue(screen.isFinishing)
    }
}
