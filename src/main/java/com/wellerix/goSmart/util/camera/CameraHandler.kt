package com.wellerix.goSmart.util.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

/**
 * Runs the CameraX preview and still capture for a CameraControl host: start(lensFacing) binds the
 * preview to the host's PreviewView and lifecycle, focus() focuses the centre and takes the picture
 * (the bitmap comes back through showCapturedBitmap), and the flash cycles OFF, AUTO, ON. Every
 * callback to the host may arrive off the main thread.
 */
class CameraHandler(private val context: Context, private val control: CameraControl) {

    enum class FlashMode(val captureMode: Int) {
        OFF(ImageCapture.FLASH_MODE_OFF),
        AUTO(ImageCapture.FLASH_MODE_AUTO),
        ON(ImageCapture.FLASH_MODE_ON)
    }

    private var provider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null
    private var flashMode = FlashMode.OFF

    /** lensFacing: CameraSelector.LENS_FACING_BACK (1) or LENS_FACING_FRONT (0). */
    fun start(lensFacing: Int) {
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            try {
                val cameraProvider = future.get().also { provider = it }
                val preview = Preview.Builder().build()
                control.previewView?.let { preview.setSurfaceProvider(it.surfaceProvider) }
                val capture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setFlashMode(flashMode.captureMode)
                    .build()
                imageCapture = capture
                cameraProvider.unbindAll()
                val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
                camera = cameraProvider.bindToLifecycle(control.lifecycleOwner, selector, preview, capture)
                control.unbindCamera()
            } catch (e: Exception) {
                control.onError(e.message ?: "相機啟動失敗", e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /** null goes to the next mode (OFF, AUTO, ON, OFF ...); the host hears the mode it is now in. */
    fun setFlashMode(mode: FlashMode?) {
        flashMode = mode ?: FlashMode.values()[(flashMode.ordinal + 1) % FlashMode.values().size]
        imageCapture?.flashMode = flashMode.captureMode
        control.setFlashMode(flashMode)
        control.setTorchEnabled(flashMode == FlashMode.ON)
    }

    /** Focuses the centre of the preview, then takes the picture whether or not focus succeeded. */
    fun focus() {
        val cam = camera
        val view = control.previewView
        if (cam == null || view == null) {
            takePicture()
            return
        }
        val point = view.meteringPointFactory.createPoint(view.width / 2f, view.height / 2f)
        val result = cam.cameraControl.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
        result.addListener({ takePicture() }, ContextCompat.getMainExecutor(context))
    }

    private fun takePicture() {
        val capture = imageCapture ?: run {
            control.onError("相機尚未啟動", null)
            return
        }
        capture.takePicture(ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                val bitmap = image.toBitmap()
                val degrees = image.imageInfo.rotationDegrees
                image.close()
                control.showCapturedBitmap(if (degrees == 0) bitmap else rotate(bitmap, degrees))
            }

            override fun onError(exception: ImageCaptureException) {
                control.onError(exception.message ?: "拍照失敗", exception)
            }
        })
    }

    private fun rotate(bitmap: Bitmap, degrees: Int): Bitmap =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)

    /** Stops the preview; start() binds it again. */
    fun stop() {
        provider?.unbindAll()
        camera = null
    }

    fun release() {
        stop()
        imageCapture = null
        provider = null
    }
}
