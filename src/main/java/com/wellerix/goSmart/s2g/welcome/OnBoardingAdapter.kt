/*
 * Shows the onboarding pages of a looping pager, one page per OnBoarding item. createView picks a
 * layout from the page position, and getItemViewType reports the item's OnBoardingType ordinal.
 * bindView fills each page by that view type: the action page gets its image and two click
 * handlers, and every other page gets an image, a title and a subtitle with one colored phrase.
 * Clicks on the action page go through the private handlers to the one listener set by
 * setListener, and are then reported to Sensors analytics.
 */
package com.wellerix.goSmart.s2g.welcome

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.pager.LoopPagerAdapter
import com.wellerix.goSmart.R
import com.selvotor.commonbase.util.extension.setUnderlineAll
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 *s2g 欢迎页 viewpager适配器
 */
class OnBoardingAdapter(itemList: List<OnBoarding>) :
    LoopPagerAdapter(itemList, false) {

    /**
     * Optional. While it is null, clicks on the action page are only tracked and no one is
     * notified.
     */
    private var listener: OnBoardingListener? = null

    fun setListener(listener: OnBoardingListener) {
        this.listener = listener
    }


    override fun createView(position: Int, container: ViewGroup, viewType: Int): View {
        // The layout comes from the OnBoardingType entry at the same index as position, not from
        // viewType. Positions at or past the number of types use the normal layout, so with three
        // types, position 3 inflates the normal layout.
        return LayoutInflater.from(container.context).inflate(
            if (OnBoardingType.values().size > position) OnBoardingType.values()[position].layout
            else R.layout.widget_item_s2g_welcome_onboarding_normal, container, false
        )
    }

    override fun bindView(convertView: View, position: Int, viewType: Int) {
        (getItems()?.get(position) as OnBoarding?)?.run {
            when (viewType) {
                OnBoardingType.Action.ordinal -> {
                    convertView.findViewById<AppCompatImageView>(R.id.image).setImageResource(res)
                    convertView.findViewById<TextView>(R.id.trail).setUnderlineAll()
                    convertView.findViewById<AppCompatTextView>(R.id.trail).setOnClickListener(this@OnBoardingAdapter::onTrailClick)
                    convertView.findViewById<AppCompatButton>(R.id.apply).setOnClickListener(this@OnBoardingAdapter::onApplyClick)
                }
                else -> {
                    convertView.findViewById<AppCompatImageView>(R.id.image).setImageResource(res)
                    // indexOf finds the first occurrence of highlight, and the span covers
                    // highlight.length characters from there. For example, subtitle "Go smart now"
                    // with highlight "smart" gives start 3 and end 8.
                    val startPosition = subtitle.indexOf(highlight)
                    val endPosition = startPosition + highlight.length
                    val subtitleStr = SpannableString(subtitle)
                    val color = ForegroundColorSpan(Color.parseColor("#00325b"));
                    // The span is exclusive at both ends, so text inserted later at either edge is
                    // not colored.
                    subtitleStr.setSpan(color, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    convertView.findViewById<AppCompatTextView>(R.id.subtitle).text = subtitleStr
                    convertView.findViewById<AppCompatTextView>(R.id.title).text = title
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item falls back to view type 0.
        return (getItems()?.get(position) as OnBoarding?)?.type?.ordinal ?: 0
    }

    private fun onTrailClick(view: View) {
        // Notifies the listener first, then sends the click to Sensors analytics.
        listener?.onTrailClicked()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onApplyClick(view: View) {
        listener?.onApplyClicked()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * Implemented by the host screen to react to the two buttons on the action page.
     */
    interface OnBoardingListener {
        fun onTrailClicked()
        fun onApplyClicked()
    }
}
