/*
 * Shows a dialog that lists charging details under a heading, either the names of a discount's
 * details or the descriptions of price components. Each show call first clears the container, so
 * the latest call replaces whatever an earlier call added. The action button runs the optional
 * callback, dismisses the dialog and then reports the click to the analytics helper.
 */
package app.charging3

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.api.gateway.response.charging.Discount
import com.wellerix.goSmart.api.gateway.response.charging.DiscountDetail
import com.wellerix.goSmart.api.gateway.response.charging.PriceComponent
import com.wellerix.goSmart.databinding.DialogChargingInfoBinding
import com.wellerix.goSmart.databinding.WidgetItemChargingFeeByTimeBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.binding.BaseBindingDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ChargingInfoDialog constructor(activity: Activity) :
    BaseBindingDialog<DialogChargingInfoBinding>(activity) {
    /**
     * Optional; when null, the button still dismisses the dialog.
     */
    var onActionClick: (() -> Unit)? = null
    /**
     * The callback runs before dismiss, and the click is tracked last.
     */
    private fun onButtonClick(view: View) {
        onActionClick?.invoke()
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Adds one row per discount detail with the icon shown; the name is used even when null or
     * empty, unlike addPriceComponent.
     */
    private fun addDiscountDetail(component: DiscountDetail) {
        val itemBinding = WidgetItemChargingFeeByTimeBinding.inflate(layoutInflater)
        itemBinding.tvTime.text = component.name
        itemBinding.ivTime.visibility = View.VISIBLE
        binding().container.addView(itemBinding.root)
    }

    private fun addPriceComponent(component: PriceComponent) {
        // Components with a null or empty description add no row, so three components may give
        // fewer than three rows.
        if (!component.description.isNullOrEmpty()) {
            val itemBinding = WidgetItemChargingFeeByTimeBinding.inflate(layoutInflater)
            itemBinding.tvTime.text = component.description
            itemBinding.ivTime.visibility = View.VISIBLE
            binding().container.addView(itemBinding.root)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupWindow()
        setupStyle()
        // Wired only after the window and style are set up.
        binding().btnAction.setOnClickListener { view1 -> this.onButtonClick(view1) }
    }

    override fun createBinding(inflater: LayoutInflater): DialogChargingInfoBinding {
        return DialogChargingInfoBinding.inflate(inflater)
    }

    fun showDiscount(discount: Discount) {
        // Clearing first stops repeated calls from stacking headings and rows.
        binding().container.removeAllViews()
        val container = binding().container
        val textView = AppCompatTextView(hostContext())
        // The dimension is already in pixels, so COMPLEX_UNIT_PX applies it without further
        // scaling.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textView.context.resources.getDimensionPixelOffset(R.dimen.dp_14).toFloat()
        )
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                com.wellerix.goSmart.R.color.black
            )
        )
        textView.text = "優惠方案："
        container.addView(textView)

        // A null details list leaves only the heading.
        discount.details?.let {
            for (component in it) {
                addDiscountDetail(component)
            }
        }
    }

    fun showPriceComponents(title: String, priceComponents: List<PriceComponent>) {
        binding().container.removeAllViews()
        val container = binding().container
        val textView = AppCompatTextView(hostContext())
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textView.context.resources.getDimensionPixelOffset(R.dimen.dp_14).toFloat()
        )
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                com.wellerix.goSmart.R.color.black
            )
        )
        // A title of "Fee" gives the heading "Fee：".
        textView.text = "$title："
        container.addView(textView)
        for (priceComponent in priceComponents) {
            addPriceComponent(priceComponent)
        }
    }
}
