/*
 * Shows a row summarising member-level rental benefits for one business line and lets the user
 * edit which ones are used through a bottom sheet. The available list comes from
 * MemberLevelManager, filtered by onCheckBenefitCondition. The selection changes through
 * addUsedBenefit, removeUsedBenefit or the sheet, and each change ends in refreshView, which sets
 * visibility, colours, summary text and an optional toast. While attached to a window, the view
 * observes member level data, so a level update swaps the icon and reloads the available list.
 */
package com.wellerix.goSmart.s2g.reserve.view.benefit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.membership.MemberLevelManager
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.BenefitBuType
import com.wellerix.goSmart.api.gateway.response.BenefitRentalType
import com.wellerix.goSmart.api.gateway.response.MemberLevelInfoResponse
import com.wellerix.goSmart.api.gateway.response.MemberLevelType
import com.wellerix.goSmart.databinding.WidgetBenefitUsageBinding
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.s2g.reserve.dialog.benefit.BottomSheetBenefitEdit
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.createBoldSpannable
import com.selvotor.commonbase.util.extension.createUnderlineSpannable
import com.selvotor.commonbase.util.extension.setThrottledClickListener

/**
 * 顯示會員層級優惠權益
 * 可監聽是否有使用（區分 [BenefitBuType]）
 */
class BenefitUsageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * 是否強制不顯示
     */
    var forceGone = false
        set(value) {
            field = value
            // Passing silence = true means toggling forceGone never shows the change toast.
            refreshView(false, true)
        }

    /**
     * 優惠適用產線（一次只能對一條 bu 產線進行優惠）
     */
    var benefitBU: BenefitBuType = BenefitBuType.S2G
        set(value) {
            field = value
            // Unlike reloadBuBenefits, this does not pass entries through onCheckBenefitCondition,
            // and the current selection is kept.
            buBenefits.clear()
            buBenefits.addAll(MemberLevelManager.getRentableBenefits(value))
            refreshView(false, false)
        }

    private val binding: WidgetBenefitUsageBinding

    /**
     * 可用的優惠種類（已根據 [benefitBU] 過濾）
     */
    private val buBenefits = ArrayList<BenefitRentalType>()

    /**
     * 實際選取的優惠種類
     */
    private val usedBenefits = ArrayList<BenefitRentalType>()

    /**
     * 為 true 時，狀態變更不顯示提示文字
     */
    var ignoreFire = true

    /**
     * 宣告需要 FragmentManager 物件時的回呼方式
     */
    var onFragmentManager: (() -> FragmentManager?)? = null

    /**
     * Used by reloadBuBenefits for each benefit: returning false drops it from the available list,
     * and a null callback keeps every benefit.
     */
    var onCheckBenefitCondition: ((BenefitRentalType) -> Boolean)? = null

    /**
     * 透過編輯面板變更優惠時的回呼
     */
    var onBenefitChanged: (() -> Unit)? = null

    /**
     * 點擊優惠項目對應的內部箭頭時的回呼
     */
    var onBenefitArrowClicked: ((BenefitRentalType) -> Unit)? = null

    init {
        // The two-argument inflate adds the layout's views directly under this view.
        binding = WidgetBenefitUsageBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL

        val padding = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_16)
        setPadding(
            padding, resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_4), padding, resources.getDimensionPixelOffset(
                com.selvotor.commonbase.R.dimen.dp_4)
        )
        gravity = Gravity.CENTER_VERTICAL
        // This gold background lasts only until refreshView runs while the view is visible, since
        // both branches there replace it.
        setBackgroundResource(R.drawable.bg_used_benefit_bg_gold)
        // Both lists are already empty here. With buBenefits empty, the following refresh leaves
        // the view gone until benefits are loaded.
        buBenefits.clear()
        usedBenefits.clear()

        // 初始化
        refreshView(false, false)

        // Tapping anywhere on the row opens the edit sheet.
        setThrottledClickListener {
            openBenefitEditSheet(this)
        }
    }

    // <editor-fold desc="對外方法">
    /**
     * 將代表 [benefit] 的優惠標記為已選取使用
     */
    fun addUsedBenefit(benefit: BenefitRentalType) {
        // Adding a benefit that is already selected does nothing and causes no refresh.
        if (benefit in usedBenefits) return

        usedBenefits.add(benefit)
        // hasChanged = true lets a visible view show the change toast when ignoreFire is false.
        refreshView(true, false)
    }

    /**
     * 從已選取使用中移除 [benefit]
     */
    fun removeUsedBenefit(benefit: BenefitRentalType) {
        if (benefit !in usedBenefits) return

        // remove drops only the first matching entry.
        usedBenefits.remove(benefit)
        refreshView(true, false)
    }
    // </editor-fold>

    // <editor-fold desc="對內方法">
    private fun openBenefitEditSheet(targetView: BenefitUsageView) {
        // If there is no onFragmentManager callback, or it returns null, tapping does nothing.
        val fm = onFragmentManager?.invoke()
        if (fm != null) {
            // The sheet receives the live buBenefits and usedBenefits lists. Its result goes to
            // applyUsedBenefits and arrow taps go to notifyArrowClicked.
            BottomSheetBenefitEdit().showBenefits(fm, buBenefits, usedBenefits, { newList, title, subtitle ->
                applyUsedBenefits(targetView, newList, title, subtitle)
            }, { benefit ->
                notifyArrowClicked(targetView, benefit)
            })
        }
    }

    /**
     * 設定已使用的優惠種類
     */
    private fun applyUsedBenefits(
        targetView: BenefitUsageView,
        newUsedBenefits: List<BenefitRentalType>,
        title: String?,
        subtitle: String?
    ) {
        // This compares per-benefit counts, so it must read the old selection before the clear
        // below. Order alone is not a change: [A, B] against [B, A] gives equal maps and changed =
        // false, while [A] against [A, A] differs.
        val changed = groupBenefits(newUsedBenefits) != groupBenefits(usedBenefits)
        usedBenefits.clear()
        usedBenefits.addAll(newUsedBenefits)

        // Only the ShortRental line stores the sheet's title and subtitle on RentalOrderManager.
        if (benefitBU == BenefitBuType.ShortRental) {
            RentalOrderManager.run {
                setBenefitTitle(title)
                setBenefitSubtitle(subtitle)
            }
        }

        // The refresh runs before onBenefitChanged, so the listener sees the updated visibility
        // and text.
        refreshView(changed, false)
        // This fires on every sheet result, even when changed is false.
        onBenefitChanged?.invoke()
    }

    /**
     * 通知目標優惠產品箭頭被點擊
     */
    private fun notifyArrowClicked(targetView: BenefitUsageView, benefit: BenefitRentalType) {
        onBenefitArrowClicked?.invoke(benefit)
    }
    // </editor-fold>

    // <editor-fold desc="監聽事件">
    private val benefitObserver = Observer<MemberLevelInfoResponse?> { t ->
        updateLevelIcon(this, t)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is skipped in layout editor previews.
        if (isInEditMode) return

        // observeForever has no lifecycle owner, so this is paired with removal in
        // onDetachedFromWindow. If the LiveData already holds a value, it is delivered now, which
        // updates the icon and reloads the available list.
        MemberLevelManager.getLiveData().observeForever(benefitObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any exception during removal is only printed.
        try {
            MemberLevelManager.getLiveData().removeObserver(benefitObserver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateLevelIcon(targetView: BenefitUsageView, it: MemberLevelInfoResponse?) {
        // A null response falls back to Copper, the same default refreshView uses.
        val currentLevel = it?.getCurrentLevelType() ?: MemberLevelType.Copper
        binding.icon.setImageResource(currentLevel.benefitIcon)
        reloadBuBenefits()
    }

    override fun setEnabled(enabled: Boolean) {
        // super must run first because hasAvailableBenefits reads isEnabled; disabling the view
        // therefore hides it.
        super.setEnabled(enabled)
        refreshView(false, false)
    }
    // </editor-fold>

    // <editor-fold desc="內部小方法">
    /**
     * UI 變更
     * @param hasChanged 狀態有變更才需要根據 [ignoreFire] 決定需不需要觸發 Toast
     * @param silence 為 true 時不發送提示
     */
    private fun refreshView(hasChanged: Boolean, silence: Boolean) {
        val previousVisibility = visibility == VISIBLE
        // This first assignment ignores forceGone. The change flag below is computed against it,
        // and only then is forceGone applied.
        isVisible = hasAvailableBenefits

        // Example: the view was gone, benefits have just loaded and it is enabled, with hasChanged
        // false. The previous state is false and the current one is true, so the flag is true. A
        // visible view with hasChanged true also gives true.
        val newVisibilityChanged =
            (hasChanged && visibility == VISIBLE) || previousVisibility != (visibility == VISIBLE)

        isVisible = hasAvailableBenefits && !forceGone

        if (visibility == VISIBLE) {
            // The toast shows only if something changed, ignoreFire is false and the caller did
            // not ask for silence.
            if (newVisibilityChanged && !ignoreFire && !silence) {
                ToastUtils.showIconToast(this, R.drawable.ic_login_check, "已變更權益")
            }
            // 已選取且屬於可用優惠的項目
            val curUsedBenefits = usedBenefits.filter { buBenefits.contains(it) }
            val currentLevel =
                MemberLevelManager.getCachedResponse()?.getCurrentLevelType() ?: MemberLevelType.Copper
            // With nothing used, the row gets a neutral gradient and the available count; for
            // example, 3 available and none used bolds a 3. Otherwise, it uses level-specific
            // background and colours with the used count.
            if (curUsedBenefits.isEmpty()) {
                setBackgroundResource(
                    R.drawable.bg_gradient_horizontal_common_ed_common_f6
                )
                binding.edit.setTextColor(context.getColor(com.selvotor.commonbase.R.color.blue_1a))
                binding.edit.text = "編輯".createUnderlineSpannable()
                binding.text.setTextColor(context.getColor(com.selvotor.commonbase.R.color.gray_06))
                val usageText = "${buBenefits.size}項 會員權益未享用"
                binding.text.text = "尚有 $usageText".createBoldSpannable(usageText)
            } else {
                setBackgroundResource(
                    currentLevel.usedBenefitBg
                )
                binding.edit.setTextColor(context.getColor(currentLevel.usedBenefitEditColor))
                binding.edit.text = "編輯".createUnderlineSpannable()
                binding.text.setTextColor(context.getColor(currentLevel.usedBenefitMainColor))
                val usageText = "${curUsedBenefits.size}項 會員專屬權益"
                binding.text.text = "已享用 $usageText".createBoldSpannable(usageText)
            }
        } else if (newVisibilityChanged && !ignoreFire && !silence) {
            ToastUtils.showIconToast(this, R.drawable.ic_login_check, "已變更權益")
        }
    }

    fun groupBenefits(benefits: List<BenefitRentalType>) : Map<BenefitRentalType, Int> {
        // Counts each entry; for example, [A, A, B] gives {A=2, B=1}.
        return benefits.groupingBy { it }.eachCount()
    }

    fun reloadBuBenefits() {
        // The list is rebuilt from scratch each time, and the selection in usedBenefits is left
        // untouched.
        buBenefits.clear()

        val rentableBenefits = MemberLevelManager.getRentableBenefits(benefitBU)
        val validBenefits = ArrayList<BenefitRentalType>()

        for (benefit in rentableBenefits) {
            // A missing callback counts as passing.
            val result = onCheckBenefitCondition?.invoke(benefit) ?: true
            if (result) {
                validBenefits += benefit
            }
        }

        buBenefits += validBenefits

        // With hasChanged false, a toast can come only from a visibility flip.
        refreshView(false, false)
    }

    fun isBenefitUsed(benefitRentalType: BenefitRentalType) : Boolean {
        // Returns false whenever the view has no available benefits or is disabled, even if the
        // benefit is selected.
        return if (hasAvailableBenefits) {
            // A benefit counts as used only if it is both selected and currently available.
            val usedInBu = ArrayList<BenefitRentalType>()
            for (it in usedBenefits) {
                if (it in buBenefits) {
                    usedInBu += it
                }
            }
            benefitRentalType in usedInBu
        } else {
            false
        }
    }

    fun isBenefitInBu(benefitRentalType: BenefitRentalType) : Boolean {
        // Same guard as isBenefitUsed: a disabled view or an empty available list gives false.
        return if (hasAvailableBenefits) {
            benefitRentalType in buBenefits
        } else {
            false
        }
    }

    /**
     * This ignores forceGone, so isBenefitUsed and isBenefitInBu can return true while forceGone
     * hides the view.
     */
    val hasAvailableBenefits get() = buBenefits.isNotEmpty() && isEnabled
    // </editor-fold>
}
