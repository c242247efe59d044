/*
 * Manages a panel of eight car photo thumbs in two groups: fuel card, key, front seat and back
 * seat inside, and the four body corners outside. Each constructor calls setupThumb on all eight,
 * so every thumb carries a photo type, a ReportImage tag and a click handler. Until
 * applyIssueReport switches issueMode on, a click hands the group's captured photos to onCamera;
 * afterwards it hands the group's images that have a url to onPhotoViewer. applyCapturedPhotos and
 * refreshThumbPath write paths into thumbs and tags, while values and hasAllBodyPhotos read them
 * back. The ReportImage tag is shared state: callbacks receive it, and refreshThumbPath finds its
 * thumb by comparing tags.
 */
package com.wellerix.goSmart.s2g.renting.report.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueReportResponse
import com.wellerix.goSmart.api.gateway.response.S2gRentingReportImageType
import com.wellerix.goSmart.databinding.WidgetS2gRentingReportCarPhotoBinding
import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.s2g.camera.CarCameraActivity.PhotoData
import com.wellerix.goSmart.s2g.camera.CarCameraActivity.PhotoType
import com.wellerix.goSmart.s2g.renting.report.picture.S2gRentingReportPictureActivity
import com.wellerix.goSmart.s2g.renting.report.picture.S2gRentingReportPictureActivity.ReportImage
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepPhotoThumbView
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import java.io.File
import app.rental.ui.BitmapSaver

class S2gRentingReportCarPhotoView : LinearLayoutCompat {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view. As a
     * property initializer it runs before any constructor body, so binding is ready when the
     * constructors call setupThumb.
     */
    private val binding = WidgetS2gRentingReportCarPhotoBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.widget_s2g_renting_report_car_photo, this, true
        )
    )

    /**
     * The order here sets the order of the lists passed to onPhotoViewer and onCamera, and so the
     * index each callback receives: fuel, key, front seat, back seat.
     */
    private val innerArray by lazy {
        arrayOf(binding.fuel, binding.key, binding.frontSeat, binding.backSeat).toCollection(ArrayList())
    }

    /**
     * Body corners are listed going left front, right front, right back, left back, which differs
     * from the order the constructors set them up in.
     */
    private val outerArray by lazy {
        arrayOf(binding.leftFront, binding.rightFront, binding.rightBack, binding.leftBack).toCollection(ArrayList())
    }

    constructor(context: Context) : super(context) {
        // Initialize photo types for each thumb view
        setupThumb(binding.fuel, CarCameraActivity.PhotoType.SeatCard)
        setupThumb(binding.key, CarCameraActivity.PhotoType.CarKey)
        setupThumb(binding.frontSeat, CarCameraActivity.PhotoType.SeatFront)
        setupThumb(binding.backSeat, CarCameraActivity.PhotoType.SeatBack)
        setupThumb(binding.leftFront, CarCameraActivity.PhotoType.BodyLeftFront)
        setupThumb(binding.rightFront, CarCameraActivity.PhotoType.BodyRightFront)
        setupThumb(binding.leftBack, CarCameraActivity.PhotoType.BodyLeftBack)
        setupThumb(binding.rightBack, CarCameraActivity.PhotoType.BodyRightBack)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Initialize photo types for each thumb view
        setupThumb(binding.fuel, CarCameraActivity.PhotoType.SeatCard)
        setupThumb(binding.key, CarCameraActivity.PhotoType.CarKey)
        setupThumb(binding.frontSeat, CarCameraActivity.PhotoType.SeatFront)
        setupThumb(binding.backSeat, CarCameraActivity.PhotoType.SeatBack)
        setupThumb(binding.leftFront, CarCameraActivity.PhotoType.BodyLeftFront)
        setupThumb(binding.rightFront, CarCameraActivity.PhotoType.BodyRightFront)
        setupThumb(binding.leftBack, CarCameraActivity.PhotoType.BodyLeftBack)
        setupThumb(binding.rightBack, CarCameraActivity.PhotoType.BodyRightBack)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Initialize photo types for each thumb view
        setupThumb(binding.fuel, CarCameraActivity.PhotoType.SeatCard)
        setupThumb(binding.key, CarCameraActivity.PhotoType.CarKey)
        setupThumb(binding.frontSeat, CarCameraActivity.PhotoType.SeatFront)
        setupThumb(binding.backSeat, CarCameraActivity.PhotoType.SeatBack)
        setupThumb(binding.leftFront, CarCameraActivity.PhotoType.BodyLeftFront)
        setupThumb(binding.rightFront, CarCameraActivity.PhotoType.BodyRightFront)
        setupThumb(binding.leftBack, CarCameraActivity.PhotoType.BodyLeftBack)
        setupThumb(binding.rightBack, CarCameraActivity.PhotoType.BodyRightBack)
    }

    /**
     * Set to true only by applyIssueReport and never reset here; while true, clicks open the
     * viewer and hasAllBodyPhotos returns false.
     */
    var issueMode: Boolean = false
    var onPhotoViewer: ((List<S2gRentingReportPictureActivity.ReportImage>, Int) -> Unit)? = null
    /**
     * Receives the clicked thumb's tag, the group's photo data and the clicked type's index in
     * that list, which is -1 when the clicked thumb has no photoData.
     */
    var onCamera: ((S2gRentingReportPictureActivity.ReportImage, List<PhotoData>, Int) -> Unit)? =
        null

    /**
     * Only the four body corners are checked, by the filePath on their tags, and a view that is
     * not VISIBLE counts as complete. For example, a visible view whose right back tag has a null
     * filePath returns false.
     */
    fun hasAllBodyPhotos(): Boolean {
        if (issueMode) return false
        if (visibility == View.VISIBLE) {
            if ((binding.leftFront.tag as? ReportImage)?.filePath == null) return false
            if ((binding.rightFront.tag as? ReportImage)?.filePath == null) return false
            if ((binding.rightBack.tag as? ReportImage)?.filePath == null) return false
            if ((binding.leftBack.tag as? ReportImage)?.filePath == null) return false
        }
        return true
    }

    /**
     * Any PhotoType outside these eight maps to no thumb, and callers then skip that photo.
     */
    fun findThumb(type: PhotoType): ReturnStepPhotoThumbView? {
        return when (type) {
            PhotoType.SeatCard -> binding.fuel
            PhotoType.CarKey -> binding.key
            PhotoType.SeatFront -> binding.frontSeat
            PhotoType.SeatBack -> binding.backSeat
            PhotoType.BodyLeftFront -> binding.leftFront
            PhotoType.BodyRightFront -> binding.rightFront
            PhotoType.BodyRightBack -> binding.rightBack
            PhotoType.BodyLeftBack -> binding.leftBack
            else -> null
        }
    }

    /**
     * Replaces the thumb's tag with a fresh ReportImage, so calling it again drops any path or
     * exif stored before. A PhotoType outside the eight gets a null image type.
     */
    fun setupThumb(thumb: ReturnStepPhotoThumbView, type: PhotoType) {
        thumb.photoType = type
        val imageType = when (type) {
            PhotoType.SeatCard -> S2gRentingReportImageType.FuelCard
            PhotoType.CarKey -> S2gRentingReportImageType.CarKey
            PhotoType.SeatFront -> S2gRentingReportImageType.FrontSeat
            PhotoType.SeatBack -> S2gRentingReportImageType.BackSeat
            PhotoType.BodyLeftFront -> S2gRentingReportImageType.FrontLeft
            PhotoType.BodyRightFront -> S2gRentingReportImageType.FrontRight
            PhotoType.BodyRightBack -> S2gRentingReportImageType.RearRight
            PhotoType.BodyLeftBack -> S2gRentingReportImageType.RearLeft
            else -> null
        }
        thumb.tag = ReportImage(imageType)
        thumb.setThrottledClickListener {
            onPhotoClick(thumb, type)
        }
    }

    private fun onPhotoClick(thumb: ReturnStepPhotoThumbView, type: PhotoType) {
        if (issueMode) {
            val group = when {
                innerArray.contains(thumb) -> innerArray
                outerArray.contains(thumb) -> outerArray
                else -> null
            }
            // Keeps visible thumbs of the clicked group whose tag has a non-empty url. A thumb in
            // neither group yields an empty list.
            val imageList = group?.filter {
                it.isVisible && (it.tag as? ReportImage) != null
            }?.map {
                (it.tag as ReportImage)
            }?.filter {
                !it.url.isNullOrEmpty()
            }
                ?: listOf<ReportImage>()

            // When the clicked thumb has no url its tag is missing from the list and indexOf gives
            // -1, so the start index becomes 0. Example: if right front has no url and left back
            // is clicked, the list is left front, right back, left back and the index is 2.
            onPhotoViewer?.invoke(imageList, imageList.indexOf(thumb.tag).coerceAtLeast(0))
        } else {
            val group = when {
                innerArray.contains(thumb) -> innerArray
                outerArray.contains(thumb) -> outerArray
                else -> null
            }
            // Only visible thumbs that already hold photoData are sent. A thumb in neither group
            // returns here without calling onCamera.
            val photoList = group?.filter {
                it.isVisible && it.photoData != null
            }?.map {
                it.photoData!!
            }?.toList()
                ?.toMutableList()
                ?: return

            // The unchecked cast relies on setupThumb having put a ReportImage on every thumb.
            onCamera?.invoke(thumb.tag as ReportImage,
                photoList,
                photoList.indexOfFirst { it.photoType == type })
        }
    }

    /**
     * Shows the images of the given [S2gCarIssueReportResponse] and switches to issue mode.
     */
    fun applyIssueReport(response: S2gCarIssueReportResponse?) {
        // A null response returns before issueMode is set, so the view keeps its capture
        // behaviour.
        response ?: return
        issueMode = true
        // bind the report image of the given type to the thumb
        fun setupIssueImage(
            thumb: ReturnStepPhotoThumbView,
            type: S2gRentingReportImageType
        ) {
            // The first issue image of the matching type is used. A thumb with no match keeps its
            // current tag content and path, and a matching one keeps the same tag object, which is
            // updated in place.
            response.issueImages?.firstOrNull {
                it.imageType == type
            }?.let {
                (thumb.tag as? ReportImage)?.update(it.reportImage)
                thumb.photoPath = it.reportImage.url
            }
        }
        setupIssueImage(binding.fuel, S2gRentingReportImageType.FuelCard)
        setupIssueImage(binding.key, S2gRentingReportImageType.CarKey)
        setupIssueImage(binding.frontSeat, S2gRentingReportImageType.FrontSeat)
        setupIssueImage(binding.backSeat, S2gRentingReportImageType.BackSeat)
        setupIssueImage(binding.leftFront, S2gRentingReportImageType.FrontLeft)
        setupIssueImage(binding.rightFront, S2gRentingReportImageType.FrontRight)
        setupIssueImage(binding.rightBack, S2gRentingReportImageType.RearRight)
        setupIssueImage(binding.leftBack, S2gRentingReportImageType.RearLeft)
    }

    /**
     * Inner thumbs are searched before outer ones, and tags are compared with ==. If no tag
     * matches, nothing changes; a null filePath is passed on to the thumb as is.
     */
    fun refreshThumbPath(reportImage: ReportImage) {
        val thumb = innerArray.firstOrNull {
            it.tag == reportImage
        } ?: outerArray.firstOrNull {
            it.tag == reportImage
        }
        thumb?.photoPath = reportImage.filePath
    }

    /**
     * Photos and exif entries are paired by index, so exifList must follow the order of list.
     */
    fun applyCapturedPhotos(list: List<PhotoData>?, exifList: List<CarCameraActivity.ImageExif?>) {
        list?.forEachIndexed { index, photo ->
            val thumb = findThumb(photo.photoType)
            // previous photo file of the thumb
            val oldPath = thumb?.photoPath
            // The previous file is passed to BitmapSaver.save unless it is null, equals the new
            // default path, or contains that fixed file name.
            if (oldPath != null && oldPath != photo.default && !oldPath.contains("3345678.jpg")) {
                BitmapSaver.save(File(oldPath))
            }
            // Exif and filePath are set only when there is exif at the same index, that is for a
            // photo shot this time. A photo without one keeps its exif and filePath as before.
            if (exifList.getOrNull(index) != null) {
                (thumb?.tag as? ReportImage)?.exif = exifList[index]
                (thumb?.tag as? ReportImage)?.filePath = photo.default
            }
            // The thumb always shows the new default path, even when the tag's filePath was left
            // unchanged above.
            thumb?.photoPath = photo.default
        }
    }

    /**
     * Returns nothing unless the view is VISIBLE, whether it is INVISIBLE or GONE. Otherwise it
     * lists inner tags, then outer tags, each in array order, keeping only those with a non-empty
     * filePath. Example: if only fuel and left front have paths, the result is fuel, then left
     * front.
     */
    val values: List<ReportImage>
        get() {
            if (visibility != VISIBLE) {
                return listOf()
            }
            return mutableListOf<ReportImage>().apply {
                addAll(
                    innerArray
                        .mapNotNull { it.tag as? ReportImage }
                        .filter { !it.filePath.isNullOrEmpty() }
                )
                addAll(
                    outerArray
                        .mapNotNull { it.tag as? ReportImage }
                        .filter { !it.filePath.isNullOrEmpty() }
                )
            }
        }
}
