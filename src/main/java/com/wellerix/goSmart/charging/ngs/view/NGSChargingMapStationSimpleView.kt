/*
 * Shows a charging station as a map card with name, address, status and free-connector count.
 * bindStation fills the card and wires the detail and route buttons, and its isSelected flag
 * switches the detail label, the name-end width and the status style. Taps pass the station from
 * the latest bindStation to onClickDetail or onClickRoute; while a callback is null, its tap is
 * ignored.
 */
package com.wellerix.goSmart.charging.ngs.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.databinding.WidgetNgsChargingMapStationSimpleBinding

class NGSChargingMapStationSimpleView : ConstraintLayout {
    /**
     * Passing this as root without a flag attaches the inflated layout as this view's children.
     */
    val binding: WidgetNgsChargingMapStationSimpleBinding =
        WidgetNgsChargingMapStationSimpleBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_ngs_charging_map_station_simple, this)
        )

    var onClickDetail: ((StationModel) -> Unit)? = null
    var onClickRoute: ((StationModel) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun onDetailClick(station: StationModel) {
        onClickDetail?.invoke(station)
    }

    private fun onRouteClick(station: StationModel) {
        onClickRoute?.invoke(station)
    }

    /**
     * A later bindStation overwrites whatever text is set here.
     */
    fun setStatusText(text: String) {
        binding.status.text = text
    }

    /**
     * The existing layout params are changed in place, so requestLayout is needed for the new
     * width to take effect.
     */
    fun setNameEndWidth(width: Int) {
        binding.nameEnd.layoutParams.width = width
        binding.nameEnd.requestLayout()
    }

    fun bindStation(station: StationModel, isSelected: Boolean) {
        binding.name.text = station.stationName
        binding.address.text = station.address
        binding.detail.setOnClickListener { onDetailClick(station) }
        binding.route.setOnClickListener { onRouteClick(station) }
        if (isSelected) {
            binding.detail.text = "站點詳情"
            // Selected cards shrink nameEnd to 1 pixel; unselected ones give it the dp_37
            // dimension.
            setNameEndWidth(1)
            // A resting station shows the closed text in red with "-" as its count; an open one
            // shows totalFreeConnectorAmount in green.
            if (!station.isResting()) {
                binding.status.text = "開放中"
                binding.status.setTextColor(ContextCompat.getColor(context, R.color.green_1c))
                binding.count.text = "${station.totalFreeConnectorAmount}"
            } else {
                binding.status.text = "已關閉"
                binding.status.setTextColor(ContextCompat.getColor(context, R.color.red_f5))
                binding.count.text = "-"
            }
        } else {
            binding.detail.text = "查看充電樁"
            setNameEndWidth(context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_37))
            if (!station.isResting()) {
                // An unselected open station clears the status text but still shows the
                // free-connector count.
                binding.status.text = ""
                binding.status.setTextColor(ContextCompat.getColor(context, R.color.gray_14))
                binding.count.text = "${station.totalFreeConnectorAmount}"
            } else {
                binding.status.text = "已關閉"
                binding.status.setTextColor(ContextCompat.getColor(context, R.color.red_f5))
                binding.count.text = "-"
            }
        }
    }
}
