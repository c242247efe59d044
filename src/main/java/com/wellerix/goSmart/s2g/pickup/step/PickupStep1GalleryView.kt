/*
 * Shows the pickup photo gallery: four fixed body-angle thumbs and six damage thumbs, each tied to
 * a PhotoType by bindThumb. Tapping a thumb hands its type and current file path to onClickCamera,
 * so the host can take the picture. The host then feeds the results back through restorePhotos.
 * After a restore or a damage deletion, refreshDamageRows packs the damage paths into the first
 * slots and shows one empty slot for the next photo. buildPhotoData reads the current paths back
 * out. All three constructors run the same setup.
 */
package com.wellerix.goSmart.s2g.pickup.step

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.wellerix.goSmart.databinding.WidgetS2gPickupStep1GalleryBinding
import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.s2g.pickup.PickupCarNewActivity
import com.wellerix.goSmart.s2g.returncar.step.view.custom.temp.ReturnStepThumbView
import com.selvotor.commonbase.util.extension.bindNestedScrollVisibility
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import app.rental.ui.BitmapSaver
import java.io.File

class PickupStep1GalleryView : PickupStepBasicView<WidgetS2gPickupStep1GalleryBinding> {

    /**
     * Created by inflating the layout in each constructor, with this view attached as its parent.
     */
    override var binding: WidgetS2gPickupStep1GalleryBinding
    override var viewStep: PickupCarNewActivity.PickupViewStep

    /**
     * Called with the tapped thumb's type and its existing path, which is null when the slot is
     * empty.
     */
    var onClickCamera: ((CarCameraActivity.PhotoData) -> Unit)? = null
    var onClickFinish: (() -> Unit)? = null
    /**
     * Only compared against in restorePhotos; a path equal to it is never passed to
     * BitmapSaver.delete.
     */
    private var originalFilePath: String? = null  // 原始路徑，不可刪除

    constructor(context: Context) : super(context) {
        binding = WidgetS2gPickupStep1GalleryBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = PickupCarNewActivity.PickupViewStep.Gallery
        // The four body-angle photos are set not deletable; the damage thumbs keep
        // ReturnStepThumbView's default.
        binding.leftFront.canDelete = false
        binding.rightFront.canDelete = false
        binding.rightBack.canDelete = false
        binding.leftBack.canDelete = false
        binding.galleryScroll.bindNestedScrollVisibility(binding.galleryShadow)
        binding.apply {
            leftFront bindThumb CarCameraActivity.PhotoType.BodyLeftFront
            rightFront bindThumb CarCameraActivity.PhotoType.BodyRightFront
            rightBack bindThumb CarCameraActivity.PhotoType.BodyRightBack
            leftBack bindThumb CarCameraActivity.PhotoType.BodyLeftBack
            damage1 bindThumb CarCameraActivity.PhotoType.Damage1
            damage2 bindThumb CarCameraActivity.PhotoType.Damage2
            damage3 bindThumb CarCameraActivity.PhotoType.Damage3
            damage4 bindThumb CarCameraActivity.PhotoType.Damage4
            damage5 bindThumb CarCameraActivity.PhotoType.Damage5
            damage6 bindThumb CarCameraActivity.PhotoType.Damage6
        }
        binding.finish.setThrottledClickListener {
            onClickFinish?.invoke()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = WidgetS2gPickupStep1GalleryBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = PickupCarNewActivity.PickupViewStep.Gallery
        binding.leftFront.canDelete = false
        binding.rightFront.canDelete = false
        binding.rightBack.canDelete = false
        binding.leftBack.canDelete = false
        binding.galleryScroll.bindNestedScrollVisibility(binding.galleryShadow)
        binding.apply {
            leftFront bindThumb CarCameraActivity.PhotoType.BodyLeftFront
            rightFront bindThumb CarCameraActivity.PhotoType.BodyRightFront
            rightBack bindThumb CarCameraActivity.PhotoType.BodyRightBack
            leftBack bindThumb CarCameraActivity.PhotoType.BodyLeftBack
            damage1 bindThumb CarCameraActivity.PhotoType.Damage1
            damage2 bindThumb CarCameraActivity.PhotoType.Damage2
            damage3 bindThumb CarCameraActivity.PhotoType.Damage3
            damage4 bindThumb CarCameraActivity.PhotoType.Damage4
            damage5 bindThumb CarCameraActivity.PhotoType.Damage5
            damage6 bindThumb CarCameraActivity.PhotoType.Damage6
        }
        binding.finish.setThrottledClickListener {
            onClickFinish?.invoke()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        binding = WidgetS2gPickupStep1GalleryBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = PickupCarNewActivity.PickupViewStep.Gallery
        binding.leftFront.canDelete = false
        binding.rightFront.canDelete = false
        binding.rightBack.canDelete = false
        binding.leftBack.canDelete = false
        binding.galleryScroll.bindNestedScrollVisibility(binding.galleryShadow)
        binding.apply {
            leftFront bindThumb CarCameraActivity.PhotoType.BodyLeftFront
            rightFront bindThumb CarCameraActivity.PhotoType.BodyRightFront
            rightBack bindThumb CarCameraActivity.PhotoType.BodyRightBack
            leftBack bindThumb CarCameraActivity.PhotoType.BodyLeftBack
            damage1 bindThumb CarCameraActivity.PhotoType.Damage1
            damage2 bindThumb CarCameraActivity.PhotoType.Damage2
            damage3 bindThumb CarCameraActivity.PhotoType.Damage3
            damage4 bindThumb CarCameraActivity.PhotoType.Damage4
            damage5 bindThumb CarCameraActivity.PhotoType.Damage5
            damage6 bindThumb CarCameraActivity.PhotoType.Damage6
        }
        binding.finish.setThrottledClickListener {
            onClickFinish?.invoke()
        }
    }

    /**
     * 根據照片類型取得對應的 thumb view
     */
    fun getThumbView(photoType: CarCameraActivity.PhotoType): ReturnStepThumbView? = when (photoType) {
        CarCameraActivity.PhotoType.BodyLeftFront -> binding.leftFront
        CarCameraActivity.PhotoType.BodyRightFront -> binding.rightFront
        CarCameraActivity.PhotoType.BodyRightBack -> binding.rightBack
        CarCameraActivity.PhotoType.BodyLeftBack -> binding.leftBack
        CarCameraActivity.PhotoType.Damage1 -> binding.damage1
        CarCameraActivity.PhotoType.Damage2 -> binding.damage2
        CarCameraActivity.PhotoType.Damage3 -> binding.damage3
        CarCameraActivity.PhotoType.Damage4 -> binding.damage4
        CarCameraActivity.PhotoType.Damage5 -> binding.damage5
        CarCameraActivity.PhotoType.Damage6 -> binding.damage6
        else -> null
    }

    /** 從目前 UI 中的照片收集 PhotoData */
    fun buildPhotoData(photoTypes: ArrayList<CarCameraActivity.PhotoType>): ArrayList<CarCameraActivity.PhotoData> {
        // The output keeps the input order; a type without a thumb still gives an entry, with a
        // null path.
        return photoTypes.map { type ->
            val thumbView = getThumbView(type)
            CarCameraActivity.PhotoData(type, thumbView?.filePath)
        }.toCollection(ArrayList())
    }

    /** 根據各 thumb 的實際內容，重新排列業損圖片列 */
    fun refreshDamageRows() {
        // 依序找出第一個尚未放入圖片的業損 thumb
        fun findFirstEmptyDamageThumb(): ReturnStepThumbView? = when {
            // Order matters: slots are filled damage1 first, so the photos stay packed toward the
            // front.
            binding.damage1.filePath == null -> binding.damage1
            binding.damage2.filePath == null -> binding.damage2
            binding.damage3.filePath == null -> binding.damage3
            binding.damage4.filePath == null -> binding.damage4
            binding.damage5.filePath == null -> binding.damage5
            binding.damage6.filePath == null -> binding.damage6
            else -> null
        }

        // 收集業損 thumb 中的圖片路徑，並清空、隱藏所有業損 thumb
        val validFiles = listOf(
            binding.damage1, binding.damage2, binding.damage3,
            binding.damage4, binding.damage5, binding.damage6
        ).mapNotNull { thumb ->
            val path = thumb.filePath
            // Every damage thumb is emptied before refilling, so findFirstEmptyDamageThumb scans a
            // blank set and not the old layout.
            thumb.filePath = null
            thumb.visibility = View.INVISIBLE
            path
        }
        // Rows 3 and 4 are hidden up front. A row comes back only if it is the parent of a filled
        // thumb or of the next empty one.
        binding.outerRow3.visibility = View.GONE
        binding.outerRow4.visibility = View.GONE
        // Example: damage1 and damage3 hold p1 and p3, and damage2 was just deleted. Then p1 goes
        // to damage1, p3 to damage2, and damage3 is shown empty below. With at most six paths, a
        // target is always found here.
        validFiles.forEach { path ->
            val target = findFirstEmptyDamageThumb()
            target?.filePath = path
            target?.visibility = View.VISIBLE
            (target?.parent as? View)?.visibility = View.VISIBLE
        }
        // If all six slots are full this returns null, so no extra empty slot is shown.
        findFirstEmptyDamageThumb()?.let { next ->
            next.visibility = View.VISIBLE
            (next.parent as? View)?.visibility = View.VISIBLE
        }
    }

    private infix fun ReturnStepThumbView.bindThumb(type: CarCameraActivity.PhotoType) {
        photoType = type
        setThrottledClickListener {
            // A thumb with no photoType does nothing on click; default carries the current path so
            // the camera screen can show it.
            onClickCamera?.invoke(CarCameraActivity.PhotoData(photoType = photoType ?: return@setThrottledClickListener, default = filePath))
        }
        // After a user deletion the gaps are closed by re-packing the damage slots.
        setOnDeleted { refreshDamageRows() }
    }

    /**
     * A null list changes no paths, but the damage rows are still re-packed.
     */
    fun restorePhotos(photos: ArrayList<CarCameraActivity.PhotoData>?) {
        photos?.forEach { photoData ->
            val thumbView = getThumbView(photoData.photoType)
            val newPath = photoData.default
            // 刪除舊的暫存檔（但不刪除 originalFilePath）
            thumbView?.filePath?.let { oldPath ->
                if (oldPath != originalFilePath && newPath != oldPath) {
                    BitmapSaver.delete(java.io.File(oldPath))
                }
            }
            // A null default clears the thumb, and types without a thumb are skipped by the safe
            // calls.
            thumbView?.filePath = newPath
        }
        // Runs last, so damage photos restored into later slots are packed to the front.
        refreshDamageRows()
    }
}
