/*
 * Shows the exterior-photo step: a hint with one phrase colored, a camera button and a skip
 * button. The camera button just calls onClickCamera. Skip goes through onSkipClicked, which reads
 * skipPickUpCarPicDesc from the app config. If that text is non-empty, it asks for confirmation in
 * a dialog before calling onClickSkip. Otherwise it calls onClickSkip at once. The host can hide
 * the whole skip area with setSkipPanelVisible. The three constructors do identical setup.
 */
package com.wellerix.goSmart.s2g.pickup.step

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetS2gPickupStep1OuterBinding
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.s2g.pickup.PickupCarNewActivity
import com.selvotor.commonbase.util.extension.setColorText
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

class PickupStep1OuterView : PickupStepBasicView<WidgetS2gPickupStep1OuterBinding> {

    override var binding: WidgetS2gPickupStep1OuterBinding
    override var viewStep: PickupCarNewActivity.PickupViewStep

    var onClickCamera: (() -> Unit)? = null
    var onClickSkip: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = WidgetS2gPickupStep1OuterBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = PickupCarNewActivity.PickupViewStep.CameraOuter
        binding.hint.text = "請拍攝車輛外觀照片\n為保障您的權益，請檢查外觀是否損傷"
        // Colors only the matching phrase inside the hint text set just above, so that text must
        // contain it.
        binding.hint.setColorText("車輛外觀", ContextCompat.getColor(context, R.color.blue_00))
        binding.picture.setThrottledClickListener { onClickCamera?.invoke() }
        binding.skip.setThrottledClickListener { onSkipClicked() }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = WidgetS2gPickupStep1OuterBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = PickupCarNewActivity.PickupViewStep.CameraOuter
        binding.hint.text = "請拍攝車輛外觀照片\n為保障您的權益，請檢查外觀是否損傷"
        binding.hint.setColorText("車輛外觀", ContextCompat.getColor(context, R.color.blue_00))
        binding.picture.setThrottledClickListener { onClickCamera?.invoke() }
        binding.skip.setThrottledClickListener { onSkipClicked() }
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        binding = WidgetS2gPickupStep1OuterBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = PickupCarNewActivity.PickupViewStep.CameraOuter
        binding.hint.text = "請拍攝車輛外觀照片\n為保障您的權益，請檢查外觀是否損傷"
        binding.hint.setColorText("車輛外觀", ContextCompat.getColor(context, R.color.blue_00))
        binding.picture.setThrottledClickListener { onClickCamera?.invoke() }
        binding.skip.setThrottledClickListener { onSkipClicked() }
    }

    /** 有設定略過說明時先跳出確認對話框，否則直接略過 */
    private fun onSkipClicked() {
        // A null config value is treated as empty, which skips without a dialog.
        val skipPickUpCarPicDesc = CarSearchManager.getAppConfig().skipPickUpCarPicDesc ?: ""
        if (skipPickUpCarPicDesc.isNotEmpty()) {
            // The dialog is not cancelable, so it is left to its buttons. Only the positive button
            // calls onClickSkip, and the negative one has no callback.
            AlertDialogBuilder2(context).createView().setCancelable(false).setTitle("溫馨提醒")
                .setMessage(skipPickUpCarPicDesc).setPositiveButton("確定") { onClickSkip?.invoke() }
                .setNegativeButton("取消", null).show()
        } else {
            onClickSkip?.invoke()
        }
    }

    fun setSkipPanelVisible(visible: Boolean) {
        // GONE, not INVISIBLE, so the hidden panel takes no layout space.
        binding.skipPannel.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
