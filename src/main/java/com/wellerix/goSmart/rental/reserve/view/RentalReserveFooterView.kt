/*
 * A footer bar for the rental reservation screen that shows an amount, a next button and an
 * optional agreement checkbox row with two links that each open a web page. Callers set the
 * displayed state through the amount, canGoNext and needCheck properties and receive taps through
 * three nullable callbacks. The checkbox state is kept as the selected flag of footerCheck;
 * isCheckPassed combines it with whether the check row is shown at all.
 */
package com.wellerix.goSmart.rental.reserve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.databinding.WidgetRentalReserveFooterBinding
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.setLinkText
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class RentalReserveFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    
    /**
     * The two-argument inflate adds the footer's child views straight into this ConstraintLayout
     * rather than nesting another root.
     */
    private val binding = WidgetRentalReserveFooterBinding.inflate(LayoutInflater.from(context), this)
    
    var amount: CharSequence?
        get() = binding.footerAmount.text
        set(value) {
            binding.footerAmount.text = value
        }
    
    var canGoNext: Boolean
        get() = binding.footerNext.isEnabled
        set(value) {
            binding.footerNext.isEnabled = value
        }
    
    var needCheck: Boolean
        get() = binding.footerCheckPanel.isVisible
        set(value) {
            binding.footerCheckPanel.isVisible = value
            binding.footerDivider.isVisible = value
        }
    
    /**
     * Each callback is optional; a null callback turns the matching tap into a no-op after the
     * throttled listener fires.
     */
    var onActionClicked: (() -> Unit)? = null
    var onAmountClicked: (() -> Unit)? = null
    var onCheckChanged: (() -> Unit)? = null
    
    init {
        setBackgroundColor(context.getColor(R.color.blue_1a))
        // Horizontal padding uses dp_20 and vertical padding uses dp_16, applied as left/right and
        // top/bottom pairs.
        with(context.resources.getDimensionPixelOffset(R.dimen.dp_20)) {
            val v = context.resources.getDimensionPixelOffset(R.dimen.dp_16)
            setPadding(this, v, this, v)
        }
        
        val linkColor = ContextCompat.getColor(context, com.wellerix.goSmart.R.color.white)
        // Each call turns the matching phrase inside footerCheckText into a link; if createIntent
        // returns null, the tap starts nothing.
        binding.footerCheckText.setLinkText("租車須知", linkColor, true, true) {
            val name = "《租車須知》"
            val url = "https://www.rentals.example/srental/static/notice"
            CommonWebViewActivity.createIntent(context, name, url)?.let(context::startActivity)
        }
        binding.footerCheckText.setLinkText("租車契約", linkColor, true, true) {
            val name = "《租車契約》"
            val url = "https://www.rentals.example/srental/static/contract/car"
            CommonWebViewActivity.createIntent(context, name, url)?.let(context::startActivity)
        }

        binding.footerNext.setThrottledClickListener {
            onActionClicked?.invoke()
        }
        binding.footerMask.setThrottledClickListener {
            onAmountClicked?.invoke()
        }
        binding.footerCheckPanel.setThrottledClickListener {
            // The selection is flipped before onCheckChanged runs, so a listener reading
            // isCheckPassed sees the new state.
            setFooterChecked(binding.footerCheck.isSelected.not())
            onCheckChanged?.invoke()
        }
    }
    
    val isCheckPassed: Boolean
        get() = binding.footerCheckPanel.isVisible.not() || binding.footerCheck.isSelected
    
    /**
     * Changes only the checkbox state and does not call onCheckChanged, unlike a tap on the panel.
     */
    fun setFooterChecked(value: Boolean) {
        binding.footerCheck.isSelected = value
    }
}
