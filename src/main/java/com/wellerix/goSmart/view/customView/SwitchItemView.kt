/*
 * Builds a settings row from one inflated layout: a title, optional icon, hint, amount text and a
 * switch, plus a detail strip, a bottom divider and a spacer. Each constructor first inflates the
 * layout and caches the child views, then, when attributes are given, applies the title, icon,
 * hint, spacer colour and divider and spacer visibility from XML. After that, the public setters
 * change single parts. Every setter works through nullable cached views, so a view missing from
 * the layout turns the call into a no-op.
 */
package com.wellerix.goSmart.view.customView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.wellerix.goSmart.R
import com.selvotor.commonbase.util.ColorUtils
import com.selvotor.commonbase.util.extension.formatIntCurrency
import display.DisplayUtils

class SwitchItemView : LinearLayout {
    private var spaceView: View? = null
    private var panelLayout: ConstraintLayout? = null
    private var titleView: AppCompatTextView? = null
    private var iconView: AppCompatImageView? = null
    private var dividerView: View? = null
    private var switchView: SwitchCompat? = null
    private var amountView: AppCompatTextView? = null
    private var hintView: AppCompatTextView? = null

    private var detailLayout: LinearLayout? = null
    private var detailDividerView: View? = null
    private var detailTitleView: AppCompatTextView? = null
    private var detailInfoView: AppCompatTextView? = null
    private var detailAmountView: AppCompatTextView? = null

    /**
     * Reads and writes the switch itself, so a tap on it shows here and setting a value always
     * reaches it.
     */
    var checked: Boolean
        get() = switchView?.isChecked == true
        set(value) {
            switchView?.isChecked = value
        }

    /**
     * With no attributes, the divider and spacer keep whatever visibility the layout gives them
     * instead of the XML defaults.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initViews()
        // This must follow initViews, because every setter used in applyAttributes writes to the
        // cached views.
        applyAttributes(attr)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initViews()
        applyAttributes(attr, defStyleAttr)
    }

    private fun initViews() {
        // When a root is given, inflate attaches the layout to this view and returns this view, so
        // the lookups below search its new children.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_cp_item_view_switch, this)
        view.findViewById<ConstraintLayout>(R.id.cl_panel).let {
            panelLayout = it
        }
        view.findViewById<AppCompatTextView>(R.id.tv_title).let {
            titleView = it
        }
        view.findViewById<AppCompatTextView>(R.id.tv_amount).let {
            amountView = it
        }
        view.findViewById<AppCompatTextView>(R.id.tv_hint).let {
            hintView = it
        }
        view.findViewById<AppCompatImageView>(R.id.iv_info).let {
            iconView = it
        }
        view.findViewById<View>(R.id.v_divider).let {
            dividerView = it
        }
        view.findViewById<SwitchCompat>(R.id.v_switch).let {
            switchView = it
        }
        view.findViewById<View>(R.id.v_space).let {
            spaceView = it
        }
        view.findViewById<LinearLayout>(R.id.ll_detail).let {
            detailLayout = it
        }
        view.findViewById<View>(R.id.v_detail_divider).let {
            detailDividerView = it
        }
        view.findViewById<AppCompatTextView>(R.id.tv_detail_title).let {
            detailTitleView = it
        }
        view.findViewById<AppCompatTextView>(R.id.tv_detail_info).let {
            detailInfoView = it
        }
        view.findViewById<AppCompatTextView>(R.id.tv_detail_amount).let {
            detailAmountView = it
        }
    }

    /**
     * When an attribute is absent, the defaults show the divider, hide the spacer and set the
     * spacer colour to 0. A missing text, icon or hint clears or hides that part through its
     * setter.
     */
    private fun applyAttributes(attr: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        attr?.let {
            val typedArray = context.obtainStyledAttributes(attr, R.styleable.SwitchItemView)

            setTitle(typedArray.getString(R.styleable.SwitchItemView_android_text))
            setIcon(typedArray.getDrawable(R.styleable.SwitchItemView_android_src))
            setHint(typedArray.getString(R.styleable.SwitchItemView_android_hint))
            setSpaceBackground(typedArray.getColor(R.styleable.SwitchItemView_spaceColor, 0))
            setDividerVisible(typedArray.getBoolean(R.styleable.SwitchItemView_showBottomDivider, true))
            setSpaceVisible(typedArray.getBoolean(R.styleable.SwitchItemView_showBottomSpace, false))

            typedArray.recycle()
        }
    }

    fun setDividerVisible(isVisible: Boolean) {
        dividerView?.visibility = when (isVisible) {
            true -> VISIBLE
            else -> GONE
        }
    }

    fun setSpaceVisible(isVisible: Boolean) {
        spaceView?.visibility = when (isVisible) {
            true -> VISIBLE
            else -> GONE
        }
    }

    /**
     * A null amount hides the text and frees its space. Otherwise the formatted amount is shown,
     * followed by a slash and a fixed suffix.
     */
    fun setAmount(amount: Int?) {
        if (amount != null) {
            amountView?.let {
                it.text = "${amount.formatIntCurrency(true)}/\u65E5"
                it.visibility = VISIBLE
            }
        } else {
            amountView?.visibility = GONE
        }
    }

    /**
     * Colours only the panel, not the spacer below it. The resource id is resolved with the
     * panel's context.
     */
    fun setBgColor(@ColorRes colorResId: Int) {
        panelLayout?.apply {
            setBackgroundColor(ContextCompat.getColor(context, colorResId))
        }
    }

    /**
     * Unlike setAmount, null here uses INVISIBLE, so the detail amount keeps its space and the
     * other detail texts do not shift.
     */
    fun setDetailAmount(amount: Int?) {
        if (amount != null) {
            detailAmountView?.let {
                it.text = amount.formatIntCurrency(true)
                it.visibility = VISIBLE
            }
        } else {
            detailAmountView?.visibility = INVISIBLE
        }
    }

    fun setDetailInfo(info: String?) {
        detailInfoView?.text = info
    }

    fun setDetailTitle(title: String?) {
        detailTitleView?.text = title
    }

    /**
     * A null or empty hint hides the view so it takes no space, but the text is still stored.
     */
    fun setHint(hint: String?) {
        hintView?.let {
            it.text = hint
            it.visibility = when {
                hint?.isNotEmpty() == true -> VISIBLE
                else -> GONE
            }
        }
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through DisplayUtils.
     */
    fun setHintColor(@ColorRes colorResId: Int) {
        hintView?.setTextColor(DisplayUtils.getColor(colorResId))
    }

    fun setIcon(icon: Drawable?) {
        iconView?.let {
            it.setImageDrawable(icon)
            it.visibility = when (icon) {
                null -> GONE
                else -> VISIBLE
            }
        }
    }

    /**
     * Both state lists are matched in order: checked first, then not checked. The thumb takes the
     * first colour when checked and the second otherwise, and the track uses the same pair at half
     * opacity. For example, with ids A and B, a checked switch has thumb A and track A at 50%
     * alpha, and an unchecked one has thumb B and track B at 50%.
     */
    fun setSwitchColors(@ColorRes thumbColorResId: Int, @ColorRes trackColorResId: Int) {
        switchView?.apply {
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val thumbColorInt = intArrayOf(
                DisplayUtils.getColor(thumbColorResId), // checked
                DisplayUtils.getColor(trackColorResId), // uncheck
            )
            val trackColorInt = intArrayOf(
                ColorUtils.withAlpha(DisplayUtils.getColor(thumbColorResId), 0.5f),
                ColorUtils.withAlpha(DisplayUtils.getColor(trackColorResId), 0.5f),
            )
            DrawableCompat.setTintList(
                DrawableCompat.wrap(thumbDrawable),
                ColorStateList(colorStates, thumbColorInt),
            )
            DrawableCompat.setTintList(
                DrawableCompat.wrap(trackDrawable),
                ColorStateList(colorStates, trackColorInt),
            )
        }
    }

    /**
     * Replaces any earlier listener. Because checked writes through to the switch, the listener
     * also fires when that property changes the value from code.
     */
    fun setOnCheckChangedListener(listener: CompoundButton.OnCheckedChangeListener) {
        switchView?.setOnCheckedChangeListener(listener)
    }

    fun setOnIconClickListener(listener: OnClickListener) {
        iconView?.setOnClickListener(listener)
    }

    fun setTitle(title: String?) {
        titleView?.text = title
    }

    /**
     * Takes a resolved colour value, unlike setBgColor and setTitleColor, which take resource ids.
     */
    fun setSpaceBackground(@ColorInt color: Int) {
        spaceView?.setBackgroundColor(color)
    }

    fun setTitleColor(@ColorRes colorResId: Int) {
        titleView?.setTextColor(DisplayUtils.getColor(colorResId))
    }
}
