package com.wellerix.goSmart.s2g.reserve.view.noDuty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.membership.MemberLevelManager
import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.wellerix.goSmart.api.gateway.response.BenefitBuType
import com.wellerix.goSmart.api.gateway.response.PreOrderDetailResponse
import com.wellerix.goSmart.api.gateway.response.ReservationDetailResponse
import com.wellerix.goSmart.databinding.S2gNoDutyPurchaseViewBinding
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.s2g.reserve.dialog.BottomSheetS2gNoDutyUpgrade
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setThrottledClickListener

/**
 * The no-duty (loss damage waiver) add-on of a car-sharing reservation: a switch to buy it and the
 * standard / honor / member-benefit plan cards with their hourly fees. Before reserving (Reserve)
 * a card is picked on the view; after reserving (ReserveSuccess) the plan is picked, or the
 * standard plan upgraded, in BottomSheetS2gNoDutyUpgrade. The switch and setters here never fire
 * the check callback themselves; only the user's own choices do.
 */
class S2gNoDutyPurchaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    enum class ViewMode { Reserve, ReserveSuccess }

    /** Which plans the car offers. */
    enum class NoDutyType { None, Standard, Honor, All }

    private val binding = S2gNoDutyPurchaseViewBinding.inflate(LayoutInflater.from(context), this)
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private var viewMode = ViewMode.Reserve
    private var projectType = S2gNoDutyProjectType.NONE
    private var standardAmount = 0
    private var honorAmount = 0
    private var preOrder: PreOrderDetailResponse? = null
    private var getFragmentManager: (() -> FragmentManager)? = null
    private var onCheckChanged: (() -> Unit)? = null
    private var onUpgradeCanceled: (() -> Unit)? = null

    /** Covers the switch, so the hint bubble can point at it and taps go through the plan logic. */
    val switchMask: View
        get() = binding.switchMask

    /** The plan bought on the last reserved order (NONE before any), the default for the next reservation. */
    val previousNoDutyProjectType: S2gNoDutyProjectType
        get() = S2gNoDutyProjectType.entries.find { it.serverValue == prefs.getString(KEY_PREVIOUS, null) }
            ?: S2gNoDutyProjectType.NONE

    val noDutyType: NoDutyType
        get() = when {
            standardAmount > 0 && honorAmount > 0 -> NoDutyType.All
            standardAmount > 0 -> NoDutyType.Standard
            honorAmount > 0 -> NoDutyType.Honor
            else -> NoDutyType.None
        }

    /** The member-benefit plan (honor at the standard price) is offered to members entitled to it when both plans exist. */
    val needShowBenefit: Boolean
        get() = MemberLevelManager.canUseNoDuty(BenefitBuType.S2G) && noDutyType == NoDutyType.All

    /** The hint on how the add-on works shows while a plan is offered, again once the last showing is 20 days old. */
    val needShowFlowHint: Boolean
        get() = noDutyType != NoDutyType.None && SpManager.isS2gNoDutyHintExpired()

    init {
        orientation = VERTICAL
        binding.standard.cardType = S2gReserveNoDutyCard.CardType.Standard
        binding.honor.cardType = S2gReserveNoDutyCard.CardType.Honor
        binding.benefit.cardType = S2gReserveNoDutyCard.CardType.HonorBenefit
        binding.switchMask.setThrottledClickListener { onSwitchTapped() }
        binding.standard.setThrottledClickListener { pick(S2gNoDutyProjectType.STANDARD) }
        binding.honor.setThrottledClickListener { pick(S2gNoDutyProjectType.PREMIUM) }
        binding.benefit.setThrottledClickListener { pick(S2gNoDutyProjectType.BENEFIT) }
        binding.upgrade.setThrottledClickListener { showUpgrade() }
        render()
    }

    fun setViewMode(mode: ViewMode) {
        viewMode = mode
        render()
    }

    fun setGetFragmentManager(block: () -> FragmentManager) {
        getFragmentManager = block
    }

    fun setOnCheckChanged(block: () -> Unit) {
        onCheckChanged = block
    }

    fun setOnUpgradeCanceled(block: () -> Unit) {
        onUpgradeCanceled = block
    }

    fun getNoDutyProjectType(): S2gNoDutyProjectType = projectType

    fun setNoDutyProjectType(type: S2gNoDutyProjectType) {
        projectType = type
        render()
    }

    fun isNoDutyChecked(): Boolean = projectType != S2gNoDutyProjectType.NONE

    /** Checking picks the default plan (the previous one when still offered, else standard, else honor); unchecking drops it. */
    fun setCheck(checked: Boolean) {
        projectType = if (!checked) S2gNoDutyProjectType.NONE
        else if (isNoDutyChecked()) projectType
        else defaultProjectType()
        render()
    }

    /** Whether the reservation asks for the add-on. */
    fun getNoDutyOption(): Boolean = isNoDutyChecked()

    /** Whether the reserved order carries the add-on. */
    fun getNoDutyState(): Boolean = isNoDutyChecked()

    /** Whether the add-on is bought with the order. */
    fun getPurchaseType(): Boolean = isNoDutyChecked()

    /** The plans and fees of the car about to be reserved; the chosen plan stays if the car still offers it. */
    fun bindReservation(detail: ReservationDetailResponse?) {
        standardAmount = detail?.standardAmount ?: 0
        honorAmount = detail?.honorAmount ?: 0
        if (!isOffered(projectType)) projectType = S2gNoDutyProjectType.NONE
        render()
    }

    /** The plans, fees and bought plan of a reserved order; the bought plan is remembered for the next reservation. */
    fun bindPreOrder(detail: PreOrderDetailResponse?) {
        preOrder = detail
        standardAmount = detail?.getStandardAmount() ?: 0
        honorAmount = detail?.getHonorAmount() ?: 0
        projectType = detail?.getNoDutyProjectType() ?: S2gNoDutyProjectType.NONE
        if (detail != null) prefs.edit().putString(KEY_PREVIOUS, projectType.serverValue).apply()
        render()
    }

    private fun isOffered(type: S2gNoDutyProjectType): Boolean = when (type) {
        S2gNoDutyProjectType.NONE -> true
        S2gNoDutyProjectType.STANDARD -> standardAmount > 0
        S2gNoDutyProjectType.PREMIUM -> honorAmount > 0
        S2gNoDutyProjectType.BENEFIT -> needShowBenefit
    }

    private fun defaultProjectType(): S2gNoDutyProjectType {
        val previous = previousNoDutyProjectType
        return when {
            previous != S2gNoDutyProjectType.NONE && isOffered(previous) -> previous
            standardAmount > 0 -> S2gNoDutyProjectType.STANDARD
            honorAmount > 0 -> S2gNoDutyProjectType.PREMIUM
            else -> S2gNoDutyProjectType.STANDARD
        }
    }

    private fun onSwitchTapped() {
        if (viewMode == ViewMode.ReserveSuccess) {
            // A bought add-on can't be dropped after reserving; an unbought one is chosen in the sheet.
            if (!isNoDutyChecked()) showUpgrade()
            return
        }
        setCheck(!isNoDutyChecked())
        onCheckChanged?.invoke()
    }

    private fun pick(type: S2gNoDutyProjectType) {
        if (viewMode == ViewMode.ReserveSuccess || type == projectType) return
        projectType = type
        render()
        onCheckChanged?.invoke()
    }

    private fun showUpgrade() {
        val detail = preOrder ?: return
        val manager = getFragmentManager?.invoke() ?: return
        BottomSheetS2gNoDutyUpgrade().showDialog(manager, detail, { cardType ->
            projectType = cardType.projectType
            render()
            onCheckChanged?.invoke()
        }, {
            render()
            onUpgradeCanceled?.invoke()
        })
    }

    private fun render() {
        val checked = isNoDutyChecked()
        val purchased = viewMode == ViewMode.ReserveSuccess && preOrder?.hasNoDuty == true
        isVisible = noDutyType != NoDutyType.None
        binding.noDutySwitch.isChecked = checked
        binding.noDutySwitch.isEnabled = !purchased
        binding.switchText.text = if (checked) projectType.projectName else S2gNoDutyProjectType.NONE.eventValue
        binding.unPurchasePanel.isVisible = !checked
        binding.unPurchaseAmount.text = (if (standardAmount > 0) standardAmount else honorAmount).formatIntCurrency(true)
        binding.standard.setAmount(standardAmount)
        binding.honor.setAmount(honorAmount)
        binding.benefit.setAmount(standardAmount, honorAmount)
        val showCards = checked && viewMode == ViewMode.Reserve
        binding.standard.isVisible = showCards && standardAmount > 0
        binding.honor.isVisible = showCards && honorAmount > 0
        binding.benefit.isVisible = showCards && needShowBenefit
        binding.standard.isSelected = projectType == S2gNoDutyProjectType.STANDARD
        binding.honor.isSelected = projectType == S2gNoDutyProjectType.PREMIUM
        binding.benefit.isSelected = projectType == S2gNoDutyProjectType.BENEFIT
        // After reserving, a bought standard plan may still be upgraded to honor.
        binding.upgrade.isVisible = purchased && projectType == S2gNoDutyProjectType.STANDARD && honorAmount > 0
    }

    companion object {
        private const val PREFS_NAME = "s2g_no_duty"
        private const val KEY_PREVIOUS = "previous_project_type"
    }
}
