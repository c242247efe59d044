/*
 * Shows a bottom sheet that summarises the user's rental footprint. initViews wires the detail
 * link and close button, then loadFootprint requests recent orders from the gateway service. On
 * success the response data goes to bindFootprint. On error otherDo passes null, so one renderer
 * draws both the filled and the empty state. bindFootprint picks between the result banner and the
 * dashboard panel, sets two progress gauges against criteria maxima, and fills four stat rows. A
 * loading dialog created in initViews is shown for the request and dismissed on either outcome.
 */
package com.wellerix.goSmart.s2g.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.S2gFootPrintResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.BottomSheetMyFootPrintDialogBinding
import com.wellerix.goSmart.manager.CarSearchManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setUnderlineAll
import kotlin.math.roundToInt

class S2gMyFootPrintBottomSheet : BindingBottomSheetDialogFragment<BottomSheetMyFootPrintDialogBinding>() {

    /**
     * Assigned in initViews just before loadFootprint runs; it is nullable, so earlier calls
     * through it are silently skipped.
     */
    private var loadingDialog: TipDialog? = null

    /**
     * Loading is shown before subscribing, and both the success and error callbacks dismiss it, so
     * it is dismissed on either outcome.
     */
    private fun loadFootprint() {
        loadingDialog?.showLoading()
        GatewayS2GService(
            LocationApplication.getInstance().gatewayApiServiceManager.getApiService()
        ).getRecentOrders().subscribe({
            loadingDialog?.dismissLoading()
            bindFootprint(it.data)
        }, object : ApiErrorHandler() {
            // An error renders the empty state instead of leaving the sheet unbound: with null
            // data every field below takes its zero or default branch.
            override fun otherDo(e: Throwable?) {
                loadingDialog?.dismissLoading()
                bindFootprint(null)
            }
        })
    }

    private fun bindFootprint(data: S2gFootPrintResponse?) {
        // Comparing with true treats a null response or a null flag as not a regular customer, so
        // the dashboard panel shows.
        if (data?.hasRegularCustomer == true) {
            binding.resultBanner.visibility = View.VISIBLE
            binding.dashboardPanel.visibility = View.GONE
            binding.resultTitle.text = "恭喜您獲得熟客通關券"
        } else {
            binding.resultBanner.visibility = View.GONE
            binding.dashboardPanel.visibility = View.VISIBLE
            binding.resultTitle.text = "晉升熟客，取車無需支付預授權"
        }
        // Falls back to 3000 km and 5 trips when no criteria are returned
        binding.resultMileage.value = data?.myFootprintsModel?.accumulatedMileage?.accumulatedMileage ?: 0
        binding.resultMileage.max = data?.regularCustomerCriteria?.accumulatedMileage ?: 3000
        binding.resultTrips.value = data?.myFootprintsModel?.accumulatedTrips?.accumulatedTrips ?: 0
        binding.resultTrips.max = data?.regularCustomerCriteria?.accumulatedTrips ?: 5

        // Each of the four stat rows follows the same rule. A count above zero shows the value,
        // the divider, and prValue rounded with roundToInt, so 72.5 becomes 73. Otherwise a fixed
        // placeholder text is shown and the divider and percentile are hidden.
        if ((data?.myFootprintsModel?.accumulatedMileage?.accumulatedMileage ?: 0) > 0) {
            binding.mileageValue.text =
                "${data?.myFootprintsModel?.accumulatedMileage?.accumulatedMileage?.formatIntCurrency()}公里"
            binding.mileageOver.text =
                "贏過${data?.myFootprintsModel?.accumulatedMileage?.prValue?.roundToInt() ?: 0}%用戶"
            binding.mileageDivider.visibility = View.VISIBLE
            binding.mileageOver.visibility = View.VISIBLE
        } else {
            binding.mileageValue.text = "尚未啟程"
            binding.mileageDivider.visibility = View.GONE
            binding.mileageOver.visibility = View.GONE
        }

        if ((data?.myFootprintsModel?.accumulatedTrips?.accumulatedTrips ?: 0) > 0) {
            binding.tripsValue.text = "${data?.myFootprintsModel?.accumulatedTrips?.accumulatedTrips ?: 0}趟"
            binding.tripsOver.text =
                "贏過${data?.myFootprintsModel?.accumulatedTrips?.prValue?.roundToInt() ?: 0}%用戶"
            binding.tripsStationSame.text =
                "${data?.myFootprintsModel?.accumulatedTrips?.stationCount}趟"
            binding.tripsStationAB.text =
                "${data?.myFootprintsModel?.accumulatedTrips?.roadsideCount}趟"
            binding.tripsDivider.visibility = View.VISIBLE
            binding.tripsOver.visibility = View.VISIBLE
            // The panel with the station and roadside breakdown appears only when at least one
            // trip exists.
            binding.tripsPanel.visibility = View.VISIBLE
        } else {
            binding.tripsValue.text = "尚未啟程"
            binding.tripsDivider.visibility = View.GONE
            binding.tripsOver.visibility = View.GONE
            binding.tripsPanel.visibility = View.GONE
        }

        // getAccumulatedParkingLots is a method, not a field, and it is called again for the value
        // text below.
        if ((data?.myFootprintsModel?.parkingLots?.getAccumulatedParkingLots() ?: 0) > 0) {
            binding.parkingLotValue.text =
                "${data?.myFootprintsModel?.parkingLots?.getAccumulatedParkingLots() ?: 0}站"
            binding.parkingLotOver.text =
                "贏過${data?.myFootprintsModel?.parkingLots?.prValue?.roundToInt() ?: 0}%用戶"
            binding.parkingLotDivider.visibility = View.VISIBLE
            binding.parkingLotOver.visibility = View.VISIBLE
        } else {
            binding.parkingLotValue.text = "尚未啟程"
            binding.parkingLotDivider.visibility = View.GONE
            binding.parkingLotOver.visibility = View.GONE
        }

        if ((data?.myFootprintsModel?.carModels?.carModelsCount ?: 0) > 0) {
            binding.carModeValue.text =
                "${data?.myFootprintsModel?.carModels?.carModelsCount ?: 0}款"
            binding.carModeOver.text =
                "贏過${data?.myFootprintsModel?.carModels?.prValue?.roundToInt() ?: 0}%用戶"
            binding.carModeDivider.visibility = View.VISIBLE
            binding.carModeOver.visibility = View.VISIBLE
        } else {
            binding.carModeValue.text = "尚未啟程"
            binding.carModeDivider.visibility = View.GONE
            binding.carModeOver.visibility = View.GONE
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetMyFootPrintDialogBinding {
        return BottomSheetMyFootPrintDialogBinding.inflate(inflater, container, false)
    }

    override fun initViews(
        view: View,
        savedInstanceState: Bundle?
    ) {
        loadingDialog = TipDialog(view.context)
        binding.resultDetail.setUnderlineAll()
        // The detail link opens a nested sheet with the footprintsGuide text from the shared
        // CarSearchManager config. Showing it through childFragmentManager scopes it to this
        // sheet.
        binding.resultDetail.setOnClickListener {
            SimpleDescriptionBottomSheet(
                "詳情說明",
                CarSearchManager.instance.config.footprintsGuide
            ).showSafely(childFragmentManager)
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        // The request starts last, after loadingDialog exists and the listeners are set, so the
        // loading indicator is actually shown.
        loadFootprint()
    }
}
