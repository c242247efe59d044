/*
 * A single-line profile row that extends the plain profile row with a status text, a progress
 * spinner and two optional "reason" lines under the title. It inflates its layout, swaps each
 * child's id for a generated one and keeps the children in fields, as the plain row does. It reads
 * its XML attributes from the UserProfileItemView styleable, so the same titleText, actionIcon and
 * needDivider attributes apply. Callers add reasons one at a time with addReason and reset them
 * with clearReasons, and the visibility setters toggle the icon, divider and spinner
 * independently.
 */
package com.wellerix.goSmart.view.profile

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.view.common.BaseCustomView

class UserProfileOneLineItemView : BaseCustomView {

    private var titleView: TextView? = null
    private var statusView: TextView? = null
    private var actionIconView: ImageView? = null
    private var dividerView: View? = null
    private var progressBar: ProgressBar? = null

    /**
     * Each reason slot is a layout holding an icon and a text; the layout's visibility shows or
     * hides the whole line.
     */
    private var reason1Layout: LinearLayout? = null
    private var reason1IconView: ImageView? = null
    private var reason1TextView: TextView? = null

    private var reason2Layout: LinearLayout? = null
    private var reason2IconView: ImageView? = null
    private var reason2TextView: TextView? = null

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

    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.include_item_user_profile_one_line, this)
        titleView = view.findViewById(R.id.tv_title)
        titleView?.id = View.generateViewId()
        statusView = view.findViewById(R.id.tv_status)
        statusView?.id = View.generateViewId()
        actionIconView = view.findViewById(R.id.iv_action)
        actionIconView?.id = View.generateViewId()
        dividerView = view.findViewById(R.id.divider)
        dividerView?.id = View.generateViewId()
        progressBar = view.findViewById(R.id.loading_progress)
        progressBar?.id = View.generateViewId()

        reason1Layout = view.findViewById(R.id.ll_reason1)
        reason1Layout?.id = View.generateViewId()
        reason1IconView = view.findViewById(R.id.iv_reason1)
        reason1IconView?.id = View.generateViewId()
        reason1TextView = view.findViewById(R.id.tv_reason1)
        reason1TextView?.id = View.generateViewId()

        reason2Layout = view.findViewById(R.id.ll_reason2)
        reason2Layout?.id = View.generateViewId()
        reason2IconView = view.findViewById(R.id.iv_reason2)
        reason2IconView?.id = View.generateViewId()
        reason2TextView = view.findViewById(R.id.tv_reason2)
        reason2TextView?.id = View.generateViewId()
    }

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

    /**
     * Null or empty input is ignored. A slot counts as free when its text is empty, so the text,
     * not the visibility, is the state that picks the slot. For example, adding "A", "B", "C"
     * gives A then B, and then B then C, with A dropped. The same reason added twice is shown
     * twice.
     */
    fun addReason(reason: String?) {
        if (reason.isNullOrEmpty()) {
            return
        }

        if (reason1TextView?.text.isNullOrEmpty()) {
            reason1Layout?.visibility = View.VISIBLE
            reason1TextView?.text = reason
        } else if (reason2TextView?.text.isNullOrEmpty()) {
            reason2Layout?.visibility = View.VISIBLE
            reason2TextView?.text = reason
        } else {
            // Both slots are taken: shift the second reason up and keep the newest one below it
            reason2Layout?.visibility = View.VISIBLE
            reason1Layout?.visibility = View.VISIBLE
            reason1TextView?.text = reason2TextView?.text
            reason2TextView?.text = reason
        }
    }

    /**
     * The texts are blanked as well as hidden, because addReason judges free slots by empty text;
     * hiding alone would leave both slots counted as full.
     */
    fun clearReasons() {
        reason1Layout?.visibility = View.GONE
        reason1TextView?.text = ""
        reason2Layout?.visibility = View.GONE
        reason2TextView?.text = ""
    }

    fun setTitle(title: String) {
        titleView?.text = title
    }

    fun setTitle(title: Int) {
        setTitle(AWTApplication.getResourceString(title))
    }

    /**
     * Only the text changes; the color set by setStatusColor stays until it is set again.
     */
    fun setStatusText(text: String) {
        statusView?.text = text
    }

    fun setStatusText(content: Int) {
        setStatusText(AWTApplication.getResourceString(content))
    }

    fun setStatusColor(color: Int) {
        statusView?.setTextColor(color)
    }

    /**
     * Kotlin's toString on a null receiver yields the string "null", so this returns "null" when
     * no status view was found.
     */
    fun getStatusText(): String {
        return statusView?.text.toString()
    }

    fun setActionIcon(icon: Int) {
        actionIconView?.setImageResource(icon)
    }

    fun setOnActionClickListener(listener: OnClickListener?) {
        actionIconView?.setOnClickListener(listener)
    }

    fun setActionIconVisible(visible: Boolean) {
        actionIconView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setDividerVisible(visible: Boolean) {
        dividerView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setProgressVisible(visible: Boolean) {
        progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The method returns false when the spinner is missing, and also when it is INVISIBLE rather
     * than GONE.
     */
    fun isProgressShowing(): Boolean {
        return progressBar != null && progressBar?.visibility == View.VISIBLE
    }
}
