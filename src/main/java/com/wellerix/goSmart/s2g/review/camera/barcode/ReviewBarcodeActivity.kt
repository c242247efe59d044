/*
 * Scans CODE_128 barcodes with the camera and returns the text to the caller under
 * EXTRA_KEY_BARCODE. On the first onResume it checks the camera permission and requests it if
 * missing. If the user refuses, a dialog offers the app settings screen and re-arms the check for
 * the next resume. A skip button appears after 5 seconds on screen. onPause stops the camera,
 * turns off the flash and cancels the pending skip message.
 */
package com.wellerix.goSmart.s2g.review.camera.barcode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.ActivityS2gReviewBarcodeBinding
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.Logger
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView


class ReviewBarcodeActivity:
    BindingActivity<ActivityS2gReviewBarcodeBinding, Any>(), PageView, ZXingScannerView.ResultHandler {
    /**
     * True only between a successful startScanner and the next stopScanner, so the camera is
     * stopped at most once per start.
     */
    private var scanning = false
    private var permissionDialog: AlertDialogBuilder2? = null

    //权限请求
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        result?.entries?.forEach {
            Logger.debug(tag, "permission result: ${it.key} >>>> ${it.value}")
        }

        // Runs after the system permission prompt closes. On grant the scanner starts; otherwise
        // the missing permission is tracked and the dialog is shown.
        if (hasCameraPermission()) {
            onPermissionGranted()
            return@registerForActivityResult
        }

        LocationApplication.getInstance().trackSensorsEventWithBundle(
            SensorsEvent.App_Error_Msg, Bundle().apply {
                putString("error_msg", "相機權限未開")
                putString("error_type", "權限未開")
            }
        )

        // Not cancelable, so the user must go to settings or leave. It is kept so onPause can
        // dismiss it.
        permissionDialog = AlertDialogBuilder2(this).createView()
            .setTitle("無法取得權限")
            .setMessage("需開啟相機權限才能使用掃描功能")
            .setCancelable(false)
            .setPositiveButton("前往") {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${packageName}")
                    )
                )
                // Makes the next onResume check the permission again after the user returns from
                // settings.
                needPermissionCheck = true
            }
            .setNegativeButton("取消") {
                finish()
            }

        permissionDialog?.show()
    }

    private val skipHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only message 6754 is handled; onResume posts it and onPause removes it.
            if (msg.what != 6754) return
            binding.skip.visibility = View.VISIBLE
        }
    }

    private fun startScanner() {
        // Without permission nothing starts and scanning stays false. Only CODE_128 is accepted,
        // so other symbologies are ignored.
        if (!hasCameraPermission()) return
        scanning = true
        binding.scanView.startCamera()
        binding.scanView.setAutoFocus(true)
        binding.scanView.setFormats(listOf(BarcodeFormat.CODE_128))
        binding.scanView.setResultHandler(this)
    }

    private fun stopScanner() {
        if (!scanning) return
        scanning = false
        binding.scanView.stopCamera()
        binding.scanView.setResultHandler(null)
    }


    private fun setFlashEnabled(flash: Boolean) {
        // The navigation's end selected state mirrors the flash, which lets onPermissionGranted
        // restore it after a pause.
        if (!hasCameraPermission()) return
        binding.scanView.flash = flash
        binding.navigation.endSelected = flash
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gReviewBarcodeBinding {
        return ActivityS2gReviewBarcodeBinding.inflate(inflater)
    }

    override fun initViews() {
        window.statusBarColor = Color.BLACK
        WindowCompat.setDecorFitsSystemWindows(window, true)

        binding.skip.setOnClickListener {
            finish()
        }
        binding.navigation.setEndClick {
            setFlashEnabled(!binding.scanView.flash)
        }
        // Before permission is granted this does nothing; onPermissionGranted applies the stored
        // state later.
        setFlashEnabled(binding.navigation.endSelected)

    }

    override fun handleResult(result: Result?) {
        // Stopping first detaches the handler so no further results arrive. A null result puts a
        // null extra.
        stopScanner()
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra(EXTRA_KEY_BARCODE, result?.text)
            }
        )
        finish()
    }

    private var needPermissionCheck = true

    override fun onPause() {
        super.onPause()
        if (skipHandler.hasMessages(6754))
            skipHandler.removeMessages(6754)
        stopScanner()
        setFlashEnabled(false)
        permissionDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        // 5 秒后显示跳过按钮
        if (binding.skip.visibility == View.INVISIBLE) {
            // Posted only while skip is still hidden. onPause removes it, so the 5000 ms wait
            // starts again on each resume.
            skipHandler.sendEmptyMessageDelayed(6754, 5000)
        }

        if (!needPermissionCheck) {
            // Restarts the scanner stopped in onPause; startScanner itself skips it without permission.
            if (!scanning) onPermissionGranted()
            return
        }
        // Cleared before checking, so the pause and resume caused by the permission prompt itself
        // don't launch a second request.
        needPermissionCheck = false
        if (hasCameraPermission()) {
            onPermissionGranted()
            return
        }

        LocationApplication.getInstance().trackSensorsEventWithBundle(
            SensorsEvent.App_Error_Msg, Bundle().apply {
                putString("error_msg", "相機權限未開")
                putString("error_type", "權限未開")
            }
        )

        permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
    }

    fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun onPermissionGranted() {
        startScanner()
        setFlashEnabled(binding.navigation.endSelected)
    }

    companion object {

        //需要返回的条形码字符串
        const val EXTRA_KEY_BARCODE = "extra.key.barcode.result"

        /**
         * Returns null when no context is given.
         */
        fun createIntent(context: Context?): Intent? {
            return Intent(
                context ?: return null,
                ReviewBarcodeActivity::class.java
            )
        }
    }

}
