/*
 * Shows one order-search filter option as a list row. A selected row gets white text and no click
 * handler, so tapping the current filter does nothing. Any other row gets the common text color
 * and forwards taps to the listener, then records the click for analytics.
 */
package app.order.filter

import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.wellerix.goSmart.R
import com.selvotor.commonbase.view.swipe.interfaces.OnFilterClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import display.DisplayUtils

class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val textView: AppCompatTextView = itemView.findViewById(R.id.filter_type)

    fun bind(item: OrderSearchFilter, listener: OnFilterClickListener?, isSelected: Boolean) {
        // Each property is set on every bind, so a recycled row never keeps an earlier row's
        // state.
        textView.gravity = Gravity.START
        textView.text = item.text
        if (isSelected) {
            textView.setTextColor(DisplayUtils.getColor(R.color.white));
            itemView.setOnClickListener(null)

        } else {
            textView.setTextColor(DisplayUtils.getColor(com.selvotor.commonbase.R.color.common_81));
            itemView.setOnClickListener{
                onItemClick(listener, item, it)
            }
        }
    }

    companion object {
        private fun onItemClick(listener: OnFilterClickListener?, item: OrderSearchFilter, view: View) {
            // The listener may be null, and the analytics click is still recorded in that case.
            listener?.onItemClick(view, item)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
