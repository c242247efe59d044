/*
 * Shows the amount step of the return-car flow: it binds a bill into the amount details, payable
 * total, mileage and points controls, and the coupon, rental-ticket and invoice rows. The host
 * sets the on* callbacks and pushes data through setCoupons, setRentalTicket, bindBillResponse and
 * refreshCoupons. The selection sheets are created on first use, write the user's pick into
 * selectedCoupon or selectedRentalTicket, and then fire a callback. refreshCoupons compares
 * coupons against cacheBillResponse, so bindBillResponse should run first, or 0 is used as the
 * amount. For non-biz orders the invoice setting is fetched from the gateway at construction,
 * cancelled on detach and fetched again on reattach.
 */
package com.wellerix.goSmart.s2g.returncar.step.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.coupon.CouponSelectorSheet
import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.request.InvoiceRequest
import com.wellerix.goSmart.api.gateway.response.GetBillResponse
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.WidgetS2gReturnStep3AmoountBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.payment.invoice.dialog.InvoiceSettingBottomSheetDialog
import com.wellerix.goSmart.payment.invoice.view.InvoiceSettingView.InvoiceViewType
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import com.wellerix.goSmart.util.enumeration.CouponType
import com.wellerix.goSmart.util.enumeration.InvoiceCategory
import com.wellerix.goSmart.util.enumeration.InvoiceType
import com.selvotor.commonbase.R
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.extension.bindNestedScrollVisibility
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setColorText
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.membership.MemberLevelManager
import app.coupon.selector.CouponSelectorSheet as RentalTicketSelectorSheet
import kotlin.math.absoluteValue

/**
 * All three constructors run the same setup: inflate the binding, wire the listeners, reset the
 * coupon row, and outside edit mode pick the panels by whether the current car is a biz order.
 */
class ReturnStep3AmountView : ReturnStepBasicView<WidgetS2gReturnStep3AmoountBinding> {

    /**
     * 畫面binding
     */
    override var binding: WidgetS2gReturnStep3AmoountBinding

    /**
     * 還車第三步view的type
     */
    override var viewStep: ReturnCarStepActivity.ReturnViewStep = ReturnCarStepActivity.ReturnViewStep.Amount

    /**
     * 優惠券ArrayList
     */
    private val coupons = arrayListOf<MemberCoupon>()

    /**
     * rentalTicket ArrayList
     */
    private val rentalTickets = arrayListOf<RentalTicketModel>()

    /**
     * 租車券
     */
    var selectedRentalTicket: List<RentalTicketModel>? = null
        /**
         * Written only by the rental-ticket sheet's confirm callback, setRentalTicket and
         * refreshCoupons; other classes can only read it.
         */
        private set

    /**
     * 優惠券
     */
    var selectedCoupon: MemberCoupon? = null
        /**
         * Written by the coupon sheet, setCoupons and refreshCoupons; setCoupons sets it to null
         * when the stored coupon is no longer in the list.
         */
        private set

    /**
     * 優惠券dialog
     */
    private val couponDialog by lazy {
        // Built on the first showCouponDialog call, so getActivity must return an activity by
        // then. On confirm it stores the coupon, blanks the title, shows the selected label unless
        // sequenceId is "-1", and notifies onCouponChanged.
        CouponSelectorSheet(
            getActivity?.invoke()!!,
            couponType = CouponType.Smart2Go,
            onClickAdd = {
                onClickAddCoupon?.invoke()
            },
            onClickConfirm = { coupon ->
                selectedCoupon = coupon
                binding.coupon.title = ""
                binding.coupon.text = if (coupon.sequenceId != "-1") "已選擇" else null
                onCouponChanged?.invoke()
            }
        )
    }

    /**
     * rentalTicket dialog
     */
    private val rentalTicketDialog by lazy {
        // The arguments are passed by position: coupon type, the add-ticket callback, the confirm
        // callback for the whole selection, and a callback for a single tap, which is ignored.
        RentalTicketSelectorSheet(
            getActivity?.invoke()!!,
            CouponType.Smart2Go,
            {
                onClickAddRentalTicket?.invoke()
            },
            { rentalTickets ->
                selectedRentalTicket = rentalTickets.filterNotNull()

                // For example, confirming two tickets gives a label that ends in the count 2. An
                // empty confirmation sets the text to null instead of a label.
                binding.rentalTicket.text = if (rentalTickets.isNotEmpty()) {
                    "已選擇" + rentalTickets.size + "張"
                } else null

                // Lets the host react to the new ticket selection.
                onRentalTicketChanged?.invoke()
            },
            { _ ->
                // 單張租車券點選時不處理
            }
        )
    }

    /**
     * Created lazily. The binding is qualified with this@ReturnStep3AmountView so that the rows of
     * this view are updated, and not a same-named member of the dialog the apply block is running
     * on.
     */
    private val invoiceDialog by lazy {
        InvoiceSettingBottomSheetDialog().apply {
            setOnConfirm {
                invoiceRequest = it
                this@ReturnStep3AmountView.binding.invoice.title = it?.getS2gDisplayTitle()
                this@ReturnStep3AmountView.binding.invoice.text = it?.getS2gDisplay()
                // The confirmed setting is persisted right away, so SpManager holds the latest
                // user choice.
                saveInvoiceToPrefs()
            }
        }
    }

    /**
     * invoice request 設定
     */
    private var invoiceRequest: InvoiceRequest? = null

    /**
     * 取消進行中的發票設定請求
     */
    private var cancelInvoiceLoad: (() -> Unit)? = null

    /**
     * 發票設定請求是否因detach而中斷
     */
    private var invoiceLoadInterrupted = false

    /**
     * 暫存的帳單訊息
     */
    var cacheBillResponse: GetBillResponse? = null

    /**
     * 取得cache invoice request
     *
     * @return invoice request
     */
    fun getCacheInvoiceRequest(): InvoiceRequest? {
        // Returns the fetched request, the default fallback, the fixed biz-order request, or the
        // one last confirmed in the dialog, whichever was assigned most recently.
        return invoiceRequest
    }

    /**
     * check有沒有可用的coupon
     *
     * @return 有無有可用的coupon
     */
    val hasAvailableCoupon: Boolean
        get() = coupons.firstOrNull { it.available } != null

    /**
     * 這次訂單所有能使用的里程
     */
    var maxRewardMileage = 0

    /**
     * onCouponChange：當優惠券切換時
     */
    var onCouponChanged: (() -> Unit)? = null

    /**
     * 當租車券切換時
     */
    var onRentalTicketChanged: (() -> Unit)? = null

    /**
     * 當按下一步
     */
    var onClickedNext: (() -> Unit)? = null

    /**
     * 逾時時的回調
     */
    var onTimeout: (() -> Unit)? = null

    /**
     * On switch mileage
     * 當開關里程表時
     */
    var onSwitchMileage: (() -> Unit)? = null

    /**
     * On switch points
     */
    var onSwitchPoints: (() -> Unit)? = null

    /**
     * 當點擊添加優惠券時
     */
    var onClickAddCoupon: (() -> Unit)? = null

    /**
     * 當點擊添加車票時
     */
    var onClickAddRentalTicket: (() -> Unit)? = null

    /**
     * Constructor for creating the view from code.
     */
    constructor(context: Context) : super(context) {
        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding = WidgetS2gReturnStep3AmoountBinding.inflate(LayoutInflater.from(getContext()), this, true)

        /*
         * 滑動畫面移置底部時，column shadow隱藏
         */
        binding.amountScroll.bindNestedScrollVisibility(binding.amountShadow)

        /*
         * 點選coupon開啟優惠券視窗
         */
        binding.coupon.setThrottledClickListener {
            // With an empty coupon list, a tap does nothing.
            if (coupons.size > 0) {
                showCouponDialog()
            }
        }

        /*
         * 點選rentalTicket選擇租車券
         */
        binding.rentalTicket.setThrottledClickListener  {
            // Unlike the coupon row, this opens even when no tickets were supplied.
            showRentalTicketDialog()
        }


        binding.invoice.setThrottledClickListener {
            // The invoice sheet is shown only while an activity is available; it needs that
            // activity's supportFragmentManager.
            getActivity?.invoke()?.let {
                invoiceDialog.show(it.supportFragmentManager, InvoiceViewType.S2G)
            }
        }

        /*
         * 預設無優惠券帶入邏輯
         */
        setCoupons(null)

        /*
         * 里程toggle
         */
        binding.benefitMileageToggleMask.setThrottledClickListener {
            // Flips the switch through the useMileage setter and then notifies the host.
            // bindBillResponse disables this mask when maxRewardMileage is 0.
            useMileage = !useMileage
            onSwitchMileage?.invoke()
        }

        /*
         * 按下一步(簽名及付款)
         */
        binding.confirm.setThrottledClickListener {
            onClickedNext?.invoke()
        }

        // Fires on any change of checked state, including code that sets usePoints or isChecked to
        // a different value. The host callback then runs for those changes as well.
        binding.pointsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchPoints?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }


        // Skipped in layout preview so that AccountManager and the network call are not reached.
        if (!isInEditMode) {
            /*
             * 發票初始化條件
             */
            if (AccountManager.getCurrentCar()?.isBizOrder == true) {
                // Biz orders hide the ticket, invoice and points sections and show bizInfo
                // instead.
                binding.ticketPanel.visibility = View.GONE
                binding.invoicePanel.visibility = View.GONE
                binding.invoice.visibility = View.GONE
                binding.invoiceHint.visibility = View.GONE
                // No fetch runs for biz orders, so this fixed request is what
                // getCacheInvoiceRequest returns. The three trailing arguments are passed as null
                // by position.
                invoiceRequest = InvoiceRequest(
                    type = InvoiceType.Personal.serverValue,
                    category = InvoiceCategory.MemberCarrier.serverValue,
                    null, null, null
                )

                binding.pointsPanel.visibility = View.GONE
                // Disabled and unchecked so that points can't be used on a biz order.
                binding.pointsSwitch.isEnabled = false
                binding.pointsSwitch.isChecked = false

                binding.bizInfo.visibility = View.VISIBLE

                binding.amountDetail.setHint(null)
                // bindBillResponse returns early for biz orders, so this label stays.
                binding.confirm.text = "下一步"
            } else {
                binding.ticketPanel.visibility = View.VISIBLE
                binding.invoicePanel.visibility = View.VISIBLE
                binding.invoice.visibility = View.VISIBLE
                // Starts the gateway fetch, which shows a loading state on the invoice row until
                // it finishes.
                loadInvoiceSetting()

                // The points panel is shown only when the CarSearchManager config flag is on.
                binding.pointsPanel.visibility =
                    if (CarSearchManager.config.yulonPointsEnabled) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                binding.bizInfo.visibility = View.GONE

                binding.amountDetail.setHint(null)
                // bindBillResponse later replaces this with the refund or payment label once a
                // bill is bound.
                binding.confirm.text = "簽名付款"
            }
        }
    }

    /**
     * Inflation constructor for XML; its body matches the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetS2gReturnStep3AmoountBinding.inflate(LayoutInflater.from(getContext()), this, true)

        /*
         * 滑動畫面移置底部時，column shadow隱藏
         */
        binding.amountScroll.bindNestedScrollVisibility(binding.amountShadow)

        /*
         * 點選coupon開啟優惠券視窗
         */
        binding.coupon.setThrottledClickListener {
            if (coupons.size > 0) {
                showCouponDialog()
            }
        }

        /*
         * 點選rentalTicket選擇租車券
         */
        binding.rentalTicket.setThrottledClickListener  {
            showRentalTicketDialog()
        }


        binding.invoice.setThrottledClickListener {
            getActivity?.invoke()?.let {
                invoiceDialog.show(it.supportFragmentManager, InvoiceViewType.S2G)
            }
        }

        /*
         * 預設無優惠券帶入邏輯
         */
        setCoupons(null)

        /*
         * 里程toggle
         */
        binding.benefitMileageToggleMask.setThrottledClickListener {
            useMileage = !useMileage
            onSwitchMileage?.invoke()
        }

        /*
         * 按下一步(簽名及付款)
         */
        binding.confirm.setThrottledClickListener {
            onClickedNext?.invoke()
        }

        binding.pointsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchPoints?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }


        if (!isInEditMode) {
            /*
             * 發票初始化條件
             */
            if (AccountManager.getCurrentCar()?.isBizOrder == true) {
                binding.ticketPanel.visibility = View.GONE
                binding.invoicePanel.visibility = View.GONE
                binding.invoice.visibility = View.GONE
                binding.invoiceHint.visibility = View.GONE
                invoiceRequest = InvoiceRequest(
                    type = InvoiceType.Personal.serverValue,
                    category = InvoiceCategory.MemberCarrier.serverValue,
                    null, null, null
                )

                binding.pointsPanel.visibility = View.GONE
                binding.pointsSwitch.isEnabled = false
                binding.pointsSwitch.isChecked = false

                binding.bizInfo.visibility = View.VISIBLE

                binding.amountDetail.setHint(null)
                binding.confirm.text = "下一步"
            } else {
                binding.ticketPanel.visibility = View.VISIBLE
                binding.invoicePanel.visibility = View.VISIBLE
                binding.invoice.visibility = View.VISIBLE
                loadInvoiceSetting()

                binding.pointsPanel.visibility =
                    if (CarSearchManager.config.yulonPointsEnabled) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                binding.bizInfo.visibility = View.GONE

                binding.amountDetail.setHint(null)
                binding.confirm.text = "簽名付款"
            }
        }
    }

    /**
     * Constructor with a default style attribute; its body matches the other two.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = WidgetS2gReturnStep3AmoountBinding.inflate(LayoutInflater.from(getContext()), this, true)

        /*
         * 滑動畫面移置底部時，column shadow隱藏
         */
        binding.amountScroll.bindNestedScrollVisibility(binding.amountShadow)

        /*
         * 點選coupon開啟優惠券視窗
         */
        binding.coupon.setThrottledClickListener {
            if (coupons.size > 0) {
                showCouponDialog()
            }
        }

        /*
         * 點選rentalTicket選擇租車券
         */
        binding.rentalTicket.setThrottledClickListener  {
            showRentalTicketDialog()
        }


        binding.invoice.setThrottledClickListener {
            getActivity?.invoke()?.let {
                invoiceDialog.show(it.supportFragmentManager, InvoiceViewType.S2G)
            }
        }

        /*
         * 預設無優惠券帶入邏輯
         */
        setCoupons(null)

        /*
         * 里程toggle
         */
        binding.benefitMileageToggleMask.setThrottledClickListener {
            useMileage = !useMileage
            onSwitchMileage?.invoke()
        }

        /*
         * 按下一步(簽名及付款)
         */
        binding.confirm.setThrottledClickListener {
            onClickedNext?.invoke()
        }

        binding.pointsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchPoints?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }


        if (!isInEditMode) {
            /*
             * 發票初始化條件
             */
            if (AccountManager.getCurrentCar()?.isBizOrder == true) {
                binding.ticketPanel.visibility = View.GONE
                binding.invoicePanel.visibility = View.GONE
                binding.invoice.visibility = View.GONE
                binding.invoiceHint.visibility = View.GONE
                invoiceRequest = InvoiceRequest(
                    type = InvoiceType.Personal.serverValue,
                    category = InvoiceCategory.MemberCarrier.serverValue,
                    null, null, null
                )

                binding.pointsPanel.visibility = View.GONE
                binding.pointsSwitch.isEnabled = false
                binding.pointsSwitch.isChecked = false

                binding.bizInfo.visibility = View.VISIBLE

                binding.amountDetail.setHint(null)
                binding.confirm.text = "下一步"
            } else {
                binding.ticketPanel.visibility = View.VISIBLE
                binding.invoicePanel.visibility = View.VISIBLE
                binding.invoice.visibility = View.VISIBLE
                loadInvoiceSetting()

                binding.pointsPanel.visibility =
                    if (CarSearchManager.config.yulonPointsEnabled) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                binding.bizInfo.visibility = View.GONE

                binding.amountDetail.setHint(null)
                binding.confirm.text = "簽名付款"
            }
        }
    }

    /**
     * Set coupons
     *
     * @param newList
     */
    fun setCoupons(newList: ArrayList<MemberCoupon>?) {
        // A null list empties the coupons, and the constructors use this for the initial state.
        coupons.clear()
        newList?.let { coupons.addAll(it) }

        // The previous pick is looked up by sequenceId in the new list. For example, if coupon "A"
        // was selected and the new list lacks "A", selectedCoupon becomes null and the row text is
        // cleared.
        selectedCoupon?.let { selectedCoupon ->
            this.selectedCoupon = coupons.firstOrNull {
                it.sequenceId == selectedCoupon.sequenceId
            }
        }
        selectedCoupon?.let {
            binding.coupon.title = ""
            binding.coupon.text = if (it.sequenceId != "-1") "已選擇" else null
        } ?: run {
            binding.coupon.title = ""
            binding.coupon.text = ""
        }
    }

    /**
     * Set rental ticket
     *
     * @param rentalTicketModelList
     */
    fun setRentalTicket(rentalTicketModelList: List<RentalTicketModel>) {
        // Replaces the ticket list but keeps the earlier selection where it is still valid.
        rentalTickets.clear()
        rentalTickets.addAll(rentalTicketModelList)

        // Keeps only previously selected ids that are still present and have buCalculate.available
        // true. For example, with ids 5 and 7 selected, and 5 available and 7 unavailable, the
        // selection becomes [5]. A result that is null or empty becomes null.
        selectedRentalTicket =
            selectedRentalTicket?.mapNotNull { it.offlineCoupon?.id }?.let { ids ->
                rentalTickets.filter {
                    it.offlineCoupon?.id in ids && it.buCalculate?.available == true
                }
            }.takeIf { !it.isNullOrEmpty() }?.toCollection(ArrayList())


        // Shows the selected count, or empty text when nothing remains selected.
        selectedRentalTicket?.let { selectedRentalTicket ->
            binding.rentalTicket.title = ""
            binding.rentalTicket.text = if (selectedRentalTicket.isNotEmpty()) {
                "已選擇" + selectedRentalTicket.size + "張"
            } else ""
        } ?: run {
            binding.rentalTicket.title = ""
            binding.rentalTicket.text = ""
        }
    }

    /**
     * 重新整理優惠券
     */
    fun refreshCoupons() {
        // Biz orders clear and hide both coupon and ticket selections. Otherwise the best coupon
        // is chosen automatically, replacing any earlier user pick. It must be available, have
        // remaining time above 0, and have a discountValue at most
        // cacheBillResponse.promotionTimeAmount (0 when no bill is cached).
        if (AccountManager.getCurrentCar()?.isBizOrder == true) {
            binding.coupon.visibility = View.GONE
            selectedCoupon = null
            binding.coupon.text = ""

            binding.rentalTicket.visibility = View.GONE
            selectedRentalTicket = null
            binding.rentalTicket.text = ""
        } else {
            //優惠券
            binding.coupon.visibility = if (coupons.isNotEmpty()) View.VISIBLE else View.GONE

            //租車券
            binding.rentalTicket.visibility = View.VISIBLE

            /*
             * 用折扣額優惠券，取最高優惠值
             */
            coupons.filter { it.available && it.discountType == "1" && it.discountValue <= (cacheBillResponse?.promotionTimeAmount
                ?: 0) && (it.getRemainTime() ?: 0) > 0 }
                .plus(
                    coupons.filter {
                        // Type "3" coupons must also have an overTotalPrice, with commas removed
                        // and parsed as Int, that is at most promotionTimeAmount. A price that is
                        // missing or can't be parsed excludes the coupon.
                        it.available && it.discountType == "3" &&
                                it.overTotalPrice?.replace(",", "")?.toIntOrNull()?.let { price ->
                                    price <= (cacheBillResponse?.promotionTimeAmount ?: 0)
                                } == true && it.discountValue <= (cacheBillResponse?.promotionTimeAmount
                            ?: 0) && (it.getRemainTime() ?: 0) > 0
                    }
                )
                .distinct()
                .sortedWith(
                    compareByDescending<MemberCoupon> { it.discountValue }
                        .thenBy { it.getRemainTime() }
                        .thenBy { it.discountType }
                ).firstOrNull()
                /*
                 * 無可用coupons回傳
                 */
                ?.let {
                    // The order is highest discountValue first, then shortest remaining time, then
                    // discountType. For example, coupons worth 100 with 5 and 2 units remaining
                    // pick the one with 2.
                    selectedCoupon = it
                    binding.coupon.title = ""
                    binding.coupon.text = if (it.sequenceId != "-1") "已選擇" else null
                } ?: run {
                // No coupon qualified, so the selection is cleared.
                selectedCoupon = null
                binding.coupon.text = ""
            }
        }

        // Runs for biz and non-biz orders alike, so the host always sees the result of a refresh.
        onCouponChanged?.invoke()
    }

    /**
     * 將invoice request寫入至SharedPreference中
     */
    fun saveInvoiceToPrefs() {
        // Does nothing when there is no request. Null carrier, VAT number and title are stored as
        // empty strings.
        invoiceRequest?.let {
            SpManager.apply {
                saveSettingIntPair(it.type, it.category)
                saveMemberCarrier(it.carrierID ?: "")
                saveVatNumber(it.id ?: "")
                saveVatCompanyTitle(it.title ?: "")
            }
        }
    }

    /**
     * Show coupon dialog
     *
     */
    fun showCouponDialog() {
        // Showing first creates the lazy sheet; the current list and selection are then pushed on
        // every open, so the sheet reflects later setCoupons calls.
        couponDialog.show()
        couponDialog.setCoupons(coupons, selectedCoupon)
    }

    /**
     * Show rentalticket dialog
     *
     */

    fun showRentalTicketDialog() {
        // Pushes the current tickets and selection on each open, the same way as the coupon sheet.
        rentalTicketDialog.show()
        rentalTicketDialog.setCoupons(rentalTickets, selectedRentalTicket)
    }


    /**
     * 打開使用里程
     */
    var useMileage: Boolean
        get() = binding.benefitMileageToggle.isChecked
        set(value) {
            // Sets the switch directly and does not call onSwitchMileage; only the mask's click
            // listener does.
            binding.benefitMileageToggle.isChecked = value
        }

    /**
     * 打開使用points
     */
    var usePoints: Boolean
        get() = binding.pointsSwitch.isChecked
        set(value) {
            // A change here goes through the pointsSwitch checked-change listener, which calls
            // onSwitchPoints.
            binding.pointsSwitch.isChecked = value
        }

    /**
     * 綁定帳單資訊
     */
    fun bindBillResponse(bill: GetBillResponse?) {
        // Cached for refreshCoupons, which reads promotionTimeAmount from it.
        cacheBillResponse = bill

        // Car series and plate number joined by a space; either part is blank when missing.
        val desc =
            "${
                AccountManager
                    .getCurrentCar()?.carInfo?.carSeries ?: ""
            } ${
                AccountManager
                    .getCurrentCar()?.carInfo?.plateNo ?: ""
            }"

        // Rent start falls back from the bill to returnCar and then driveCar. Rent end falls back
        // from the bill to returnCar.startReturnCarTime.
        binding.amountDetail.bindBill(
            bill,
            desc,
            AccountManager.getCurrentCar()?.isRoadsideOrder,
            AccountManager
                .getCurrentCar()?.parkingInfos?.limitedReturn,
            bill?.rentStart
                ?: AccountManager.getCurrentCar()?.returnCar?.rentStart
                ?: AccountManager.getCurrentCar()?.driveCar?.rentStart,
            bill?.rentEnd
                ?: AccountManager.getCurrentCar()?.returnCar?.startReturnCarTime,
            AccountManager.getCurrentCar()?.isBizOrder == true,
            true,
            false,
            false,
        )

        // Shows a dash placeholder when the bill has no payAmount.
        binding.amount.text = bill?.payAmount?.formatIntCurrency(true) ?: "$ - "

        val totalReward = bill?.mileage ?: 0
        val memberMileage = MemberLevelManager.getCachedResponse()?.rewardMileage?.amount ?: 0

        // The smaller of trip mileage and member reward mileage. For example, a trip of 30 with 50
        // in the member balance gives 30, and either being 0 gives 0.
        maxRewardMileage = Math.min(
            totalReward,
            memberMileage
        )

        // The mileage toggle can't be tapped when nothing can be redeemed.
        binding.benefitMileageToggleMask.isEnabled = maxRewardMileage > 0

        binding.benefitMileageHint.text =
            "此趟旅程使用里程 ${bill?.mileage?.toString() ?: "-"}公里，最高可折抵 ${maxRewardMileage}公里"

        // When the bill reports redeemed mileage, the used amount is shown; otherwise the label is
        // cleared and the toggle is unchecked without calling onSwitchMileage.
        if ((bill?.rewardMileagesUsed ?: 0) > 0) {
            binding.benefitMileageText.setTextColor(
                context.getColor(R.color.gray_06)
            )
            binding.benefitMileageToggleText.text = "折抵 ${bill?.rewardMileagesUsed}公里"
        } else {
            binding.benefitMileageText.setTextColor(
                context.getColor(R.color.gray_62)
            )
            binding.benefitMileageToggleText.text = ""
            useMileage = false
        }

        // Biz orders only expand the detail panel. The points, collection info and confirm-label
        // logic below does not run for them.
        if (AccountManager
                .getCurrentCar()?.isBizOrder == true
        ) {
            binding.amountDetail.expandPanel()
            return
        }

        val usablePoints = bill?.pointsUsable ?: 0
        // Points can be switched on only when the bill reports a positive usable amount.
        binding.pointsSwitch.isEnabled = usablePoints > 0
        binding.pointsUsed.text = "折抵 ${usablePoints} 裕隆點"

        // The listener is replaced on each bind. It shows the bill's pointsDesc, or the fixed text
        // when that is null.
        binding.pointsQuestion.setOnClickListener {
            AlertDialogBuilder2(context)
                .createView()
                .setTitle("裕隆點折抵")
                .setMessage(
                    bill?.pointsDesc
                        ?: "點數可折抵「時間租金」。點數可折抵每筆訂單「優惠後時間租金」之60.0%， " +
                        "但最高折抵上限為 250點。(優惠後時間租金，是指時間租金扣除掉優惠活動及優惠券後的剩餘金額)"
                )
                .setPositiveButton("我知道了", null)
                .setCancelable(false)
                .show()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Unchecking here triggers onSwitchPoints if the switch was on.
        if (usablePoints <= 0) {
            usePoints = false
        }

        //代收資訊
        binding.payAmountInfo.visibility = View.VISIBLE

        // A prepaid amount above payAmount picks the refund label, shown with the absolute value
        // of unpaidAmount. For example, prepaid 300 and payable 500, or equal amounts, take the
        // payment branch and show unpaidAmount as owed.
        val totalAmount = bill?.prePayAmount ?: 0
        val payAmount = bill?.payAmount ?: 0
        val diffStr = if (totalAmount > payAmount) {
            binding.confirm.text = "簽名退款"
            val refundAmt = bill?.unpaidAmount?.absoluteValue?.formatIntCurrency(true) ?: "$0"
            "退還$refundAmt"
        } else {
            binding.confirm.text = "簽名付款"
            val remainAmt = bill?.unpaidAmount?.formatIntCurrency(true) ?: "$0"
            "待付$remainAmt"
        }
        // Combines the prepaid amount with the refund or due part; a missing prepaid amount shows
        // $0.
        binding.payAmountInfo.text =
            "已付${bill?.prePayAmount?.formatIntCurrency(true) ?: "$0"}，$diffStr"
        // Only the refund or due part is coloured red.
        binding.payAmountInfo.setColorText(
            diffStr,
            ContextCompat.getColor(context, com.wellerix.goSmart.R.color.red_f5)
        )
    }

    /**
     * 向後台取得最新的電子發票設定
     */
    fun loadInvoiceSetting() {
        // Any earlier cancel handle is simply overwritten by this new subscription.
        binding.invoice.showLoading = true
        val disposable = GatewayAuditService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)
            .queryAuditByChannel()
            .subscribe({
                // The request has finished, so detaching no longer needs to cancel it.
                cancelInvoiceLoad = null
                binding.invoice.showLoading = false
                // A response without data falls back to the default request.
                invoiceRequest = it.data
                    ?.cloneRequest()
                    ?.createInvoiceRequest(InvoiceViewType.S2G.supportPaper)
                    ?: InvoiceRequest.getDefault()

                binding.invoice.title = invoiceRequest?.getS2gDisplayTitle()
                binding.invoice.text = invoiceRequest?.getS2gDisplay()

            }, object : ApiErrorHandler() {

                // On error, an existing request is kept; only when there is none is the default
                // used.
                override fun otherDo(e: Throwable) {
                    cancelInvoiceLoad = null
                    binding.invoice.showLoading = false
                    invoiceRequest = getCacheInvoiceRequest() ?: InvoiceRequest.getDefault()
                    binding.invoice.title = getCacheInvoiceRequest()?.getS2gDisplayTitle()
                    binding.invoice.text = getCacheInvoiceRequest()?.getS2gDisplay()
                }
            })
        // If the subscription already ended synchronously, no cancel handle is stored. A stale
        // handle would otherwise mark the load as interrupted on detach and refetch on reattach.
        if (!disposable.isDisposed) {
            cancelInvoiceLoad = { disposable.dispose() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fetches again once after a detach that cut off a pending fetch.
        if (invoiceLoadInterrupted) {
            invoiceLoadInterrupted = false
            loadInvoiceSetting()
        }
    }

    override fun onDetachedFromWindow() {
        // Only a fetch still pending is cancelled and flagged for reloading; when nothing is
        // pending, detach changes no state here.
        cancelInvoiceLoad?.let {
            it()
            cancelInvoiceLoad = null
            invoiceLoadInterrupted = true
        }
        super.onDetachedFromWindow()
    }

}
