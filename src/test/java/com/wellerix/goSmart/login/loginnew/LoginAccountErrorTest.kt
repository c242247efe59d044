/*
 * Types a number the backend marks as locked on the login screen, then checks that next opens
 * LoginAccountErrorActivity carrying that number. It also checks that the error screen builds from
 * that intent.
 */
package com.wellerix.goSmart.login.loginnew

import android.view.View
import android.widget.EditText
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.login.loginnew.error.LoginAccountErrorActivity
import host.AppHost
import host.type
import host.until
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A suspended account's number opens the account error screen instead of the password step. */
@RunWith(RobolectricTestRunner::class)
class LoginAccountErrorTest {
    @Test
    fun suspendedNumberShowsTheAccountErrorScreen() {
        AppHost.install()
        // Locked phones are keyed as country code and local number, here 886 and the number typed
        // below.
        BackendStandIn.state.lockedPhones.add("886:0922000333")
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        type(login.findViewById(R.id.phone)!!, "0922000333")
        tap(login.findViewById(R.id.next)!!)
        // The number check answers asynchronously, so the test waits until an activity is queued
        // before reading it.
        until { shadowOf(login).peekNextStartedActivity() != null }
        val error = shadowOf(login).nextStartedActivity
        assertEquals(LoginAccountErrorActivity::class.java.name, error?.component?.className)
        assertEquals("0922000333", error.getStringExtra("extra.key.main.cell"))
        // Setting the screen up shows it starts from that intent without failing.
        Robolectric.buildActivity(LoginAccountErrorActivity::class.java, error).setup()
    }
}
