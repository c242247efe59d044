/*
 * Inflates the request card into itself and forwards clicks on the pickup row, destination row,
 * call button and relocate icon to one optional listener. The address setters fill the text rows.
 * The call button stays disabled until a pickup address with text is set.
 */
package com.wellerix.goSmart.view.designated

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.jalvinor.map.Location
import com.wellerix.goSmart.databinding.WidgetDesignatedDriverRequestCardViewBinding

/**
 * 描述:代驾请求卡片 (the designated-driver counterpart of TtRequestCardView)
 */
class DesignatedRequestCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    interface RequestCardListener {
        fun onStartClick()
        fun onDestinationClick()
        fun onCallClick()
        fun onRelocClick()
    }

    val binding = WidgetDesignatedDriverRequestCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read at click time, so it can be set or replaced after construction; while it is null,
     * clicks do nothing.
     */
    var listener: RequestCardListener? = null

    init {
        binding.llReservationLocationContainer.setOnClickListener { listener?.onStartClick() }
        binding.llDestinationLocationContainer.setOnClickListener { listener?.onDestinationClick() }
        binding.btnCallDesignatedDriver.setOnClickListener { listener?.onCallClick() }
        binding.ivReloc.setOnClickListener { listener?.onRelocClick() }
        binding.btnCallDesignatedDriver.isEnabled = false
    }

    /** Only the pickup address is required to call a driver. */
    fun setStartAddress(location: Location?) {
        binding.tvReservationLocation.text = location?.addrStr ?: ""
        // A null location and an empty address string both disable the button, so clearing the
        // pickup also blocks calling.
        binding.btnCallDesignatedDriver.isEnabled = !location?.addrStr.isNullOrEmpty()
    }

    fun setDestinationAddress(location: Location?) {
        binding.tvDestinationLocation.text = location?.addrStr ?: ""
    }
}
