/*
 * Lets the user pick a charging gun by scanning its code with the camera or typing it in, then
 * hands the charger setting back to the caller as the activity result. initViews wires the
 * controls and asks for camera permission; once it is granted, onPermissionsGranted starts the
 * scanner and hides the manual form. A scanned or typed code goes to the presenter, which answers
 * through the contract callbacks: finishWithSetting returns the result, showNoChargerDialog
 * reports a miss, and showFillTheGunCodeView opens manual entry. The scanning flag keeps camera
 * start and stop paired across results, dialogs and pause or resume.
 */
package com.wellerix.goSmart.charging.scan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import charging.ChargingSettingContract
import app.charging2.ChargingSettingPresenter
import charging.DeleteAccountContract
import com.wellerix.goSmart.api.gateway.response.charging.ChargingSettingResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.ActivityChargingScanBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.PermissionCheck
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.google.zxing.Result
import display.DisplayUtils
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ChargingScanActivity : BindingActivity<ActivityChargingScanBinding, ChargingSettingContract>(),
    DeleteAccountContract,
    ZXingScannerView.ResultHandler {

    /**
     * True between startScanner and stopScanner, which makes both calls idempotent.
     */
    private var scanning = false

    companion object {

        /**
         * Returns null when no context is given.
         */
        fun createIntent(context: Context?): Intent? {
            return context?.let { Intent(it, ChargingScanActivity::class.java) }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityChargingScanBinding {
        return ActivityChargingScanBinding.inflate(inflater)
    }

    override fun initViews() {
        // Sizes the spacer to the status bar height so the content starts below it.
        binding.statusBarHeight.layoutParams.height = DisplayUtils.getStatusBarHeight(this)
        binding.statusBarHeight.requestLayout()
        presenter = ChargingSettingPresenter(this)
        binding.close.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.fillTheGunCode.setOnClickListener { showFillTheGunCode(true) }
        // The icon in the manual form switches back to the camera when permission is granted;
        // otherwise it asks for camera permission again.
        binding.fillTheGunCodeView.onClickIcon = {
            if (getDeniedPermissions().isEmpty()) {
                showFillTheGunCode(false)
            } else {
                requestMissingPermissions(
                    arrayListOf(
                        PermissionCheck(
                            Manifest.permission.CAMERA,
                            "無法取得權限",
                            "需開啟相機權限才能使用掃描功能"
                        )
                    )
                )
            }
        }
        binding.fillTheGunCodeView.onClickStart = {
            submitCode(it, true)
        }
        binding.fillTheGunCodeView.onClickClose = {
            onBackPressedDispatcher.onBackPressed()
        }
        // Back first leaves manual entry for the camera when the camera is usable; with the form
        // hidden, or without permission, it closes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.fillTheGunCodeView.isVisible) {
                    if (getDeniedPermissions().isEmpty()) {
                        showFillTheGunCode(false)
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }
            }
        })

        requestMissingPermissions(
            arrayListOf(
                PermissionCheck(
                    Manifest.permission.CAMERA,
                    "無法取得權限",
                    "需開啟相機權限才能使用掃描功能"
                )
            )
        )
    }

    /**
     * Re-applying the scanner's current flash state syncs the flash button's selected look with
     * the camera.
     */
    override fun onPermissionsGranted() {
        startScanner()
        showFillTheGunCode(false)
        setFlashEnabled(binding.scanner.flash)
        binding.flash.setThrottledClickListener { setFlashEnabled(!binding.scanner.flash) }
    }

    /**
     * manual tells the presenter whether the code was typed or scanned; empty codes are dropped
     * before the loading indicator shows.
     */
    private fun submitCode(code: String, manual: Boolean) {
        if (code.isEmpty()) {
            return
        }
        showLoading()
        presenter?.submitSetting(code, manual)
    }

    private fun showFillTheGunCode(visibility: Boolean) {
        if (visibility) {
            binding.fillTheGunCodeView.isVisible = true
            binding.fillTheGunCodeView.focusGunCode()
        } else {
            // Manual entry stays visible while camera permission is still missing
            binding.fillTheGunCodeView.isVisible = getDeniedPermissions().isNotEmpty()
            binding.fillTheGunCodeView.hideKeyboard()
        }
        updateStatusBar()
    }

    private fun startScanner() {
        if (scanning) {
            return
        }
        scanning = true
        binding.scanner.startCamera()
        binding.scanner.setResultHandler(this)
    }

    private fun stopScanner() {
        if (!scanning) {
            return
        }
        scanning = false
        binding.scanner.stopCamera()
    }

    /**
     * Flash needs the camera, so this is skipped without permission; the button state is read back
     * from the scanner rather than taken from enabled.
     */
    private fun setFlashEnabled(enabled: Boolean) {
        if (getDeniedPermissions().isNotEmpty()) {
            return
        }
        binding.scanner.setFlash(enabled)
        binding.flash.isSelected = binding.scanner.flash
    }

    /**
     * The manual form gets the common_f3 status bar colour, and the camera view uses the default
     * colour.
     */
    private fun updateStatusBar() {
        if (binding.fillTheGunCodeView.isVisible) {
            setStatusBarColor(ContextCompat.getColor(this, R.color.common_f3))
        } else {
            resetStatusBarColor()
        }
    }

    /**
     * Stops the camera before finishing and returns RESULT_OK with the response under
     * extra.key.charging.setting for the caller to read.
     */
    override fun finishWithSetting(response: ChargingSettingResponse?, isFillTheGunCode: Boolean) {
        stopScanner()
        hideLoading()
        val intent = Intent()
        intent.putExtra("extra.key.charging.setting", response)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showFillTheGunCodeView() {
        showFillTheGunCode(true)
    }

    override fun reportCameraPermissionDenied() {
        LocationApplication.getInstance3().trackSensorsEventWithBundle(
            SensorsEvent.App_Error_Msg,
            Bundle().apply {
                putString("error_msg", "相機權限未開")
                putString("error_type", "權限未開")
            })
    }

    /**
     * The scanner is stopped first so no second result arrives while the code is checked; a null
     * result becomes an empty code, which submitCode ignores.
     */
    override fun handleResult(result: Result?) {
        stopScanner()
        val code = result?.text ?: ""
        submitCode(code, false)
    }

    /**
     * Only touches the camera and flash when permission is held, since neither was started
     * otherwise.
     */
    override fun onPause() {
        super.onPause()
        if (getDeniedPermissions().isEmpty()) {
            stopScanner()
            setFlashEnabled(false)
        }
    }

    /**
     * Without permission the manual form is forced open so the screen stays usable.
     */
    override fun onResume() {
        super.onResume()
        if (getDeniedPermissions().isEmpty()) {
            startScanner()
            setFlashEnabled(binding.scanner.flash)
        } else {
            showFillTheGunCode(true)
        }
        updateStatusBar()
    }

    override fun showNoChargerDialog(message: String?, isFillTheGunCode: Boolean) {
        hideLoading()
        AlertDialogBuilder2(this)
            .createView()
            .setTitle(message ?: "查無此充電槍")
            .setCancelable(false)
            .setPositiveButton("確定") {
                // The camera was stopped by handleResult, so it is restarted here when
                // isFillTheGunCode is false; otherwise the manual form stays open for another try.
                if (!isFillTheGunCode) {
                    startScanner()
                }
            }
            .show()
    }
}
