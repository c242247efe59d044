/*
 * Receives GATT events for one BleHelper, writes its servicesDiscovered and writeCharacteristic
 * fields and forwards outcomes to the helper's listener. A successful connect starts service
 * discovery. When discovery succeeds, a background thread waits discoveryDelay and looks up the
 * service named by listener.serviceId. It keeps the write characteristic, enables notifications,
 * marks services discovered and calls didSetupCharacteristic. Failure statuses may call
 * helper.disconnect() and then listener.onDisconnect() directly, and read results and
 * notifications are passed as raw bytes to onReceiveDate.
 */
package com.selvotor.lib.bluetooth

import android.Manifest
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import java.util.UUID

import kotlin.concurrent.thread

class BleGattCallback(private val helper: BleHelper) : BluetoothGattCallback() {

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        BleHelper.log("onConnectionStateChange: status = $status, new status = $newState")
        // The switch label lets the permission check below leave the whole when block; onConnect
        // has already been called by then, but discovery is not started.
        run switch@{
            when (status) {
                BluetoothGatt.GATT_SUCCESS -> {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        // successfully connected to the GATT Server
                        BleHelper.log("onConnectionStateChange: Connected to GATT server.")
                        helper.listener.onConnect()
                        // Reset so a status 8 event before discovery finishes is ignored.
                        helper.servicesDiscovered = false
                        // Attempts to discover services after successful connection.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (ContextCompat.checkSelfPermission(helper.context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                return@switch
                            }
                        }
                        // discoverServices() runs inside the string template, which is evaluated
                        // before log() checks logEnabled, so it is called even with logging off;
                        // removing this line stops discovery.
                        BleHelper.log("onConnectionStateChange: Attempting to start service discovery: ${helper.gatt?.discoverServices()}")
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        // disconnected from the GATT Server
                        BleHelper.log("onConnectionStateChange: Disconnected from GATT server.")
                        helper.servicesDiscovered = false
                        helper.listener.onDisconnect()
                    }
                }
                // Statuses 19, 62 and 133 are handled the same way: the listener decides, and when
                // it returns false nothing is changed or reported.
                19 -> {
                    if (helper.listener.shouldDisconnect(status)) {
                        BleHelper.log("onConnectionStateChange: disconnect")
                        helper.disconnect()
                        helper.listener.onDisconnect()
                    }
                }
                62 -> {
                    if (helper.listener.shouldDisconnect(status)) {
                        BleHelper.log("onConnectionStateChange: disconnect")
                        helper.disconnect()
                        helper.listener.onDisconnect()
                    }
                }
                133 -> {
                    if (helper.listener.shouldDisconnect(status)) {
                        BleHelper.log("onConnectionStateChange: disconnect")
                        helper.disconnect()
                        helper.listener.onDisconnect()
                    }
                }
                // Status 8 is acted on only after characteristic setup has completed; before that
                // it is ignored without asking the listener.
                8 -> {
                    if (helper.servicesDiscovered) {
                        if (helper.listener.shouldDisconnect(status)) {
                            BleHelper.log("onConnectionStateChange: too far")
                            helper.disconnect()
                            helper.listener.onDisconnect()
                        }
                    }
                }
                else -> {
                    // Unknown
                    BleHelper.log("onConnectionStateChange: disconnect")
                    // Any other non-success status disconnects without consulting
                    // shouldDisconnect.
                    helper.disconnect()
                    helper.listener.onDisconnect()
                }
            }
        }
    }

    /**
     * Discovery failures are ignored, so servicesDiscovered stays false and didSetupCharacteristic
     * is not called for that connection.
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // 回调中不做耗时操作，在子线程中延时并查找特性值
            thread {
                discoverCharacteristics(helper, gatt)
            }
        }
    }

    companion object {
        private fun discoverCharacteristics(helper: BleHelper, gatt: BluetoothGatt) {
            // discoveryDelay is in milliseconds; the default 0 continues at once, and blocking
            // here only holds up this worker thread.
            Thread.sleep(helper.discoveryDelay)
            // A device without serviceId (getService returns null) is dropped as a lost link.
            val service = gatt.getService(UUID.fromString(helper.listener.serviceId)) ?: run {
                helper.disconnect()
                helper.listener.onDisconnect()
                return
            }
            // Every characteristic is tested against both predicates; when several match the write
            // test the last one is kept, and each notify match gets its descriptor written.
            service.characteristics
                .forEach { characteristic ->
                    BleHelper.log("discoverService: characteristic uuid = ${characteristic.uuid}")
                    BleHelper.log("discoverService: characteristic properties = ${characteristic.properties}")
                    if (helper.listener.isWriteCharacteristicId(characteristic)) {
                        helper.writeCharacteristic = characteristic
                        BleHelper.log("discoverService: find Write Characteristic = $characteristic")
                    }
                    if (helper.listener.isNotifyCharacteristic(characteristic)) {
                        BleHelper.log("discoverService: find notify Characteristic = $characteristic")
                        helper.setCharacteristicNotification(gatt, characteristic, true)
                    }
                }
            // Set even if no write characteristic matched or a descriptor write failed; listener
            // callbacks from this method run on the worker thread, not the main thread.
            helper.servicesDiscovered = true
            helper.listener.didSetupCharacteristic()

        }
    }

    /**
     * Overload that receives the read value as a parameter; only successful reads are forwarded.
     */
    override fun onCharacteristicRead(gatt: BluetoothGatt,
                                      characteristic: BluetoothGattCharacteristic,
                                      value: ByteArray,
                                      status: Int) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            helper.listener.onReceiveDate(value)
        }
    }

    /**
     * Overload that takes the value from the characteristic itself, with the same success check.
     */
    override fun onCharacteristicRead(gatt: BluetoothGatt,
                                      characteristic: BluetoothGattCharacteristic,
                                      status: Int) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            helper.listener.onReceiveDate(characteristic.value)
        }
    }

    /**
     * Notifications carry no status, so every value is forwarded.
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt,
                                         characteristic: BluetoothGattCharacteristic,
                                         value: ByteArray) {
        BleHelper.log("onCharacteristicChanged: ")
        helper.listener.onReceiveDate(value)
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt?,
                                         characteristic: BluetoothGattCharacteristic?) {
        BleHelper.log("onCharacteristicChanged: ")
        // A null characteristic or value is skipped rather than forwarded.
        characteristic?.value?.let {
            helper.listener.onReceiveDate(it)
        }
    }

}
