/*
 * Camera screen that scans one QR code and hands its text back to the caller as an activity
 * result. onCreate wires the layout's DecoratedBarcodeView to a CaptureManager and limits decoding
 * to QR codes. It also registers a single-shot callback that returns the text under "scan.result"
 * and finishes. Lifecycle, key, permission and save-state events are forwarded to the scanner view
 * or the capture manager, so the camera follows the activity. A boolean extra set by start
 * switches the prompt text and enables the manual price entry link.
 */
package com.wellerix.goSmart.tool.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowCompat
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.weltavan.price.EnterPriceManuallyActivity
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.google.zxing.ResultPoint

class QrCodeScanActivity : CaptureActivity() {
    companion object {
        /**
         * Only an Activity context launches the screen, since a result is expected; any other
         * context, or null, does nothing.
         */
        fun start(context: Context?, requestCode: Int) {
            context ?: return
            val intent = Intent(context, QrCodeScanActivity::class.java)
            if (context is Activity) {
                // Request code 103 marks a scan started from the taxi flow.
                intent.putExtra("extra.key.from.tt", requestCode == 103)
                context.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * The returned intent carries no "extra.key.from.tt" flag, so a screen started from it
         * keeps the default prompt and leaves the manual entry link without a click handler.
         */
        fun createIntent(context: Context?): Intent? {
            context ?: return null
            return Intent(context, QrCodeScanActivity::class.java)
        }
    }

    private var captureManager: CaptureManager? = null
    private var decoratedBarcodeView: DecoratedBarcodeView? = null
    private var manualEntryView: TextView? = null
    private var backButton: ImageView? = null

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    private fun onManualEntryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        EnterPriceManuallyActivity.start(this)
    }

    private var statusTextView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcode_scan)
        window.statusBarColor = Color.BLACK
        WindowCompat.setDecorFitsSystemWindows(window, true)
        backButton = findViewById(R.id.iv_back)
        backButton?.setOnClickListener(this::onBackClick)
        manualEntryView = findViewById(R.id.tv_enter_taxi_price_manually)
        decoratedBarcodeView = initBarcodeView()
        decoratedBarcodeView?.let {
            captureManager = CaptureManager(this, it)
        }
        statusTextView = decoratedBarcodeView?.statusView
        statusTextView?.run {
            // Places the status text at two thirds of the screen height; the integer division runs
            // first, so a 1921 px screen gives 640 * 2 = 1280.
            y = ((AWTApplication.getScreenHeight() / 3) * 2).toFloat()
        }
        // The capture manager reads the intent and saved state before decoding starts; the
        // decodeSingle call that follows registers this activity's callback for the one result.
        captureManager?.initializeFromIntent(intent, savedInstanceState)
        captureManager?.decode()
        decoratedBarcodeView?.decodeSingle(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                val data = Intent().apply {
                    // The text is null if the library passes a null result.
                    putExtra("scan.result", result?.text)
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}
        })

        intent.getBooleanExtra("extra.key.from.tt", false).let { fromTT ->
            if (fromTT) {
                statusTextView?.apply {
                    setText(R.string.ask_taxi_driver_to_open_qr_code)
                }
                manualEntryView?.let {
                    it.setOnClickListener(this::onManualEntryClick)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Elvis binds tighter than ||: the scanner view sees the key first, super runs only when
        // the view returns false, and a missing view counts the key as handled.
        return decoratedBarcodeView?.onKeyDown(keyCode, event) ?: true || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        captureManager?.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Passes the permission answer on to the capture manager so it can react to the camera
        // permission outcome.
        captureManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        captureManager?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager?.onSaveInstanceState(outState)
    }

    private fun initBarcodeView(): DecoratedBarcodeView? {
        // Assigns the field as well as returning it; decoding is limited to QR_CODE, and the
        // "SCAN_TYPE" extra (default 0) is passed through unchanged as the factory's scan type.
        decoratedBarcodeView = findViewById<DecoratedBarcodeView>(R.id.mDBV).also {
            val formats: MutableList<BarcodeFormat> = ArrayList()
            formats.add(BarcodeFormat.QR_CODE)

            val scanType = intent.getIntExtra("SCAN_TYPE", 0)
            it?.barcodeView?.decoderFactory = DefaultDecoderFactory(formats, null, null, scanType)
        }
        return decoratedBarcodeView
    }
}
