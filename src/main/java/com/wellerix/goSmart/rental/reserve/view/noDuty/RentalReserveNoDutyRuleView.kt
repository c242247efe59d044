/*
 * Chooses which no-duty information to show for the current reservation and keeps it up to date.
 * refreshNoDutyState reads the pickup branch, the car model and the driver identities and counts
 * from the RentalOrderManager singleton. It chooses one outcome in a fixed order: dealer branch,
 * car model without the purchase option, eligible drivers, or no eligible identity. It runs once
 * at construction and again each time noDutyChangedData emits while the view is attached. Each
 * hint case turns the trailing phrase of the hint into a bold, underlined link to the explanation
 * page.
 */
package com.wellerix.goSmart.rental.reserve.view.noDuty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetRentalReserveNoDutyRuleBinding
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.extension.createBoldSpannable
import com.selvotor.commonbase.util.extension.setLinkText

class RentalReserveNoDutyRuleView : LinearLayoutCompat {
    private val binding: WidgetRentalReserveNoDutyRuleBinding

    /**
     * A single observer instance is kept so that the removal on detach matches the registration on
     * attach; the emitted value is ignored and only triggers a refresh.
     */
    private val observer = Observer<Any> { onStateChanged() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding = WidgetRentalReserveNoDutyRuleBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.widget_rental_reserve_no_duty_rule,
                this, true
            )
        )

        // Only the certificate phrase inside the sentence is bolded.
        binding.hintText.text = createBoldSpannable(
            "租賃期間發生車損、失竊，請立即報警並取得『受（處）理案件證明單』，在不違反租賃契約前提下將享有安心免責保障。",
            "『受（處）理案件證明單』"
        )

        if (!isInEditMode) {
            refreshNoDutyState()
        }
    }

    private fun onStateChanged() {
        refreshNoDutyState()
    }

    /**
     * The checks run in order and each hint case returns early, so a dealer branch shows its hint
     * even when the car model allows purchase.
     */
    private fun refreshNoDutyState() {
        val orderManager = RentalOrderManager.instance

        val dealer = orderManager.pickupBranchLiveData.value
        if (dealer?.isDealer() == true) {
            binding.noDutyRule.visibility = View.GONE
            binding.noDutyHint.visibility = View.VISIBLE
            binding.noDutyHint.text = "此站點無提供安心免責服務，詳情請參閱：安心免責說明"
            binding.noDutyHint.setLinkText(
                "安心免責說明",
                isBold = true,
                isUnderline = true,
                onClick = ::openPeaceOfMindFromDealerBranch
            )
            return
        }

        val reserveCarModel = orderManager.getCarModel()
        // A null model or a null or false flag counts as not purchasable.
        if (true != reserveCarModel?.canPurchaseNoDuty) {
            binding.noDutyRule.visibility = View.GONE
            binding.noDutyHint.visibility = View.VISIBLE
            binding.noDutyHint.text = "此車型無加購安免服務，詳情請參閱：安心免責說明"
            binding.noDutyHint.setLinkText(
                "安心免責說明",
                isBold = true,
                isUnderline = true,
                onClick = ::openPeaceOfMindFromVehicleHint
            )
            return
        }

        if (orderManager.hasLocalNoDutyIdentity() || orderManager.hasForeignerNoDutyIdentity()) {
            // The rule panel appears only when at least one plan exists; the hint is hidden in
            // this case.
            binding.noDutyRule.visibility =
                if (orderManager.noDutyPlanCount() > 0) View.VISIBLE else View.GONE
            binding.noDutyHint.visibility = View.GONE

            // Example: with rule.localCount 2 and foreignerCount 0, two local drivers whose ages
            // are both counted hide the hint. A third local driver, any foreign driver, or a
            // quantity of 2 with only 1 age counted shows it.
            val rule = orderManager.noDutyRuleType()
            val localQuantity = orderManager.localDriverQuantity()
            val localAges = orderManager.localDriverAgeCount()
            val foreignQuantity = orderManager.foreignDriverQuantity()
            val foreignAges = orderManager.foreignDriverAgeCount()
            // The age hint shows only when the drivers don't fit the rule
            binding.ageHint.visibility = if (
                localAges <= rule.localCount
                && foreignAges <= rule.foreignerCount
                && localQuantity == localAges
                && foreignQuantity == foreignAges
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }

        } else {
            // Reached when the driver has neither a local nor a foreign no-duty identity.
            binding.noDutyRule.visibility = GONE
            binding.noDutyHint.visibility = VISIBLE
            binding.noDutyHint.text = "目前無適用於駕駛身份的安心免責服務，詳情請參閱：安心免責說明"
            binding.noDutyHint.setLinkText(
                "安心免責說明",
                isBold = true,
                isUnderline = true,
                onClick = ::openPeaceOfMindFromIdentityHint
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // observeForever is tied to no lifecycle owner, so the registration lasts until
            // onDetachedFromWindow removes it. If the LiveData already holds a value, that value
            // is delivered on registration and triggers a refresh.
            RentalOrderManager.instance.noDutyChangedData().observeForever(observer)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            RentalOrderManager.instance.noDutyChangedData().removeObserver(observer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The page opens only when createIntent returns a non-null intent.
     */
    private fun openPeaceOfMindFromDealerBranch() {
        val intent = CommonWebViewActivity.createIntent(
            context,
            null,
            "https://www.rental-site.example/ugC_PeaceOfMind"
        )
        if (intent != null) {
            context.startActivity(intent)
        }
    }

    private fun openPeaceOfMindFromVehicleHint() {
        val intent = CommonWebViewActivity.createIntent(
            context,
            null,
            "https://www.rental-site.example/ugC_PeaceOfMind"
        )
        if (intent != null) {
            context.startActivity(intent)
        }
    }

    private fun openPeaceOfMindFromIdentityHint() {
        val intent = CommonWebViewActivity.createIntent(
            context,
            null,
            "https://www.rental-site.example/ugC_PeaceOfMind"
        )
        if (intent != null) {
            context.startActivity(intent)
        }
    }
}
