/*
 * Timer task that ends the current scan through the helper's stopScan when it fires.
 */
package com.selvotor.lib.bluetooth;

import java.util.TimerTask;

public final class ScanTimeoutTask extends TimerTask {

    public final BleHelper bleHelper;

    public ScanTimeoutTask(BleHelper bleHelper) {
        this.bleHelper = bleHelper;
    }

    @Override
    public void run() {
        bleHelper.stopScan();
    }

}
