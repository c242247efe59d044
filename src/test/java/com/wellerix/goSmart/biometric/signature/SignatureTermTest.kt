/*
 * Opens the signature terms from the biometric setting screen and checks that next is disabled
 * before the checkbox is ticked. After agreeing, account 1001 is recorded on the backend and the
 * screen finishes with RESULT_OK.
 */
package com.wellerix.goSmart.biometric.signature

import android.app.Activity
import android.view.View
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.biometric.signature.term.SignatureTermActivity
import host.AppHost
import host.MemberHost
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignatureTermTest {
    @Test
    fun signatureTermsAreAgreedOnlyAfterTickingTheBox() {
        val landing = MemberHost.landing()
        val setting = MemberHost.biometricOn(landing)
        AppHost.tapText(setting.window.decorView, "電子簽名")
        val terms = MemberHost.next(setting, SignatureTermActivity::class.java)
        // The box starts unticked, so next must be disabled before any tap.
        assertFalse(terms.requireViewById<View>(R.id.next).isEnabled)
        tap(terms.requireViewById(R.id.checkbox))
        AppHost.tapText(terms.window.decorView, "下一步")
        // Waits for the screen to finish before reading the backend state and the result code.
        MemberHost.settle { terms.isFinishing }
        assertTrue(1001 in BackendStandIn.state.signatureAgreed)
        assertEquals(Activity.RESULT_OK, shadowOf(terms).resultCode)
    }
}
