/*
 * Base for camera screens: it creates a preview view, checks the permissions in
 * requiredPermissions, and starts cameraHandler in the mode from getDefaultCameraMode, first
 * trying 100 ms after onPostCreate. Missing permissions are requested through permissionLauncher.
 * If they are still denied, a dialog offers the app's settings page, and onResume checks again
 * when the user comes back. Each denial and each camera error is logged as an App_Error_Msg event.
 * CameraControl callbacks are moved to the UI thread and passed to abstract hooks that subclasses
 * implement.
 */
package com.wellerix.goSmart.tool.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.wellerix.goSmart.R
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.util.camera.CameraControl
import com.wellerix.goSmart.util.camera.CameraHandler
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

abstract class CameraBindingActivity<BindingType : ViewBinding, P : LifecycleListener> : BindingActivity<BindingType, P>(), CameraControl {
    /**
     * Null until initWindow sets it from createPreviewView.
     */
    private var previewView: PreviewView? = null

    /**
     * Set by the settings button in the denial dialog; onResume checks permissions once on return,
     * then clears it.
     */
    var returnedFromSettings: Boolean = false
    val cameraHandler: CameraHandler = CameraHandler(this, this)
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. The callback ignores the result map and checks every
     * permission again. If all are granted it starts the camera. Otherwise it logs the denial and
     * shows a non-cancelable dialog that either opens this app's settings page or finishes the
     * activity.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
            this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                if (permissions != null) {
                    // Individual results are not used; the permissions are checked again below
                    for (permissionsEntry in permissions.entries) {
                        val permission = permissionsEntry.key
                        if (permission == "android.permission.CAMERA") {
                        } else if (permission == "android.permission.WRITE_EXTERNAL_STORAGE") {
                        }
                    }
                }

                if (hasCameraPermissions()) {
                    cameraHandler.start(getDefaultCameraMode())
                } else {
                    LocationApplication.getInstance3().trackSensorsEventWithBundle(SensorsEvent.App_Error_Msg, Bundle().apply {
                        putString("error_msg", "相機權限未開")
                        putString("error_type", "權限未開")
                    })

                    AlertDialogBuilder2(this).createView().setTitle("無法取得權限").setMessage("需開啟相機權限才能使用拍照功能").setCancelable(false).setPositiveButton("前往") {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
                        startActivity(intent)
                        returnedFromSettings = true
                    }
                        .setNegativeButton("取消") { finish() }.show()
                }
            }

    /**
     * May be called off the main thread; runOnUiThread runs the hook on it, and runs it
     * immediately if already there.
     */
    override fun setTorchEnabled(value: Boolean) {
        runOnUiThread {
            handleFlashState(value)
        }
    }

    protected abstract fun onCameraStarted()

    /**
     * Passed to cameraHandler.start on every start path; subclasses override it to choose another
     * mode.
     */
    open fun getDefaultCameraMode(): Int = 1

    fun switchFlash(flashMode: CameraHandler.FlashMode? = null) {
        cameraHandler.setFlashMode(flashMode)
    }

    override fun unbindCamera() {
        runOnUiThread {
            onCameraStarted()
        }
    }

    override fun showCapturedBitmap(bitmap: Bitmap) {
        runOnUiThread {
            handleCapturedBitmap(bitmap)
        }
    }

    /**
     * Tracking happens on the calling thread; only handleError moves to the UI thread. The
     * throwable is not used.
     */
    override fun onError(message: String, throwable: Throwable?) {
        LocationApplication.getInstance3().trackSensorsEventWithBundle(SensorsEvent.App_Error_Msg, Bundle().apply {
            putString("error_msg", message)
            putString("error_type", "相機取用失敗")
        })
        runOnUiThread {
            handleError(message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraHandler.release()
    }

    /**
     * A black status bar with the decor fitting system windows keeps content laid out below the
     * status bar.
     */
    override fun initWindow() {
        window.apply {
            statusBarColor = Color.BLACK
            WindowCompat.setDecorFitsSystemWindows(window, true)
        }
        previewView = createPreviewView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Makes sure previewView exists before the delayed start below.
        if (previewView == null) initWindow()

        previewView?.run {
            // The first start waits 100 ms, posted on the preview view. Without permissions it
            // logs the denial and asks for them, and the flow continues in permissionLauncher's
            // callback.
            postDelayed({
                if (hasCameraPermissions()) {
                    cameraHandler.start(getDefaultCameraMode())
                } else {
                    LocationApplication.getInstance3().trackSensorsEventWithBundle(SensorsEvent.App_Error_Msg, Bundle().apply {
                        putString("error_msg", "相機權限未開")
                        putString("error_type", "權限未開")
                    })
                    permissionLauncher.launch(requiredPermissions)
                }
            }, 100)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only after a trip to settings; clearing the flag first makes later resumes skip
        // this check.
        if (returnedFromSettings) {
            returnedFromSettings = false
            if (hasCameraPermissions()) {
                cameraHandler.start(getDefaultCameraMode())
            } else {
                LocationApplication.getInstance3().trackSensorsEventWithBundle(SensorsEvent.App_Error_Msg, Bundle().apply {
                    putString("error_msg", "相機權限未開")
                    putString("error_type", "權限未開")
                })
                permissionLauncher.launch(requiredPermissions)
            }
        }
    }

    open fun getFocusIndicatorView(): View? = null

    /**
     * Focus starts at once. The indicator appears about 100 ms later with a translucent black
     * background and hides about 100 ms after that.
     */
    fun triggerFocus() {
        getFocusIndicatorView()?.let {
            it.postDelayed({
                it.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent_black_40))
                it.setVisibility(View.VISIBLE)
                it.postDelayed({
                    it.setVisibility(View.INVISIBLE)
                }, 100)
            }, 100)
        }
        cameraHandler.focus()
    }

    fun stopPreview() {
        cameraHandler.stop()
    }

    protected abstract fun handleFlashState(on: Boolean)

    protected abstract fun handleError(message: String)

    protected abstract fun handleCapturedBitmap(capture: Bitmap)

    protected abstract fun createPreviewView(): PreviewView

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun getPreviewView(): PreviewView? = previewView

    /**
     * True only when every entry is granted, so on API 29 and below the storage permission is
     * needed too.
     */
    private fun hasCameraPermissions(): Boolean = requiredPermissions.all { ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED }

    companion object {
        /**
         * CAMERA is always required; WRITE_EXTERNAL_STORAGE is added only on API 29 (Q) and below.
         * For example, API 30 gets only CAMERA, while API 28 gets both.
         */
        private val requiredPermissions = buildList {
            add(Manifest.permission.CAMERA)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
    }
}
