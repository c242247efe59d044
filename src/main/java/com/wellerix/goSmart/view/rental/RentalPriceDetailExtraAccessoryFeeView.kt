/*
 * Inflates the extra-accessory fee section of a price detail into this RelativeLayout and exposes
 * its child views as public mutable properties, so callers fill and toggle them directly. The only
 * content set here is the accessory tips label, which is built once through AccessoryTipsFormatter
 * from two string resources and the black color. Every constructor calls initViews first, so the
 * properties are bound before any caller can touch them.
 */
package com.wellerix.goSmart.view.rental

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import spannable.AccessoryTipsFormatter
import com.wellerix.goSmart.R

class RentalPriceDetailExtraAccessoryFeeView : RelativeLayout {
    /**
     * These are public vars assigned from findViewById. Each one is null if its id is absent from
     * the inflated layout, so callers need safe calls.
     */
    var extraAccessoryContainer: LinearLayout? = null
    var accessoryContainer: View? = null
    var tipsText: TextView? = null
    var payAtBranchContainer: View? = null
    var payAtBranchAmount: TextView? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        initViews()
        applyAttributes(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
        applyAttributes(attrs, defStyleAttr, 0)
    }

    private fun applyAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {

    }

    private fun initViews() {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(
            R.layout.include_price_detail_extra_accessory_fee,
            this, // root
            true // attachToRoot
        )
        accessoryContainer = layout.findViewById(R.id.accessory_container)
        extraAccessoryContainer = layout.findViewById(R.id.extra_accessory_price_detail_container)
        tipsText = layout.findViewById(R.id.tv_accessory_tips)
        // The formatter receives the title string, the highlight string and black as given, plus
        // the null and false arguments as they stand. Its result replaces the label's layout text
        // once, at construction.
        tipsText?.text = AccessoryTipsFormatter.format(
            null,
            context.resources.getString(R.string.rental_accessory_tips_title),
            context.resources.getString(R.string.rental_accessory_tips_title_highlight),
            ContextCompat.getColor(context, R.color.black),
            null,
            false
        )
        // The pay-at-branch container and its amount label are bound here, but their content is
        // left entirely to callers.
        payAtBranchContainer = layout.findViewById(R.id.rental_price_detail_pay_amount_at_branch_container)
        payAtBranchAmount = layout.findViewById(R.id.tv_rental_price_detail_pay_amount_at_branch)
    }

}
