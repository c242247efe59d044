/*
 * A labelled info row that shows a title above a text value, and both can be set from XML or in
 * code. The properties write straight through to the inflated child views and read back from them.
 */
package com.wellerix.goSmart.landing.ticket.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetTicketDetailInfoBinding

class TicketDetailInfoView : FrameLayout {
    /**
     * Inflated in a property initializer and attached to this view, so it exists before any
     * constructor body calls applyAttributes.
     */
    private val binding = WidgetTicketDetailInfoBinding.inflate(LayoutInflater.from(context), this, true)

    var text: CharSequence?
        set(sequence) {
            binding.text.text = sequence
        }
        get() {
            return binding.text.text
        }

    var title: String
        set(value) {
            binding.title.text = value
        }
        get() {
            // Returns an empty string when the view holds no text.
            return binding.title.text?.toString() ?: ""
        }

    /**
     * This constructor reads no XML attributes, so title and text start as the layout defaults.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(attrs)
    }

    /**
     * Reads android:title and android:text from the TicketDetailInfoView styleable, using "" for a
     * missing one, and recycles the TypedArray afterwards.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.TicketDetailInfoView)
            title = array.getString(R.styleable.TicketDetailInfoView_android_title) ?: ""
            text = array.getString(R.styleable.TicketDetailInfoView_android_text) ?: ""
            array.recycle()
        }
    }
}
