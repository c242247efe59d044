/*
 * Opens 帳戶設定, then the profile's 變更密碼, and submits the change twice through one helper. A wrong
 * old password puts 舊密碼錯誤 in its field's helper text. The right one stores NewPass99 for member
 * 1001 and finishes the screen. The stored password is set back to AppHost.PASSWORD at the end.
 */
package com.wellerix.goSmart.personal.activity.profile

import android.view.View
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.personal.activity.profile.change.ChangePasswordActivity
import com.wellerix.goSmart.view.input.CPInputView
import host.AppHost
import host.MemberHost
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @Test
    fun wrongOldPasswordIsRefusedThenThePasswordChanges() {
        val landing = MemberHost.landing()
        MemberHost.tap(landing, "帳戶設定")
        val profile = MemberHost.next(landing, UserProfileActivity::class.java)
        AppHost.tapText(profile.window.decorView, "變更密碼")
        MemberHost.settle()
        val screen = MemberHost.next(profile, ChangePasswordActivity::class.java)
        // Each call fills all three fields again; the new password and its repeat must match for
        // btnSave to be enabled, which is asserted before tapping.
        fun submit(old: String) {
            val field = screen.requireViewById<CPInputView>(R.id.oldPassword).requireViewById<View>(R.id.editText)
            // The inner editText's focus listener is called directly with true before its text is
            // set.
            field.onFocusChangeListener.onFocusChange(field, true)
            screen.requireViewById<CPInputView>(R.id.oldPassword).text = old
            screen.requireViewById<CPInputView>(R.id.password).text = "NewPass99"
            screen.requireViewById<CPInputView>(R.id.passwordAgain).text = "NewPass99"
            assertTrue(screen.requireViewById<View>(R.id.btnSave).isEnabled)
            tap(screen.requireViewById(R.id.btnSave))
            MemberHost.settle()
        }
        submit("Wrong000")
        assertEquals("舊密碼錯誤", screen.requireViewById<CPInputView>(R.id.oldPassword).helperText)
        Thread.sleep(1100) // the save button takes one tap a second
        submit(AppHost.PASSWORD)
        // Waits until the screen finishes, which only the accepted change leads to here.
        MemberHost.settle { screen.isFinishing }
        assertEquals("NewPass99", BackendStandIn.state.member(1001)!!.password)
        assertTrue(screen.isFinishing)
        // Restores the password that AppHost.PASSWORD expects for member 1001 in BackendStandIn's
        // state.
        BackendStandIn.state.member(1001)!!.password = AppHost.PASSWORD
    }
}
