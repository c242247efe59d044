/*
 * Result card for a camera upload step with three looks: confirmed when isSuccess is set, a yellow
 * warning when isUpload is set without success, and a red warning otherwise. Both flags re-run
 * refreshState from their setters, and each constructor calls it once, so a new view starts in the
 * red warning look. title reads and writes the card's title text straight through the binding.
 */
package com.wellerix.goSmart.s2g.review.camera.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetReviewOcrResultViewBinding

class ReviewOcrResultView : FrameLayout {
    /**
     * Inflated and attached in the property initializer, which runs before any secondary
     * constructor body, so the refreshState calls in the constructors already have a binding to
     * draw on.
     */
    val binding = WidgetReviewOcrResultViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Checked before isUpload, so while it is true the value of isUpload has no visible effect;
     * each assignment, even of the same value, redraws the card.
     */
    var isSuccess = false
        set(value) {
            field = value
            refreshState()
        }

    var isBarcodeFailed = false
    var isUpload = false
        set(value) {
            field = value
            refreshState()
        }

    var barcode: String? = null

    constructor(context: Context) : super(context) {
        refreshState()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        refreshState()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        refreshState()
    }

    // Success shows the confirmed style; otherwise upload means a blurry photo, else the upload failed
    fun refreshState() {

        if (isSuccess) {
            binding.resultBg.setImageResource(R.drawable.bg_sidebar_blue)
            binding.resultTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.resultCheck.setImageResource(R.drawable.ic_login_camera_confirm)
            // The success branch only hides the error line and leaves its old text and colour in
            // place; the warning branches overwrite both whenever they show it again.
            binding.resultError.visibility = GONE
        } else {
            if (isUpload) {
                binding.resultBg.setImageResource(R.drawable.shape_round_16_yellow_fff4_yellow_ffc0)
                binding.resultTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.resultCheck.setImageResource(R.drawable.ic_login_camera_warning_y)
                binding.resultError.visibility = VISIBLE
                binding.resultError.text = "相片模糊，點擊重拍"
                binding.resultError.setTextColor(ContextCompat.getColor(context, R.color.yellow_ff72))
            } else {
                binding.resultBg.setImageResource(R.drawable.shape_round_16_red_ffee_red_ff73)
                binding.resultTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.resultCheck.setImageResource(R.drawable.ic_login_camera_warning)
                binding.resultError.visibility = VISIBLE
                binding.resultError.text = "上傳失敗，點擊重拍\n若連續失敗請洽客服"
                binding.resultError.setTextColor(ContextCompat.getColor(context, R.color.red_f5))
            }
        }
    }

    var title: CharSequence?
        get() {
            return binding.resultTitle.text
        }
        set(value) {
            binding.resultTitle.text = value
        }
}
