/*
 * Drives the charger scan screen for a logged-in member with camera permission: it checks that the
 * manual-entry label stays readable over the scanner's mask, then types gun codes by hand. The
 * mask is measured by giving the finder a Canvas that records each whole-view fill instead of
 * drawing it, then compositing those fills in order over a white and a black picture. An unknown
 * code leaves the screen open behind a message that must be closed before the next try. A padded
 * known code puts its charging setting in the result intent.
 */
package com.wellerix.goSmart.charging.scan

import android.Manifest
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.ChargingSettingResponse
import host.AppHost
import host.assertReadsOn
import host.settle
import host.tap
import host.type
import host.until
import host.viewsUnder
import me.dm7.barcodescanner.core.ViewFinderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChargingScanTest {
    @Test
    fun aTypedGunCodeIsTrimmedAndAnUnknownCodeFindsNoCharger() {
        AppHost.install()
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppHost.logIn(hub)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ChargingScanActivity::class.java, ChargingScanActivity.createIntent(hub)).setup().get()
        // 手動輸入充電槍編號 lies on the mask the scanner's finder draws over the camera picture; it reads at 4.5:1 or
        // more on that mask over a white picture and over a black one.
        val scanner = scan.findViewById<View>(R.id.scanner)!!
        // The finder may not be under the scanner at once, so this waits for one before looking it
        // up.
        until { viewsUnder(scanner).any { it is ViewFinderView } }
        val finder = viewsUnder(scanner).first { it is ViewFinderView } as ViewFinderView
        val fills = mutableListOf<Int>() // the whole-view fills, one over another; the hole's cut (DST_OUT) lies above the words
        finder.drawViewFinderMask(object : Canvas() {
            override fun drawARGB(a: Int, r: Int, g: Int, b: Int) { fills += Color.argb(a, r, g, b) }
            override fun drawColor(color: Int) { fills += color }
            // Paints with a transfer mode are skipped, so the hole's DST_OUT cut is not counted as
            // a fill.
            override fun drawPaint(paint: Paint) { if (paint.xfermode == null) fills += paint.color }
        })
        assertTrue(fills.isNotEmpty())
        listOf(Color.WHITE, Color.BLACK).forEach { picture ->
            assertReadsOn(fills.fold(picture) { ground, fill -> ColorUtils.compositeColors(fill, ground) }, scan.window.decorView, "手動輸入充電槍編號")
        }
        tap(scan.findViewById(R.id.fill_the_gun_code)!!)
        // The local type takes one argument and calls the imported two-argument type, then taps
        // start and settles so the backend reply is shown.
        fun type(code: String) {
            type(scan.findViewById(R.id.gun_code)!!, code)
            tap(scan.findViewById(R.id.start_charging)!!)
            settle()
        }
        type("NOT-A-CHARGER")
        assertEquals("查無此充電槍", ShadowDialog.getLatestDialog().findViewById<TextView>(com.selvotor.commonbase.R.id.txt_title)!!.text.toString())
        assertFalse(scan.isFinishing)
        AppHost.dialogText("確定") // the member closes the message before typing again
        type("  TW*NGS*EVSE-1  ")
        // The ids match although the typed code had spaces around it, so those spaces were dropped
        // before the lookup.
        val setting = shadowOf(scan).resultIntent.getSerializableExtra("extra.key.charging.setting") as ChargingSettingResponse
        assertEquals("EVSE-1", setting.chargerId)
        assertEquals("ST001", setting.stationId)
    }
}
