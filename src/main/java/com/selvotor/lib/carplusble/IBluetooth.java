/*
 * Callback contract for scan, connection and command events; three methods carry the
 * VIGBluetooth.Commend that a result, closed adapter or denied permission concerns.
 */
package com.selvotor.lib.carplusble;

import android.bluetooth.BluetoothDevice;

public interface IBluetooth {

    void onResult(String result, VIGBluetooth.Commend commend);
    void onScanStart();
    void onScanStop();
    void onStartConnect();
    void onConnect();
    void onDisconnect();
    void bluetoothClosed(VIGBluetooth.Commend commend);
    void permissionDenied(VIGBluetooth.Commend commend);
    void findDevice(BluetoothDevice device, int mRssi);

}
