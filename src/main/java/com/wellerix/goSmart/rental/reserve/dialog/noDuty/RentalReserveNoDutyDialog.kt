/*
 * Lets the user choose which of up to five drivers, the lessee plus four co-drivers read from
 * RentalOrderManager, get the no-duty add-on, and shows the resulting price. Drivers are sorted
 * into a local or a foreigner panel, and each panel's quota decides which checkboxes stay enabled.
 * Each toggle renames the item, reapplies the panel rules and sends a new price calculation, and
 * only the newest reply may change the total. Confirming writes the five choices and the last
 * calculation back to RentalOrderManager, runs the callback and closes. Open it through showDialog
 * so the benefit checker exists before initView sends the first request.
 */
package com.wellerix.goSmart.rental.reserve.dialog.noDuty

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import app.membership.MemberLevelManager
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.response.BenefitRentalType
import com.wellerix.goSmart.api.gateway.response.CalculationOrder
import com.wellerix.goSmart.api.gateway.response.LesseeInformation
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.BottomSheetRentalReserveNoDutyBinding
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

class RentalReserveNoDutyDialog :
    CPBottomSheetDialog<BottomSheetRentalReserveNoDutyBinding>() {

    /**
     * Last price result: seeded from RentalOrderManager, replaced by calculation replies, and
     * written back on confirm.
     */
    private var calculationOrder: CalculationOrder? = null
    /**
     * Counts calculation requests so late replies can be ignored. For example, two quick toggles
     * send requests 1 and 2, and if reply 1 arrives after request 2 was sent, 1 != 2 and it is
     * dropped.
     */
    private var calculationRequestId = 0
    /**
     * Set by showDialog and asked about four benefit types on every request; when null, all four
     * flags are sent as false.
     */
    private var benefitChecker: ((BenefitRentalType) -> Boolean)? = null
    /**
     * Each driver item is null when that driver has no data or empty data. Otherwise its tag holds
     * the driver's LesseeInformation, which the panel rules and the request read back.
     */
    private var primaryItem: RentalReserveNoDutyDialogItem? = null
    private var secondItem: RentalReserveNoDutyDialogItem? = null
    private var thirdItem: RentalReserveNoDutyDialogItem? = null
    private var fourthItem: RentalReserveNoDutyDialogItem? = null
    private var fifthItem: RentalReserveNoDutyDialogItem? = null
    // 確認選擇後觸發
    private var onDismissCallback: (() -> Unit)? = null

    /**
     * Items must be built before requestCalculation, because the request reads their checked
     * states and tags.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle("選擇加購對象")
        setLeftAction {
            // createIntent may return null, so the info page opens only when an intent exists.
            val intent = CommonWebViewActivity.createIntent(context, null, "https://www.rental.example/srental/static/insurance")
            if (intent!=null)
                context?.startActivity(intent)
        }
        loadOrderFromManager(view.context)
        requestCalculation()
        binding.confirm.setThrottledClickListener {
            // True if at least one existing item is checked; null items count as unchecked.
            val hasChecked = primaryItem?.isChecked == true ||
                    secondItem?.isChecked == true ||
                    thirdItem?.isChecked == true ||
                    fourthItem?.isChecked == true ||
                    fifthItem?.isChecked == true
            // With nobody checked, the user must confirm cancelling the add-on. "返回" just closes
            // the alert, while the red button clears the purchase and applies the all-unchecked
            // selections.
            if (hasChecked.not()) {
                AlertDialogBuilder2(context)
                    .createView()
                    .setCancelable(false)
                    .setTitle("確定取消安心免責？")
                    .setMessage("若取消，租賃過程中如造成車輛損失，您須負擔車損自付額與營業損失。")
                    .setPositiveButton("返回", null)
                    .setNegativeButtonWithColor("取消安心免責", { _ ->
                        RentalOrderManager.apply {
                            // Only this path marks the add-on as not purchased; confirming with
                            // some drivers checked leaves that flag untouched.
                            setNoDutyPurchased(false)
                            applySelections()
                        }
                    },  ContextCompat.getColor(view.context, R.color.red_f5))
                    .show()
            } else {
                applySelections()
            }
        }
    }

    /**
     * Returns null, adding nothing, for missing or empty data. An ineligible driver is disabled
     * and titled as not using the plan regardless of needCheck, so its isChecked keeps the item's
     * default.
     */
    private fun createDriverItem(context:Context, data: LesseeInformation?, needCheck: Boolean, isPrimary: Boolean, minAge: Long?, icon: Int?): RentalReserveNoDutyDialogItem? {
        return if (data != null && data.isEmptyData().not()) {
            val item = RentalReserveNoDutyDialogItem(context).apply {
                name = data.name
                this.icon = icon
                if (data.canPurchaseNoDuty(minAge)) {
                    // isChecked is set before the title is built, because updateItemTitle reads
                    // it.
                    isChecked = needCheck
                    updateItemTitle(this, isPrimary, true)
                } else {
                    disableCheck = true
                    title = if (isPrimary) {
                        "主要駕駛人(不使用方案)"
                    } else {
                        "共同駕駛人(不使用方案)"
                    }
                }
                // The tag is how updateDriverItems and requestCalculation get back to this
                // driver's data.
                tag = data
                // On each toggle, the title is rebuilt with isInit false, so any member tier
                // suffix disappears. Then the panel rules are reapplied and the price is
                // recalculated.
                onChangeCheck = {
                    updateItemTitle(this, isPrimary, false)
                    updatePanelStates()
                    requestCalculation()
                }
            }
            // Only isForeigner == 1 goes to the foreigner panel; any other value, including null,
            // goes to the local panel.
            if(data.isForeigner.let { it == 1 }) {
                binding.foreignerDriverPanel.addView(item)
            }else {
                binding.localDriverPanel.addView(item)
            }
            item
        } else {
            null
        }
    }

    /**
     * Benefit is labelled the same as Honor. The tier suffix is added only on the first build, for
     * a checked primary driver under Benefit with a non-empty cached tier name. For example, tier
     * name T gives "主要駕駛人(尊榮方案-T)". applySelections later looks for that "-".
     */
    private fun updateItemTitle(item: RentalReserveNoDutyDialogItem, isPrimary: Boolean, isInit: Boolean) {
        val driverRole = if (isPrimary) "主要駕駛人" else "共同駕駛人"
        val type = when (RentalOrderManager.getNoDutyProjectType()) {
            RentalOrderManager.NoDutyProjectType.Standard -> "標準方案"
            RentalOrderManager.NoDutyProjectType.Honor -> "尊榮方案"
            RentalOrderManager.NoDutyProjectType.Benefit -> "尊榮方案"
        }
        var tierSuffix = ""
        val topClubLevelResponse = MemberLevelManager.getCachedResponse()
        if (isInit && RentalOrderManager.getNoDutyProjectType() == RentalOrderManager.NoDutyProjectType.Benefit && isPrimary &&
            topClubLevelResponse?.currentTier?.tierName.isNullOrEmpty().not()
        ) {
            tierSuffix = "-" + (topClubLevelResponse?.currentTier?.tierName)
        }
         // Whatever the plan type, an unchecked item is always titled as not using a plan.
         if ( item.isChecked) {
            item.title = "$driverRole($type$tierSuffix)"
        } else {
            item.title = "$driverRole(不使用方案)"
        }
    }

    //更新面板狀態 - 可購買0人 停用勾選框, 可購買1人 有人勾選時其他項目停用勾選框, 可購買2人以上 依購買資格決定是否可勾選
    private fun updatePanelStates() {
        // Each panel is judged by its own quota count, fetched fresh from RentalOrderManager.
        updateDriverItems(binding.localDriverPanel, RentalOrderManager.getNoDutyQuota().localCount)
        updateDriverItems(binding.foreignerDriverPanel, RentalOrderManager.getNoDutyQuota().foreignerCount)
    }
    /**
     * Count 0 disables every item. Count 1 leaves at most the first checked item enabled, and the
     * others are locked until it is unchecked. Any other count, negatives included, enables items
     * by eligibility alone and does not limit how many are checked.
     */
    private fun updateDriverItems(panel: LinearLayoutCompat, count: Int) {
        when (count) {
            // Items are only disabled here, not unchecked, so a checked item keeps its state.
            0 -> panel.children.forEach { (it as? RentalReserveNoDutyDialogItem)?.disableCheck=true }
            1 -> {
                //當有駕駛人被勾起 其他未勾起的駕駛人一律無法勾選,沒有勾起則購買資格或使用方案的回復勾選能力
                val checkedItem = panel.children.firstOrNull { it is RentalReserveNoDutyDialogItem && it.isChecked }
                if (checkedItem != null){
                    panel.children.forEach { item ->
                        (item as? RentalReserveNoDutyDialogItem)?.apply {
                            tag?.let { tag ->
                                if (tag is LesseeInformation) {
                                    // For example, with drivers A (checked, eligible) and B, A
                                    // stays enabled and B is disabled. If A were ineligible by the
                                    // car model's minimum age, A would be disabled too.
                                    disableCheck = item != checkedItem || !tag.canPurchaseNoDuty(
                                        RentalOrderManager.getCarModel()?.getMinPurchaseNoDutyAge())
                                }
                            }
                        }
                    }
                }else{
                    panel.children.forEach { item ->
                        (item as? RentalReserveNoDutyDialogItem)?.apply {
                            tag?.let { tag ->
                                if (tag is LesseeInformation) {
                                    disableCheck = !tag.canPurchaseNoDuty(
                                        RentalOrderManager.getCarModel()?.getMinPurchaseNoDutyAge())
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                panel.children.forEach { item ->
                    (item as? RentalReserveNoDutyDialogItem)?.apply {
                        tag?.let { tag ->
                            if (tag is LesseeInformation) {
                                disableCheck = !tag.canPurchaseNoDuty(
                                    RentalOrderManager.getCarModel()?.getMinPurchaseNoDutyAge())
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadOrderFromManager(context: Context) {
        // Takes the manager's existing calculation so a total can show before the first reply
        // arrives.
        calculationOrder = RentalOrderManager.getCalculationOrder()
        setupItems(context)
    }

    private fun setupItems(context: Context) {
        // One minimum age from the car model applies to all five drivers; a null car model passes
        // null.
        val minAge = RentalOrderManager.getCarModel()?.getMinPurchaseNoDutyAge()
        // Only the primary driver gets an icon, and only when the order is a member benefit, using
        // the cached level's benefit icon.
        primaryItem = createDriverItem(context, RentalOrderManager.getLesseeInformation(), RentalOrderManager.isPrimaryDriverNoDuty(), true, minAge,
            if (RentalOrderManager.isMemberBenefit()){MemberLevelManager.getCachedResponse()?.getCurrentLevelType()?.benefitIcon}else{null})
        secondItem = createDriverItem(context, RentalOrderManager.getSecondDriverInformation(), RentalOrderManager.isSecondDriverNoDuty(), false, minAge, null)
        thirdItem = createDriverItem(context, RentalOrderManager.getThirdDriverInformation(), RentalOrderManager.isThirdDriverNoDuty(), false, minAge, null)
        fourthItem = createDriverItem(context, RentalOrderManager.getFourthDriverInformation(), RentalOrderManager.isFourthDriverNoDuty(), false, minAge, null)
        fifthItem = createDriverItem(context, RentalOrderManager.getFifthDriverInformation(), RentalOrderManager.isFifthDriverNoDuty(), false, minAge, null)
        // A section with no drivers is hidden entirely.
        binding.localPanel.visibility = if (binding.localDriverPanel.childCount == 0) View.GONE else View.VISIBLE
        binding.foreignerPanel.visibility = if (binding.foreignerDriverPanel.childCount == 0) View.GONE else View.VISIBLE
        // The texts and enable states are set from the fresh items, then the total from the stored
        // calculation.
        updateAmountTexts()
        updatePanelStates()
        updateTotalAmount()
    }

    private fun updateAmountTexts() {
        // When a foreigner panel exists, the local text is prefixed with the locals label to tell
        // the two rates apart.
        val foreignerText = if (binding.foreignerDriverPanel.childCount != 0) "本國人" else  ""
        // Under Benefit, the group matching the primary lessee's nationality shows the car model's
        // fee and the other group the manager's fee. For example, a foreign lessee gives local
        // getLocalNoDutyFee and foreigner noDutyFeeForeigner. Other plan types always use the
        // manager's fees.
        val localAmount = if(RentalOrderManager.getNoDutyProjectType() == RentalOrderManager.NoDutyProjectType.Benefit && RentalOrderManager.getLesseeInformation()?.isForeigner?.let { it == 1 } == true) {
            RentalOrderManager.getLocalNoDutyFee()
        }else if(RentalOrderManager.getNoDutyProjectType() == RentalOrderManager.NoDutyProjectType.Benefit ) {
            RentalOrderManager.getCarModel()?.noDutyFee
        }else {
            RentalOrderManager.getLocalNoDutyFee()
        }
        val foreignerAmount =  if(RentalOrderManager.getNoDutyProjectType() == RentalOrderManager.NoDutyProjectType.Benefit) {
            if((RentalOrderManager.getLesseeInformation()?.isForeigner?.let { it == 1 } ==true)) {
                RentalOrderManager.getCarModel()?.noDutyFeeForeigner
            }else {
                RentalOrderManager.getForeignerNoDutyFee()
            }
        }else {
            RentalOrderManager.getForeignerNoDutyFee()
        }
        // Quota 0 says the group cannot buy. Quota 1 states the single-driver daily rate. Quota 2
        // or more shows the first driver's rate plus the rate for each extra driver.
        when (RentalOrderManager.getNoDutyQuota().localCount) {
            0 -> binding.localAmount.setText("本國人無法加購。")
            1 -> binding.localAmount.setText("此次旅程${foreignerText}僅能加購1位安心免責，${localAmount?.formatIntCurrency(true)}/日。")
            else -> binding.localAmount.setText("${foreignerText}首位${localAmount?.formatIntCurrency(true)}/日，第二位起每人${RentalOrderManager.getLocalExtraNoDutyFee()?.formatIntCurrency(true)}/日。")
        }
        // The same three cases are applied to the foreigner quota with the foreigner fees.
        when (RentalOrderManager.getNoDutyQuota().foreignerCount) {
            0 -> binding.foreignerAmount.setText("外國人無法加購。")
            1 -> binding.foreignerAmount.setText("此次旅程僅外國人能加購1位安心免責，${foreignerAmount?.formatIntCurrency(true)}/日。")
            else -> binding.foreignerAmount.setText("外國人首位${foreignerAmount?.formatIntCurrency(true)}/日，第二位起每人${RentalOrderManager.getForeignerExtraNoDutyFee()?.formatIntCurrency(true)}/日。")
        }
    }


    @SuppressLint("SetTextI18n")
    private fun updateTotalAmount() {
        // Shows " - " for the day count until a calculation carrying it exists.
        binding.amountTitle.text = "總金額${("（共"+ (calculationOrder?.noDuty?.oriDays ?: " - ")+"日）")}"
        // Falls back to "$ 0 " when there is no calculation or no no-duty fee.
        binding.amount.text = calculationOrder?.noDutyFee?.formatIntCurrency(true) ?: "$ 0 "
    }

    private fun requestCalculation() {
        // The four benefit flags come from benefitChecker, each defaulting to false.
        val order = RentalOrderManager.createCalculationRequest(
            benefitChecker?.invoke(BenefitRentalType.CarModel) ?: false,benefitChecker?.invoke(BenefitRentalType.NoDuty) ?: false,benefitChecker?.invoke(BenefitRentalType.CouponSRental) ?: false,benefitChecker?.invoke(BenefitRentalType.PickupReturn) ?: false
        ).apply {
            // The list always has five entries in fixed order, primary through fifth. A missing
            // driver contributes NoDutyType.from(null, false).
            noDuty = arrayListOf(
                RentalOrderManager.NoDutyType.from(primaryItem?.tag as? LesseeInformation, primaryItem?.isChecked ?: false).value,
                RentalOrderManager.NoDutyType.from(secondItem?.tag as? LesseeInformation, secondItem?.isChecked ?: false).value,
                RentalOrderManager.NoDutyType.from(thirdItem?.tag as? LesseeInformation, thirdItem?.isChecked ?: false).value,
                RentalOrderManager.NoDutyType.from(fourthItem?.tag as? LesseeInformation, fourthItem?.isChecked ?: false).value,
                RentalOrderManager.NoDutyType.from(fifthItem?.tag as? LesseeInformation, fifthItem?.isChecked ?: false).value)
        }

        // The id is raised before sending, and the callback compares its captured copy with the
        // current counter.
        val requestId = ++calculationRequestId
        GatewaySRentalService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .calculateOrderPrice(order)
            .subscribe({ response ->
                // Only the reply to the latest request may update the total.
                if (requestId != calculationRequestId) return@subscribe
                if (response.isSuccess) {
                    calculationOrder = response.data
                    updateTotalAmount()
                } else {
                    ToastUtils.showLongBackgroundToast(activity, response.message)
                    response.data?.let { calculationOrder = it }
                    updateTotalAmount()
                }
            }, object : ApiErrorHandler() {
                // Transport or other errors only show a toast; the total and calculationOrder are
                // left as they were.
                override fun otherDo(throwable: Throwable?) {
                    throwable?.let { ToastUtils.showLongBackgroundToast(activity, it.message) }
                }
            })
    }

    /**
     * The five flags are written in slot order, followed by the most recent calculation, which may
     * not include a reply still in flight.
     */
    private fun applySelections() {
        RentalOrderManager.apply {
            setPrimaryDriverNoDuty(primaryItem?.isChecked ?: false)
            setSecondDriverNoDuty(secondItem?.isChecked ?: false)
            setThirdDriverNoDuty(thirdItem?.isChecked ?: false)
            setFourthDriverNoDuty(fourthItem?.isChecked ?: false)
            setFifthDriverNoDuty(fifthItem?.isChecked ?: false)
            setCalculationOrder(calculationOrder)
            // Benefit drops to Honor unless the primary title still has its tier suffix. That
            // happens when the primary was toggled, had no tier name, was ineligible, or has no
            // item.
            if (RentalOrderManager.getNoDutyProjectType() == RentalOrderManager.NoDutyProjectType.Benefit && (primaryItem?.title?.contains("-",true)?:false).not()){
                 setNoDutyProjectType(RentalOrderManager.NoDutyProjectType.Honor)
            }
            // Observers of noDutyChangedData are told the selections changed; the empty string
            // carries no data.
            noDutyChangedData().value = ""
        }
        // The callback runs before dismissal, so it sees the manager already updated.
        onDismissCallback?.invoke()
        dismissDialog()
    }

    /**
     * Use this rather than show() so benefitChecker is in place before initView's first request.
     */
    fun showDialog(fragmentManager: FragmentManager, callback: ((BenefitRentalType) -> Boolean)?) {
        benefitChecker = callback
        super.show(fragmentManager, null)
    }
    fun setOnDismissCallback(callback: (() -> Unit)?) {
        onDismissCallback = callback
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetRentalReserveNoDutyBinding {
        // attachToRoot is false so that the dialog base class attaches the view.
        return BottomSheetRentalReserveNoDutyBinding.inflate(inflater, container, false)
    }
}
