/*
 * Plain holder for a scanned Bluetooth device's name, address and signal strength.
 */
package com.wellerix.goSmart.util.ble.model

class BleDevice
    (var name: String,
     var address: String, var rssi: Int
)
