/*
 * Lets the user choose between the camera and the gallery for an issue point, or skips the sheet
 * entirely. showForOption decides this from the option's canSelectFile flag. When the sheet is
 * shown, the option travels in the arguments and initView reads it back to show the gallery
 * button. The callbacks must be set before showForOption, because the camera path may run right
 * away.
 */
package com.wellerix.goSmart.s2g.renting.report.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueOptionsModel
import com.wellerix.goSmart.databinding.BottomSheetS2gCarIssuePictureBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 損傷回報-拍摄照片_車輛上傳照片頁面，問題點+照片
 *
 */
class CarIssuePictureBottomSheetDialog : CPBottomSheetDialog<BottomSheetS2gCarIssuePictureBinding>() {

    var onTakePhoto: (() -> Unit)? = null
    var onGalleryPick: (() -> Unit)? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle("上傳照片")
        binding.apply {
            takePhoto.setOnClickListener { view ->
                onTakePhotoClick(view)
            }
            gallery.setOnClickListener { view ->
                onGalleryClick(view)
            }
        }
        // Without the argument, the gallery button keeps its layout default visibility.
        arguments?.getSerializableCompat("extra.key.option.model", S2gCarIssueOptionsModel::class.java)?.also { model ->
            binding.gallery.isVisible = (model.otherInfo?.canSelectFile == true)
        }
    }

    private fun onTakePhotoClick(view: View) {
        // The callback runs before the dismiss, then the click is reported to the analytics
        // helper.
        onTakePhoto?.invoke()
        dismissDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onGalleryClick(view: View) {
        onGalleryPick?.invoke()
        dismissDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomSheetS2gCarIssuePictureBinding {
        return BottomSheetS2gCarIssuePictureBinding.inflate(inflater, container, false)
    }


    fun showForOption(manager: FragmentManager, option: S2gCarIssueOptionsModel) {
        if (option.otherInfo?.canSelectFile == true) {
            // 挑選的點可以選擇圖片，顯示選單
            val args = arguments ?: Bundle()
            args.putSerializable("extra.key.option.model", option)
            arguments = args
            show(manager, "CarIssuePictureBottomSheetDialog")
        } else {
            // 挑選的點不允許選擇圖片，直接啟動相機
            onTakePhoto?.invoke()
        }
    }

    companion object
}
