/*
 * Provides a detail row view with a title, a value text and an optional info view, inflated into
 * itself as a FrameLayout. Each property reads and writes the bound views directly, so the views
 * hold all the state. XML attributes set the title, the text and the info visibility at
 * construction, and clicks on the info view go to onClickInfo.
 */
package com.wellerix.goSmart.landing.myorder.detail.charging.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetBasicDetailListItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BasicDetailListItem : FrameLayout {
    var onClickInfo: (() -> Unit)? = null

    /**
     * This initializer runs before any secondary constructor body, so binding already exists when
     * readAttributes assigns the properties.
     */
    val binding =
        WidgetBasicDetailListItemBinding.inflate(LayoutInflater.from(context), this, true).apply {
            info.setOnClickListener {
                onClickInfo?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    /**
     * When built from code, no attributes are read, so every view keeps its state from the layout.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs)
    }

    fun readAttributes(attrs: AttributeSet?) {
        attrs ?: return

        // A missing title or text becomes an empty string, and showInfo defaults to false, which
        // hides the info view; the TypedArray is recycled after reading.
        context.obtainStyledAttributes(attrs, R.styleable.BasicDetailListItem).apply {
            title = getString(R.styleable.BasicDetailListItem_android_title) ?: ""
            text = getString(R.styleable.BasicDetailListItem_android_text) ?: ""
            showInfo = getBoolean(R.styleable.BasicDetailListItem_showInfo, false)
        }.recycle()
    }

    var showInfo: Boolean
        set(value) {
            binding.info.isVisible = value
        }
        get() = binding.info.isVisible

    var title: String
        set(value) {
            binding.title.text = value
        }
        get() = binding.title.text?.toString() ?: ""

    var text: String
        set(value) {
            binding.text.text = value
        }
        get() = binding.text.text?.toString() ?: ""

    /**
     * The getter returns a new SpannableString built from the displayed characters, not the object
     * that was set.
     */
    var spannable: Spannable
        set(value) {
            binding.text.text = value
        }
        get() = SpannableString(binding.text.text?.toString() ?: "")

    var textColor: Int
        set(value) {
            binding.text.setTextColor(value)
        }
        get() = binding.text.currentTextColor
}
