/*
 * Drives the amount step of the rental reservation flow: it shows the price breakdown,
 * member-level benefit toggles, coupon and rental-ticket pickers, a points-discount switch and
 * invoice settings, and stores every choice in the shared RentalOrderManager singleton. The host
 * wires the public function properties (benefit queries, change listeners, fragment-manager
 * supplier) and calls the refresh methods after recalculating the order. The view calls back
 * through those properties whenever the user changes a selection. onShown makes the automatic
 * coupon pick the first time it runs, then loads rental tickets and the default invoice, each
 * fetched at most once unless reloadRentalTickets clears the ticket cache. Network subscriptions
 * are kept in loads and disposed, and the coupon-list observer is removed, when the view leaves
 * its window.
 */
package com.wellerix.goSmart.rental.reserve.step

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.coupon.CouponSelectorSheet
import app.membership.MemberLevelManager
import app.coupon.selector.CouponSelectorSheet as RentalTicketSelectorSheet
import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.request.InvoiceRequest
import com.wellerix.goSmart.api.gateway.request.SRentalAvailableOfflineCouponListRequest
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.BenefitRentalType
import com.wellerix.goSmart.api.gateway.response.CarModel
import com.wellerix.goSmart.api.gateway.response.InvoiceSettingResponse
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.api.gateway.response.MemberLevelBenefit
import com.wellerix.goSmart.api.gateway.response.MemberLevelType
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel
import com.wellerix.goSmart.api.gateway.response.ticketComparator
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.WidgetRentalReserveAmountBinding
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.payment.invoice.dialog.InvoiceSettingBottomSheetDialog
import com.wellerix.goSmart.payment.invoice.view.InvoiceSettingView
import com.wellerix.goSmart.rental.reserve.RentalReserveActivity
import com.wellerix.goSmart.rental.reserve.dialog.BottomSheetRentalReserveReturnPickup
import com.wellerix.goSmart.s2g.reserve.dialog.benefit.view.BottomSheetBenefitEditItemView
import com.wellerix.goSmart.util.enumeration.CouponType
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.extension.bindNestedScrollVisibility
import com.selvotor.commonbase.util.extension.createBoldSpannable
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

internal class RentalReserveAmountView : RentalReserveBasicView<WidgetRentalReserveAmountBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override var binding: WidgetRentalReserveAmountBinding

    override var viewStep: RentalReserveActivity.ViewStep

    /**
     * Kotlin runs this block before the properties declared below it get their initializers, so
     * beanUseBenefit, canUseBenefit, onUsePointsChanged and the other callbacks are still null
     * here; the refreshBenefitPanels call at the end therefore hides every benefit panel until the
     * host wires the callbacks and refreshes again.
     */
    init {
        binding = WidgetRentalReserveAmountBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        viewStep = RentalReserveActivity.ViewStep.Amount

        binding.amountScroll.bindNestedScrollVisibility(binding.amountTopShadow)
        binding.amountAmountDetail.setHint("（含服務、手續費）")
        binding.amountAmountDetail.expandPanel()
        // The coupon row is shown only while couponing is enabled in RentalOrderManager;
        // autoSelectCoupon checks the same flag and clears the selection when it is off.
        binding.amountCoupon.visibility = if (RentalOrderManager.instance.isCouponEnabled()) VISIBLE else GONE
        binding.amountCoupon.setThrottledClickListener { showCouponDialog() }
        binding.rentalTicket.setThrottledClickListener { showRentalTicketDialog() }
        binding.amountInvoice.setThrottledClickListener { onInvoiceClicked() }
        // The switch is reset before its listener is attached, so this initial false does not call
        // setUsePoints or notify the host.
        binding.pointsSwitch.isChecked = false
        // Each toggle writes the points choice to RentalOrderManager first and only then notifies
        // the host, so the host's recalculation reads the new value.
        binding.pointsSwitch.setOnCheckedChangeListener { _, isChecked ->
            RentalOrderManager.instance.setUsePoints(isChecked)
            onUsePointsChanged?.invoke()
        }
        val manager = MemberLevelManager
        // With no cached membership response the icon and benefit items fall back to the Copper
        // level.
        val level = manager.getCachedResponse()?.getCurrentLevelType() ?: MemberLevelType.Copper
        binding.amountBenefitTitleIcon.setBackgroundResource(level.benefitIcon)
        binding.amountBenefitItemCarModel.bindBenefitItem(level, manager.getMemberBenefit(BenefitRentalType.CarModel))
        binding.amountBenefitItemNoDuty.bindBenefitItem(level, manager.getMemberBenefit(BenefitRentalType.NoDuty))
        binding.amountBenefitItemCoupon.bindBenefitItem(level, manager.getMemberBenefit(BenefitRentalType.CouponSRental))
        binding.amountBenefitItemPickupReturn.bindBenefitItem(level, manager.getMemberBenefit(BenefitRentalType.PickupReturn))
        refreshBenefitPanels()
    }

    /**
     * Reflects canNext, a public flag that starts true and that nothing in this class changes.
     */
    override val canGoNext: Boolean
        get() = canNext

    /**
     * The visibility of the points panel is the only stored state for this flag; getCanUsePoint
     * reads it back.
     */
    fun setCanUsePoint(value: Boolean) {
        binding.pointsPanel.visibility = if (value) VISIBLE else GONE
    }

    fun getCanUsePoint(): Boolean {
        return binding.pointsPanel.visibility == VISIBLE
    }

    val scrollView: NestedScrollView
        get() = binding.amountScroll

    /**
     * Answers whether a benefit is currently applied; it drives the checked state of each benefit
     * item, and a missing callback counts as unchecked.
     */
    var beanUseBenefit: ((BenefitRentalType) -> Boolean)? = null
    /**
     * Answers whether a benefit is available to this member; it drives panel visibility and
     * whether benefit-only coupons are offered, and a missing callback counts as unavailable.
     */
    var canUseBenefit: ((BenefitRentalType) -> Boolean)? = null

    var onCouponChanged: (() -> Unit)? = null

    var onRentalTicketChanged: (() -> Unit)? = null

    var onClickedNext: (() -> Unit)? = null

    var onUsePointsChanged: (() -> Unit)? = null

    /**
     * Supplies the fragment manager for the invoice dialog; if it returns null, tapping the
     * invoice row does nothing.
     */
    var getFragmentManager: (() -> FragmentManager?)? = null

    var onClickAddCoupon: (() -> Unit)? = null

    var onClickAddRentalTicket: (() -> Unit)? = null

    //region Benefit
    var updateBenefit: ((BenefitRentalType, Boolean) -> Unit)? = null

    /**
     * Declared inside the class so each item's callbacks can reach updateBenefit and the
     * pickup/return dialog. Level, benefit and icon flag are always set, but when the benefit or
     * its type is null the function returns before wiring any action, so that item stays inert.
     */
    fun BottomSheetBenefitEditItemView.bindBenefitItem(
        memberLevel: MemberLevelType,
        memberBenefit: MemberLevelBenefit?
    ) {
        this.memberLevel = memberLevel
        this.benefit = memberBenefit
        this.showIcon = false
        val benefitType = memberBenefit?.getBenefitType() ?: return
        this.actionType = benefitType.editType
        // Toggling reports the item's new checked state to the host for this benefit type.
        this.onToggleCheckChanged = {
            updateBenefit?.invoke(benefitType, this.isChecked())
        }
        // Every item forwards arrow taps here, but onPickupReturnClicked only acts for
        // PickupReturn.
        this.onArrowClicked = {
            onPickupReturnClicked(benefitType, this)
        }
    }

    /**
     * Opens the pickup/return time picker preloaded with the times already stored. On confirm it
     * saves both times, enables the benefit if either time is non-empty and then rebuilds the item
     * text.
     */
    private fun onPickupReturnClicked(
        type: BenefitRentalType,
        itemView: BottomSheetBenefitEditItemView
    ) {
        when (type) {
            BenefitRentalType.PickupReturn -> {
                // Without a host activity or its fragment manager the picker is not shown.
                val manager = getActivity?.invoke()?.supportFragmentManager ?: return
                BottomSheetRentalReserveReturnPickup().showDialog(
                    manager,
                    RentalOrderManager.instance.getPickupTime(),
                    RentalOrderManager.instance.getReturnTime()
                ) { startTime, endTime ->
                    RentalOrderManager.instance.setPickupTime(startTime)
                    RentalOrderManager.instance.setReturnTime(endTime)
                    // Example: start "10:00" with an empty end still enables the benefit, because
                    // only one of the two times needs to be non-empty.
                    updateBenefit?.invoke(
                        type,
                        (!startTime.isNullOrEmpty()) || (!endTime.isNullOrEmpty())
                    )
                    // 切換附加狀態
                    itemView.checked = beanUseBenefit?.invoke(type) ?: false
                    // 顯示時間資料
                    val descriptions = mutableListOf<CharSequence>()
                    if (!startTime.isNullOrEmpty()) {
                        descriptions.add("取車：$startTime".createBoldSpannable("取車："))
                    }
                    if (!endTime.isNullOrEmpty()) {
                        descriptions.add("還車：$endTime".createBoldSpannable("還車："))
                    }
                    if (descriptions.isNotEmpty()) {
                        // With both times set, the text is two bold-prefixed lines joined by a
                        // newline; with neither, updateDescription restores the item's own default
                        // text.
                        itemView.desc = descriptions.joinToString("\n")
                    } else {
                        itemView.updateDescription()
                    }
                }
            }

            else -> {}
        }
    }

    var canNext = true

    /**
     * Coupons whose discountType equals "4" (case-insensitive) are offered only when the
     * CouponSRental benefit is available; otherwise they are filtered out. A null coupon list
     * gives an empty list.
     */
    private fun getCanUseCouponList(): List<MemberCoupon> {
        val benefitCoupon =
            canUseBenefit?.invoke(BenefitRentalType.CouponSRental) ?: false //true代表有優惠券特約
        return if (benefitCoupon) {
            RentalOrderManager.instance.getCouponListLiveData().value ?: emptyList()
        } else {
            RentalOrderManager.instance.getCouponListLiveData().value?.filter { !it.discountType.equals("4", ignoreCase = true) } ?: emptyList()
        }
    }

    /**
     * Re-evaluates availability and applied state for the four benefits. It must be called again
     * after the host changes what canUseBenefit or beanUseBenefit return, because nothing here
     * observes those answers.
     */
    fun refreshBenefitPanels() {
        binding.amountBenefitItemCarModelPanel.visibility =
            if (canUseBenefit?.invoke(BenefitRentalType.CarModel) == true) VISIBLE else GONE
        binding.amountBenefitItemNoDutyPanel.visibility =
            if (canUseBenefit?.invoke(BenefitRentalType.NoDuty) == true) VISIBLE else GONE
        binding.amountBenefitItemCouponPanel.visibility =
            if (canUseBenefit?.invoke(BenefitRentalType.CouponSRental) == true) VISIBLE else GONE
        binding.amountBenefitItemPickupReturnPanel.visibility =
            if (canUseBenefit?.invoke(BenefitRentalType.PickupReturn) == true) VISIBLE else GONE
        // The whole benefit section collapses when all four item panels are hidden.
        binding.amountBenefitPanel.visibility =
            if (binding.amountBenefitItemCarModelPanel.isVisible || binding.amountBenefitItemNoDutyPanel.isVisible || binding.amountBenefitItemCouponPanel.isVisible || binding.amountBenefitItemPickupReturnPanel.isVisible) {
                VISIBLE
            } else {
                GONE
            }
        binding.amountBenefitItemCarModel.checked =
            beanUseBenefit?.invoke(BenefitRentalType.CarModel) ?: false
        binding.amountBenefitItemNoDuty.checked =
            beanUseBenefit?.invoke(BenefitRentalType.NoDuty) ?: false
        binding.amountBenefitItemCoupon.checked =
            beanUseBenefit?.invoke(BenefitRentalType.CouponSRental) ?: false
        binding.amountBenefitItemPickupReturn.checked =
            beanUseBenefit?.invoke(BenefitRentalType.PickupReturn) ?: false
        //取還車時間
        val descriptions = mutableListOf<CharSequence>()
        // Same pickup/return text rule as the picker callback, rebuilt here from
        // RentalOrderManager so the item shows stored times after any refresh.
        if (RentalOrderManager.instance.getPickupTime()
                ?.isNotEmpty() == true
        ) {
            descriptions.add("取車：${RentalOrderManager.instance.getPickupTime()}".createBoldSpannable("取車："))
        }
        if (RentalOrderManager.instance.getReturnTime()
                ?.isNotEmpty() == true
        ) {
            descriptions.add("還車：${RentalOrderManager.instance.getReturnTime()}".createBoldSpannable("還車："))
        }
        if (descriptions.isNotEmpty()) {
            binding.amountBenefitItemPickupReturn.desc = descriptions.joinToString("\n")
        } else {
            binding.amountBenefitItemPickupReturn.updateDescription()
        }
    }
    //endregion

    //region Coupon

    private val couponDialog: CouponSelectorSheet by lazy {
        // Built on first use and kept afterwards; the host activity must exist at that moment or
        // the non-null assertion throws.
        CouponSelectorSheet(
            getActivity?.invoke()!!,
            CouponType.Official,
            { onAddCouponClicked() },
            {
                onCouponSelected(it)
            }
        )
    }

    /**
     * The ticket sheet reports the whole selected list through its list callback, and that
     * callback is what updates RentalOrderManager.
     */
    private val rentalTicketDialog: RentalTicketSelectorSheet by lazy {
        RentalTicketSelectorSheet(
            getActivity?.invoke()!!,
            CouponType.Official,
            { onAddRentalTicketClicked() },
            { list -> onRentalTicketsChanged(list) },
            { ticket -> onRentalTicketSelected(ticket) },
        )
    }

    /**
     * Stores the choice, then keeps the CouponSRental benefit in step with the coupon: a
     * benefit-discount coupon switches it on and any other coupon switches it off, both in the
     * host and on the item's checkbox.
     */
    private fun onCouponSelected(coupon: MemberCoupon) {
        RentalOrderManager.instance.setSelectedCoupon(coupon)
        if (coupon.isBenefitDiscount()) {
            // s2g 特約優惠券 需要自動切換 UI
            updateBenefit?.invoke(BenefitRentalType.CouponSRental, true)
            binding.amountBenefitItemCoupon.checked = true
        } else {
            updateBenefit?.invoke(BenefitRentalType.CouponSRental, false)
            binding.amountBenefitItemCoupon.checked = false
        }
        refreshCouponText()
        onCouponChanged?.invoke()
    }

    private fun onAddCouponClicked() {
        onClickAddCoupon?.invoke()
    }

    private fun onAddRentalTicketClicked() {
        onClickAddRentalTicket?.invoke()
    }

    /**
     * Null entries from the sheet are dropped before saving. Example: [t1, null, t2] saves two
     * tickets and shows "已選擇2張"; an empty list clears the row text.
     */
    private fun onRentalTicketsChanged(ticketList: List<RentalTicketModel?>) {
        val list = ticketList.mapNotNull { it }.toCollection(ArrayList())
        RentalOrderManager.instance.setSelectedRentalTickets(list)
        binding.rentalTicket.text = if (list.isNullOrEmpty()) null else "已選擇${list.size}張"
        onRentalTicketChanged?.invoke()
    }

    private fun onRentalTicketSelected(ticket: RentalTicketModel?) {
    }

    /**
     * Keeps the previous selection when it is still in the usable list and available, otherwise
     * takes the first available coupon. Example: with B (seq 2) and C (seq 5) both available and
     * seq 5 selected, C stays; if seq 7 was selected, B is chosen. With none available the
     * selection is cleared and onCouponChanged is not called.
     */
    fun autoSelectCoupon() {
        if (!RentalOrderManager.instance.isCouponEnabled()) {
            RentalOrderManager.instance.setSelectedCoupon(null)
            refreshCouponText()
            return
        }
        val canUseCouponList = getCanUseCouponList()
        canUseCouponList.firstOrNull() { coupon -> coupon.available == true }?.let {
            val recommend = canUseCouponList.firstOrNull {
                it.sequenceId == RentalOrderManager.instance.getSelectedCoupon()?.sequenceId && (it.available == true)
            } ?: it
            RentalOrderManager.instance.setSelectedCoupon(recommend)
            refreshCouponText()
            onCouponChanged?.invoke()
        } ?: run {
            RentalOrderManager.instance.setSelectedCoupon(null)
            refreshCouponText()
        }
    }

    /**
     * The sheet is shown first and then filled with the filtered list, with the current selection
     * marked.
     */
    fun showCouponDialog() {
        couponDialog.show()
        couponDialog.setCoupons(getCanUseCouponList(), RentalOrderManager.instance.getSelectedCoupon())
    }

    fun showRentalTicketDialog() {
        rentalTicketDialog.show()
        // Before any ticket load has finished, the sheet opens with an empty list.
        rentalTicketDialog.setCoupons(rentalTickets ?: arrayListOf(),  RentalOrderManager.instance.getSelectedRentalTickets())
    }

    /**
     * Reads the applied coupon rather than the selected one, so the row reads as chosen only once
     * RentalOrderManager reports a coupon as applied; the title is cleared in both cases.
     */
    fun refreshCouponText() {
        if (RentalOrderManager.instance.getAppliedCoupon() != null) {
            binding.amountCoupon.title = ""
            binding.amountCoupon.text = "已選擇"
        } else {
            binding.amountCoupon.title = ""
            binding.amountCoupon.text = ""
        }
    }
    //endregion

    //region Rental Ticket

    private var rentalTickets: ArrayList<RentalTicketModel>? = null

    /**
     * Clearing the cache forces loadRentalTickets to fetch again; the sheet opens only after the
     * response arrives.
     */
    fun reloadRentalTickets(showDialog: Boolean) {
        rentalTickets = null
        loadRentalTickets {
            // 狀態回來以後需要 打開 表單 dialog
            if (showDialog) {
                showRentalTicketDialog()
            }
        }
    }

    /**
     * Returns at once, without invoking callback, when tickets are already cached. Otherwise it
     * queries the tickets usable for the current car model, rental period and station, and then
     * refreshes the selection against the result.
     */
    fun loadRentalTickets(callback: (() -> Unit)? = null) {
        // 已載入過就不再請求
        if (rentalTickets != null) {
            return
        }
        binding.rentalTicket.showLoading = true
        val model: CarModel? = RentalOrderManager.instance.getCarModel()
        val carModelCode = model?.carModelCode
        val from = RentalOrderManager.instance.getRentalPeriodLiveData().value?.from
        val to = RentalOrderManager.instance.getRentalPeriodLiveData().value?.to
        val stationCode = RentalOrderManager.instance.getBranchLiveData().value?.stationCode
        val req = SRentalAvailableOfflineCouponListRequest(
            carModelCode,
            from,
            to,
            stationCode,
        )
        val gatewayService = GatewaySRentalService(LocationApplication.getInstance3().gatewayApiServiceManager.getApiService())
        gatewayService.listAvailableOfflineCoupons(req)
            .subscribe({
                binding.rentalTicket.showLoading = false
                rentalTickets = ArrayList()
                if (it.isSuccess) {
                    // Tickets are stored sorted by ticketComparator; a response that is not
                    // successful leaves an empty list.
                    rentalTickets?.addAll(it.data?.sortedWith(ticketComparator) ?: emptyList())
                }
                refreshRentalTicketText()
                callback?.invoke()
            }, object : ApiErrorHandler() {
                // A failed request also leaves an empty list, so later calls do not retry until
                // reloadRentalTickets runs.
                override fun otherDo(e: Throwable?) {
                    binding.rentalTicket.showLoading = false
                    rentalTickets = ArrayList()
                    refreshRentalTicketText()
                    callback?.invoke()
                }
            }).let { loads.add(it) }
    }

    /**
     * Keeps only the selected tickets whose offlineCoupon id appears in the loaded list with
     * buCalculate available, and stores the loaded objects in their place. Example: selected ids
     * [10, 11], where 10 is available and 11 is not, gives [ticket 10] and "已選擇1張"; no match
     * clears the selection to null.
     */
    fun refreshRentalTicketText() {
        val availableList =
            RentalOrderManager.instance.getSelectedRentalTickets()?.mapNotNull { it.offlineCoupon?.id }
        val canUseList = rentalTickets?.filter {
            availableList?.contains(it.offlineCoupon?.id) == true && it.buCalculate?.available == true
        } ?: emptyList()
        if (canUseList.isNotEmpty()) {
            RentalOrderManager.instance.setSelectedRentalTickets(canUseList.toCollection(ArrayList()))
        } else {
            RentalOrderManager.instance.setSelectedRentalTickets(null)
        }
        onRentalTicketChanged?.invoke()
        RentalOrderManager.instance.getSelectedRentalTickets()?.let {
            binding.rentalTicket.text = if (it.isNotEmpty()) "已選擇${it.size}張" else ""
        } ?: run {
            binding.rentalTicket.text = ""
        }
    }


    //endregion

    //region Invoice

    private val invoiceDialog: InvoiceSettingBottomSheetDialog by lazy {
        // Created on first tap; confirming in the dialog goes through onInvoiceConfirmed.
        InvoiceSettingBottomSheetDialog().apply {
            setOnConfirm { request ->
                onInvoiceConfirmed(request)
            }
        }
    }

    /**
     * Mirrors the invoice request last given to RentalOrderManager; only this class writes it.
     */
    var cacheInvoiceRequest: InvoiceRequest? = null
        private set

    /**
     * True until the default invoice has been requested; it is cleared before the request starts,
     * so a failure does not cause another request.
     */
    private var invoiceRequested = true

    /** The rental-ticket and invoice requests, let go when the view leaves its window. */
    private val loads = arrayListOf<io.reactivex.disposables.Disposable>()

    /**
     * Dealer or courier branches open the dealer variant of the invoice form.
     */
    private fun onInvoiceClicked() {
        val branch: GalsaLix? = RentalOrderManager.instance.getBranchLiveData().value
        val isDealer = branch != null && (branch.isDealer() || branch.isCourier())
        getFragmentManager?.invoke()?.let {
            invoiceDialog.show(
                it,
                if (isDealer) {
                    InvoiceSettingView.InvoiceViewType.SRentalDealer
                } else {
                    InvoiceSettingView.InvoiceViewType.SRental
                }
            )
        }
    }

    /**
     * Fetches the member's saved invoice setting once per view instance; on error it falls back to
     * InvoiceRequest.getDefault() and shows that.
     */
    private fun getDefaultInvoice() {
        //發票只請求一次
        if (!invoiceRequested) {
            return
        }
        invoiceRequested = false
        binding.amountInvoice.showLoading = true
        val gatewayService = LocationApplication.getInstance3().gatewayApiServiceManager.getApiService()
        GatewayAuditService(gatewayService)
            .queryAuditByChannel()
            .subscribe({
                onInvoiceSettingLoaded(it)
            }, object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    binding.amountInvoice.showLoading = false
                    cacheInvoiceRequest = InvoiceRequest.getDefault()
                    RentalOrderManager.instance.setInvoiceRequest(cacheInvoiceRequest)
                    binding.amountInvoice.title = cacheInvoiceRequest?.getS2gDisplayTitle()
                    binding.amountInvoice.text = cacheInvoiceRequest?.getS2gDisplay()
                }
            }).let { loads.add(it) }

    }

    /**
     * The dealer or courier check picks the view type whose supportPaper flag shapes the request
     * built from the cloned setting; missing data falls back to the default request.
     */
    private fun onInvoiceSettingLoaded(response: BaseGatewayResponse<InvoiceSettingResponse>) {
        binding.amountInvoice.showLoading = false
        val branch: GalsaLix? = RentalOrderManager.instance.getBranchLiveData().value
        val isDealer = branch != null && (branch.isDealer() || branch.isCourier())
        val invoiceType =
            if (isDealer) InvoiceSettingView.InvoiceViewType.SRentalDealer else InvoiceSettingView.InvoiceViewType.SRental
        val data = response.data?.cloneRequest()
            ?.createInvoiceRequest(invoiceType.supportPaper) ?: InvoiceRequest.getDefault()
        cacheInvoiceRequest = data
        RentalOrderManager.instance.setInvoiceRequest(data)
        binding.amountInvoice.title = cacheInvoiceRequest?.getS2gDisplayTitle()
        binding.amountInvoice.text = cacheInvoiceRequest?.getS2gDisplay()
    }

    /**
     * A null request from the dialog is stored as is and blanks the row.
     */
    private fun onInvoiceConfirmed(request: InvoiceRequest?) {
        cacheInvoiceRequest = request
        RentalOrderManager.instance.setInvoiceRequest(request)
        binding.amountInvoice.title = request?.getS2gDisplayTitle()
        binding.amountInvoice.text = request?.getS2gDisplay()
    }
    //endregion

    override fun onShown() {
        super.onShown()
        if (firstLoad) {
            firstLoad = false
            autoSelectCoupon()
        }
        loadRentalTickets()
        getDefaultInvoice()
        //等級可能有變化了 更新一下防呆

        val level = MemberLevelManager.getCachedResponse()?.getCurrentLevelType()
            ?: MemberLevelType.Copper
        binding.amountBenefitTitleIcon.setBackgroundResource(level.benefitIcon)

        refreshBenefitPanels()
    }

    /**
     * Rebinds the price breakdown from the current calculation order. Example:
     * reserveMaxUsablePoint 120 enables the switch and shows "折抵 120 樂行點"; a missing value counts
     * as 0, which disables the switch.
     */
    fun refreshAmountDetail() {
        binding.amountAmountDetail.bindOrder(
            RentalOrderManager.instance.getCalculationOrder(),
            null,
            RentalOrderManager.instance.getCarModel()?.getReserveDisplayName(),
            true,
            null,
            RentalOrderManager.instance.getCalculationOrder()?.yulonPointOff?.reserveExpectedDiscount
        )
        val maxUsablePoint =
            RentalOrderManager.instance.getCalculationOrder()?.yulonPointOff?.reserveMaxUsablePoint ?: 0
        binding.pointsSwitch.isEnabled = maxUsablePoint > 0
        binding.pointsUsed.text = "折抵 $maxUsablePoint 樂行點"
        // The listener is replaced on each refresh, and the rule dialog appears only when the
        // calculation order has a ruleDesc.
        binding.pointsQuestion.setOnClickListener {
            val dialog = AlertDialogBuilder2(context).createView().setTitle("樂行點折抵")
            RentalOrderManager.instance.getCalculationOrder()?.yulonPointOff?.ruleDesc?.let { ruleDesc ->
                dialog.setMessage(ruleDesc).setPositiveButton("我知道了", null).setCancelable(false).show()
            }
        }
        // 沒有可折抵點數時關閉開關
        if (maxUsablePoint <= 0) {
            // Unchecking a switch that was on fires its listener, which writes setUsePoints(false)
            // and notifies the host.
            binding.pointsSwitch.isChecked = false
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so it is paired with removeObserver on detach; it
     * is skipped in the layout editor.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            RentalOrderManager.instance.getCouponListLiveData().observeForever(couponListObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing pending requests here stops their callbacks from touching the binding after
        // the view has left its window.
        loads.forEach { it.dispose() }
        loads.clear()
        try {
            RentalOrderManager.instance.getCouponListLiveData().removeObserver(couponListObserver)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Cleared on the first onShown so the automatic coupon pick happens only once from that path.
     */
    private var firstLoad = true

    /**
     * Reselects a coupon whenever the coupon list changes, but only while this step is visible;
     * LiveData also delivers the current value when the observer is added, so attaching a visible
     * view triggers a pick too.
     */
    private val couponListObserver = Observer<List<MemberCoupon>?> {
        if (visibility == VISIBLE) {
            autoSelectCoupon()
        }
    }
}
