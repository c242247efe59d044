/*
 * Bottom sheet that shows car condition and model information for one reservation. The caller must
 * use setClickListeners, which stores the reservation and callbacks and then shows the sheet,
 * because initView reads those fields when it builds the view. initView adds message rows, shows
 * the charging entries only for electric cars, connects each entry to its callback, and requests
 * pickup tips by plate number. The result of that request decides whether the tips entry is
 * visible and which pages it opens. onDestroyView disposes of the request.
 */
package com.wellerix.goSmart.s2g.reserve.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.CarEnergyType
import com.wellerix.goSmart.api.gateway.response.ReservationDetailResponse
import com.wellerix.goSmart.api.gateway.response.car2go.GetTipsAndDevicesResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.BottomSheetS2gIntroCarBinding
import com.wellerix.goSmart.landing.ticket.detail.benefit.view.HtmlListItemView
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class BottomSheetS2gIntroCar : CPBottomSheetDialog<BottomSheetS2gIntroCarBinding>() {

    /**
     * Stays null until setClickListeners sets it. A null reservation means no rows, hidden
     * charging entries and an empty plate number in the tips request.
     */
    private var reservation: ReservationDetailResponse? = null
    private var onClickIntro: (() -> Unit)? = null
    private var onClickPhoto: (() -> Unit)? = null
    private var onClickChargingTeach: (() -> Unit)? = null
    private var onClickChargingStation: (() -> Unit)? = null
    private var onClickGrid: (() -> Unit)? = null

    /**
     * Set only when the tips request succeeds. While it is null or holds no tips, clicking the
     * tips entry shows a toast.
     */
    private var tipsResponse: GetTipsAndDevicesResponse? = null

    // 取消車況提示請求
    private var cancelTipsRequest: (() -> Unit)? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetS2gIntroCarBinding {
        return BottomSheetS2gIntroCarBinding.inflate(inflater, container, false)
    }

    @SuppressLint("CheckResult")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        setDialogTitle("車況與車型介紹")
        // Starts the panel empty, so it holds only the rows added below.
        binding.infoPanel.removeAllViews()

        // The rows are added in a fixed order: rental type, energy, remaining energy, leave type.
        // Each row is added only when its message is non-null and non-empty, as a full-width
        // HtmlListItemView.
        reservation?.rentalTypeMessage?.takeIf { it.isNotEmpty() }?.let {
            binding.infoPanel.addView(
                HtmlListItemView(view.context)
                    .apply { text = it },
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
            )
        }

        reservation?.energyMessage?.takeIf { it.isNotEmpty() }?.let {
            binding.infoPanel.addView(
                HtmlListItemView(view.context)
                    .apply { text = it },
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
            )
        }

        reservation?.energyRemainMessage?.takeIf { it.isNotEmpty() }?.let {
            binding.infoPanel.addView(
                HtmlListItemView(view.context)
                    .apply { text = it },
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
            )
        }

        reservation?.leaveTypeMessage?.takeIf { it.isNotEmpty() }?.let {
            binding.infoPanel.addView(
                HtmlListItemView(view.context)
                    .apply { text = it },
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
            )
        }

        // A null reservation or any non-electric type compares false, so both charging entries
        // stay hidden.
        binding.chargingTeach.isVisible = reservation?.carEnergyTypeEnum == CarEnergyType.Electric
        binding.chargingStation.isVisible = reservation?.carEnergyTypeEnum == CarEnergyType.Electric

        binding.tips.setThrottledClickListener {
            // Each tip becomes a web page item, with a null title or content replaced by an empty
            // string. The sheet is dismissed only when an intent is returned and started.
            if (!tipsResponse?.tips.isNullOrEmpty()) {
                CommonWebViewActivity.createUrlArrayIntent(
                    context, tipsResponse?.tips?.map {
                        CommonWebViewActivity.WebPageItem(
                            it.title.orEmpty(),
                            it.content.orEmpty()
                        )
                    } ?: emptyList()
                )?.let {
                    startActivity(it)
                    dismiss()
                }
            } else {
                ToastUtils.showToast(
                    this,
                    "當前車輛沒有取車錦囊！"
                )
            }
        }
        // This entry and the photo, charging and grid entries below work the same way. With no
        // callback, a click does nothing and the sheet stays open. Otherwise the callback runs
        // first and the sheet closes after it.
        binding.intro.setThrottledClickListener {
            onClickIntro?.let {
                it.invoke()
                dismiss()
            }
        }
        // The photo entry is always hidden here, although its click handler is still attached.
        binding.photo.isVisible = false
        binding.photo.setThrottledClickListener {
            onClickPhoto?.let {
                it.invoke()
                dismiss()
            }
        }
        binding.chargingTeach.setThrottledClickListener {
            onClickChargingTeach?.let {
                it.invoke()
                dismiss()
            }
        }
        binding.chargingStation.setThrottledClickListener {
            onClickChargingStation?.let {
                it.invoke()
                dismiss()
            }
        }
        binding.grid.setThrottledClickListener {
            onClickGrid?.let {
                it.invoke()
                dismiss()
            }
        }

        // Both result paths below hide the loading view, so it stays up until the request settles.
        loadingHelper.show()

        // Wraps the gateway API service in a GatewayS2GService and asks for the pickup tips of
        // this car's plate number.
        val disposable = LocationApplication.getInstance().gatewayApiServiceManager
            .apiService
            .let {
                GatewayS2GService(it)
            }.getPickupTipsAndDevices(
                reservation?.plateNo.orEmpty()
            ).subscribe(
                {
                    loadingHelper.hide()
                    tipsResponse = it.data
                    // The entry is shown only when the returned list has at least one tip.
                    binding.tips.isVisible =
                        !it.data?.tips.isNullOrEmpty()
                },
                object : ApiErrorHandler() {
                    // The entry stays visible on this error path. With no stored tips, a click
                    // then gives the toast rather than an empty page list.
                    override fun otherDo(throwable: Throwable?) {
                        loadingHelper.hide()
                        binding.tips.isVisible = true
                    }
                }
            )
        // Holds the disposer so onDestroyView can stop the request, which keeps its callbacks from
        // touching the binding after the view is gone.
        cancelTipsRequest = { disposable.dispose() }
    }

    override fun onDestroyView() {
        // Disposes before super tears down the view. The disposer is cleared so a later call does
        // not run it again.
        cancelTipsRequest?.invoke()
        cancelTipsRequest = null
        super.onDestroyView()
    }

    /**
     * Use this entry point instead of show: the reservation and callbacks must be stored before
     * the dialog is shown, because initView reads them. The dialog is shown with a null tag.
     */
    fun setClickListeners(
        fragmentManager: FragmentManager,
        reservation: ReservationDetailResponse?,
        onClickIntro: () -> Unit,
        onClickPhoto: () -> Unit,
        onClickChargingTeach: () -> Unit,
        onClickChargingStation: () -> Unit,
        onClickGrid: () -> Unit,
    ) {
        this.reservation = reservation
        this.onClickIntro = onClickIntro
        this.onClickPhoto = onClickPhoto
        this.onClickChargingTeach = onClickChargingTeach
        this.onClickChargingStation = onClickChargingStation
        this.onClickGrid = onClickGrid

        super.show(fragmentManager, null)
    }
}
