/*
 * Shows a multi-line issue description input with a live "typed/max" character counter that turns
 * red when the length reaches the limit. Each constructor inflates the layout into this view, then
 * assigns maxCount so its setter applies the length limit and label, then attaches a watcher that
 * rewrites the count after every edit. showResponse fills the text from server data and locks it,
 * and value reads the text back only while the view is visible.
 */
package com.wellerix.goSmart.s2g.renting.report.view.normal

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueReportResponse
import com.wellerix.goSmart.databinding.WidgetS2gRentingReportNormalIssueContentBinding
import com.selvotor.commonbase.util.extension.setMaxLength

/**
 * “车辆问题”的文字部分
 */
class S2gRentingReportNormalIssueContentView : LinearLayoutCompat {

    private val binding: WidgetS2gRentingReportNormalIssueContentBinding

    /**
     * 当前内容已由接口数据填充
     */
    var filled = false

    /**
     * The initializer stores 200 without running the setter, because binding does not exist yet at
     * that point; each constructor assigns maxCount again after binding is set so the setter takes
     * effect.
     */
    var maxCount: Int = 200
        set(value) {
            field = value
            binding.content.setMaxLength(value)
            binding.maxCount.text = "/$value"
            updateCountColor()
        }

    constructor(context: Context) : super(context) {
        binding = WidgetS2gRentingReportNormalIssueContentBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.widget_s2g_renting_report_normal_issue_content, this, true)
        )
        // Runs the setter, which limits input to 200 characters, shows "/200" and sets the counter
        // color.
        maxCount = 200
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Counts the whole field text rather than the changed range, so pasting or deleting a
            // block still gives the exact length; a null text counts as 0.
            override fun afterTextChanged(s: Editable?) {
                binding.count.text = "${binding.content.text?.length ?: 0}"
                updateCountColor()
            }
        })
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        binding = WidgetS2gRentingReportNormalIssueContentBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.widget_s2g_renting_report_normal_issue_content, this, true)
        )
        maxCount = 200
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.count.text = "${binding.content.text?.length ?: 0}"
                updateCountColor()
            }
        })
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        binding = WidgetS2gRentingReportNormalIssueContentBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.widget_s2g_renting_report_normal_issue_content, this, true)
        )
        maxCount = 200
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.count.text = "${binding.content.text?.length ?: 0}"
                updateCountColor()
            }
        })
    }

    /**
     * Returns an empty string whenever the view is GONE or INVISIBLE, so a hidden section adds no
     * description; a null text also gives an empty string.
     */
    val value: String
        get() {
            return if (this@S2gRentingReportNormalIssueContentView.visibility == View.VISIBLE)
                binding.content.text?.toString() ?: ""
            else ""
        }

    /**
     * A null response leaves the view unchanged, including filled and the enabled state.
     */
    fun showResponse(response: S2gCarIssueReportResponse?) {
        if (response != null) {
            filled = true
            // Setting the text fires the watcher, which already sets the count; the next line sets
            // it again from the raw description, giving "0" when that is null.
            binding.content.setText(response.issueDescription.orEmpty())
            binding.count.text = response.issueDescription?.length?.toString() ?: "0"
            binding.content.isEnabled = false
        }
    }

    fun updateCountColor() {
        // Compares the shown count text with maxCount as strings, so red appears only on exact
        // equality: with maxCount 200, 200 characters show red and 199 show gray.
        if (binding.count.text.toString() == maxCount.toString()) {
            binding.count.setTextColor(ContextCompat.getColor(context, R.color.red_f5))
            binding.maxCount.setTextColor(ContextCompat.getColor(context, R.color.red_f5))
        } else {
            binding.count.setTextColor(ContextCompat.getColor(context, R.color.gray_9f))
            binding.maxCount.setTextColor(ContextCompat.getColor(context, R.color.gray_9f))
        }
    }
}
