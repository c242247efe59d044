/*
 * Displays a parking lot as a card on the return-car map, in the same way as the roadside card,
 * but with an extra switch that hides the space-status line. `bind` records the lot and the init
 * listeners pass that lot to the card, detail and return callbacks when tapped. The route control
 * shows a confirm dialog and then opens map navigation for the address.
 */
package com.wellerix.goSmart.s2g.returncar.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.databinding.WidgetS2gReturnMapStationCardBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.extension.formatKilometers
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import maps.BaseMarkerController

class ReturnMapStationCard : CardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The lot given to the last `bind` call. Tap listeners read it lazily, so binding null turns
     * all three callbacks into no-ops.
     */
    private var parkingLots: ParkingLots? = null
    /**
     * All three callbacks are optional and receive the bound lot. Reassigning one takes effect on
     * the next tap without rebinding.
     */
    var onClickCard: ((ParkingLots) -> Unit)? = null
    var onClickStationDetail: ((ParkingLots) -> Unit)? = null
    var onClickConfirm: ((ParkingLots) -> Unit)? = null

    private val binding = WidgetS2gReturnMapStationCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        cardElevation = context.resources.getDimensionPixelOffset(R.dimen.dp_4).toFloat()
        useCompatPadding = false
        radius = context.resources.getDimensionPixelOffset(R.dimen.dp_16).toFloat()
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.divider))

        binding.detail.setThrottledClickListener {
            onClickStationDetail?.let { cb -> parkingLots?.let { lots -> cb(lots) } }
        }

        binding.returnCar.setThrottledClickListener {
            onClickConfirm?.let { cb -> parkingLots?.let { lots -> cb(lots) } }
        }

        this.setThrottledClickListener {
            onClickCard?.let { cb -> parkingLots?.let { lots -> cb(lots) } }
        }
    }

    /**
     * `showSpaceLeft` must be true and `heatType` must be non-null for the status to appear.
     * `canReturn` toggles the return button.
     */
    fun bind(lots: ParkingLots?, showSpaceLeft: Boolean, canReturn: Boolean) {
        this.parkingLots = lots

        // A null lot hides the whole card and leaves the previous content in place until the next
        // bind.
        if (lots == null) {
            isVisible = false
            return
        }

        isVisible = true

        // The text is assigned before the visibility check. When `showSpaceLeft` is false, the
        // status text is filled in but hidden along with the divider.
        binding.spaceStatus.text = lots.heatType?.text
        if (showSpaceLeft && lots.heatType != null) {
            binding.spaceStatus.isVisible = true
            binding.divider.isVisible = true
        } else {
            binding.spaceStatus.isVisible = false
            binding.divider.isVisible = false
        }

        binding.name.text = lots.parkingLotsName
        binding.address.text = lots.address

        // This listener is rebound each time so it uses the newest lot's address. A null address
        // makes the tap a no-op.
        binding.route.setThrottledClickListener {
            lots.address?.let { address ->
                showRouteDialog(address)
            }
        }

        // The fixed 24-hour label takes priority over `timeDesc` whenever `is24hr` is true.
        if (lots.is24hr) {
            binding.open.text = "24小時營業"
        } else {
            binding.open.text = lots.timeDesc
        }

        // This shows the distance from the default location. A null result at either step hides
        // the distance view and sets its text to "--".
        lots.distanceTo(DefaultLocation.getDefaultLocation())?.formatKilometers(1)?.let { distance ->
            binding.distance.text = distance
            binding.distance.isVisible = true
        } ?: run {
            binding.distance.text = "--"
            binding.distance.isVisible = false
        }

        binding.returnCar.isVisible = canReturn
    }

    // Asks for confirmation before handing the address over to the external map app.
    private fun showRouteDialog(address: String) {
        val appName = context.getString(com.wellerix.goSmart.R.string.app_name)
        // The prompt joins the bracketed app name, the hint text and the bracketed external map
        // name.
        val message = "「$appName」" +
                context.getString(com.wellerix.goSmart.R.string.branch_detail_open_map_hint) +
                "「Google Maps」"

        // The dialog is not cancellable, and only the confirm button calls `openMapNavigation`
        // with the captured address.
        AlertDialogBuilder2(context).createView()
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.btn_confirm)) {
                BaseMarkerController.openMapNavigation(context, address)
            }
            .setNegativeButton(context.getString(R.string.btn_cancel)) {
            }
            .show()
    }
}
