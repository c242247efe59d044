/*
 * Shows a camera barcode scanner under a title and subtitle given by the caller, and returns the
 * first decoded text to the caller as an activity result. The camera runs only while the CAMERA
 * permission is held. It is started from the permission callback or from onResume, and stopped
 * from onPause or when a code is decoded. Both the start and stop paths go through the isScanning
 * flag, so a repeated call does nothing.
 */
package com.wellerix.goSmart.landing.ticket.scan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater

import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat

import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.ActivityTicketScanBinding
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.PermissionCheck
import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView

class TicketScanActivity : BindingActivity<ActivityTicketScanBinding, Any>(), PageView,
  ZXingScannerView.ResultHandler {
  /**
   * True between startCamera and stopCamera; only startScanning and stopScanning change it.
   */
  private var isScanning = false

  companion object {
    /**
     * Returns null for a null context; initViews reads both extras back under the same keys.
     */
    fun createIntent(context: Context?, title: String, subTitle: String): Intent? {
      if (context == null) {
        return null
      }
      val intent = Intent(context, TicketScanActivity::class.java)
      intent.putExtra("extra.key.title", title)
      intent.putExtra("extra.key.sub.title", subTitle)
      return intent
    }
  }

  override fun inflateBinding(inflater: LayoutInflater): ActivityTicketScanBinding {
    return ActivityTicketScanBinding.inflate(inflater)
  }

  override fun initViews() {
    window.let {
      it.statusBarColor = Color.BLACK
      WindowCompat.setDecorFitsSystemWindows(it, true)
    }
    // With the decor fitting system windows, the content already sits below the status bar, so
    // this spacer view is collapsed to zero height.
    binding.statusBarHeight.let {
      it.layoutParams.height = 0
      it.requestLayout()
    }
    binding.scanner.let {
      it.setFlash(false)
      it.setAutoFocus(true)
    }
    // A missing extra leaves the text set by the layout.
    intent?.getStringExtra("extra.key.title")?.let {
      binding.title.text = it
    }
    intent?.getStringExtra("extra.key.sub.title")?.let {
      binding.subTitle.text = it
    }
    // The result comes back through onPermissionsGranted, which starts scanning, or
    // finishActivity, which closes the screen.
    requestMissingPermissions(arrayListOf(PermissionCheck(Manifest.permission.CAMERA, "無法取得權限", "需開啟相機權限才能使用掃描功能")))
  }

  override fun finishActivity() {
    finish()
  }

  override fun onPermissionsGranted() {
    startScanning()
  }

  override fun onResume() {
    super.onResume()
    // Checking for denied permissions leaves the camera untouched while CAMERA is still refused.
    if (getDeniedPermissions().isEmpty()) {
      startScanning()
    }
  }

  override fun onPause() {
    super.onPause()
    if (getDeniedPermissions().isEmpty()) {
      stopScanning()
    }
  }

  /**
   * Stops the camera before finishing; a null result puts a null string under scan.result.
   */
  override fun handleResult(result: Result?) {
    stopScanning()

    setResult(Activity.RESULT_OK, Intent().also {
      it.putExtra("scan.result", result?.text)
    })
    finish()
  }

  /**
   * Records an App_Error_Msg analytics event each time the permission request begins.
   */
  override fun onPermissionRequestStart() {
    LocationApplication.getInstance().trackSensorsEventWithBundle(
      SensorsEvent.App_Error_Msg,
      bundleOf("error_msg" to "相機權限未開", "error_type" to "權限未開"),
    )
  }

  /**
   * onResume and onPermissionsGranted can both reach this, so the flag skips a second startCamera.
   */
  private fun startScanning() {
    if (isScanning) {
      return
    }
    isScanning = true

    binding.scanner.let {
      it.startCamera()
      it.setResultHandler(this)
    }
  }

  private fun stopScanning() {
    if (!isScanning) {
      return
    }
    isScanning = false

    binding.scanner.stopCamera()
  }
}
