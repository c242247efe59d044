package com.wellerix.goSmart.charging.scan

import android.Manifest
import android.graphics.Color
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // 手動輸入充電槍編號 lies on the scanner's mask (black_99; lightest over a white picture), reading at 4.5:1 or more.
        assertReadsOn(ColorUtils.compositeColors(scan.getColor(R.color.black_99), Color.WHITE), scan.window.decorView, "手動輸入充電槍編號")
        tap(scan.findViewById(R.id.fill_the_gun_code)!!)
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
        val setting = shadowOf(scan).resultIntent.getSerializableExtra("extra.key.charging.setting") as ChargingSettingResponse
        assertEquals("EVSE-1", setting.chargerId)
        assertEquals("ST001", setting.stationId)
    }
}
