/*
 * Bottom-sheet dialog that lets the user pick one coupon from a sectioned list, or pick no coupon
 * at all. setCoupons sorts coupons into a usable section, one section per distinct unavailable
 * reason, and a generic unusable section, and stacks them in a ConcatAdapter in that order. A tap
 * on an available coupon or on the no-coupon row calls updateSelectedCoupon, which pushes the
 * chosen sequenceId to every section and enables confirm. handleConfirm maps that id back to a
 * usable coupon, or to the placeholder from createUselessCoupon, and hands the result to
 * onClickConfirm.
 */
package app.coupon

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.databinding.BottomsheetCouponSelectorBinding
import com.wellerix.goSmart.landing.ticket.detail.coupon.CouponDetailActivity
import com.wellerix.goSmart.util.enumeration.CouponType
import com.selvotor.commonbase.util.binding.BaseBindingDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick

class CouponSelectorSheet(
    activity: Activity,
    private val couponType: CouponType,
    private val onClickAdd: () -> Unit,
    private val onClickConfirm: (MemberCoupon) -> Unit
): BaseBindingDialog<BottomsheetCouponSelectorBinding>(activity) {
    /**
     * Generic reason text: it titles unusableSection, and reasons equal to it exactly go there; a
     * reason differing only in case gets its own section.
     */
    private val unavailableReason = "無法使用"

    // Sections
    private val usableSection by lazy { createUsableSection() }
    private val unusableSection by lazy { createUnusableSection() }
    /**
     * Starts with only the usable and generic sections; setCoupons detaches and re-adds every
     * section on each call.
     */
    private val concatAdapter by lazy { createConcatAdapter() }

    override fun inflateBinding(inflater: LayoutInflater) = BottomsheetCouponSelectorBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clearing translucent status and drawing system bar backgrounds are both needed for the
        // transparent statusBarColor below to take effect.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = Color.TRANSPARENT
        // Back press does not close the sheet; within this class only handleClose and
        // handleConfirm call dismiss.
        setCancelable(false)

        binding.close.setOnClickListener(::handleClose)
        binding.add.setOnClickListener(::handleAdd)
        binding.confirm.setOnClickListener(::handleConfirm)

        binding.recycler.adapter = concatAdapter
        // Before any setCoupons call both sections are empty, so this shows the empty view and
        // wraps the card to its content.
        updateEmptyState()

        binding.confirm.isEnabled = false // 初始不能確認
    }

    // Handlers

    private fun handleClose(v: View) {
        dismiss()
        trackViewOnClick(v)
    }

    private fun handleAdd(v: View) {
        // The sheet stays open; what adding a coupon does is left to the caller.
        onClickAdd()
        trackViewOnClick(v)
    }

    private fun handleConfirm(v: View) {
        val selectedId = usableSection.selectedId
        // The id is looked up only among usable items, so the no-coupon id "-1" or an id not found
        // there yields the placeholder, as does having no selection.
        val result = if (selectedId != null) {
            usableSection.items.firstOrNull { it.coupon.sequenceId == selectedId }?.coupon
                ?: createUselessCoupon()
        } else {
            createUselessCoupon()
        }
        // The callback receives the coupon before the sheet closes.
        onClickConfirm(result)
        dismiss()
        trackViewOnClick(v)
    }

    // Core

    fun setCoupons(coupons: List<MemberCoupon>, selectedCoupon: MemberCoupon?) {
        // 清除所有
        concatAdapter.adapters.forEach {
            // Every section is detached, including per-reason sections from an earlier call, so
            // the order can be rebuilt from scratch.
            concatAdapter.removeAdapter(it)
        }

        // 清除Section
        usableSection.items.clear()
        unusableSection.items.clear()
        // The two fixed sections are reused across calls, so their items and the usable selection
        // must be cleared; per-reason sections are created anew.
        usableSection.selectedId = null // 重置選擇狀態

        // Per-reason sections are gathered here, apart from the adapter, so they can be inserted
        // between the usable and generic sections.
        val sections = mutableListOf<CouponSectionAdapter>()
        coupons.forEach { coupon ->
            val section = when {
                coupon.available -> {
                    usableSection
                }
                // Coupons with a specific reason get one section per reason, matched
                // case-insensitively, in first-seen order. A null or empty reason counts as generic.
                // Coupons with the generic reason go to unusableSection.
                !coupon.notAvailableReason.isNullOrEmpty() && coupon.notAvailableReason != unavailableReason -> {
                    // 不能使用
                    val notAvailableReason = coupon.notAvailableReason.orEmpty()
                    // Example: unavailable coupons with reasons "Expired", "expired" and "Used"
                    // give two sections titled "Expired" and "Used", the second coupon joining the
                    // first section.
                    sections.find { notAvailableReason.equals(it.title, ignoreCase = true) }
                        ?: createSection(notAvailableReason).also { sections.add(it) }
                }
                else -> {
                    unusableSection
                }
            }
            // Each coupon goes into exactly one section, keeping its input order within that
            // section.
            section.items.add(CouponSectionAdapter.CouponViewHolder.CouponItem(coupon))
        }

        // 相加
        concatAdapter.addAdapter(usableSection)
        // Final order is usable, then per-reason sections in first-seen order, then generic
        // unusable; an empty section reports zero rows and takes no space.
        sections.forEach { concatAdapter.addAdapter(it) }
        concatAdapter.addAdapter(unusableSection)
        concatAdapter.notifyDataSetChanged()

        // 選中的
        updateSelectedCoupon(selectedCoupon?.sequenceId)

        // 顯示空白畫面
        updateEmptyState()
    }

    /**
     * Shows the list when any section has items and the empty view otherwise, resizing the card to
     * match.
     */
    fun updateEmptyState() {
        val adapters = concatAdapter.adapters
        // Identity checks skip the two fixed sections, whose items are tested directly below; this
        // catches per-reason sections, which no field holds.
        val foundCouponAdapter = adapters.find { it !== usableSection && it !== unusableSection && it.itemCount > 0 }
        if (usableSection.items.isNotEmpty() || unusableSection.items.isNotEmpty() || foundCouponAdapter != null) {
            binding.empty.visibility = GONE
            binding.recycler.visibility = VISIBLE
            binding.confirm.visibility = VISIBLE

            // 填滿
            binding.card.layoutParams.height = MATCH_PARENT
            // Changing layoutParams.height in place only takes effect after requestLayout.
            binding.card.requestLayout()
        } else {
            binding.empty.visibility = VISIBLE
            binding.recycler.visibility = GONE
            binding.confirm.visibility = GONE

            // 不填滿
            binding.card.layoutParams.height = WRAP_CONTENT
            // WRAP_CONTENT shrinks the card to the empty view instead of filling the sheet.
            binding.card.requestLayout()
        }
    }

    /**
     * Every section checks the row whose sequenceId equals the id, and the untitled section also
     * checks its no-coupon row when the id is "-1". Since "-1" is non-empty, choosing no coupon
     * also enables confirm.
     */
    fun updateSelectedCoupon(selectedId: String?) {
        concatAdapter.adapters.forEach {
            if (it is CouponSectionAdapter) {
                it.selectedId = selectedId
                // Each section is redrawn in full because the previously checked row may sit in a
                // different section.
                it.notifyDataSetChanged()
            }
        }

        // 選中卡卷才能使用
        binding.confirm.isEnabled = !selectedId.isNullOrEmpty()
    }

    // Factories

    private fun createSection(title: String?) = CouponSectionAdapter(
        arrayListOf(),
        title,
        null,
        ::selectCouponItem,
        ::openCouponDetail
    )

    /**
     * A null title makes this section start with the no-coupon row instead of a header.
     */
    private fun createUsableSection() = createSection(null)

    /**
     * Titled with the generic reason, so its header row shows that text.
     */
    private fun createUnusableSection() = createSection(unavailableReason)

    private fun createConcatAdapter(): ConcatAdapter = ConcatAdapter(usableSection, unusableSection)

    // Action

    private fun selectCouponItem(item: CouponSectionAdapter.CouponViewHolder.CouponItem) {
        // Selecting only marks the row and enables confirm; onClickConfirm waits for
        // handleConfirm.
        updateSelectedCoupon(item.coupon.sequenceId)
        // 不關閉, 更新狀態
    }

    private fun openCouponDetail(item: CouponSectionAdapter.CouponViewHolder.CouponItem) {
        // 開啟卡卷詳細, 不是點擊該卡卷, 不要選中!!!!
        CouponDetailActivity.createIntent(activity, item.coupon, couponType, true)?.run {
            // A null intent from createIntent opens nothing.
            activity.startActivity(this)
        }
    }

    /**
     * One block of rows: an empty section has no rows; otherwise a leading row (header when
     * titled, no-coupon row when untitled) comes before one row per item.
     */
    class CouponSectionAdapter(
        val items: ArrayList<CouponViewHolder.CouponItem>,
        val title: String?,
        var selectedId: String?,
        private val onClick: (CouponViewHolder.CouponItem) -> Unit,
        private val onClickRule: (CouponViewHolder.CouponItem) -> Unit
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Both branches give the same count: zero when empty, else items plus the leading row.
         * Example: 3 items give 4 rows.
         */
        override fun getItemCount(): Int = if (title.isNullOrEmpty()) {
            if (items.isEmpty()) 0 else items.size + 1
        } else {
            if (items.isEmpty()) 0 else items.size + 1
        }

        /**
         * Position 0 is the leading row and later positions are coupons; the empty-items branches
         * are not reached by RecyclerView because the count is then zero.
         */
        override fun getItemViewType(position: Int): Int = if (title.isNullOrEmpty()) {
            if (items.isEmpty()) {
                COUPON_VIEW_HOLDER
            } else {
                if (position == 0) {
                    USELESS_COUPON_VIEW_HOLDER
                } else {
                    COUPON_VIEW_HOLDER
                }
            }
        } else {
            if (items.isEmpty()) {
                COUPON_VIEW_HOLDER
            } else {
                if (position == 0) {
                    HEADER_VIEW_HOLDER
                } else {
                    COUPON_VIEW_HOLDER
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CouponHeaderViewHolder) {
                holder.bindTitle(title)
            } else if (holder is UselessCouponViewHolder) {
                // "-1" 代表不使用優惠卷
                val selected = selectedId == "-1"
                // The first and last flags show the top and bottom decorations only at the ends of
                // the section.
                holder.bindUseless(selected, position == 0, position == itemCount - 1, onClick)
            } else if (holder is CouponViewHolder) {
                // Positions are shifted by one for the leading row, so position 1 binds items[0];
                // getOrNull skips out-of-range positions.
                val item = items.getOrNull(position - 1) ?: return
                val selected = item.coupon.sequenceId == selectedId
                holder.bindCoupon(item, selected, position == 0, position == itemCount - 1, onClick, onClickRule)
            }
        }

        /**
         * Any other view type, the header type included, gets the header holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            COUPON_VIEW_HOLDER -> CouponViewHolder(parent)
            USELESS_COUPON_VIEW_HOLDER -> UselessCouponViewHolder(parent)
            else -> CouponHeaderViewHolder(parent)
        }

        class CouponHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.vh_ticket_coupon_header, parent, false)
        ) {
            fun bindTitle(title: String?) {
                itemView.findViewById<AppCompatTextView>(R.id.title).text = title
            }
        }

        class UselessCouponViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.vh_ticket_coupon_useless, parent, false)
        ) {
            fun bindUseless(
                selected: Boolean, isFirst: Boolean, isLast: Boolean, onClick: (CouponViewHolder.CouponItem) -> Unit) {
                itemView.findViewById<AppCompatImageView>(R.id.check).isSelected = selected
                itemView.findViewById<View>(R.id.top).visibility = if (isFirst) VISIBLE else GONE
                itemView.findViewById<View>(R.id.bottom).visibility = if (isLast) VISIBLE else GONE
                // The listener is set again on every bind and replaces the one from the holder's
                // previous use.
                itemView.findViewById<ConstraintLayout>(R.id.panel).setOnClickListener {
                    onUselessClick(onClick, it)
                }
            }

            private fun onUselessClick(onClick: (CouponViewHolder.CouponItem) -> Unit, it: View) {
                // Wraps the placeholder in a CouponItem so the shared onClick path can select it,
                // and its id, like a normal coupon.
                onClick(CouponViewHolder.CouponItem(CouponSelectorSheet.createUselessCoupon()))
                trackViewOnClick(it)
            }
        }

        class CouponViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.vh_ticket_coupon, parent, false)
        ) {
            /**
             * Equality follows the wrapped coupon, as with any data class; toString uses a fixed
             * custom format.
             */
            data class CouponItem(val coupon: MemberCoupon) {
                override fun toString(): String = "Data(data=$coupon)"
            }

            fun bindCoupon(
                data: CouponItem, selected: Boolean, isFirst: Boolean, isLast: Boolean,
                onClick: (CouponItem) -> Unit, onClickRule: (CouponItem) -> Unit) {
                val title = itemView.findViewById<AppCompatTextView>(R.id.title)
                val expire = itemView.findViewById<AppCompatTextView>(R.id.expire)
                val newTag = itemView.findViewById<AppCompatImageView>(R.id.newTag)
                val unavailable = itemView.findViewById<AppCompatTextView>(R.id.unavailable)
                val check = itemView.findViewById<AppCompatImageView>(R.id.check)
                val panel = itemView.findViewById<ConstraintLayout>(R.id.panel)
                val rule = itemView.findViewById<LinearLayoutCompat>(R.id.rule)
                val leftTitle = itemView.findViewById<AppCompatTextView>(R.id.leftTitle)
                val leftAmount = itemView.findViewById<AppCompatTextView>(R.id.leftAmount)
                val ticketLeft = itemView.findViewById<AppCompatImageView>(R.id.ticketLeft)
                val almostExpire = itemView.findViewById<AppCompatTextView>(R.id.almostExpire)

                // almost feeds the expiry text color, and unav together with available chooses the
                // ticket image.
                val almost = data.coupon.isAlmostExpire()
                val unav = data.coupon.isUnavailable()

                // 設置選中
                check.isSelected = selected

                // 設置顯示Check
                check.visibility = if (data.coupon.available) VISIBLE else GONE

                // 設置點擊事件
                panel.setOnClickListener { onItemClick(data, onClick, it) }

                // 頭尾
                itemView.findViewById<View>(R.id.top).visibility = if (isFirst) VISIBLE else GONE
                itemView.findViewById<View>(R.id.bottom).visibility = if (isLast) VISIBLE else GONE

                // 標題
                title.text = data.coupon.couponName
                expire.text = data.coupon.getDisplayTimeSimple()

                // 即期
                almostExpire.visibility = GONE
                unavailable.visibility = GONE
                newTag.visibility = GONE

                // 規則
                rule.visibility = VISIBLE
                // The rule link stays active for unavailable coupons too, and it opens details
                // without selecting the coupon.
                rule.setOnClickListener { onRuleClick(onClickRule, data, it) }

                // 切換顏色
                if (unav || !data.coupon.available) {
                    ticketLeft.setImageResource(R.drawable.img_coupon_ticket_a1)
                } else {
                    ticketLeft.setImageResource(R.drawable.img_coupon_ticket_b1)
                }

                // 有效期限
                expire.setTextColor(
                    if (almost && expire.text != "無使用期限")
                        ContextCompat.getColor(expire.context, R.color.red_f5)
                    else
                        ContextCompat.getColor(expire.context, com.selvotor.commonbase.R.color.gray_62)
                )

                // 顯示折價
                val discount = data.coupon.getDisplayDiscount()
                // The discount pair is split: first goes to the left title, second to the amount.
                leftTitle.text = discount.first
                leftAmount.text = discount.second
            }

            private fun onRuleClick(
                onClickRule: (CouponItem) -> Unit,
                data: CouponItem,
                it: View
            ) {
                onClickRule(data)
                trackViewOnClick(it)
            }

            private fun onItemClick(data: CouponItem, onClick: (CouponItem) -> Unit, it: View) {
                // 可用才能點
                if (data.coupon.available) {
                    onClick(data)
                }
                // Tracking runs on every tap, including the ignored taps on unavailable coupons.
                trackViewOnClick(it)
            }
        }

        companion object {
            /**
             * View type ids only need to be distinct from each other; onCreateViewHolder and
             * getItemViewType are the only places that use them.
             */
            private const val HEADER_VIEW_HOLDER = 1
            private const val USELESS_COUPON_VIEW_HOLDER = 3
            private const val COUPON_VIEW_HOLDER = 2
        }
    }

    companion object {
        /**
         * Placeholder coupon for choosing none, marked by isUseless; the no-coupon row and
         * handleConfirm both build a fresh one through this call.
         */
        fun createUselessCoupon(): MemberCoupon = MemberCoupon(
            "-1", "-1", null, null, null, null, "OFFICAL", "", "-1", "0", null,
            null, null, null, true, false, false, false, null, null, null, null, false, null, null,
            null, null
        ).also { it.isUseless = true }
    }
}
