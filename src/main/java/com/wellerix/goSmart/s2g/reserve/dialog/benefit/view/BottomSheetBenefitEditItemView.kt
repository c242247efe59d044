/*
 * Draws one benefit row: its name, a description that can include the remaining usage count, a
 * tier icon, and a toggle or an arrow chosen by actionType. Taps on the row, and taps on the mask
 * over the toggle, all reach onContentClicked. In Toggle mode that flips checked and then calls
 * onToggleCheckChanged. In Arrow mode it only calls onArrowClicked. The setters for checked and
 * actionType both call refreshState, which sets which controls are visible and the status text and
 * its colour. Setting benefit rebuilds the name and the description.
 */
package com.wellerix.goSmart.s2g.reserve.dialog.benefit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.wellerix.goSmart.api.gateway.response.BenefitEditType
import com.wellerix.goSmart.api.gateway.response.MemberLevelBenefit
import com.wellerix.goSmart.api.gateway.response.MemberLevelType
import com.wellerix.goSmart.databinding.WidgetBottomSheetBenefitEditItemBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import app.membership.MemberLevelManager

/**
 * 權益編輯項目
 */
class BottomSheetBenefitEditItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * The layout is inflated straight into this ConstraintLayout, so the row has no extra wrapper
     * view.
     */
    private val binding: WidgetBottomSheetBenefitEditItemBinding =
        WidgetBottomSheetBenefitEditItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    var benefit: MemberLevelBenefit? = null
        set(value) {
            field = value
            binding.name.text = value?.definitions?.benefitName
            updateDescription()
        }

    var onToggleCheckChanged: (() -> Unit)? = null
    var onArrowClicked: (() -> Unit)? = null

    /**
     * This starts from the inflated toggle's state. The setter pushes every later change back to
     * the toggle through refreshState.
     */
    var checked: Boolean = binding.toggle.isChecked
        set(value) {
            field = value
            refreshState()
        }

    /**
     * 會員等級Icon
     */
    var memberLevel: MemberLevelType = MemberLevelType.Copper
        set(value) {
            // The icon comes from the cached current tier in MemberLevelManager, or Copper when
            // nothing is cached. The assigned value is only stored.
            field = value
            val userTier: MemberLevelType =
                MemberLevelManager.getCachedResponse()?.getCurrentLevelType()
                    ?: MemberLevelType.Copper
            binding.icon.setBackgroundResource(userTier.benefitIcon)
        }

    var actionType: BenefitEditType = BenefitEditType.Toggle
        set(value) {
            field = value
            refreshState()
        }

    var desc: CharSequence?
        get() = binding.hint.text
        set(value) {
            binding.hint.text = value
            // A null or empty text hides the hint view, so it takes up no space.
            binding.hint.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }

    var showIcon: Boolean
        get() = binding.icon.visibility == VISIBLE
        set(value) {
            binding.icon.visibility = if (value) VISIBLE else GONE
        }

    init {
        val v = context.resources.getDimensionPixelOffset(R.dimen.dp_8)
        setPadding(0, v, 0, v)
        setThrottledClickListener { onContentClicked() }
        // The mask covers the toggle and forwards taps to performClick. A tap on the toggle
        // therefore goes through the row's throttled handler and does not switch the toggle by
        // itself.
        binding.toggleMask.setThrottledClickListener { onMaskClicked() }
        // Assigning the property here runs its setter, and so refreshState. A property initializer
        // alone would not draw the initial controls and text.
        actionType = BenefitEditType.Toggle
    }

    private fun onContentClicked() {
        when (actionType) {
            BenefitEditType.Toggle -> {
                // The setter redraws the row before the callback runs, so a listener that reads
                // isChecked sees the new value.
                checked = !checked
                onToggleCheckChanged?.invoke()
            }

            BenefitEditType.Arrow -> {
                onArrowClicked?.invoke()
            }
        }
    }

    private fun onMaskClicked() {
        performClick()
    }

    private fun refreshState() {
        binding.toggle.isChecked = checked
        when (actionType) {
            BenefitEditType.Toggle -> {
                binding.toggle.isVisible = true
                binding.toggleMask.isVisible = true
                binding.arrow.isVisible = false
                binding.toggleText.text = if (checked) "使用" else "不使用"
            }

            BenefitEditType.Arrow -> {
                binding.toggle.isVisible = false
                binding.toggleMask.isVisible = false
                binding.arrow.isVisible = true
                binding.toggleText.text = if (checked) "已指定" else "未指定"
            }
        }
        // In both modes the status text is blue when checked and gray when not.
        binding.toggleText.setTextColor(context.getColor(if (checked) R.color.blue_1a else R.color.gray_62))
    }

    fun isChecked(): Boolean {
        return checked
    }

    /**
     * 更新文字
     */
    fun updateDescription() {
        // For example, with maxUsageLimit 3 and unusedCount 2 the text is the description plus
        // "\n可用次數：2次". If the limit or the unused count is 0 or missing, only the description is
        // shown.
        var str = benefit?.definitions?.description
        val usageLimit = benefit?.relations?.maxUsageLimit ?: 0
        if (usageLimit > 0) {
            val unusedCount = benefit?.relations?.unusedCount ?: 0
            if (unusedCount > 0) {
                str += "\n可用次數：${benefit?.relations?.unusedCount}次"
            }
        }
        desc = str
    }

}
