/*
 * Fills one row with a NationalCode's code and sets its text colour and click behaviour. A
 * selected row is coloured peachy_pink and cannot be clicked. An unselected row is black when
 * enabled and white otherwise. A click on an unselected row sends the view and this code to the
 * listener and then reports the click to SensorsData auto-tracking.
 */
package app.nationalcode

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.NationalCode
import com.selvotor.commonbase.view.swipe.interfaces.OnFilterClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NationalCodeViewHolder(itemView: View, val enabled: Boolean) : RecyclerView.ViewHolder(itemView) {
    private val codeText: AppCompatTextView = itemView.findViewById(R.id.national_code)

    fun bind(nationalCode : NationalCode, itemClickListener : OnFilterClickListener?, isSelect : Boolean) {
        run {
            codeText.text = nationalCode.code
            val textColor = if (isSelect) {
                ContextCompat.getColor(itemView.context, R.color.peachy_pink)
            } else {
                if (enabled)
                    ContextCompat.getColor(itemView.context, R.color.black)
                else
                    ContextCompat.getColor(itemView.context, R.color.white)
            }
            codeText.setTextColor(textColor)
            // Holders are reused for other rows, so the listener is always replaced or cleared
            // here. Without that, a selected row could keep a click handler bound to whatever
            // NationalCode the holder showed before.
            if (!isSelect) {
                itemView.setOnClickListener { view ->
                    itemClickListener?.onItemClick(view, nationalCode)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            } else {
                itemView.setOnClickListener(null)
            }
        }
    }
}
