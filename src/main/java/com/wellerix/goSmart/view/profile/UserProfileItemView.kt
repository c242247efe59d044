/*
 * A profile row view that inflates a fixed layout into itself and exposes setters for the title,
 * content text, action icon and its click listener. Every constructor runs initViews before
 * applyAttributes, because applyAttributes writes into the child references that initViews fills.
 * XML attributes can set the title, the icon and whether the divider shows, while content text is
 * only set in code. The resource-id overloads resolve a string through
 * AWTApplication.getResourceString and pass it on to the String overloads.
 */
package com.wellerix.goSmart.view.profile

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.view.common.BaseCustomView

class UserProfileItemView : BaseCustomView {

    private var titleView: TextView? = null

    private var contentView: TextView? = null
    private var actionIconView: ImageView? = null
    private var dividerView: View? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
        applyAttributes(attrs, defStyleAttr)
    }

    /**
     * Each child gets a generated id in place of its layout id, so two rows under one parent do
     * not share child ids. After this, findViewById with the layout ids no longer finds these
     * children, so the fields are the only handles to them.
     */
    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.include_item_user_profile, this)
        titleView = view.findViewById(R.id.tv_title)
        titleView?.id = View.generateViewId()
        contentView = view.findViewById(R.id.tv_content)
        contentView?.id = View.generateViewId()
        actionIconView = view.findViewById(R.id.iv_action)
        actionIconView?.id = View.generateViewId()
        dividerView = view.findViewById(R.id.divider)
        dividerView?.id = View.generateViewId()
    }

    /**
     * Title and icon are only overwritten when the attribute is present, so the layout's own
     * values stay otherwise. needDivider defaults to true, so the divider is hidden only when it
     * is set to false. The TypedArray is recycled once all values are read.
     */
    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        if (attrs == null) {
            return
        }
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.UserProfileItemView)
        typedArray.getString(R.styleable.UserProfileItemView_titleText)?.let { title -> titleView?.text = title }
        typedArray.getDrawable(R.styleable.UserProfileItemView_actionIcon)?.let { icon -> actionIconView?.setImageDrawable(icon) }
        val showDivider = typedArray.getBoolean(R.styleable.UserProfileItemView_needDivider, true)
        dividerView?.visibility = if (showDivider) View.VISIBLE else View.GONE
        typedArray.recycle()
    }


    fun setTitle(title: String) {
        titleView?.text = title
    }

    fun setTitle(title: Int) {
        setTitle(AWTApplication.getResourceString(title))
    }


    fun setContent(content: String) {
        contentView?.text = content
    }

    fun setContent(content: Int) {
        setContent(AWTApplication.getResourceString(content))
    }

    fun setActionIcon(icon: Int) {
        actionIconView?.setImageResource(icon)
    }

    /**
     * The listener is attached to the icon only, not to the whole row.
     */
    fun setOnActionClickListener(listener: OnClickListener?) {
        actionIconView?.setOnClickListener(listener)
    }
}
