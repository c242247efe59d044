/*
 * Manages a row of photo slots for reporting a car issue: reportImages holds one ReportImage per
 * slot, and thumbViews and the panel hold one thumbnail per entry, each thumbnail carrying its
 * ReportImage as tag. Setting maxCount pads or trims reportImages and rebuilds every thumbnail, so
 * it must be set before bindResponse, which only fills thumbnails that already exist. In edit mode
 * a tap asks the host to pick a photo through onClickPicture and the host reports back with
 * updatePhoto, while delete moves the slot to the end so filled slots stay first. refreshThumbs
 * relies on that order to show the filled slots, one empty slot and the count.
 */
package com.wellerix.goSmart.s2g.renting.report.view.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueReportResponse
import com.wellerix.goSmart.databinding.WidgetS2gRentingReportNormalIssuePictureBinding
import com.wellerix.goSmart.s2g.renting.report.picture.S2gRentingReportPictureActivity.ReportImage
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepPhotoThumbView
import com.selvotor.commonbase.util.extension.setMargins
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.scrollRightDelayed
import kotlin.math.abs
import kotlin.math.max

/**
 * “车辆问题”的图片部分
 */
class S2gRentingReportNormalIssuePictureView : LinearLayoutCompat {

    // 数量需要与图片数量同步，见syncImageCount

    private val binding: WidgetS2gRentingReportNormalIssuePictureBinding

    /**
     * The label is "/N)" with a trailing parenthesis; a maxCount of 0 hides the whole view, and
     * any assignment resets the thumbnails through syncImageCount.
     */
    var maxCount: Int = 0
        set(value) {
            field = value
            binding.maxCount.text = "/${value})"
            visibility = if (value > 0) View.VISIBLE else View.GONE
            syncImageCount()
        }

    /**
     * 是否从接口数据填充
     */
    var fromResponse: Boolean = false

    /**
     * 选择图片，完成后调用 [updatePhoto], 相同对象，对象不改变(准确来说是赋值了[ReportImage.filePath], 对象还是那个对象)
     */
    var onClickPicture: ((ReportImage) -> Unit)? = null

    /**
     * 查看多张图片, 回调请自行帮我过滤掉未填充的
     */
    var onPhotoViewer: ((List<ReportImage>, Int) -> Unit)? = null

    /**
     * A response-filled view reports false and a hidden view reports true; a visible one needs at
     * least one slot with a filePath, so URL-only images do not count.
     */
    val isComplete: Boolean
        get() = if (fromResponse) false
        else if (visibility == View.VISIBLE) reportImages.find {
            it.filePath != null
        } != null
        else true

    /**
     * 需要按照是否有图片的排序的顺序，因为UI删除会将图片放置末尾
     */
    var reportImages = arrayListOf<ReportImage>()
        private set

    /**
     * views 不用排序，因为图片按照删除后，会把view从原顺序移除，再添加到末尾
     */
    private val thumbViews = arrayListOf<ReturnStepPhotoThumbView>()
    /**
     * Pads with empty ReportImages or keeps only the first maxCount entries: maxCount 3 with 1
     * entry adds 2 empties, and maxCount 2 with 4 entries drops the last 2. In either case every
     * thumbnail is recreated and the earlier views are discarded.
     */
    fun syncImageCount() {
        if (maxCount > reportImages.size) {
            repeat(abs(maxCount - reportImages.size)) {
                reportImages.add(ReportImage(null, null, null, null))
            }
        } else if (maxCount < reportImages.size) {
            reportImages = reportImages.subList(0, maxCount).toCollection(ArrayList())
        }
        rebuildThumbs()
    }

    /**
     * 尽量通过 tag 对应 ReportImage, 不要用index
     */
    fun updatePhoto(reportImage: ReportImage) {
        // If no thumbnail carries this image as tag, only the visibility and the count are
        // refreshed.
        thumbViews.firstOrNull { it.tag == reportImage }?.setPhotoPath(reportImage.filePath)
        refreshThumbs()
    }

    /**
     * Returns only images with a non-empty filePath, so URL-only images from a response are left
     * out; a view that is not VISIBLE returns an empty list.
     */
    val values: List<ReportImage>
        get() {
            return if (this@S2gRentingReportNormalIssuePictureView.visibility == View.VISIBLE)
                reportImages.filter { !it.filePath.isNullOrEmpty() }
            else listOf()
        }

    fun createThumbView(): ReturnStepPhotoThumbView {
        return ReturnStepPhotoThumbView(context)
            .apply {
                title = ""
                isDeletable = true
                setAddColor(ContextCompat.getColor(context, R.color.common_99))
                // 通过 tag 取得被点击视图对应的 ReportImage
                setThrottledClickListener {
                    // In response mode the viewer gets the images of the visible thumbnails in
                    // list order and the tapped one's position, falling back to 0 if its tag is
                    // not among them.
                    if (fromResponse) {
                        val list = thumbViews.filter { it.visibility == View.VISIBLE }
                        val images = mutableListOf<ReportImage>().apply {
                            for (thumb in list) {
                                (thumb.tag as? ReportImage)?.let { add(it) }
                            }
                        }
                        onPhotoViewer?.invoke(images, max(images.indexOf(this.tag), 0))
                    } else {
                        val reportImage = tag as? ReportImage ?: return@setThrottledClickListener
                        onClickPicture?.invoke(reportImage)
                    }
                }
                // Deleting clears the photo and moves both the ReportImage and the thumbnail to
                // the end of their lists and of the panel, which keeps filled slots ahead of empty
                // ones.
                setOnDelete {
                    setPhotoPath(null)
                    (tag as? ReportImage)?.let {
                        it.filePath = null
                        reportImages.remove(it)
                        reportImages.add(it)
                    }
                    thumbViews.remove(this)
                    thumbViews.add(this)
                    binding.panel.removeView(this)
                    binding.panel.addView(this,
                        LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_8),
                                0,
                                0,
                                0
                            )
                        })
                    // The deleted thumbnail may have been the first child, so whichever child is
                    // now first gets the 20dp leading margin.
                    binding.panel.children.firstOrNull()?.let {
                        it.setMargins(
                            resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20),
                            0,
                            0,
                            0
                        )
                    }
                    refreshThumbs()
                }
            }
    }

    constructor(context: Context) : super(context) {
        binding = WidgetS2gRentingReportNormalIssuePictureBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.widget_s2g_renting_report_normal_issue_picture, this, true)
        )

        // Runs the setter, so with 0 the view starts GONE and has no slots.
        maxCount = 0
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        binding = WidgetS2gRentingReportNormalIssuePictureBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.widget_s2g_renting_report_normal_issue_picture, this, true)
        )

        maxCount = 0
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        binding = WidgetS2gRentingReportNormalIssuePictureBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.widget_s2g_renting_report_normal_issue_picture, this, true)
        )

        maxCount = 0
    }

    fun bindResponse(response: S2gCarIssueReportResponse?) {
        if (response != null) {
            fromResponse = true
            // Only images with a null imageType are used, matched to thumbnails by position;
            // thumbnails beyond that count keep their current content.
            val filterReportImages = response.issueImages?.filter { it.imageType == null }.orEmpty()
            reportImages.forEachIndexed { index, reportImage ->
            }
            // 填充图片
            thumbViews.forEachIndexed { index, view ->
                view.isDeletable = false
                if (index in filterReportImages.indices) {
                    (view.tag as? ReportImage)?.update(filterReportImages[index].reportImage)
                    view.setPhotoPath(filterReportImages[index].reportImage.url)
                }
            }
        }
        // Runs even when the response is null.
        refreshThumbs()
    }

    /**
     * 刷新照片显示数量和位置
     */
    fun refreshThumbs() {
        // Index of the first slot with neither filePath nor url, which equals the number of filled
        // slots while filled slots come first; -1 means every slot is filled.
        val totalSize =
            reportImages.indexOfFirst { it.filePath.isNullOrEmpty() && it.url.isNullOrEmpty() }
        // Example with 3 slots and 1 filled (totalSize 1): edit mode shows slots 0 and 1, leaving
        // one empty add slot, and hides slot 2; response mode shows only slot 0; with -1 nothing
        // is hidden.
        thumbViews.forEachIndexed { index, reportImageView ->
            val hide = if (fromResponse)
                (totalSize < 0 || index >= totalSize) && totalSize >= 0
            else
                (totalSize < 0 || index > totalSize) && totalSize >= 0
            reportImageView.visibility = if (hide) GONE else VISIBLE
        }
        // Shows the filled count, or the slot count when every slot is filled (-1).
        binding.count.text =
            if (totalSize in 0..<reportImages.size) {
                totalSize.toString()
            } else {
                reportImages.size.toString()
            }
        binding.horizontalScroll.scrollRightDelayed()
    }

    /**
     * Recreates every thumbnail from reportImages in order, showing filePath before url, with
     * visibility following the same rule as refreshThumbs.
     */
    private fun rebuildThumbs() {
        thumbViews.clear()
        binding.panel.removeAllViews()
        val totalSize =
            reportImages.indexOfFirst { it.filePath.isNullOrEmpty() && it.url.isNullOrEmpty() }
        reportImages.forEachIndexed { index, reportImage ->
            createThumbView().apply {
                tag = reportImage
                isDeletable = !fromResponse
                setPhotoPath(reportImage.filePath ?: reportImage.url)
                thumbViews.add(this)
                binding.panel.addView(this,
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        // The first thumbnail gets a 20dp leading margin and the rest 8dp,
                        // matching what delete reapplies.
                        if (index == 0) this.setMargins(
                            resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20),
                            0,
                            0,
                            0
                        )
                        else this.setMargins(
                            resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_8),
                            0,
                            0,
                            0
                        )
                    })
                val show = if (fromResponse)
                    (totalSize >= 0 && index < totalSize) || totalSize < 0
                else
                    (totalSize >= 0 && index <= totalSize) || totalSize < 0
                visibility = if (show) VISIBLE else GONE
            }
        }
    }
}
