/*
 * Shows the image whose URI arrives in the intent and reads its capture time and GPS coordinates
 * from EXIF. It reverse-geocodes the coordinates into a region label shown with the time under the
 * image. On confirmation it redraws the displayed image cropped to the view's size and stamps the
 * time and place in the lower right corner. The file is saved on a worker thread, and its path and
 * the EXIF values are returned as the activity result. The fields are filled in order:
 * readExifFromUri sets the time and coordinates, and applyAddress later sets location, which stays
 * null, and so is not drawn, until an address is applied.
 */
package com.wellerix.goSmart.s2g.renting.report.confirm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.location.Address
import android.net.Uri
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.core.view.WindowCompat
import androidx.exifinterface.media.ExifInterface
import app.imageutil.ImageFileHelper
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.ActivityS2gRentingReportConfirmBinding
import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.util.extension.reverseGeocode
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.getParcelableExtraCompat
import com.selvotor.commonbase.util.extension.parseDate
import com.selvotor.commonbase.util.extension.setImageFromUri
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import java.io.InputStream
import kotlin.math.roundToInt

/**
 * 損傷回報-拍攝、上傳照片_確認圖片
 *
 * 顯示圖片在 ImageView，確認後加上拍攝時間與地點並儲存
 */
class S2gRentingReportConfirmActivity : BindingActivity<ActivityS2gRentingReportConfirmBinding, Any>(), PageView {

    companion object {
        /**
         * Returns null when context is null, so the caller has nothing to launch.
         */
        fun createIntent(context: Context?, uri: Uri): Intent? {
            return context?.let {
                Intent(context, S2gRentingReportConfirmActivity::class.java).apply {
                    // This key must match the one read back in initViews; a missing or wrong key shows
                    // the read error and stops setup.
                    putExtra("extra.key.uri", uri)
                }
            }
        }
    }

    /**
     * Epoch milliseconds from the EXIF date; null when no date tag exists or it does not parse.
     */
    private var shotTime: Long? = null
    private var shotTimeText: String? = null
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Region text only, without the time; it is both drawn on the saved image and returned in the
     * result.
     */
    private var location: String? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gRentingReportConfirmBinding {
        return ActivityS2gRentingReportConfirmBinding.inflate(inflater)
    }

    override fun initViews() {
        // 設定狀態列
        window.statusBarColor = Color.BLACK
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // 取得拍攝結果 URI
        val uri = intent.getParcelableExtraCompat("extra.key.uri", Uri::class.java) ?: run {
            showErrorDialog("發生錯誤", "讀取圖片發生錯誤")
            return
        }

        // Must run before reverseGeocode, because that call reads the latitude and longitude this
        // step fills in.
        readExifFromUri(uri)

        reverseGeocode(this, latitude, longitude, getLoadingHelper()) { applyAddress(it) }

        // 顯示拍攝結果
        binding.apply {
            show.setImageFromUri(this@S2gRentingReportConfirmActivity, uri)
            done.setThrottledClickListener { onDoneClick() }
        }
    }

    /**
     * Joins the admin area and sub-admin area with a full-width comma, skipping empty parts. A
     * null address leaves the info text unchanged.
     */
    private fun applyAddress(address: Address?) {
        if (address == null) return
        var loc = listOf(address.adminArea, address.subAdminArea).filterNot { it.isNullOrEmpty() }.joinToString("，")
        // Stored before the time is appended, so the watermark and the result get the place alone.
        location = loc
        shotTimeText?.also {
            loc += "\n$it"
        }
        binding.info.text = loc
    }

    private fun onDoneClick() {
        processImage { path ->
            val intent = Intent().apply {
                putExtra("extra.key.file.path", path)
                putExtra("extra.key.image.exif", CarCameraActivity.ImageExif(
                    latitude,
                    longitude,
                    shotTime,
                    shotTimeText,
                    location
                ))
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun readExifFromUri(uri: Uri) {
        var inputStream: InputStream? = null
        try {
            inputStream = contentResolver.openInputStream(uri)
            val exifReader = inputStream?.let { ExifInterface(it) } ?: return
            // Falls back from the original capture time to the file time, then the digitized time;
            // each is in EXIF's "yyyy:MM:dd HH:mm:ss" form.
            val strTime = exifReader.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
                ?: exifReader.getAttribute(ExifInterface.TAG_DATETIME)
                ?: exifReader.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED)
            shotTime = strTime?.parseDate("yyyy:MM:dd HH:mm:ss")?.time
            shotTimeText = shotTime?.formatDateTaipei("yyyy/MM/dd HH:mm:ss")

            // latLong is null when the image has no GPS tags, which leaves both coordinates null.
            val latLong = exifReader.latLong
            latitude = latLong?.getOrNull(0)
            longitude = latLong?.getOrNull(1)
        } catch (e: Exception) {
            // Fields assigned before the failure keep their values; the stream is still closed in
            // finally.
            showErrorDialog("發生錯誤", "讀取圖片詳細資訊發生錯誤")
        } finally {
            inputStream?.close()
        }
    }

    private fun processImage(callback: (String) -> Unit) {
        // Uses the drawable already shown rather than re-reading the URI, so the saved image is
        // the one the user confirmed.
        val srcBitmap = binding.show.drawable?.toBitmapOrNull()
        if (srcBitmap == null) {
            showErrorDialog("發生錯誤", "儲存資料時發生錯誤！")
            return
        }
        getLoadingHelper().showText("檔案處理中...")
        // Cropping, drawing and saving run off the UI thread; only the final callback is posted
        // back to it.
        Thread {
            renderWatermarkedImage(srcBitmap, callback)
        }.start()
    }

    private fun renderWatermarkedImage(srcBitmap: Bitmap, callback: (String) -> Unit) {
        // Worked example: a 1080x1920 view and a 3000x4000 source give wRatio 0.36 and hRatio
        // 0.48. The larger ratio, 0.48, scales the source to 1440x1920. The extra 360 px of width
        // is cropped, 180 px from each side, so the target bitmap is 1080x1920.
        val wRatio: Float = binding.show.width * 1.0f / srcBitmap.width
        val hRatio: Float = binding.show.height * 1.0f / srcBitmap.height

        // 縮放比例：寬或高同比例縮放，使短邊長度滿足螢幕長度，超出部分切除
        val ratio: Float = maxOf(wRatio, hRatio)
        // 放大後圖片長度
        val tWidth: Float = srcBitmap.width * ratio
        val tHeight: Float = srcBitmap.height * ratio
        // 切除偏移量：短邊無需切除，長邊兩端各切除一半
        val startX = if (ratio == wRatio) 0f else (tWidth - binding.show.width) / 2
        val startY = if (ratio == wRatio) (tHeight - binding.show.height) / 2 else 0f
        // 建立目標大小 bitmap
        val tWidthInt: Int
        val tHeightInt: Int
        if (ratio == wRatio) {
            tWidthInt = tWidth.roundToInt()
            tHeightInt = binding.show.height
        } else {
            tWidthInt = binding.show.width
            tHeightInt = tHeight.roundToInt()
        }
        // Falls back to ARGB_8888 when the source bitmap reports no config.
        val bitmap = Bitmap.createBitmap(
            tWidthInt,
            tHeightInt,
            srcBitmap.config ?: Bitmap.Config.ARGB_8888
        )
        // 將原始圖片繪圖至目標大小 bitmap
        val canvas = Canvas(bitmap)
        val toRect: RectF = RectF(
            0f,
            0f,
            bitmap.width.toFloat(),
            bitmap.height.toFloat()
        )

        // 計算切除長度
        val fromStartX = startX / ratio
        // Converts the crop offsets back to source pixels: 180 / 0.48 = 375, giving a source
        // rectangle of 375..2625 by 0..4000.
        val fromStartY = startY / ratio

        // 原始圖片計算切除範圍
        val fromRect: Rect = Rect(
            fromStartX.roundToInt(),
            fromStartY.roundToInt(),
            (srcBitmap.width - fromStartX).roundToInt(),
            (srcBitmap.height - fromStartY).roundToInt()
        )
        canvas.drawBitmap(srcBitmap, fromRect, toRect, null)

        // 繪製文字
        val paint = Paint().apply {
            color = ContextCompat.getColor(this@S2gRentingReportConfirmActivity, R.color.red_f5)
            textSize = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_24).toFloat()
            isAntiAlias = true
        }

        // 量測文字寬度與高度
        val timeBounds = Rect()
        shotTimeText?.also { paint.getTextBounds(it, 0, it.length, timeBounds) }
        val locationBounds = Rect()
        location?.also { paint.getTextBounds(it, 0, it.length, locationBounds) }

        // 設定文字 X 軸為最長寬度
        val textMarginEnd = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20)
        // Both lines share the same left edge, set by the wider of the two texts, so the longer
        // line ends dp_20 from the right edge.
        val textX = bitmap.width.toFloat() - textMarginEnd - maxOf(timeBounds.width(), locationBounds.width())
        // 設定 Y 軸為底部
        val textMarginBottom = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_8)
        // Baseline of the time line, the lowest line. When a text is null, its bounds stay empty
        // and it contributes 0 to width and height.
        val textTimeY = bitmap.height.toFloat() - textMarginBottom - resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_5)

        // 繪製文字
        canvas.drawText(shotTimeText ?: "", textX, textTimeY, paint)
        // The location line sits above the time line by the time text's height plus dp_10.
        canvas.drawText(location ?: "", textX, textTimeY - timeBounds.height() - resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_10), paint)
        val savedPath = ImageFileHelper.saveBitmap(this@S2gRentingReportConfirmActivity, bitmap)
        // Hides the loading text and hands over the saved path on the UI thread, where onDoneClick
        // sets the result and finishes.
        runOnUiThread {
            getLoadingHelper().hideLoading()
            callback.invoke(savedPath)
        }
    }
}
