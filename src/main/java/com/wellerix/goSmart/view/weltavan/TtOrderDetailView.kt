/*
 * Shows the pickup address, the optional destination and the estimated fare for the order being
 * drafted. Addresses are read from the shared OrderDraftManager once at construction and again
 * whenever a caller invokes refreshLocations. Nothing here watches the draft, so later changes
 * appear only after that call. The fare comes in separately through one of two setEstimatedPrice
 * overloads.
 */
package com.wellerix.goSmart.view.weltavan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.OrderDraftManager
import com.selvotor.commonbase.util.extension.formatIntCurrency

class TtOrderDetailView : RelativeLayout {

    private var startLocationText: TextView? = null
    private var destinationContainer: View? = null
    private var destinationText: TextView? = null
    private var estimatedPriceContainer: View? = null
    private var estimatedPriceText: TextView? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
        applyAttributes(attrs, defStyleAttr)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {

    }

    /**
     * Calls refreshLocations at the end so the first draw already shows whatever addresses the
     * draft holds.
     */
    private fun initViews() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.include_order_detail_taiwan_taxi, this, true)
        startLocationText = rootView.findViewById(R.id.tv_tt_start_location)
        destinationContainer = rootView.findViewById(R.id.destination_container)
        destinationText = rootView.findViewById(R.id.tv_tt_destination_location)
        estimatedPriceContainer = rootView.findViewById(R.id.estimated_price_container)
        estimatedPriceText = rootView.findViewById(R.id.tv_tt_estimated_price)

        refreshLocations()
    }

    /**
     * Reads the draft's current values once. A null pickup leaves the start text as it was rather
     * than clearing it.
     */
    fun refreshLocations() {
        val draftManager = OrderDraftManager
        draftManager.pickupLocation.value?.let { pickupLocation ->
            startLocationText?.setText(pickupLocation.addrStr)
        }
        // The destination row is visible only while the draft has a dropoff location, and it is
        // hidden otherwise.
        if (draftManager.dropoffLocation.value != null) {
            destinationContainer?.visibility = View.VISIBLE
            draftManager.dropoffLocation.value?.let { dropoffLocation ->
                destinationText?.setText(dropoffLocation.addrStr)
            }
        } else {
            destinationContainer?.visibility = View.GONE
        }
    }

    /**
     * Any negative price hides the fare row. Zero still shows, as the formatted 0 followed by 元.
     */
    fun setEstimatedPrice(price: Int) {
        if (price >= 0) {
            val priceText = "${price.formatIntCurrency()}元"
            estimatedPriceText?.setText(priceText)
            estimatedPriceContainer?.visibility = View.VISIBLE
        } else {
            estimatedPriceContainer?.visibility = View.GONE
        }
    }

    /**
     * Shows the given text exactly as passed. Only an empty string hides the row, while a blank
     * one made of spaces is still shown.
     */
    fun setEstimatedPrice(priceInfo: String) {
        if (priceInfo.isNotEmpty()) {
            estimatedPriceText?.setText(priceInfo)
            estimatedPriceContainer?.visibility = View.VISIBLE
        } else {
            estimatedPriceContainer?.visibility = View.GONE
        }
    }
}
