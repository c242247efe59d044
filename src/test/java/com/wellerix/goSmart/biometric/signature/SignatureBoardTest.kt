package com.wellerix.goSmart.biometric.signature

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.biometric.signature.board.SignatureBoardActivity
import com.wellerix.goSmart.biometric.signature.status.SignatureStatusActivity
import com.wellerix.goSmart.manager.SpManager
import host.AppHost
import host.MemberHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignatureBoardTest {
    @Test
    fun drawnSignatureIsUploadedAndSaved() {
        val landing = MemberHost.landing()
        SpManager.saveBiometricInfo("886", AppHost.PHONE)
        SpManager.saveBiometricToken("bio-2")
        BackendStandIn.state.bioTokens["bio-2"] = 1001
        // BiometricSettingActivity opens the status screen with this intent once the terms are agreed.
        val status = Robolectric.buildActivity(SignatureStatusActivity::class.java, SignatureStatusActivity.createIntent(landing)).setup().get()
        MemberHost.settle()
        AppHost.tapText(status.window.decorView, "新增簽名")
        val board = MemberHost.next(status, SignatureBoardActivity::class.java)
        assertFalse(board.requireViewById<View>(R.id.save).isEnabled) // nothing to save before a stroke
        val pad = board.requireViewById<View>(R.id.signature)
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        for (i in 1..20) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10f + i * 30, 10f + (i % 2) * 40, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 610f, 10f, 0))
        assertTrue(board.requireViewById<View>(R.id.save).isEnabled)
        AppHost.tapText(board.window.decorView, "儲存")
        MemberHost.settle { board.isFinishing }
        assertEquals("es/1001.png", BackendStandIn.state.signatures[1001])
        assertEquals(Activity.RESULT_OK, shadowOf(board).resultCode)
    }
}
