/*
 * Relays Android BLE scan callbacks to a BleHelper. Each result whose device is not null is
 * passed, with its RSSI, to the helper's listener findDevice, and every callback is logged through
 * the helper. A scan failure makes the helper stop scanning.
 */
package com.selvotor.lib.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

public final class BleScanCallback extends ScanCallback {

    public final BleHelper bleHelper;

    public BleScanCallback(BleHelper bleHelper) {
        this.bleHelper = bleHelper;
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
        // Both the batch list and each entry's device are null-checked, and a null list is still
        // logged below.
        if(results != null) {
            for (ScanResult scanResult : results) {
                BluetoothDevice device = scanResult.getDevice();
                if (device != null) {
                    bleHelper.listener.findDevice(device,scanResult.getRssi());
                }
            }
        }
        bleHelper.log("onBatchScanResults: " + results);

    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        bleHelper.log("onScanFailed: " + errorCode);
        // Ends the scan through the same helper call that the timeout task uses.
        bleHelper.stopScan();
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        if (result != null){
            BluetoothDevice device = result.getDevice();
            if (device != null){
              bleHelper.listener.findDevice(device,result.getRssi());
            }
        }

        bleHelper.log("onScanResult: type = " + callbackType + ", result = " + result);
    }



}
