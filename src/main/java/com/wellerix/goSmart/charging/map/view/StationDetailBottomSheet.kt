/*
 * Shows one charging station in a bottom sheet. showStation loads a summary and sizes the
 * collapsed peek to fit it. Expanding the sheet then fetches the station's details from the
 * gateway if they are not loaded yet. The host reacts through the nullable callbacks, and fetched
 * details go both into stationDetail and out through onUpdatedStationDetail. Until onBehaviorReady
 * has stored the behavior, draggable reads false, and setting it or calling setExpanded does
 * nothing.
 */
package com.wellerix.goSmart.charging.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.BottomSheetStationDetailBinding
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.R
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingBottomSheet
import com.selvotor.commonbase.util.extension.measureAndLayout
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StationDetailBottomSheet : BindingBottomSheet<BottomSheetStationDetailBinding> {
    var onExpand: (() -> Unit)? = null
    var onCollapse: (() -> Unit)? = null
    var onUpdatedStationDetail: ((StationModel) -> Unit)? = null
    var openStationDetail: ((StationModel) -> Unit)? = null
    var showScanFragment: (() -> Unit)? = null

    /**
     * Inflated at construction and attached straight into this view, so the sheet's content exists
     * before any behavior is known.
     */
    private val binding: BottomSheetStationDetailBinding = BottomSheetStationDetailBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getBinding() = binding
    /**
     * Read live from stationDetail, so it is null until a station has been handed to it.
     */
    val station get() = binding.stationDetail.getStation()

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Height reserved for the button panel. It sizes bottomSpace and is one of the three parts of
     * the peek height.
     */
    private val buttonPanelHeight by lazy { context.resources.getDimensionPixelOffset(R.dimen.dp_76) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Proxies the stored behavior: the getter falls back to false and the setter is a no-op while
     * no behavior is set.
     */
    var draggable: Boolean
        get() = bottomSheetBehavior?.isDraggable ?: false
        set(value) {
            bottomSheetBehavior?.setDraggable(value)
        }

    override fun onBehaviorReady(behavior: BottomSheetBehavior<*>) {
        bottomSheetBehavior = behavior
        binding.run {
            // Pads the bottom of the content by the button panel height.
            bottomSpace.layoutParams.height = buttonPanelHeight
            bottomSpace.requestLayout()
            // A click opens the full detail only for a logged-in user and a roaming station; in
            // every other case it is ignored.
            stationDetail.setOnClickListener {
                if (AccountManager.isLoggedIn) {
                    if (station?.isRoaming == true) {
                        binding.stationDetail.getStation()?.let {
                            openStationDetail?.invoke(it)
                        }
                    }
                }
            }
            // stationDetail supplies a vertical offset, and the scroll view jumps to it with x
            // kept at 0.
            stationDetail.clickAndScrollTo = {
                scrollview.scrollTo(0, it)
            }
        }

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        onExpand?.invoke()
                        // The request runs only while the detail is not loaded, so expanding again
                        // after a successful load makes no second call.
                        if (!binding.stationDetail.isDetailLoaded()) {
                            // Station id, country code and party id are all required to request the details
                            val list = arrayListOf(
                                binding.stationDetail.getStation()?.stationId,
                                binding.stationDetail.getStation()?.countryCode,
                                binding.stationDetail.getStation()?.partyId
                            )
                            // If any of the three values is null or empty, for example a partyId
                            // of "", an error dialog is shown and no request is made.
                            if (list.isNotEmpty() && list.any { it.isNullOrEmpty() }) {
                                AlertDialogBuilder2(context)
                                    .createView()
                                    .setTitle("資料錯誤")
                                    .setMessage("取得充電站點詳細資料失敗(資料不足)。")
                                    .setCancelable(false)
                                    .setPositiveButton(context.getString(R.string.btn_confirm), null)
                                    .show()
                                // Leaves onStateChanged entirely; onExpand has already been called
                                // by this point.
                                return
                            }

                            binding.stationDetail.getStation()?.stationId?.let { stationId ->
                                GatewayChargingService(LocationApplication.instance.gatewayApiServiceManager.apiService)
                                    .getConnectorStatus(
                                        binding.stationDetail.getStation()?.countryCode ?: "",
                                        binding.stationDetail.getStation()?.partyId ?: "",
                                        stationId
                                    )
                                    .subscribe({ response ->
                                        if (response.isSuccess) {
                                            // A successful response whose data or details is null
                                            // changes nothing.
                                            response.data?.details?.let {
                                                updateStation(it)
                                                onUpdatedStationDetail?.invoke(it)
                                            }
                                        } else {
                                            // A response marked unsuccessful shows the server's
                                            // own message.
                                            ToastUtils.showLongBackgroundToast(context, response.message)
                                        }
                                    }, object : ApiErrorHandler() {
                                        override fun otherDo(e: Throwable?) {
                                            // Errors routed to otherDo show a fixed toast asking
                                            // the user to try again later.
                                            ToastUtils.showLongBackgroundToast(context, "取得充電站點詳細資料失敗，請稍後再試，謝謝。")
                                        }
                                    })
                            }
                        }
                    }
                    // Only the expanded and collapsed states are acted on; settling, dragging and
                    // hidden are ignored.
                    BottomSheetBehavior.STATE_COLLAPSED -> onCollapse?.invoke()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    /**
     * Locks dragging and shrinks the peek to 1 px while loading. After 100 ms it measures the
     * summary and sets peek = summary height + panel height + dp_48. For example, 300 + 228 + 144
     * gives a 672 px peek. It then collapses the sheet to that height.
     */
    fun showStation(stationModel: StationModel) {
        binding.stationDetail.beginLoading(stationModel)
        BottomSheetBehavior.from(binding.root).setDraggable(false)
        BottomSheetBehavior.from(binding.root).setPeekHeight(1)

        postDelayed({
            binding.stationDetail.simpleInfoContainer.measureAndLayout()
            BottomSheetBehavior.from(binding.root)
                .setPeekHeight(binding.stationDetail.simpleInfoContainer.height + buttonPanelHeight + context.resources.getDimensionPixelOffset(R.dimen.dp_48))
            BottomSheetBehavior.from(binding.root).setState(BottomSheetBehavior.STATE_COLLAPSED)
        }, 100)
    }

    /**
     * Also called after a successful fetch on expand, before onUpdatedStationDetail is notified.
     */
    fun updateStation(station: StationModel) {
        binding.stationDetail.showDetail(station)
    }

    fun setExpanded(expanded: Boolean) {
        // Does nothing until onBehaviorReady has stored a behavior.
        bottomSheetBehavior?.setState(if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED)
    }
}
