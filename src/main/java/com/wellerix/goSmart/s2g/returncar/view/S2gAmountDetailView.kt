/*
 * Renders a collapsible price breakdown card: a header shows one amount, and a folding panel holds
 * a table of labelled rows. The rows come from a rental order (bindOrder), from a return bill
 * (bindBill), or from an appended accessory section. Each bind call clears the main and pinned
 * tables and then re-adds rows top to bottom, so the on-screen order is the call order. ItemRow is
 * the private row view, and addRow hides rows whose amount fails the sign rule in setRowValue.
 * Rows are gathered into group lists so only the first visible row carries the section title, and
 * a divider follows a group only when it shows something.
 */
package com.wellerix.goSmart.s2g.returncar.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.wellerix.goSmart.api.gateway.response.Accessory
import com.wellerix.goSmart.api.gateway.response.AccidentPriceInfo
import com.wellerix.goSmart.api.gateway.response.BenefitRentalType
import com.wellerix.goSmart.api.gateway.response.CalculationOrder
import com.wellerix.goSmart.api.gateway.response.Coupon5000Option
import com.wellerix.goSmart.api.gateway.response.GetBillResponse
import com.wellerix.goSmart.databinding.WidgetS2gAmountDetailBinding
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.view.dialog.CommonInfoDialog
import com.selvotor.commonbase.R as CommonBaseR
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setStrikethroughAll
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import viewutil.setVerticalSpacing
import kotlin.math.abs
import kotlin.math.roundToInt

class S2gAmountDetailView : FrameLayout {

    /**
     * Kotlin runs the binding initializer declared below after super() and before this body, so
     * the body can use binding. The panel starts collapsed. Each title tap flips it, shows the
     * divider only while collapsed, and turns the arrow to 180 degrees when open.
     */
    constructor(context: Context) : super(context) {
        binding.foldingPanel.visibility = View.GONE
        binding.titlePanel.setOnClickListener {
            binding.foldingPanel.visibility = if (binding.foldingPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // Reads the visibility set on the line above, so the divider is always the inverse of
            // the new panel state.
            binding.divider.visibility = if (binding.foldingPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (binding.foldingPanel.visibility == View.VISIBLE) {
                binding.arrow.rotation = 180f
            } else {
                binding.arrow.rotation = 0f
            }
        }
    }

    /**
     * Same collapsed start and title toggle as the single-argument constructor; a change here must
     * be copied to all three constructors.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.foldingPanel.visibility = View.GONE
        binding.titlePanel.setOnClickListener {
            binding.foldingPanel.visibility = if (binding.foldingPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.divider.visibility = if (binding.foldingPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (binding.foldingPanel.visibility == View.VISIBLE) {
                binding.arrow.rotation = 180f
            } else {
                binding.arrow.rotation = 0f
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding.foldingPanel.visibility = View.GONE
        binding.titlePanel.setOnClickListener {
            binding.foldingPanel.visibility = if (binding.foldingPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.divider.visibility = if (binding.foldingPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (binding.foldingPanel.visibility == View.VISIBLE) {
                binding.arrow.rotation = 180f
            } else {
                binding.arrow.rotation = 0f
            }
        }
    }

    /**
     * Inflated with attachToParent true, so the layout is added as a child of this FrameLayout.
     */
    private val binding = WidgetS2gAmountDetailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * With the title panel gone there is nothing left to tap, so the breakdown stays open; the
     * divider hides because the panel is visible.
     */
    fun hideTitleShowFolding() {
        binding.titlePanel.visibility = View.GONE
        binding.foldingPanel.visibility = View.VISIBLE
        binding.divider.visibility = if (binding.foldingPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun setAmountBold(isBold: Boolean) {
        binding.amount.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * Compares by reference against Typeface.DEFAULT_BOLD, so it reports true for the typeface
     * setAmountBold(true) assigns but not for other bold typefaces.
     */
    fun getAmountBold(): Boolean {
        return binding.amount.typeface == Typeface.DEFAULT_BOLD
    }

    fun setAmountColor(color: Int) {
        binding.amount.setTextColor(color)
    }

    fun getAmountColor(): Int {
        return binding.amount.currentTextColor
    }

    /**
     * Opens the panel without checking setCanCollapse, and sets the arrow to the same angle the
     * title toggle uses for the open state.
     */
    fun expandPanel() {
        binding.foldingPanel.visibility = View.VISIBLE
        binding.divider.visibility = if (binding.foldingPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.arrow.rotation = 180f
    }

    fun setTitle(value: String?) {
        binding.title.text = value
    }

    fun getTitle() = binding.title.text?.toString()

    /**
     * Null or empty text removes the hint line instead of leaving a blank gap.
     */
    fun setHint(value: String?) {
        binding.hint.text = value
        binding.hint.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun getHint() = binding.hint.text?.toString()

    fun setAmount(value: Int?) {
        binding.amount.text = value?.formatIntCurrency(true) ?: ""
    }

    /**
     * Parses the header text back into a number by stripping dollar signs, commas and dots; for
     * example "$1,200" becomes "1200" and returns 1200. Text that does not parse, such as empty
     * text or the "$ - " placeholder (trimmed to "-"), returns null instead of throwing.
     */
    fun getAmount(): Int? {
        return try {
            binding.amount.text.toString().replace("$", "").replace(",", "").replace(".", "").trim().toInt()
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * setOnClickListener in the constructors marks the title panel clickable, so this call must
     * come after construction for false to hold. With false the arrow is hidden and taps no longer
     * toggle the panel.
     */
    fun setCanCollapse(value: Boolean) {
        binding.arrow.visibility = if (value) View.VISIBLE else View.GONE
        binding.titlePanel.isClickable = value
    }

    /**
     * Reads arrow visibility, so it reflects the last setCanCollapse call or otherwise the arrow's
     * state from the layout.
     */
    fun getCanCollapse(): Boolean {
        return binding.arrow.visibility == View.VISIBLE
    }

    /**
     * Appends to the table without clearing it, starting with a divider that is hidden again if no
     * row below it is visible. A non-empty emphasisName adds a right-aligned row with no value.
     * Each accessory with qty above zero adds a row with its quantity and price, and the accessory
     * name as a bold subtitle. The header becomes the accessory total plus insuranceCost, with a
     * null accessory counting as 0; for example, 300 and 200 give 500.
     */
    fun addAccessorySection(accessory: Accessory?, emphasisName: String?, insuranceCost: Int) {
        val divider = addDivider()
        var hasVisibleRow = false

        if (!emphasisName.isNullOrEmpty()) {
            addTableRow("取還車服務", emphasisName, "").apply {
                alignLabelRight()
                hideValue()
            }
            hasVisibleRow = true
        }

        val accessoryRows = mutableListOf<ItemRow>()
        accessory?.accessories?.forEach {
            if (it.qty > 0) {
                addTableRow(null, "x ${it.qty}", it.price.formatIntCurrency(true)).apply {
                    setSubtitle(it.name)
                }.also { row -> accessoryRows.add(row) }
            }
        }

        // Only the first visible accessory row gets the section title, so the heading appears
        // once.
        accessoryRows.firstOrNull { it.isVisible }?.apply {
            setTitle("加選配件")
            hasVisibleRow = true
        }

        divider.visibility = if (hasVisibleRow) View.VISIBLE else View.GONE
        binding.amount.text = ((accessory?.totalPrice ?: 0) + insuranceCost).formatIntCurrency(true)
    }

    /**
     * Rebuilds the table from a calculated order in this group order: car plan, extra fees, member
     * benefits, damage (only without showDiscount), corporate account, discounts, online
     * discounts, coupon and other deductions, then the total. Amount rows go through addRow, so
     * zero or null amounts are added but hidden.
     */
    fun bindOrder(
        order: CalculationOrder?,
        dispatchInfo: AccidentPriceInfo?,
        carType: String?,
        showDiscount: Boolean,
        orderStatus: MyOrderStatusType?,
        rewardMileage: Int?
    ) {
        // bindBill can set the panel to white, so the gray background is set again here.
        binding.foldingPanel.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f4))

        // Clearing first makes repeated calls replace rows rather than duplicate them; this method
        // adds nothing to the pinned table.
        binding.table.removeAllViews()
        binding.pinnedTable.removeAllViews()

        // The upgrade amount wins when present; otherwise the original rental amount is used.
        addRow("車型方案", carType, order?.upgradeRentalAmt ?: order?.originalRentalAmt)

        val fees = mutableListOf<ItemRow>()
        fees += addRow(null, "甲租乙還", order?.diffRegionPrice)

        val isPremium = order?.noDuty?.premiumNoDuty == true
        fees += addRow(null, "安心免責 - " + (if (isPremium) "尊榮方案" else "標準方案"), order?.noDutyFee)

        // Accessory total and home fee are summed into one row. The row is skipped when
        // showDiscount is set or the status is ReadyToStart.
        if (!showDiscount && orderStatus != MyOrderStatusType.ReadyToStart) {
            fees += addRow(null, "加選配件/服務", (order?.accessory?.totalPrice ?: 0) + (order?.fromHomeFee ?: 0))
        }

        fees += addRow(null, "清潔費", order?.extCleanCharge)
        fees += addRow(null, "里程費", order?.oilAmt)
        fees += addRow(null, "活動加價", order?.specialFeePlusAmt)
        // A divider follows the fees only when at least one fee row is visible.
        fees.firstOrNull { it.isVisible }?.let {
            it.setTitle("額外費用")
            addDivider()
        }

        val benefits = mutableListOf<ItemRow>()
        // Each benefit is added with amount 0, which setRowValue hides without binding a value.
        // Forcing the row visible then shows the benefit title as its label, with an empty value
        // column.
        order?.memberBenefits?.forEach {
            benefits += addRow("", it.title ?: "", 0).apply { isVisible = true }
        }
        benefits.firstOrNull { it.isVisible }?.let {
            it.setTitle("會員權益")
            addDivider()
        }

        if (!showDiscount) {
            val damage = mutableListOf<ItemRow>()
            // Losses are added only when positive, so a zero loss creates no row at all.
            dispatchInfo?.let {
                if (it.getCarLossAmount() > 0) damage += addRow(null, "車損自負額", it.getCarLossAmount())
                if (it.getBizLossAmount() > 0) damage += addRow(null, "營損金額", it.getBizLossAmount())
            }
            damage.firstOrNull { it.isVisible }?.let {
                it.setTitle("車損")
                addDivider()
            }
        }

        if ((order?.companyStoredOff ?: 0) > 0) {
            // The deduction is negated with mustNegative set; for example, 500 becomes -500, which
            // setRowValue shows.
            addRow("企業帳款", order?.companyStored?.companyName, -(order?.companyStoredOff ?: 0), true)
        }

        val discounts = mutableListOf<ItemRow>()
        // Each discount is negated and shows only if the original was above zero; a missing
        // discount becomes -0 and its row stays hidden.
        discounts += addRow(null, order?.vipOff?.name, -(order?.vipOff?.discount ?: 0), true)
        discounts += addRow(null, order?.carTypeOff?.name, -(order?.carTypeOff?.discount ?: 0), true)
        order?.activityOff?.forEach {
            // Activity discounts build their text with a literal leading minus, which makes bind
            // color the value red; zero discounts add no row.
            if (it.discount > 0) {
                discounts.add(addTableRow(null, it.name, "-${it.discount.formatIntCurrency(true)}"))
            }
        }
        discounts.firstOrNull { it.isVisible }?.setTitle("優惠方案")
        val hasDiscount = discounts.firstOrNull { it.isVisible } != null

        val onlineDiscounts = mutableListOf<ItemRow>()
        onlineDiscounts += addRow(null, order?.onLineOff?.name, -(order?.onLineOff?.discount ?: 0), true)
        onlineDiscounts += addRow(null, order?.periodOff?.name, -(order?.periodOff?.discount ?: 0), true)
        onlineDiscounts += addRow(null, order?.stimulusVoucherOff?.name, -(order?.stimulusVoucherOff?.discount ?: 0), true)
        onlineDiscounts.firstOrNull { it.isVisible }?.setTitle("線上折抵")
        val hasOnlineDiscount = onlineDiscounts.firstOrNull { it.isVisible } != null

        val coupon = addRow("優惠券", order?.couponOff?.name, -(order?.couponOff?.discount ?: 0), true)
        // Points come from the rewardMileage argument, not from the order. The order's rule text
        // becomes an info popup only when present.
        val hasRewardPoints = (rewardMileage ?: 0) > 0
        if (hasRewardPoints) {
            val point = addRow("折裕隆點", null, -(rewardMileage ?: 0), true)
            order?.yulonPointOff?.ruleDesc?.let { point.setInfoDescription(it) }
        }
        // The paper voucher row needs both a positive amount and the Paper option.
        val stimulus = (order?.stimulusVoucherOff?.amount ?: 0) > 0 && order?.stimulusVoucherOff?.coupon500Option == Coupon5000Option.Paper
        if (stimulus) {
            addRow("振興券", "門市收取紙本券", -(order?.stimulusVoucherOff?.amount ?: 0), true)
        }

        val hasBonusPoints = order?.hasBonusOff() == true
        // These rows use fixed text, so they appear whenever hasBonusOff is true, even with zero
        // points. setValueColor runs after bind, so red overrides the black that bind set.
        if (hasBonusPoints) {
            addTableRow("會員紅利", "會員紅利點數", "${order?.bonusOff?.userPoints ?: 0}點").setValueColor(ContextCompat.getColor(context, R.color.red_f5))
            addTableRow(null, "本次紅利折抵", "${order?.bonusOff?.bonusPoints ?: 0}點").setValueColor(ContextCompat.getColor(context, R.color.red_f5))
            addTableRow(null, "本次紅利折抵金額", "-${(order?.bonusOff?.discount ?: 0).formatIntCurrency(true)}").setValueColor(ContextCompat.getColor(context, R.color.red_f5))
        }

        // Both vals hold row views rather than booleans; their isVisible is checked when deciding
        // on the divider.
        val hasEarlyReturnDiscount = addRow("特殊折扣", "提前還車折扣", -(order?.earlyReturnDiscountAmt ?: 0), true)
        val hasEmployeeDiscount = addRow("折扣", null, -(order?.empDiscountAmt ?: 0), true)

        // The rental coupon row shows if either amount is nonzero. Its value is totalPlusAmt minus
        // totalDiscount; for example, 0 and 200 give -200.
        val taxi = ((order?.rentalCouponInfo?.totalPlusAmt ?: 0) != 0 || (order?.rentalCouponInfo?.totalDiscount ?: 0) != 0)
        if (taxi) {
            addTableRow("其他折扣", "租車券", ((order?.rentalCouponInfo?.totalPlusAmt ?: 0) - (order?.rentalCouponInfo?.totalDiscount ?: 0)).formatIntCurrency(true))
        }

        // Any single visible deduction of any kind is enough to close the block with a divider.
        val hasDiscountGroup = hasDiscount || hasOnlineDiscount || coupon.isVisible || stimulus || hasBonusPoints || hasEarlyReturnDiscount.isVisible || hasEmployeeDiscount.isVisible || taxi || hasRewardPoints
        if (hasDiscountGroup) {
            addDivider()
        }

        // Without showDiscount the total prefers the cancellation's original total and falls back
        // to totalPaidAmount; with showDiscount it is rentalAmt. A null total shows "$ - " in both
        // the row and the header.
        if (!showDiscount) {
            addTableRow("總金額", null, (order?.cancellationInfo?.originalTotalAmt ?: order?.totalPaidAmount)?.formatIntCurrency(true) ?: "$ - ")
            binding.amount.text = (order?.cancellationInfo?.originalTotalAmt ?: order?.totalPaidAmount)?.formatIntCurrency(true) ?: "$ - "
        } else {
            addTableRow("總金額", null, order?.rentalAmt?.formatIntCurrency(true) ?: "$ - ")
            binding.amount.text = order?.rentalAmt?.formatIntCurrency(true) ?: "$ - "
        }
    }

    /**
     * Rebuilds the table from a return bill and, in normal mode, fills the pinned table with
     * payment rows. Simulation or trial uses a white panel, hides the pinned panel and adds no
     * pinned rows. Simulation also skips coupon rows and adds a note row after the return time.
     */
    fun bindBill(
        bill: GetBillResponse?,
        licensePlate: String?,
        isPickupType: Boolean?,
        isGreenRoom: Boolean?,
        pickupDateTime: Long?,
        returnDateTime: Long?,
        isFullPayed: Boolean,
        hasTotalAndCancelledAmounts: Boolean,
        isTrial: Boolean,
        isSimulate: Boolean
    ) {
        if (isSimulate || isTrial) {
            binding.foldingPanel.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding.pinnedPanel.visibility = View.GONE
        } else {
            binding.foldingPanel.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f4))
            binding.pinnedPanel.visibility = View.VISIBLE
        }

        binding.table.removeAllViews()
        binding.pinnedTable.removeAllViews()

        // Each detail row is added only when its argument is non-null, with an empty value so only
        // the label shows.
        licensePlate?.let { addTableRow("車型車牌", it, "") }
        isPickupType?.let {
            // isPickupType true picks the roadside title. Otherwise isGreenRoom chooses between
            // two fixed texts, and a null isGreenRoom falls back to the station title.
            val pickupType = when {
                it -> CarSearchManager.roadsideTitle
                isGreenRoom == true -> "同站租還"
                isGreenRoom == false -> "可還橘色停車場"
                else -> CarSearchManager.stationTitle
            }
            addTableRow("租還方式", pickupType, "")
        }
        pickupDateTime?.let { addTableRow("取車時間", it.formatDateTaipei("yyyy/MM/dd HH:mm"), "") }
        returnDateTime?.let { addTableRow("還車時間", it.formatDateTaipei("yyyy/MM/dd HH:mm"), "") }

        if (isSimulate) {
            addTableRow(null, "試算當下時間", "").apply {
                setLabelColor(ContextCompat.getColor(context, CommonBaseR.color.gray_62))
            }
        }

        // Missing values print as 0; for example, a null bill gives 0KM (0~0).
        addTableRow("行駛里程", "${bill?.mileage ?: 0}KM (${bill?.mileageStart ?: 0}~${bill?.mileageEnd ?: 0})", "")

        val benefits = mutableListOf<ItemRow>()
        bill?.orderBenefits?.forEach {
            // MileageRebate and UseRewardMileage benefits are left out. Every other benefit
            // becomes a label-only row with its value hidden.
            if (it.benefitType != BenefitRentalType.MileageRebate && it.benefitType != BenefitRentalType.UseRewardMileage) {
                benefits.add(addTableRow(null, it.benefitName, "").apply { hideValue() })
            }
        }
        benefits.firstOrNull()?.setTitle("會員權益")

        addDivider()

        // Kept so that, when any promotion row exists, resetValueStyle can restyle the original
        // rent next to the promotion total.
        val timeAmount = addTableRow("原價租金", "", bill?.timeAmount?.formatIntCurrency(true) ?: "$ - ")
        val promotions = mutableListOf<ItemRow>()
        bill?.promotions?.forEach {
            promotions.add(addTableRow(null, it.title, ""))
        }
        if (promotions.any { it.isVisible }) {
            promotions.firstOrNull { it.isVisible }?.setTitle("優惠折抵")
            timeAmount.resetValueStyle()
            // Trial reads promotionTime; the other modes read promotionTimeAmount for the same
            // total row.
            if (isTrial) {
                addTableRow(null, "優惠價合計", bill?.promotionTime?.formatIntCurrency(true) ?: "$ - ")
            } else {
                addTableRow(null, "優惠價合計", bill?.promotionTimeAmount?.formatIntCurrency(true) ?: "$ - ")
            }
        }

        // The hours part appears only when hours are above zero. For example, 0 hours, 45 minutes
        // and rate 50 give just the minutes part followed by the 50% rate.
        val earlyReturnTime = if ((bill?.orderEarlyReturnInfo?.earlyReturnHours ?: 0) > 0) {
            "${bill?.orderEarlyReturnInfo?.earlyReturnHours}時${bill?.orderEarlyReturnInfo?.earlyReturnMinutes}分(${bill?.orderEarlyReturnInfo?.earlyReturnRate}%計費)"
        } else {
            "${bill?.orderEarlyReturnInfo?.earlyReturnMinutes}分(${bill?.orderEarlyReturnInfo?.earlyReturnRate}%計費)"
        }
        // The row hides when earlyReturnAmount is null or not positive. The info icon opens a
        // non-cancelable dialog whose text comes from the config, built from minRentalHours and
        // the rate.
        addRow("提早還車", earlyReturnTime, bill?.orderEarlyReturnInfo?.earlyReturnAmount)
            .setInfoAction {
                AlertDialogBuilder2(context).createView()
                    .setCancelable(false)
                    .setTitle("溫馨提醒")
                    .setMessage(CarSearchManager.config.getNewYearDialogWording(bill?.orderEarlyReturnInfo?.minRentalHours, bill?.orderEarlyReturnInfo?.earlyReturnRate))
                    .setPositiveButton("我知道了", null)
                    .show()
            }
        // The info icon appears only for a non-empty overTimeDesc.
        addRow("逾時費用", "", bill?.overTimeFee).setInfoDescription(bill?.overTimeDesc)

        // The label is replaced by a formula of mileage times the per-km rate. When reward mileage
        // was used, it is subtracted inside the formula and the row is forced visible. If
        // mileageAmount is zero in that case, no value is bound.
        val mileageAmount = addRow("里程費用", "", bill?.mileageAmount)
        if ((bill?.rewardMileagesUsed ?: 0) > 0) {
            mileageAmount.apply {
                isVisible = true
                setLabel("(${bill?.mileage}公里-${bill?.rewardMileagesUsed}公里)*里程費${bill?.rentFuelKM}")
            }
        } else {
            mileageAmount.setLabel("${bill?.mileage}公里*里程費${bill?.rentFuelKM}")
        }

        val lossDamageWaiverAmount = bill?.lossDamageWaiverAmount ?: 0
        if (lossDamageWaiverAmount > 0) {
            // timeForHour is split into days and hours; for example, 50 gives 2 days and 2 hours,
            // and with timeForMinute 15 the period reads 2 days, 2 hours, 15 minutes. When days
            // and hours are both zero, the hours part is written as 0.
            val allMinutes = bill?.timeForHour ?: 0
            val minutes = bill?.timeForMinute ?: 0
            val days = allMinutes / 24
            val hours = allMinutes % 24
            val timeText = "${minutes}分"
            var period = if (days > 0) {
                "${days}日 ${hours}時 $timeText"
            } else if (hours > 0) {
                "${hours}時 $timeText"
            } else {
                "0時 $timeText"
            }
            // The project name is appended in parentheses unless the type is NONE.
            bill?.getNoDutyProjectType()?.let {
                if (it != S2gNoDutyProjectType.NONE) {
                    period += "（${it.projectName}）"
                }
            }
            addTableRow("安心免責", period, bill?.lossDamageWaiverAmount?.formatIntCurrency(true) ?: "")
        }

        // Without mustNegative, each of these rows hides when its value is zero, null or negative.
        // A negative otherPay is shown further down as a special discount instead. The divider
        // after this group is added even when all four rows are hidden.
        val others = mutableListOf<ItemRow>()
        others.add(addRow(null, "停車費", bill?.parkingFee))
        others.add(addRow(null, "溢收款", bill?.otherPay))
        others.add(addRow(null, "eTag", bill?.eTagAmount))
        others.add(addRow(null, "調度費", bill?.dispatchAmount))
        others.firstOrNull { it.isVisible }?.setTitle("其他")
        addDivider()

        // Coupons are listed only outside simulation and when the bill is not fully paid.
        val hasCoupons = !isSimulate && !isFullPayed
        if (hasCoupons) {
            val usedCouponRows = mutableListOf<ItemRow>()
            bill?.usedCoupons?.forEach {
                // actualAmount wins. Otherwise the discount string is parsed, and a missing or
                // unparsable one counts as 0, which hides the row.
                val actualAmount = it.actualAmount ?: (it.discount?.toIntOrNull() ?: 0)
                usedCouponRows += addRow(null, it.couponName, -actualAmount, true).apply {
                    setInfoDescription(it.description)
                }
            }
            // setTitle returns Unit, never null, so the elvis branch runs only when no coupon row
            // is visible. It then adds a placeholder row with an empty label and value.
            usedCouponRows.firstOrNull { it.isVisible }?.setTitle("優惠券")
                ?: addTableRow("優惠券", "", "")
        }

        val rentalCouponRows = mutableListOf<ItemRow>()
        // Sums each eligible detail's quantity rounded to an Int, with missing quantities counting
        // as 0; for example, 1.4 and 2.6 give 1 + 3 = 4.
        bill?.productCouponDetails?.forEach { coupon ->
            val discountAmount = coupon.eligibleDetails?.sumOf {
                it.quantity?.roundToInt() ?: 0
            } ?: 0
            // The row is rebound with a literal leading minus and forced visible, so each coupon
            // shows even with a sum of 0, and bind colors it red.
            rentalCouponRows += addRow(null, coupon.productName, -discountAmount, true).apply {
                bind(
                    coupon.productName,
                    "-${discountAmount.formatIntCurrency(true)}"
                )
                isVisible = true
            }
        }

        rentalCouponRows.firstOrNull()?.setTitle("租車券")

        val hasRentalCoupons = rentalCouponRows.firstOrNull() != null
        // otherPay is passed unnegated with mustNegative, so a value like -300 shows here;
        // positive values already appear in the group above.
        val volumeDiscount = (bill?.otherPay ?: 0) < 0
        if (volumeDiscount) {
            addRow("特殊折扣", null, bill?.otherPay, true)
        }

        // The explanation dialog is attached only for a non-empty rebate description; otherwise
        // the info icon stays hidden.
        val chargeDiscount = (bill?.rebateAmount ?: 0) > 0
        if (chargeDiscount) {
            addRow("充電折扣", bill?.rebateDetails?.title, -(bill?.rebateAmount ?: 0), true).apply {
                if (!bill?.rebateDetails?.desc.isNullOrEmpty()) {
                    setInfoAction {
                        AlertDialogBuilder2(context).createView()
                            .setTitle("折扣說明")
                            .setMessage(bill?.rebateDetails?.desc)
                            .setPositiveButton("我知道了", null)
                            .show()
                    }
                }
            }
        }

        // When pointsDesc is null, a fixed default rule text is shown in the info popup.
        val hasPoints = (bill?.pointsAmount ?: 0) > 0
        if (hasPoints) {
            addRow("折裕隆點", null, -(bill?.pointsAmount ?: 0), true).apply {
                setInfoDescription(bill?.pointsDesc ?: "點數可折抵「時間租金」。點數可折抵每筆訂單「優惠後時間租金」之60.0%， 但最高折抵上限為 250點。(優惠後時間租金，是指時間租金扣除掉優惠活動及優惠券後的剩餘金額)")
            }
        }

        // hasCoupons alone adds the divider, even when only the placeholder coupon row was added.
        if (hasCoupons || hasRentalCoupons || volumeDiscount || chargeDiscount || hasPoints) {
            addDivider()
        }

        addTableRow("總金額", "", bill?.payAmount?.formatIntCurrency(true) ?: "$ 0")

        // Pinned rows are built only outside simulation and trial, matching the pinned panel being
        // hidden in those modes.
        if (!isSimulate && !isTrial) {
            if (isFullPayed) {
                addPinnedRow("總金額", "", bill?.payAmount?.formatIntCurrency(true) ?: "$ 0")
            } else {
                // When the prepaid amount exceeds the total, the rows are paid, total, then
                // refund, where the refund is the absolute unpaidAmount; for example, prePay 1000,
                // pay 800 and unpaid -200 show 200. Otherwise the rows are total, paid and amount
                // due, with unpaidAmount shown unchanged.
                if ((bill?.prePayAmount ?: 0) > (bill?.payAmount ?: 0)) {
                    addPinnedRow("取車已付", "", bill?.prePayAmount?.formatIntCurrency(true) ?: "$ 0")
                    addPinnedRow("總金額", "", bill?.payAmount?.formatIntCurrency(true) ?: "$ 0")
                    addPinnedRow("退款金額", "", bill?.unpaidAmount?.let { abs(it) }?.formatIntCurrency(true) ?: "$ 0")
                } else {
                    addPinnedRow("總金額", "", bill?.payAmount?.formatIntCurrency(true) ?: "$ 0")
                    addPinnedRow("取車已付", "", bill?.prePayAmount?.formatIntCurrency(true) ?: "$ 0")
                    addPinnedRow("待付金額", "", bill?.unpaidAmount?.formatIntCurrency(true) ?: "$ 0")
                }
            }
        }

        // The header turns red when the formatted text contains a minus, and black otherwise.
        binding.amount.text = bill?.payAmount?.formatIntCurrency(true) ?: "$ 0"
        if (binding.amount.text?.contains("-") == true) {
            binding.amount.setTextColor(ContextCompat.getColor(context, R.color.red_f5))
        } else {
            binding.amount.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    /**
     * Hides the row when the value is zero or null, or when it is negative without showNegative;
     * otherwise binds it and shows it. For example, 120 always shows, 0 always hides, and -80
     * shows only with showNegative. A hidden row keeps what the constructor bound.
     */
    private fun ItemRow.setRowValue(title: String?, value: Int?, showNegative: Boolean) {
        if ((value ?: 0) <= 0 && (!showNegative || (value ?: 0) >= 0)) {
            isVisible = false
        } else {
            bind(title, value?.formatIntCurrency(true))
            isVisible = true
        }
    }

    /**
     * The line is dp_1 tall with a dp_2 top margin and goes into the main table. It is returned so
     * a caller such as addAccessorySection can hide it later.
     */
    private fun addDivider(): View {
        val divider = View(context)
        divider.setBackgroundColor(ContextCompat.getColor(context, CommonBaseR.color.common_ea))
        divider.layoutParams = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelOffset(CommonBaseR.dimen.dp_1)
        ).apply {
            setMargins(0, context.resources.getDimensionPixelOffset(CommonBaseR.dimen.dp_2), 0, 0)
        }
        binding.table.addView(divider)
        return divider
    }

    /**
     * Pinned rows go into the separate pinned table, which bindBill shows only outside simulation
     * and trial.
     */
    private fun addPinnedRow(title: String?, hint: String?, value: String?): ItemRow {
        return ItemRow(context, title, hint, value).apply {
            binding.pinnedTable.addView(this)
        }
    }

    /**
     * The hint doubles as the label, and setRowValue decides visibility from the Int; mustNegative
     * is passed there as showNegative.
     */
    private fun addRow(title: String?, hint: String?, value: Int?, mustNegative: Boolean = false): ItemRow {
        return ItemRow(context, title, hint, null).apply {
            setRowValue(hint, value, mustNegative)
            binding.table.addView(this)
        }
    }

    /**
     * The value text is preformatted and the row always starts visible; callers supply their own
     * minus prefix or placeholder.
     */
    private fun addTableRow(title1: String?, title2: String?, value: String?): ItemRow {
        return ItemRow(context, title1, title2, value).apply {
            binding.table.addView(this)
        }
    }

    /**
     * A table row with columns in this order: gray title, optional bold subtitle, a weighted
     * container holding the bold label and the info icon, and the value. The container takes the
     * leftover width, which pushes the value to the right edge.
     */
    private class ItemRow
        (context: Context, title: String?, hint: String?, value: String?) : TableRow(context) {

        private val titleView = AppCompatTextView(context)
        private val valueContainer = LinearLayoutCompat(context)
        private val subtitleView = AppCompatTextView(context)
        private val labelView = AppCompatTextView(context)
        private val infoIcon = AppCompatImageView(context)
        private val valueView = AppCompatTextView(context)

        init {
            val iconSize = context.resources.getDimensionPixelOffset(CommonBaseR.dimen.dp_22)
            val iconMargin = context.resources.getDimensionPixelOffset(CommonBaseR.dimen.dp_20)
            val fontSize = context.resources.getDimensionPixelOffset(CommonBaseR.dimen.dp_14).toFloat()
            val rowMargin = context.resources.getDimensionPixelOffset(CommonBaseR.dimen.dp_10)
            val itemMargin = context.resources.getDimensionPixelOffset(CommonBaseR.dimen.dp_8)
            val rightMargin = context.resources.getDimensionPixelOffset(CommonBaseR.dimen.dp_6)

            // TextView has no addView, so the bare addView inside this apply is the row's own; the
            // order of these blocks sets the column order.
            titleView.apply {
                setTextColor(ContextCompat.getColor(context, CommonBaseR.color.gray_62))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                includeFontPadding = false
                layoutParams = TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
                addView(this)
            }

            subtitleView.apply {
                setTextColor(ContextCompat.getColor(context, R.color.black))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                typeface = Typeface.DEFAULT_BOLD
                includeFontPadding = false
                // Stays hidden until setSubtitle gives it non-empty text.
                visibility = View.GONE
                layoutParams = TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(itemMargin, 0, 0, 0)
                    gravity = Gravity.CENTER_VERTICAL
                }
                addView(this)
            }

            valueContainer.apply {
                orientation = LinearLayoutCompat.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                // Zero width with weight 1 makes the container fill whatever width the other
                // columns leave.
                layoutParams = TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1f
                    setMargins(itemMargin, 0, 0, 0)
                    gravity = Gravity.CENTER_VERTICAL
                }
                // The row's addView: inside apply, a bare addView is the container's own.
                this@ItemRow.addView(this)
            }

            labelView.apply {
                setTextColor(ContextCompat.getColor(context, R.color.black))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                typeface = Typeface.DEFAULT_BOLD
                includeFontPadding = false
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                // Label and icon share the container, so alignLabelRight can move both by changing
                // the container's gravity.
                valueContainer.addView(this)
            }

            infoIcon.apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageResource(R.drawable.ic_info_blue)
                // Stays hidden until setInfoDescription or setInfoAction shows it.
                visibility = View.GONE
                layoutParams = LinearLayoutCompat.LayoutParams(
                    iconMargin,
                    iconMargin
                )
                valueContainer.addView(this)
            }

            valueView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                includeFontPadding = false
                gravity = Gravity.END
                layoutParams = TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(itemMargin, 0, 0, 0)
                    gravity = Gravity.CENTER_VERTICAL
                }
                addView(this)
            }

            setVerticalSpacing(rowMargin)
            layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )

            // Runs after every child exists; a null value leaves the value column empty and black.
            setTitle(title)
            bind(hint, value)
        }

        // Applies setStrikethroughAll to the value text; bindBill calls it on the original-rent
        // row when promotions exist.
        fun resetValueStyle() {
            valueView.setStrikethroughAll()
        }

        fun hideValue() {
            valueView.isVisible = false
        }

        // Must come after bind, because bind resets the color from the value's sign.
        fun setValueColor(color: Int) {
            valueView.setTextColor(color)
        }

        fun setSubtitle(value: String?) {
            subtitleView.isVisible = !value.isNullOrEmpty()
            subtitleView.text = value
        }

        fun setLabel(value: String?) {
            labelView.text = value
        }

        fun setLabelColor(color: Int) {
            labelView.setTextColor(color)
        }

        fun setTitle(value: String?) {
            titleView.text = value
        }

        // The icon shows only for non-empty text, but the listener is set either way. A tap opens
        // CommonInfoDialog with the text, and null becomes empty.
        fun setInfoDescription(value: String?) {
            infoIcon.isVisible = !value.isNullOrEmpty()
            infoIcon.setOnClickListener {
                CommonInfoDialog(context).apply {
                    setText(value ?: "")
                    show()
                }
            }
        }

        // Shows the icon unconditionally and replaces any listener set by setInfoDescription.
        fun setInfoAction(clickAction: () -> Unit) {
            infoIcon.isVisible = true
            infoIcon.setOnClickListener {
                clickAction.invoke()
            }
        }

        // The label's parent is valueContainer, so END gravity moves both the label and the icon
        // right; the as? cast does nothing for any other parent.
        fun alignLabelRight() {
            labelView.gravity = Gravity.END
            (labelView.parent as? LinearLayoutCompat)?.gravity = Gravity.END
        }

        // Colors the value red when its text begins with a minus and black otherwise, including
        // null; for example, "-$50" is red.
        fun bind(label: String?, value: String?) {
            labelView.text = label
            valueView.text = value
            if (value?.startsWith("-") == true) {
                valueView.setTextColor(ContextCompat.getColor(context, R.color.red_f5))
            } else {
                valueView.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
    }
}
