/*
 * Captures one report photo, lets the user retake or confirm it, and returns it as a watermarked
 * image file. A tap on the capture button records the time and triggers focus.
 * handleCapturedBitmap then shows the result and resolves an address for the default location, and
 * updateLocation turns that into the location text. On confirm, a background thread crops the
 * displayed bitmap to the preview's size, draws the time and location text onto it, and saves the
 * file. Back on the UI thread, the path and an ImageExif go into the ReportImage that the intent
 * supplied, which is returned with RESULT_OK.
 */
package com.wellerix.goSmart.s2g.renting.report.picture

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.view.LayoutInflater
import android.view.View

import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import app.imageutil.ImageFileHelper

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.S2gRentingReportImageType
import com.wellerix.goSmart.databinding.ActivityS2gRentingReportPictureBinding
import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.tool.activity.CameraBindingActivity
import com.wellerix.goSmart.util.camera.CameraHandler
import com.wellerix.goSmart.util.extension.resolveAddress
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.jalvinor.map.Location

import java.io.Serializable

import kotlin.math.max
import kotlin.math.roundToInt

class S2gRentingReportPictureActivity :
    CameraBindingActivity<ActivityS2gRentingReportPictureBinding, LifecycleListener>(), PageView {

    /**
     * Set in startCapture and cleared in resetCapture; both it and the formatted time end up in
     * the returned exif and the watermark.
     */
    var captureTime: Long? = null
    var formattedTime: String? = null
    private var location: Location? = null
    var locationText: String? = null
    /**
     * Assigned only in initViews from the intent extra, and later mutated and sent back as the
     * result.
     */
    private lateinit var cachedReportImage: ReportImage

    override fun getFocusIndicatorView() = binding.viewEffect
    override fun onCameraStarted() {}
    override fun handleError(message: String) {}
    /**
     * Whenever the reported flash state is on, it is switched straight back off.
     */
    override fun handleFlashState(flashOn: Boolean) {
        if (flashOn) {
            switchFlash(CameraHandler.FlashMode.OFF)
        }
    }

    /**
     * Re-enables the capture button that startCapture disabled, and swaps the capture button for
     * the done and retake buttons.
     */
    override fun handleCapturedBitmap(bitmap: Bitmap) {
        binding.picture.isEnabled = true
        binding.show.setImageBitmap(bitmap)
        binding.show.visibility = View.VISIBLE
        binding.info.visibility = View.VISIBLE
        binding.picture.visibility = View.GONE
        binding.done.visibility = View.VISIBLE
        binding.retake.visibility = View.VISIBLE
        // Address lookup always uses DefaultLocation's coordinates; its result, possibly null,
        // goes to updateLocation.
        resolveAddress(
            this,
            DefaultLocation.getDefaultLocation().googleLatitude,
            DefaultLocation.getDefaultLocation().googleLongitude,
            getLoadingHelper()
        ) { updateLocation(it) }
    }

    override fun createPreviewView(): PreviewView = binding.preview

    override fun setFlashMode(flashMode: CameraHandler.FlashMode) {
        when (flashMode) {
            CameraHandler.FlashMode.AUTO -> binding.navigation.setEndIcon(ContextCompat.getDrawable(this, R.drawable.ic_camera_flash_auto))
            CameraHandler.FlashMode.ON -> binding.navigation.setEndIcon(ContextCompat.getDrawable(this, R.drawable.ic_camera_flash_on))
            CameraHandler.FlashMode.OFF -> binding.navigation.setEndIcon(ContextCompat.getDrawable(this, R.drawable.ic_camera_flash_off))
        }
    }

    override fun initViews() {
        initWindow()
        // If the extra is missing, an error dialog is shown and initViews returns before any click
        // listener is set.
        cachedReportImage = intent.getSerializableExtraCompat(
            "extra.key.report.image",
            ReportImage::class.java
        ) ?: run {
            showErrorDialog("發生錯誤", "資料發生錯誤！")
            return
        }
        binding.retake.visibility = View.GONE
        binding.done.visibility = View.GONE
        binding.picture.setThrottledClickListener {
            startCapture()
        }
        binding.done.setThrottledClickListener {
            confirmPicture()
        }
        binding.navigation.setEndClick {
            switchFlash()
        }
        binding.retake.setThrottledClickListener { resetCapture() }
    }

    /**
     * 開始拍照，停用按鈕並記錄拍照時間
     */
    private fun startCapture() {
        // Disabled until handleCapturedBitmap runs, so repeated taps cannot start a second
        // capture.
        binding.picture.isEnabled = false
        captureTime = System.currentTimeMillis()
        formattedTime = captureTime!!.formatDateTaipei("yyyy/MM/dd HH:mm:ss")
        triggerFocus()
    }

    private fun confirmPicture() {
        processImageAsync { path -> finishWithResult(path) }
    }

    /**
     * 完成拍照並回傳資料
     */
    private fun finishWithResult(path: String) {
        // The ReportImage is changed in place before being put into the result intent, so the
        // returned object carries the new path and exif.
        Intent().apply {
            cachedReportImage.filePath = path
            cachedReportImage.exif = CarCameraActivity.ImageExif(
                location?.googleLatitude,
                location?.googleLongitude,
                captureTime,
                formattedTime,
                locationText
            )
            putExtra("extra.key.report.image", cachedReportImage)
            setResult(RESULT_OK, this)
        }
        finish()
    }

    /**
     * 重設拍照狀態
     */
    private fun resetCapture() {
        // Clears the capture data as well as the views, so a retaken photo never keeps the earlier
        // time or location.
        binding.apply {
            show.visibility = View.GONE
            info.visibility = View.GONE
            info.text = ""
            captureTime = null
            formattedTime = null
            location = null
            locationText = null
            retake.visibility = View.GONE
            done.visibility = View.GONE
            picture.visibility = View.VISIBLE
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gRentingReportPictureBinding {
        return ActivityS2gRentingReportPictureBinding.inflate(inflater)
    }

    private fun processImageAsync(callback: (String) -> Unit) {
        getLoadingHelper().showText("檔案處理中...")
        // The loading text stays up until notifyComplete hides it on the UI thread.
        Thread { composeWatermarkedImage(callback) }.start()
    }

    /**
     * 合成帶浮水印的圖像並儲存
     */
    private fun composeWatermarkedImage(callback: (String) -> Unit) {
        // Works on the bitmap currently shown in binding.show. The scale is the larger of the two
        // view-to-image ratios, so the scaled image covers the view. For example, a 4000x3000
        // image in a 1000x1000 view gives ratios 0.25 and 0.333, so the scale is 0.333.
        val drawable = binding.show.drawable as BitmapDrawable
        val original = drawable.bitmap
        val targetRatio = binding.show.width.toFloat() / original.width
        val scale =
            max(targetRatio, binding.show.height.toFloat() / original.height)
        val scaledWidth = original.width * scale
        val scaledHeight = original.height * scale
        val left: Float
        val top: Float
        val combined: Bitmap
        // If the width ratio won, the scaled width matches the view and the extra height is
        // trimmed evenly from top and bottom. Otherwise the width is trimmed: in the 4000x3000
        // example the scaled width is 1333.3 and left is 166.7.
        if (scale == targetRatio) {
            left = 0f
            top = (scaledHeight - binding.show.height) / 2
            combined = Bitmap.createBitmap(
                scaledWidth.roundToInt(),
                binding.show.height,
                original.config ?: Bitmap.Config.ARGB_8888
            )
        } else {
            left = (scaledWidth - binding.show.width) / 2
            top = 0f
            combined = Bitmap.createBitmap(
                binding.show.width,
                scaledHeight.roundToInt(),
                original.config ?: Bitmap.Config.ARGB_8888
            )
        }

        val canvas = Canvas(combined)
        // Converts the trim back to source pixels. In the example, left becomes 166.7 / 0.333 =
        // 500, so source rect 500,0,3500,3000 is drawn into a 1000x1000 bitmap.
        val scaledTop = top / scale
        val scaledLeft = left / scale
        canvas.drawBitmap(
            original, Rect(
                scaledLeft.roundToInt(), scaledTop.roundToInt(), (original.width - scaledLeft).roundToInt(),
                (original.height - scaledTop).roundToInt()
            ),
            RectF(
                0f, 0f, combined.width.toFloat(),
                combined.height.toFloat()
            ), null
        )

        val textPaint = Paint().apply {
            color = ContextCompat.getColor(this@S2gRentingReportPictureActivity, R.color.red_f5)
            textSize =
                resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_24).toFloat()
            isAntiAlias = true
        }

        // A missing time or location text measures as an empty Rect, so it adds no width or height
        // to the layout.
        val timeBounds = formattedTime?.let {
            Rect().apply {
                textPaint.getTextBounds(it, 0, it.length, this)
            }
        } ?: Rect()
        val locationBounds = locationText?.let {
            Rect().apply {
                textPaint.getTextBounds(it, 0, it.length, this)
            }
        } ?: Rect()

        // Right-aligns the text block: the wider of the two strings ends dp_20 from the right
        // edge.
        val x = combined.width.toFloat() - resources.getDimensionPixelOffset(
            com.selvotor.commonbase.R.dimen.dp_20
        ) - max(timeBounds.width(), locationBounds.width())
        // The time line's baseline sits dp_8 plus dp_5 above the bottom edge.
        val y =
            combined.height.toFloat() - resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_8) - resources.getDimensionPixelOffset(
                com.selvotor.commonbase.R.dimen.dp_5
            )

        canvas.drawText(formattedTime ?: "", x, y, textPaint)
        // The location line is drawn above the time line, offset by the time text's height plus
        // dp_10, and shares its x.
        canvas.drawText(
            locationText ?: "", x, y - timeBounds.height() -
                    resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_10), textPaint
        )

        val filePath = ImageFileHelper.saveBitmap(this@S2gRentingReportPictureActivity, combined)
        // The callback runs on the UI thread because it finishes the activity.
        this@S2gRentingReportPictureActivity.runOnUiThread {
            notifyComplete(callback, filePath)
        }
    }

    /**
     * 結束 loading 並回傳檔案路徑
     */
    private fun notifyComplete(callback: (String) -> Unit, filePath: String) {
        getLoadingHelper().hideLoading()
        callback.invoke(filePath)
    }

    /**
     * @param address 解析出的地址，無則以經緯度顯示
     */
    fun updateLocation(address: Address?) {
        // Always stores DefaultLocation's coordinates; the address only affects the text.
        location = Location(
            DefaultLocation.getDefaultLocation().googleLatitude,
            DefaultLocation.getDefaultLocation().googleLongitude
        )
        location?.googleLatitude = DefaultLocation.getDefaultLocation().googleLatitude
        location?.googleLongitude = DefaultLocation.getDefaultLocation().googleLongitude

        // Joins the non-empty admin and sub-admin areas. With no address, it falls back to
        // "latitude, longitude".
        locationText = address?.run {
            listOf(adminArea, subAdminArea).filterNot { it.isNullOrEmpty() }.joinToString("，")
        }
            ?: "${DefaultLocation.getDefaultLocation().googleLatitude}, ${DefaultLocation.getDefaultLocation().googleLongitude}"
        binding.info.text = "$locationText\n$formattedTime"
    }

    /**
     * Passed in and out through the same intent extra key, so it must stay Serializable.
     */
    data class ReportImage(
        var filePath: String?,
        var url: String?,
        var imageType: S2gRentingReportImageType?,
        var exif: CarCameraActivity.ImageExif?
    ) : Serializable {
        constructor(imageType: S2gRentingReportImageType?) : this(
            null,
            null,
            imageType,
            null
        )

        /**
         * Copies all four fields from another instance, null values included.
         */
        fun update(reportImage: ReportImage) {
            filePath = reportImage.filePath
            url = reportImage.url
            imageType = reportImage.imageType
            exif = reportImage.exif
        }
    }

    companion object {
        /**
         * Returns null when there is no context.
         */
        fun createIntent(context: Context?, reportImage: ReportImage): Intent? {
            context?.let {
                return Intent(it, S2gRentingReportPictureActivity::class.java).apply {
                    putExtra("extra.key.report.image", reportImage)
                }
            } ?: return null
        }
    }
}
