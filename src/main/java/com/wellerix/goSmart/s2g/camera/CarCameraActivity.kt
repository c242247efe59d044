/*
 * Runs a one-shot-per-slot camera flow over a list of PhotoData slots taken from the intent.
 * initViews reads the slots and the start index, and sizes an exif list that runs parallel to
 * them. The picture button records the press time and asks the base class to focus.
 * handleCapturedBitmap shows the shot with its timestamp, and Done (keepShot) saves the bitmap
 * into the current slot's path and fills that slot's exif entry. keepShot then either moves on to
 * a later slot that has no file and shows the preview, or sets the result with both lists and
 * finishes. Tapping a thumbnail jumps to any slot and drops the unsaved shot.
 */
package com.wellerix.goSmart.s2g.camera

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.camera.view.PreviewView
import app.imageutil.ImageFileHelper
import com.jalvinor.map.Location
import com.wellerix.goSmart.databinding.ActivityCarCameraBinding
import com.wellerix.goSmart.tool.activity.CameraBindingActivity
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView
import com.wellerix.goSmart.util.camera.CameraHandler
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.getSerializableListExtra
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import java.io.Serializable

/**
 * Takes the car photos of the pickup, return and car-issue steps: one shot per requested photo,
 * starting at the requested index. Done saves the shot, moves on to the next photo and, after the
 * last, returns the photos ("extra.key.photo.data.array") and their exif
 * ("extra.key.image.exif.array"), one a photo at the photo's index, null for a photo not shot here.
 */
class CarCameraActivity : CameraBindingActivity<ActivityCarCameraBinding, LifecycleListener>(), PageView {

    /**
     * Slot kinds. PickupCarNewActivity asks for the four Body kinds for its outer shots, and it
     * filters this full list by the gallery thumbnails it has.
     */
    enum class PhotoType {
        SeatCard, CarKey, SeatFront, SeatBack,
        BodyLeftFront, BodyRightFront, BodyRightBack, BodyLeftBack,
        Damage1, Damage2, Damage3, Damage4, Damage5, Damage6, Damage7, Damage8,
        Parking, Street1, Street2, Street3
    }

    /** A photo slot: its type and the file path taken for it (default). */
    data class PhotoData(val photoType: PhotoType, var default: String?) : Serializable

    /**
     * Filled per slot by keepShot. The coordinates come from the intent extras and are 0.0 when
     * none were given. The capture time is stored in millis and as formatted text. location is
     * left null here.
     */
    data class ImageExif(
        val latitude: Double?,
        val longitude: Double?,
        val takeTime: Long?,
        val takeTimeText: String?,
        val location: String?
    ) : Serializable

    private var photos = arrayListOf<PhotoData>()
    /**
     * Indexed like photos. initViews adds one null per slot, so keepShot can set the entry at the
     * current index.
     */
    private val exifs = arrayListOf<ImageExif?>()
    private var index = 0
    /**
     * The shot waiting for Done or Retake. showPreview clears it, and keepShot returns at once
     * while it is null.
     */
    private var captured: Bitmap? = null
    /**
     * Set when the picture button is pressed and cleared by showPreview. Readers fall back to the
     * current time when it is null.
     */
    private var captureTime: Long? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityCarCameraBinding =
        ActivityCarCameraBinding.inflate(inflater)

    override fun createPreviewView(): PreviewView = binding.preview

    override fun getFocusIndicatorView(): View = binding.viewEffect

    override fun initViews() {
        photos = intent.getSerializableListExtra(EXTRA_PHOTOS, PhotoData::class.java)?.toCollection(ArrayList()) ?: arrayListOf()
        // Clamped to the slot range. With 3 slots, a requested index of 7 becomes 2. With no slots
        // the upper bound is raised to 0, so coerceIn still gets a valid range.
        index = intent.getIntExtra(EXTRA_INDEX, 0).coerceIn(0, (photos.size - 1).coerceAtLeast(0))
        exifs.addAll(arrayOfNulls(photos.size))
        binding.picture.setThrottledClickListener {
            // Stays disabled until handleCapturedBitmap re-enables it, so further taps start
            // nothing in the meantime.
            binding.picture.isEnabled = false
            captureTime = System.currentTimeMillis()
            triggerFocus()
        }
        binding.retake.setThrottledClickListener { showPreview() }
        binding.done.setThrottledClickListener { keepShot() }
        binding.navigation.setEndClick { switchFlash() }
        showPreview()
    }

    override fun onCameraStarted() {}

    override fun setFlashMode(flashMode: CameraHandler.FlashMode?) {}

    override fun handleFlashState(on: Boolean) {}

    override fun handleError(message: String) {
        showErrorDialogWithFinish("相機錯誤", message)
    }

    override fun handleCapturedBitmap(capture: Bitmap) {
        captured = capture
        binding.picture.isEnabled = true
        binding.show.setImageBitmap(capture)
        binding.exifInfo.text = (captureTime ?: System.currentTimeMillis()).formatDateTaipei("yyyy/MM/dd HH:mm:ss")
        setShotVisible(true)
    }

    private fun keepShot() {
        val bitmap = captured ?: return
        val time = captureTime ?: System.currentTimeMillis()
        photos.getOrNull(index)?.default = ImageFileHelper.saveBitmap(this, bitmap)
        exifs.set(
            index,
            ImageExif(
                intent.getDoubleExtra(EXTRA_LATITUDE, 0.0),
                intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0),
                time,
                time.formatDateTaipei("yyyy/MM/dd HH:mm:ss"),
                null
            )
        )
        // Damage reports take one photo; otherwise the next photo still without a file follows.
        val next = photos.indices.firstOrNull { it > index && photos[it].default.isNullOrEmpty() }
        // Example: with slots [A, B(has file), C] and index 0, next is 2, because B already has a
        // file. The result is returned for a damage report, or when no later empty slot exists,
        // even if earlier slots are still empty.
        if (intent.getBooleanExtra(EXTRA_DAMAGE_REPORT, false) || next == null) {
            setResult(RESULT_OK, Intent().apply {
                // Both lists hold Serializable items, so the receiving side reads them back as
                // Serializable lists and matches photo and exif by index.
                putExtra(EXTRA_RESULT_PHOTOS, photos)
                putExtra(EXTRA_RESULT_EXIFS, exifs)
            })
            finish()
        } else {
            index = next
            showPreview()
        }
    }

    private fun showPreview() {
        captured = null
        captureTime = null
        // The counter is 1-based; index 1 of four slots reads 2/4.
        binding.text.text = "${index + 1}/${photos.size}"
        setShotVisible(false)
        refreshThumbs()
    }

    private fun setShotVisible(shot: Boolean) {
        binding.show.visibility = if (shot) View.VISIBLE else View.GONE
        binding.exifInfo.visibility = if (shot) View.VISIBLE else View.GONE
        binding.retake.visibility = if (shot) View.VISIBLE else View.GONE
        binding.done.visibility = if (shot) View.VISIBLE else View.GONE
        binding.picture.visibility = if (shot) View.GONE else View.VISIBLE
    }

    private fun refreshThumbs() {
        binding.thumbPanel.removeAllViews()
        // 56dp in pixels, for example 168 px at density 3.
        val size = resources.displayMetrics.density.times(56).toInt()
        photos.forEachIndexed { i, photo ->
            binding.thumbPanel.addView(CameraThumbView(this).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                alpha = if (i == index) 1f else 0.5f
                // Only slots with a path show an image. The file is decoded again on every
                // refresh.
                photo.default?.let { setImageBitmap(BitmapFactory.decodeFile(it)) }
                // Makes the tapped slot current and discards any unsaved shot through showPreview.
                setOnClickListener { index = i; showPreview() }
            }, LinearLayout.LayoutParams(size, size))
        }
    }

    companion object {
        private const val EXTRA_PHOTOS = "extra.key.request.photos"
        private const val EXTRA_INDEX = "extra.key.request.index"
        private const val EXTRA_LATITUDE = "extra.key.latitude"
        private const val EXTRA_LONGITUDE = "extra.key.longitude"
        private const val EXTRA_DAMAGE_REPORT = "extra.key.damage.report"
        const val EXTRA_RESULT_PHOTOS = "extra.key.photo.data.array"
        const val EXTRA_RESULT_EXIFS = "extra.key.image.exif.array"

        /** Null when there is no context or nothing to take. */
        fun createIntent(
            context: Context?,
            requestPhotos: List<PhotoData>?,
            requestPhotoIndex: Int,
            location: Location?,
            forDamageReport: Boolean = false
        ): Intent? {
            // With no intent returned, callers skip the launch.
            if (context == null || requestPhotos.isNullOrEmpty()) return null
            return Intent(context, CarCameraActivity::class.java).apply {
                putExtra(EXTRA_PHOTOS, ArrayList(requestPhotos))
                putExtra(EXTRA_INDEX, requestPhotoIndex)
                // Without a location neither coordinate is put, and keepShot then reads 0.0 for
                // both.
                location?.let {
                    putExtra(EXTRA_LATITUDE, it.googleLatitude)
                    putExtra(EXTRA_LONGITUDE, it.googleLongitude)
                }
                putExtra(EXTRA_DAMAGE_REPORT, forDamageReport)
            }
        }
    }
}
