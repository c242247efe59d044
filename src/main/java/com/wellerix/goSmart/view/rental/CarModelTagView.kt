/*
 * Shows a small coloured tag label by inflating a layout into this LinearLayout and keeping its
 * container and text views. The two setters then change the label's background colour and text.
 */
package com.wellerix.goSmart.view.rental

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.wellerix.goSmart.R

class CarModelTagView : LinearLayout {

    private var tagContainer: LinearLayout? = null
    private var tagText: TextView? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // With attachToRoot true, inflate returns this view itself, so the cast to LinearLayout
        // holds.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_car_model_tag_label, this, true) as LinearLayout
        tagContainer = view.findViewById(R.id.car_tag_container)
        tagText = view.findViewById(R.id.tv_tag)
    }

    fun setTagBackgroundColor(color: Int) {
        (tagContainer?.background as? GradientDrawable)?.setColor(color)
    }

    fun setTagText(text: String) {
        tagText?.text = text
    }
}
