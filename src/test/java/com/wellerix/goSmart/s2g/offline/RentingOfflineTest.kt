package com.wellerix.goSmart.s2g.offline

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import app.login2.AuthFlowHelper
import com.selvotor.lib.bluetooth.bytesToHexString
import com.selvotor.lib.bluetooth.checkXor
import com.selvotor.lib.bluetooth.hexStringToBytes
import com.wellerix.goSmart.R
import com.selvotor.commonbase.R as CommonR
import android.view.View
import android.view.ViewGroup
import com.wellerix.goSmart.manager.ParkingLotManager
import androidx.viewpager2.widget.ViewPager2
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.s2g.renting.RentingActivity
import host.AppHost
import host.S2gHost
import host.assertBarReads
import host.assertReadsOn
import host.assertReadsOnCard
import host.groundBehind
import host.until
import host.shown
import host.swipeLeft
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Collections
import java.util.UUID

/** The car's box at the other end of the BLE link: takes the token, then answers each command frame with 00. */
class CarBox(private val app: BluetoothGattCallback, private val token: String, private val notify: BluetoothGattCharacteristic) : BluetoothGattCallback() {
    val frames: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val auth = StringBuilder()
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
    override fun onCharacteristicWrite(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
        val hex = c.value.bytesToHexString().uppercase()
        val tokenHex = token.toByteArray().bytesToHexString().uppercase()
        when {
            hex.startsWith("FE") -> { frames += hex.substring(6, 10); answer(gatt, hex.substring(6, 10)) }
            hex.startsWith("F0") -> {}
            auth.append(hex).toString() == tokenHex -> { auth.setLength(0); frames += "AUTH"; answer(gatt, "0000") }
        }
    }
    private fun answer(gatt: BluetoothGatt, command: String) {
        val inner = "0102${command}00"
        app.onCharacteristicChanged(gatt, notify, ("FE$inner" + inner.checkXor()).hexStringToBytes()!!)
    }
}

@RunWith(RobolectricTestRunner::class)
class RentingOfflineTest {
    /** Offline, the renting car opens and locks over Bluetooth: each command goes after the token, and the box's 00 shows. */
    @Test
    fun unlockAndLockOverBluetoothAfterTheToken() {
        AppHost.install(); S2gHost.fresh()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup()
        AppHost.logIn(landing.get())
        S2gHost.order("S2", 5)
        AuthFlowHelper.fetchCurrentCar(null)
        S2gHost.settle(4)
        // The renting screen's actions: "離線控車" opens the offline control.
        fun openOffline(): RentingOfflineActivity {
            val renting = Robolectric.buildActivity(RentingActivity::class.java, RentingActivity.newIntent(landing.get())).setup().get()
            S2gHost.settle(3)
            swipeLeft(renting.findViewById(R.id.pager)!!) // the member swipes to the actions
            S2gHost.settle(1)
            tap(shown(renting.window.decorView, "離線控車"))
            return Robolectric.buildActivity(RentingOfflineActivity::class.java, shadowOf(renting).nextStartedActivity).setup().get()
        }
        val offline = openOffline()
        // 行駛里程 and 目前金額 read on their panels' pictures at 4.5:1 or more.
        assertReadsOnCard(offline.findViewById(R.id.mileagePanel)!!, "行駛里程")
        assertReadsOnCard(offline.findViewById(R.id.bottomCardPanel)!!, "目前金額")

        var box: CarBox? = null
        fun press(button: Int, label: String, toast: String) {
            tap(shown(offline.findViewById(button), label))
            // 藍芽連線中 lies on the loading box, reading at 4.5:1 or more on it.
            assertTrue(until { ShadowDialog.getLatestDialog().isShowing })
            assertReadsOnCard(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0), "藍芽連線中")
            val vig = offline.getBluetooth()!!.let { c -> c.javaClass.getDeclaredField("bluetooth").apply { isAccessible = true }.get(c) }
            val helper = vig.javaClass.getDeclaredField("bleHelper").apply { isAccessible = true }.get(vig)
            val gatt = helper.javaClass.getDeclaredField("gatt").apply { isAccessible = true }.get(helper) as BluetoothGatt
            val service = BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
            val notify = BluetoothGattCharacteristic(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
            notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
            service.addCharacteristic(notify)
            service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
            val sg = shadowOf(gatt)
            sg.addDiscoverableService(service)
            val next = CarBox(sg.gattCallback, "stand-in-key", notify).also { b -> box?.let { b.frames.addAll(it.frames) } }
            box = next
            sg.setGattCallback(next)
            sg.notifyConnection("00:11:22:33:44:55")
            for (i in 0 until 30) { if (ShadowToast.getTextOfLatestToast() == toast) break; S2gHost.settle(1) }
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            S2gHost.settle(2) // the link drops after the answer and its spinner closes a second later
        }
        // The screen's network dialog lies over it, though shown while the screen was made: 解鎖 takes a touch once 前往 closes it.
        assertThrows(AssertionError::class.java) { tap(shown(offline.findViewById(R.id.unlockDoor), "解鎖")) }
        AppHost.dialogText("前往")
        // The title bar's plate reads at 4.5:1 or more on what is drawn behind it; its close and service icons show.
        fun barReads(screen: RentingOfflineActivity): Int = assertBarReads(screen.findViewById(R.id.navigation), screen.currentCar!!.carInfo!!.plateNo!!)
        val light = barReads(offline)
        // The title bar's call icon asks first: 通話 and the service line lie on the question's card, at 4.5:1 or more.
        tap(offline.findViewById<View>(R.id.navigation).findViewById(CommonR.id.endIcon))
        val call = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertReadsOnCard(call, "通話 ${ParkingLotManager.hotline}")
        tap(shown(call, "取消"))
        press(R.id.unlockDoor, "解鎖", "已開門")
        press(R.id.lockDoor, "上鎖", "已上鎖")
        assertEquals(listOf("AUTH", "1001", "AUTH", "1002"), box!!.frames)
        // The close icon closes the screen. The phone turns to dark mode; the landing, made again in it as the member goes
        // back, takes the phone's mode, and the offline control opens dark: the plate and 預計還車時間 read on their dark
        // ground, the service icon still asks.
        tap(offline.findViewById<View>(R.id.navigation).findViewById(CommonR.id.startIcon))
        assertTrue(offline.isFinishing)
        RuntimeEnvironment.setQualifiers("+night")
        landing.configurationChange()
        val dark = openOffline()
        AppHost.dialogText("前往")
        assertNotEquals(light, barReads(dark))
        assertReadsOn(groundBehind(shown(dark.window.decorView, "預計還車時間")), dark.window.decorView, "預計還車時間")
        tap(dark.findViewById<View>(R.id.navigation).findViewById(CommonR.id.endIcon))
        val ask = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content)
        shown(ask, "通話 ${ParkingLotManager.hotline}")
        tap(shown(ask, "取消"))
    }
}
