/*
 * Hosts a full-screen barcode scan. onCreate wires a back button, creates a CaptureManager over
 * the layout's DecoratedBarcodeView and starts decoding; each later lifecycle, permission and
 * state callback is then forwarded to that manager. The manager is created only in onCreate, which
 * runs before the other callbacks, so they use it without null checks.
 */
package com.wellerix.goSmart.tool.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellerix.goSmart.R;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.rental.ui.StatusBarHelper;

public class ScanActivity extends Activity {
    public CaptureManager capture;
    public DecoratedBarcodeView barcodeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBar(this);
        setContentView(R.layout.activity_merge_scan);
        View backBtnView = findViewById(R.id.btn_back);
        barcodeView = findViewById(R.id.mDBV);
        backBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanActivity.this.finish();
                // The click is still reported to analytics after finish() has been requested.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        capture = new CaptureManager(this, barcodeView);
        // Settings from the launching intent and any saved state must be applied before decode()
        // starts scanning.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees the key first, and the activity's default handling runs only when
        // the barcode view does not consume it.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the manager write its own state into the bundle that initializeFromIntent reads
        // back when the activity is recreated.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
