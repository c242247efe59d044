/*
 * Shows one tag as a label. Each constructor inflates one layout into this view and keeps its
 * container and text views, and callers then set the text and recolour the container. Both setters
 * do nothing if a lookup found no view.
 */
package com.wellerix.goSmart.view.branch

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.wellerix.goSmart.R

class BranchTagView : LinearLayout {

    private var tagContainer: LinearLayout? = null
    private var tagNameView: TextView? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initViews(context)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_branch_tag_label, this, true) as LinearLayout
        tagContainer = view.findViewById(R.id.branch_tag_container)
        tagNameView = view.findViewById(R.id.tv_tag_name)
    }

    /**
     * Recolours only when the container's background is a GradientDrawable. Any other background
     * type is left unchanged.
     */
    fun setTagBackgroundColor(@ColorInt color: Int) {
        (tagContainer?.background as? GradientDrawable)?.setColor(color)
    }

    fun setTagText(text: String) {
        tagNameView?.text = text
    }
}
