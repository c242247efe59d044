/*
 * A custom RelativeLayout that inflates the driver card layout into itself and fills it through
 * setDriverInfo with the driver's name, status text, cancel button, gender badge and rating. Every
 * constructor runs initViews after super, so the child views exist and the cancel button is wired
 * before any setter is called. A cancel click is passed to whatever CancelCallback is registered
 * at the moment of the click, and nothing happens if none is set.
 */
package com.wellerix.goSmart.view.designated

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.DesignatedDriverTaskState
import com.wellerix.goSmart.view.customView.StarBar

/**
 * 代驾司机卡片视图
 */
class DesignatedDriverInfoCardView : RelativeLayout {

    /**
     * Child view references are filled once in initViews; every later access is null-safe.
     */
    private var driverIcon: ImageView? = null
    private var driverName: TextView? = null
    private var ratingBarContainer: View? = null
    private var starBar: StarBar? = null
    private var ratingText: TextView? = null
    private var driverStatus: TextView? = null
    private var cancelButton: Button? = null

    /**
     * The listener reads this field at click time, so it can be set or replaced after inflation.
     */
    private var clickCallback: CancelCallback? = null

    interface CancelCallback {

        fun onCancel()

    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private fun initViews() {
        // Passing this as the root attaches the inflated layout as this card's children, so the
        // lookups below search the card itself.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_designated_driver_info_card_view, this)

        driverIcon = view.findViewById(R.id.iv_driver_icon)
        driverName = view.findViewById(R.id.tv_driver_name)
        ratingBarContainer = view.findViewById(R.id.ll_rating_bar_container)
        starBar = view.findViewById(R.id.tv_driver_stars)
        ratingText = view.findViewById(R.id.tv_driver_stars_string)
        driverStatus = view.findViewById(R.id.tv_driver_status)
        cancelButton = view.findViewById(R.id.btn_cancel_designated_driver)

        cancelButton?.setOnClickListener {
            clickCallback?.onCancel()
        }
    }

    /**
     * Each call sets every part of the card again, so a reused card never keeps an old badge or
     * rating. The defaults of -1 and null hide the icon and the rating row.
     */
    fun setDriverInfo(
        name: String,
        taskState: DesignatedDriverTaskState,
        driverGenderFlag: Int = -1,
        driverRating: Double? = null
    ) {
        driverName?.text = name

        // GONE also removes the button's space from the layout when the state cannot be cancelled.
        cancelButton?.visibility = if (taskState.canCancel()) View.VISIBLE else View.GONE

        driverStatus?.text = taskState.getDriverStatusDisplayString()

        // 设置司机图标
        when (driverGenderFlag) {
            0 -> {
                driverIcon?.apply {
                    setImageResource(R.drawable.ic_male_driver_badge)
                    this.visibility = View.VISIBLE
                }
            }

            1 -> {
                driverIcon?.apply {
                    setImageResource(R.drawable.ic_female_driver_badge)
                    this.visibility = View.VISIBLE
                }
            }

            else -> {
                // INVISIBLE keeps the icon's space, so the name does not shift when the gender is
                // unknown, unlike the rating row, which collapses.
                driverIcon?.visibility = View.INVISIBLE
            }
        }

        // 设置司机评分
        if (driverRating != null) {
            ratingBarContainer?.visibility = View.VISIBLE
            starBar?.setStarMark(driverRating.toFloat())
            // The Double's own string is shown without rounding, so 4.5 shows "4.5" and 4.0 shows
            // "4.0".
            ratingText?.text = "$driverRating"
        } else {
            ratingBarContainer?.visibility = View.GONE
        }
    }

    /**
     * Passing null clears the callback, so later cancel clicks do nothing.
     */
    fun setOnClickCallback(callback: CancelCallback?) {
        this.clickCallback = callback
    }
}
