/*
 * Builds the widget that lets the user add or drop the no-duty purchase and choose a standard,
 * honor or benefit plan. All order state lives in the shared RentalOrderManager: taps write to it,
 * and the view redraws only in refreshCards. refreshCards runs whenever the manager's
 * noDutyChangedData emits while the view is attached, and it can write state itself by forcing the
 * purchase off. After each change the host is told through onChangeNoDuty. The host must supply
 * getActivity before the driver dialog can open, and getBeanUsedBenefit is only passed on to that
 * dialog.
 */
package com.wellerix.goSmart.rental.reserve.view.noDuty

import com.wellerix.goSmart.api.gateway.response.BenefitRentalType
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.BenefitBuType
import com.wellerix.goSmart.api.gateway.response.NoDutyRuleType
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.databinding.WidgetRentalReserveNoDutyBinding
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.rental.reserve.dialog.noDuty.RentalReserveNoDutyDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import app.membership.MemberLevelManager

class RentalReserveNoDutyView : LinearLayoutCompat {

    /**
     * Called after every change this view makes, including the driver dialog closing and the
     * forced cancellation in refreshCards.
     */
    var onChangeNoDuty: (() -> Unit)? = null
    /**
     * Supplies the activity whose fragment manager hosts the driver dialog; if it is unset or
     * returns null, tapping the driver row does nothing.
     */
    var getActivity: (() -> FragmentActivity?)? = null
    var getBeanUsedBenefit: ((BenefitRentalType) -> Boolean)? = null

    private val binding: WidgetRentalReserveNoDutyBinding

    /**
     * The emitted value is ignored; any emission triggers a full redraw.
     */
    private val noDutyObserver = Observer<Any?> { refreshCards() }

    /**
     * This is a getter, not a stored dialog, so each access builds a fresh dialog whose dismissal
     * notifies the host.
     */
    private val noDutyDialog: RentalReserveNoDutyDialog
        get() = RentalReserveNoDutyDialog().apply {
            setOnDismissCallback {
                notifyChange()
            }
        }

    /**
     * True only when every condition holds; a null pickup branch counts as not a dealer because
     * the test is != true. The purchase must be on and both standard and honor plans must exist,
     * so switching the purchase off hides the benefit card on the next refresh.
     */
    val canUseBenefit get() =
        RentalOrderManager.pickupBranchLiveData.value?.isDealer() != true &&
                RentalOrderManager.selectedCarModel?.canPurchaseNoDuty == true &&
                RentalOrderManager.isNoDutyPurchased() &&
                RentalOrderManager.hasStandardNoDuty() &&
                RentalOrderManager.hasHonorNoDuty() &&
                RentalOrderManager.isBenefitEligible() &&
                MemberLevelManager.canUseNoDuty(BenefitBuType.ShortRental)

    /**
     * The mask, not the switch itself, carries the toggle click listener set in initConfig.
     */
    val switchMask: View get() = binding.switchMask

    /**
     * Right edge of switchText in window coordinates minus the dp_64 dimension in pixels; for
     * example, left 100, width 200 and an offset of 150 give 150.
     */
    val switchTextCenterWindowX: Int get() {
        val location = intArrayOf(0, 0)
        binding.switchText.getLocationInWindow(location)
        return location.first() + binding.switchText.width - context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_64)
    }

    constructor(context: Context) : super(context) {
        // attachToRoot is true, so the layout's views become children of this view, and bind reads
        // them from the returned root.
        binding = WidgetRentalReserveNoDutyBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_rental_reserve_no_duty, this, true))
        initConfig()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetRentalReserveNoDutyBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_rental_reserve_no_duty, this, true))
        initConfig()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WidgetRentalReserveNoDutyBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_rental_reserve_no_duty, this, true))
        initConfig()
    }

    /**
     * The benefit card type is fixed once here, while the honor card type is recalculated on every
     * refresh.
     */
    private fun initConfig() {
        binding.benefit.cardType = RentalReserveNoDutyCard.CardType.Benefit
        binding.titleInfo.setThrottledClickListener {
            openInsurancePage()
        }
        binding.switchMask.setThrottledClickListener {
            onSwitchToggle()
        }
        binding.standard.setThrottledClickListener {
            selectStandard()
        }
        binding.honor.setThrottledClickListener {
            selectHonor()
        }
        binding.benefit.setThrottledClickListener {
            selectBenefit()
        }
        binding.noDuty.setThrottledClickListener {
            showNoDutyDialog()
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in edit mode so layout previews never touch RentalOrderManager.
        if (!isInEditMode) {
            // observeForever keeps the observer registered regardless of lifecycle, so the removal
            // in onDetachedFromWindow is needed to stop redraws after the view leaves the window.
            RentalOrderManager.noDutyChangedData().observeForever(noDutyObserver)
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A failure while removing is only printed, and detaching carries on.
        try {
            RentalOrderManager.noDutyChangedData().removeObserver(noDutyObserver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openInsurancePage() {
        CommonWebViewActivity.createIntent(context, null, "https://www.rental-service.example/srental/static/insurance")?.let { context.startActivity(it) }
    }

    /**
     * Turning the purchase off always goes through a confirmation dialog, while turning it on
     * takes effect at once.
     */
    private fun onSwitchToggle() {
        RentalOrderManager.run {
            if (isNoDutyPurchased()) {
                val deductible = selectedCarModel?.deductible ?: 0
                val message = if (deductible > 0) {
                    // A positive deductible is embedded as the cap in the message; a deductible of
                    // 0 or a missing model picks the text without a cap.
                    val max = selectedCarModel?.deductible?.formatIntCurrency(false)
                    """加購安心免責，即可在保障範圍內，免除所需支付的車損自負額（最高NT$ $max）與營業損失，讓旅途安心無憂。"""
                } else {
                    """加購安心免責，即可在保障範圍內，免除所需支付的車損自負額與營業損失，讓旅途安心無憂。"""
                }
                // The keep-coverage button only closes the dialog, and only the red negative
                // button calls cancelNoDuty.
                AlertDialogBuilder2(context).createView()
                    .setCancelable(false)
                    .setTitle("要放棄加購安心免責嗎？")
                    .setMessage(message)
                    .setPositiveButton("維持保障", null)
                    .setNegativeButtonWithColor("仍要放棄", { cancelNoDuty(it) }, ContextCompat.getColor(context, R.color.red_f5))
                    .show()
            } else {
                setNoDutyPurchased(true)
                // Writing any value makes noDutyObserver run refreshCards, so the switch and cards
                // redraw before the host is notified.
                noDutyChangedData().value = ""
                notifyChange()
            }
        }
    }

    private fun cancelNoDuty(view: View) {
        // This mirrors the turn-on path: write the flag, emit so refreshCards redraws, then notify
        // the host.
        RentalOrderManager.setNoDutyPurchased(false)
        RentalOrderManager.noDutyChangedData().value = ""
        notifyChange()
    }

    private fun selectStandard() {
        // Selection state is set only by refreshCards, so tapping the card that is already
        // selected returns without recalculating.
        if (binding.standard.isSelected) return
        RentalOrderManager.setNoDutyProjectType(RentalOrderManager.NoDutyProjectType.Standard)
        // Unlike the switch handlers, the plan selectors never write to noDutyChangedData
        // themselves.
        RentalOrderManager.recalculateNoDuty()
        notifyChange()
    }

    private fun selectHonor() {
        if (binding.honor.isSelected) return
        RentalOrderManager.setNoDutyProjectType(RentalOrderManager.NoDutyProjectType.Honor)
        RentalOrderManager.recalculateNoDuty()
        notifyChange()
    }

    private fun selectBenefit() {
        if (binding.benefit.isSelected) return
        RentalOrderManager.setNoDutyProjectType(RentalOrderManager.NoDutyProjectType.Benefit)
        RentalOrderManager.recalculateNoDuty()
        notifyChange()
    }

    private fun notifyChange() {
        onChangeNoDuty?.invoke()
    }

    private fun showNoDutyDialog() {
        val activity = getActivity?.invoke()
        if (activity != null) {
            // A null lessee record, or one whose hasDataReadyWithoutLicenseNo is false, leads to
            // an alert asking the user to complete the main driver's details.
            if (RentalOrderManager.lesseeInformation()?.hasDataReadyWithoutLicenseNo() == true) {
                noDutyDialog.showDialog(activity.supportFragmentManager, getBeanUsedBenefit)
            } else {
                AlertDialogBuilder2(activity)
                    .createView()
                    .setMessage("請先完善主要駕駛人資料！")
                    .setCancelable(false)
                    .setPositiveButton("確認", null)
                    .show()
            }
        }
    }

    /**
     * 依目前訂單狀態更新加購開關與各方案卡片的選取、顯示、金額與說明
     */
    private fun refreshCards() {
        // Without a selected model, both rule types default to Local_Zero_Foreigner_Zero; they are
        // read only in the mixed-nationality part at the end.
        val standard = RentalOrderManager.selectedCarModel?.standardNoDutyType ?: NoDutyRuleType.Local_Zero_Foreigner_Zero
        val honor = RentalOrderManager.selectedCarModel?.honorNoDutyType ?: NoDutyRuleType.Local_Zero_Foreigner_Zero

        // Exactly one card is marked selected, matching the stored project type.
        when (RentalOrderManager.noDutyProjectType()) {
            RentalOrderManager.NoDutyProjectType.Standard -> {
                binding.standard.isSelected = true
                binding.honor.isSelected = false
                binding.benefit.isSelected = false
            }
            RentalOrderManager.NoDutyProjectType.Honor -> {
                binding.standard.isSelected = false
                binding.honor.isSelected = true
                binding.benefit.isSelected = false
            }
            RentalOrderManager.NoDutyProjectType.Benefit -> {
                binding.standard.isSelected = false
                binding.honor.isSelected = false
                binding.benefit.isSelected = true
            }
        }

        val branch = RentalOrderManager.pickupBranchLiveData.value
        // At a dealer branch the purchase is forced off and the switch, its label and the driver
        // row are hidden. Recalculation and host notification happen only if the flag was actually
        // on, so repeated refreshes do not notify again.
        if (branch != null && branch.isDealer()) {
            val originNoDuty = RentalOrderManager.isNoDutyPurchased()
            RentalOrderManager.setNoDutyPurchased(false)
            binding.switchView.visibility = GONE
            binding.switchText.visibility = GONE
            binding.noDuty.visibility = GONE
            if (originNoDuty) {
                RentalOrderManager.recalculateNoDuty()
                notifyChange()
            }
        } else {
            val noDuty = RentalOrderManager.selectedCarModel
            if (noDuty != null && noDuty.canPurchaseNoDuty) {
                if (RentalOrderManager.hasStandardNoDuty() || RentalOrderManager.hasHonorNoDuty()) {
                    // For example, a count of 2 sets the row to 已加購 2 位. A count of 0 shows the
                    // choose error instead and leaves the old text in place.
                    val count = RentalOrderManager.noDutyDriverCount()
                    binding.switchView.isChecked = RentalOrderManager.isNoDutyPurchased()
                    binding.switchText.isSelected = RentalOrderManager.isNoDutyPurchased()
                    binding.switchText.text = if (RentalOrderManager.isNoDutyPurchased()) "已加購" else "不加購"

                    if (count > 0) {
                        binding.noDuty.error = null
                        binding.noDuty.text = "已加購 $count 位"
                    } else {
                        binding.noDuty.error = "請選擇"
                    }
                    binding.switchView.visibility = VISIBLE
                    binding.switchText.visibility = VISIBLE
                    // The driver row follows the checked state just copied from isNoDutyPurchased.
                    binding.noDuty.visibility = if (binding.switchView.isChecked) VISIBLE else GONE
                } else {
                    // The model allows no-duty but offers neither plan, so the controls are hidden
                    // without changing the purchase flag.
                    binding.switchView.visibility = GONE
                    binding.switchText.visibility = GONE
                    binding.noDuty.visibility = GONE
                }
            } else {
                // The selected model is missing or disallows no-duty; this is handled the same way
                // as a dealer branch, with recalculation only if the flag flips.
                val originNoDuty = RentalOrderManager.isNoDutyPurchased()
                RentalOrderManager.setNoDutyPurchased(false)
                binding.switchView.visibility = GONE
                binding.switchText.visibility = GONE
                binding.noDuty.visibility = GONE
                if (originNoDuty) {
                    RentalOrderManager.recalculateNoDuty()
                    notifyChange()
                }
            }
        }

        // This depends on the switch visibility decided in the branches above, so it must run
        // after them.
        binding.standard.visibility = if (binding.switchView.visibility == VISIBLE && RentalOrderManager.isNoDutyPurchased() && RentalOrderManager.hasStandardNoDuty()) VISIBLE else GONE
        binding.honor.visibility = if (binding.switchView.visibility == VISIBLE && RentalOrderManager.isNoDutyPurchased() && RentalOrderManager.hasHonorNoDuty()) VISIBLE else GONE
        binding.benefit.visibility = if (!canUseBenefit) GONE else VISIBLE
        // HonorOnly is used only when honor exists and standard does not.
        binding.honor.cardType = if (!RentalOrderManager.hasStandardNoDuty() && RentalOrderManager.hasHonorNoDuty()) RentalReserveNoDutyCard.CardType.HonorOnly else RentalReserveNoDutyCard.CardType.Honor

        // With no foreign drivers every card uses local fees, and the benefit card gets both the
        // standard and premium fee. The early return skips the mixed rules below.
        if (RentalOrderManager.foreignerDriverCount() == 0) {
            binding.standard.setAmount(RentalOrderManager.selectedCarModel?.noDutyFee, null)
            binding.honor.setAmount(RentalOrderManager.selectedCarModel?.premiumNoDutyFee, null)
            binding.benefit.setAmount(RentalOrderManager.selectedCarModel?.noDutyFee, RentalOrderManager.selectedCarModel?.premiumNoDutyFee)

            binding.standard.hint = listOf("顯示金額為首位加保價")
            binding.honor.hint = listOf("顯示金額為首位加保價")
            binding.benefit.hint = listOf(
                "此方案為會員專屬權益",
                "顯示金額僅限「訂車人」享用"
            )
            return
        }
        // With no local drivers the same layout is used with foreign fees.
        if (RentalOrderManager.localDriverCount() == 0) {
            binding.standard.setAmount(RentalOrderManager.selectedCarModel?.noDutyFeeForeigner, null)
            binding.honor.setAmount(RentalOrderManager.selectedCarModel?.premiumNoDutyFeeForeigner, null)
            binding.benefit.setAmount(RentalOrderManager.selectedCarModel?.noDutyFeeForeigner, RentalOrderManager.selectedCarModel?.premiumNoDutyFeeForeigner)

            binding.standard.hint = listOf("顯示金額為首位加保價")
            binding.honor.hint = listOf("顯示金額為首位加保價")
            binding.benefit.hint = listOf(
                "此方案為會員專屬權益",
                "顯示金額僅限「訂車人」享用"
            )
            return
        }

        // 本國籍 + 外國籍組合
        if (standard.localCount > 0 && standard.foreignerCount > 0) {
            binding.standard.setAmount(RentalOrderManager.selectedCarModel?.noDutyFee, null)
            val foreignerFee = RentalOrderManager.selectedCarModel?.noDutyFeeForeigner?.formatIntCurrency(true)
            binding.standard.hint = listOf(
                "顯示金額為首位加保價(本國籍)",
                "外國籍加保金額 ${foreignerFee}/日"
            )
        } else if (standard.localCount > 0) {
            binding.standard.setAmount(RentalOrderManager.selectedCarModel?.noDutyFee, null)
            binding.standard.hint = listOf("顯示金額為首位加保價(本國籍)")
        } else if (standard.foreignerCount > 0) {
            binding.standard.setAmount(RentalOrderManager.selectedCarModel?.noDutyFeeForeigner, null)
            binding.standard.hint = listOf("顯示金額為首位加保價(外國籍)")
        }

        // The honor rule also chooses the benefit card's hints; the benefit amount is not set in
        // this part and stays as last set.
        if (honor.localCount > 0 && honor.foreignerCount > 0) {
            binding.honor.setAmount(RentalOrderManager.selectedCarModel?.premiumNoDutyFee, null)
            val foreignerFee = RentalOrderManager.selectedCarModel?.premiumNoDutyFeeForeigner?.formatIntCurrency(true)
            binding.honor.hint = listOf(
                "顯示金額為首位加保價(本國籍)",
                "外國籍加保金額 ${foreignerFee}/日"
            )
            binding.benefit.hint = listOf(
                "此方案為會員專屬權益",
                "顯示金額僅限「訂車人」享用",
                "外國籍加保金額 ${RentalOrderManager.selectedCarModel?.premiumNoDutyFeeForeigner?.formatIntCurrency(true)}/日"
            )
        } else if (honor.localCount > 0) {
            binding.honor.setAmount(RentalOrderManager.selectedCarModel?.premiumNoDutyFee, null)
            binding.honor.hint = listOf("顯示金額為首位加保價(本國籍)")
            binding.benefit.hint = listOf(
                "此方案為會員專屬權益",
                "顯示金額僅限「訂車人」享用",
                "顯示金額為首位加保價(本國籍)"
            )
        } else if (honor.foreignerCount > 0) {
            binding.honor.setAmount(RentalOrderManager.selectedCarModel?.premiumNoDutyFeeForeigner, null)
            binding.honor.hint = listOf("顯示金額為首位加保價(外國籍)")
            binding.benefit.hint = listOf(
                "此方案為會員專屬權益",
                "顯示金額僅限「訂車人」享用",
                "顯示金額為首位加保價(外國籍)"
            )
        }
    }

}
