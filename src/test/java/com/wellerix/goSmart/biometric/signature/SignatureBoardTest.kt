/*
 * Follows one member's electronic signature through three screens: agreeing on the terms screen,
 * drawing and saving on the board, and viewing and deleting on the status screen. The signature is
 * saved on the backend under account 1001. Robolectric does not pass activity results back by
 * itself, so each result is handed to the parent screen with receiveResult. settle with a
 * condition waits for each asynchronous upload, load or delete before the next check.
 */
package com.wellerix.goSmart.biometric.signature

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.biometric.signature.board.SignatureBoardActivity
import com.wellerix.goSmart.biometric.signature.status.SignatureStatusActivity
import com.wellerix.goSmart.biometric.signature.term.SignatureTermActivity
import host.AppHost
import host.MemberHost
import host.assertReadsOnCard
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignatureBoardTest {
    @Test
    fun drawnSignatureIsUploadedAndSaved() {
        val landing = MemberHost.landing()
        // Returns the biometric setting screen, which is the parent of the terms screen opened
        // below.
        val setting = MemberHost.biometricOn(landing)
        AppHost.tapText(setting.window.decorView, "電子簽名")
        val terms = MemberHost.next(setting, SignatureTermActivity::class.java)
        tap(terms.requireViewById(R.id.checkbox))
        AppHost.tapText(terms.window.decorView, "下一步")
        MemberHost.settle { terms.isFinishing }
        // The terms result must be delivered by hand before the setting screen goes on to the
        // status screen.
        shadowOf(setting).receiveResult(terms.intent, shadowOf(terms).resultCode, shadowOf(terms).resultIntent)
        val status = MemberHost.next(setting, SignatureStatusActivity::class.java)
        MemberHost.settle()
        assertReadsOnCard(status.requireViewById(R.id.status), "未設定") // no signature yet: its status reads on its ground
        AppHost.tapText(status.window.decorView, "新增簽名")
        val board = MemberHost.next(status, SignatureBoardActivity::class.java)
        assertFalse(board.requireViewById<View>(R.id.save).isEnabled) // nothing to save before a stroke
        val pad = board.requireViewById<View>(R.id.signature)
        // All events share t as their down time, and each move is 10 ms after the previous one.
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Twenty moves step 30 px to the right while y alternates between 10 and 50; at i = 20, x
        // is 10 + 600 = 610 and y is 10, where the up event lands.
        for (i in 1..20) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10f + i * 30, 10f + (i % 2) * 40, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 610f, 10f, 0))
        // A single stroke is enough to enable saving.
        assertTrue(board.requireViewById<View>(R.id.save).isEnabled)
        AppHost.tapText(board.window.decorView, "儲存")
        MemberHost.settle { board.isFinishing }
        // The upload is stored under the member's account id.
        assertEquals("es/1001.png", BackendStandIn.state.signatures[1001])
        assertEquals(Activity.RESULT_OK, shadowOf(board).resultCode)
        // Back on the status screen, the saved signature is read and shown.
        shadowOf(status).receiveResult(board.intent, shadowOf(board).resultCode, shadowOf(board).resultIntent)
        // Waits for the saved signature's image to load before checking that it is shown.
        MemberHost.settle { status.requireViewById<ImageView>(R.id.image).drawable != null }
        assertTrue(status.requireViewById<ImageView>(R.id.image).run { isShown && drawable != null })
        // Its review state (審核中) reads on its label's picture at 4.5:1 or more.
        assertReadsOnCard(status.requireViewById(R.id.status), "審核中")
        // Deleted from its confirm dialog: the signature is gone and the page closes.
        AppHost.tapText(status.window.decorView, "刪除簽名")
        AppHost.dialogText("刪除")
        MemberHost.settle { status.isFinishing }
        // Checked after the page has finished, by which point the backend entry for 1001 is gone.
        assertFalse(BackendStandIn.state.signatures.containsKey(1001))
        assertTrue(status.isFinishing)
    }
}
