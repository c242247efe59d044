package com.wellerix.goSmart.s2g.renting.report.view.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueOptionsModel
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueReportResponse
import com.wellerix.goSmart.databinding.WidgetS2gRentingReportNormalIssueTypeBinding

/**
 * “车辆问题”的类型部分: the option's descriptions, then its sub-options as chips the user picks one
 * or more of (values gives the picked sub-options' values). An existing report shows its picks
 * read-only.
 */
class S2gRentingReportNormalIssueTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    private val binding = WidgetS2gRentingReportNormalIssueTypeBinding.inflate(LayoutInflater.from(context), this, true)
    private val chips = ArrayList<Pair<String, AppCompatTextView>>()

    /** Called after the user picks or unpicks a chip. */
    var onTypeClicked: (() -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    /** The values of the picked sub-options; none while hidden. */
    val values: List<String>
        get() = if (isShown) chips.filter { it.second.isSelected }.map { it.first } else emptyList()

    fun hasSelection(): Boolean = !isShown || chips.any { it.second.isSelected }

    fun setOption(option: S2gCarIssueOptionsModel) {
        binding.descPanel.removeAllViews()
        option.otherInfo?.description?.forEach { text ->
            binding.descPanel.addView(AppCompatTextView(context).apply {
                this.text = text
                setTextColor(context.getColor(R.color.gray_62))
            })
        }
        binding.flow.removeAllViews()
        chips.clear()
        option.otherInfo?.subOptions?.forEach { sub ->
            val value = sub.value ?: return@forEach
            val chip = AppCompatTextView(context).apply {
                text = sub.name ?: value
                setBackgroundResource(R.drawable.bg_selector_branch_tag)
                setTextColor(context.getColor(R.color.black))
                val padding = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_8)
                setPadding(padding * 2, padding, padding * 2, padding)
                setOnClickListener {
                    isSelected = !isSelected
                    onTypeClicked?.invoke()
                }
            }
            chips.add(value to chip)
            binding.flow.addView(chip, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /** A sent report: its sub-options are shown picked and can no longer change. */
    fun applyResponse(response: S2gCarIssueReportResponse?) {
        response ?: return
        chips.forEach { (value, chip) ->
            chip.isSelected = response.subOptions?.contains(value) == true
            chip.isEnabled = false
        }
    }
}
