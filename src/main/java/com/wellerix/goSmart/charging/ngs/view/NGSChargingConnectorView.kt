/*
 * Renders one parking spot of a charging site as a collapsible row. setParkingInfo fills the name,
 * power, price, status, car models and connector specs from a ParkingGridModel, and takes power
 * and tariff from the first connector only. No field holds the expanded state: setExpand writes it
 * as the arrow's rotation and isExpanded reads it back. Tapping the price info opens a
 * ChargingInfoDialog, which only works once the host sets getActivity.
 */
package com.wellerix.goSmart.charging.ngs.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.charging3.ChargingInfoDialog
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.ParkingGridModel
import com.wellerix.goSmart.api.gateway.response.charging.PriceComponent
import com.wellerix.goSmart.api.gateway.response.charging.PriceComponentType
import com.wellerix.goSmart.databinding.WidgetNgsChargingConnectorBinding
import com.selvotor.commonbase.util.extension.formatDecimal
import com.selvotor.commonbase.util.extension.roundToDecimals

class NGSChargingConnectorView : ConstraintLayout {
    val binding: WidgetNgsChargingConnectorBinding =
        WidgetNgsChargingConnectorBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_ngs_charging_connector, this, true)
        )

    /**
     * Supplies the Activity for the price dialog; if this is null or returns null, tapping the
     * price info does nothing.
     */
    var getActivity: (() -> Activity?)? = null

    // The arrow's rotation reflects whether the view is expanded
    val isExpanded get() = binding.arrow.rotation == 180f

    /**
     * binding is inflated by its property initializer before any constructor body runs, so each
     * constructor can safely collapse the row and wire the arrow.
     */
    constructor(context: Context) : super(context) {
        setExpand(false)
        binding.arrow.setOnClickListener { onArrowClick() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setExpand(false)
        binding.arrow.setOnClickListener { onArrowClick() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        setExpand(false)
        binding.arrow.setOnClickListener { onArrowClick() }
    }

    fun setParkingInfo(floor: String, model: ParkingGridModel?) {
        // Collapses on every call, so a rebound row never keeps an earlier expansion.
        setExpand(false)
        // Example: floor "B1" with numberIsVisible true and number 12 shows "B1 - 12"; false, null
        // or a null model shows just "B1".
        binding.name.text = when (model?.numberIsVisible) {
            true -> "$floor - ${model?.number}"
            else -> floor
        }
        // toInt() drops any fractional part rather than rounding; a missing connector or power
        // shows "-".
        binding.power.text = model?.connectors?.firstOrNull()?.maxElectricPower?.let { "${it.toInt()}kW" }
            ?: "-"
        // The price is rounded to one decimal before formatting, falls back to "$0.0" when absent,
        // and the unit text is appended or left off when null.
        binding.amount.text = (
                model?.connectors?.firstOrNull()?.tariffs?.chargingRate?.price?.roundToDecimals(1)
                    ?.formatDecimal(true, 1) ?: "$0.0"
                ) + (model?.connectors?.firstOrNull()?.tariffs?.unit?.text ?: "")
        // The listener captures this call's model, so each setParkingInfo replaces the previous
        // one.
        binding.amountInfo.setOnClickListener { onAmountInfoClick(model) }
        // A null model, or isFree() returning false, takes the gray in-use branch.
        if (model?.isFree() == true) {
            binding.status.text = "可使用"
            binding.status.setTextColor(ContextCompat.getColor(context, R.color.green_1c))
        } else {
            binding.status.text = "使用中"
            binding.status.setTextColor(ContextCompat.getColor(context, R.color.gray_9f))
        }
        binding.carModel.text = model?.supportCarModels?.joinToString("、") { it.carName.toString() } ?: ""
        // Unlike power and price, this lists every connector; specType.text is a string resource
        // id. A null model shows "-", but an empty connector list shows empty text.
        binding.spec.text = model?.connectors?.joinToString("、") { context.getString(it.specType.text) } ?: "-"
    }

    /**
     * The rotation values must stay 180 and 0 because isExpanded compares against 180; collapsed
     * caps car models at two lines.
     */
    fun setExpand(expanded: Boolean) {
        if (expanded) {
            binding.arrow.rotation = 180f
            binding.carModel.maxLines = Int.MAX_VALUE
        } else {
            binding.arrow.rotation = 0f
            binding.carModel.maxLines = 2
        }
    }

    private fun onArrowClick() {
        setExpand(!isExpanded)
    }

    private fun onAmountInfoClick(model: ParkingGridModel?) {
        val activity = getActivity?.invoke() ?: return
        // The dialog is shown first and its price list is filled afterwards.
        val dialog = ChargingInfoDialog(activity)
        dialog.show()
        // Only energy, time and flat price components of the first connector are listed
        val prices = ArrayList<PriceComponent>()
        // Base components come before the other ones, and a component in both lists appears twice.
        model?.connectors?.firstOrNull()?.tariffs?.base?.let { prices.addAll(it.filter { price -> price.priceType == PriceComponentType.ENERGY || price.priceType == PriceComponentType.TIME || price.priceType == PriceComponentType.FLAT }) }
        model?.connectors?.firstOrNull()?.tariffs?.other?.let { prices.addAll(it.filter { price -> price.priceType == PriceComponentType.ENERGY || price.priceType == PriceComponentType.TIME || price.priceType == PriceComponentType.FLAT }) }
        dialog.showPriceComponents("充電費用", prices)
    }

}
