/*
 * Shows the member-level benefits page of the ticket box: one header row for the current tier,
 * followed by three benefit sections joined in a single ConcatAdapter. Two LiveData sources drive
 * the screen. The login state switches between the list and a login panel. Each member-level
 * response goes through bindBenefits, which sorts benefits into general, daily-rental and
 * shared-car lists, orders them, stores them in the section adapters and notifies them.
 * Swipe-to-refresh asks MemberLevelManager to refresh and stops the spinner in that call's
 * callback.
 */
package com.wellerix.goSmart.landing.ticket.fragment.benefit

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.membership.MemberLevelManager
import com.wellerix.goSmart.api.gateway.response.MemberLevelBenefit
import com.wellerix.goSmart.api.gateway.response.MemberLevelInfoResponse
import com.wellerix.goSmart.api.gateway.response.MemberLevelType
import com.wellerix.goSmart.databinding.FragmentTicketBoxBenefitBinding
import com.wellerix.goSmart.databinding.VhBenefitItemBinding
import com.wellerix.goSmart.databinding.VhBenefitLevelHeaderBinding
import com.wellerix.goSmart.databinding.VhBenefitSectionTitleBinding
import com.wellerix.goSmart.landing.ticket.detail.benefit.BenefitDetailActivity
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.R
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.createBoldSpannable
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.setThrottledClickListener

/**
 * 票夾 - 會員權益
 *
 **/
class TicketBoxBenefitFragment : BindingFragment<FragmentTicketBoxBenefitBinding, Any>(),
    PageView {

    private class MemberLevelHeaderViewHolder(val binding: VhBenefitLevelHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class SectionTitleViewHolder(val binding: VhBenefitSectionTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * One display row. A single limited benefit can produce two rows: one carrying its unused
     * count with enable true, and one carrying its used count with enable false. A count of 0
     * means no count badge is shown.
     */
    private data class BenefitItem(
        val benefit: MemberLevelBenefit,
        val name: String,
        val desc: String,
        val count: Int,
        val enable: Boolean
    )

    private class BenefitItemViewHolder(val binding: VhBenefitItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Always reports exactly one row, even before any response arrives; in that case it binds with
     * the Copper defaults and a dash date.
     */
    private class MemberLevelHeaderAdapter : RecyclerView.Adapter<MemberLevelHeaderViewHolder>() {

        /**
         * Assigned by bindBenefits before the notifications. A null value means no data yet, and
         * the header then falls back to defaults.
         */
        var response: MemberLevelInfoResponse? = null

        override fun getItemCount(): Int = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberLevelHeaderViewHolder {
            val binding =
                VhBenefitLevelHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MemberLevelHeaderViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MemberLevelHeaderViewHolder, position: Int) {
            val level = response?.getCurrentLevelType() ?: MemberLevelType.Copper
            holder.binding.benefitIcon.setImageResource(level.benefitIcon)
            holder.binding.benefitName.text = response?.currentTier?.tierName
            holder.binding.benefitName.setTextColor(
                holder.binding.benefitName.context.getColor(
                    level.benefitMainColor
                )
            )
            // Each step of the chain is null-aware: a missing tier, date or formatted result falls
            // through to the dash text. Every bind therefore assigns fresh text and never leaves a
            // recycled value behind.
            holder.binding.expiredDate.text = response?.currentTier?.expectedValidTo?.let {
                it.formatDateTaipei("yyyy/MM/dd")
            }?.let {
                createBoldSpannable("享有以下會員專屬權益，效期至 $it", it)
            } ?: createBoldSpannable("享有以下會員專屬權益，效期至 - ", "-")
        }

    }

    /**
     * A section is one title row followed by one row per item. When items is empty the item count
     * is 0, so the whole section, title included, disappears from the ConcatAdapter.
     */
    private class BenefitSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Controls the icon drawn on every item row of this section; bindBenefits sets it from the
         * current tier.
         */
        var levelType: MemberLevelType = MemberLevelType.Copper

        var title: String = ""

        /**
         * These tags belong to the section, not to a benefit, so every item row in the section
         * shows the same chips.
         */
        var tags: List<String> = emptyList()

        var items: List<BenefitItem> = emptyList()

        var itemClickListener: ((item: BenefitItem) -> Unit)? = null

        /**
         * Position 0 is the title (type 0) and every later position is an item (type 1).
         */
        override fun getItemViewType(position: Int): Int {
            return if (items.isNotEmpty()) {
                if (position == 0) 0 else 1
            } else 0
        }

        /**
         * Worked example: 3 items give 4 rows (title plus 3), and 0 items give 0 rows.
         */
        override fun getItemCount(): Int {
            return if (items.isNotEmpty()) items.size + 1 else 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            if (viewType == 1) {
                val binding =
                    VhBenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BenefitItemViewHolder(binding)
            } else {
                val binding = VhBenefitSectionTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return SectionTitleViewHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is SectionTitleViewHolder) {
                holder.binding.title.text = title
            } else if (holder is BenefitItemViewHolder) {
                // Subtracts one to skip the title row, so position 1 maps to items[0]. getOrNull
                // skips binding when the index falls outside the list.
                items.getOrNull(position - 1)?.let { item ->
                    holder.binding.icon.setImageResource(levelType.benefitIcon)
                    holder.binding.name.text = item.name
                    holder.binding.desc.text = item.desc

                    holder.binding.count.apply {
                        // Unlimited benefits carry count 0, so the badge is hidden for them.
                        // Limited rows show text such as "x2".
                        if (item.count > 0) {
                            text = "x" + item.count
                            isVisible = true
                        } else {
                            isVisible = false
                        }
                    }
                    // The used marker appears only on the disabled row that holds the used count.
                    holder.binding.used.isVisible = !item.enable

                    holder.binding.tagPanel.run {
                        // Rows are recycled, so existing chips are cleared before new ones are
                        // added; otherwise the chips would pile up on each bind.
                        removeAllViews()
                        tags.forEachIndexed { index, text ->
                            AppCompatTextView(context).apply {
                                this.text = text
                                setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    context.resources.getDimensionPixelOffset(R.dimen.dp_12)
                                        .toFloat()
                                )
                                // The color is a selector keyed on the selected state, and
                                // isSelected below switches a chip to its used look when the row
                                // is disabled.
                                setTextColor(context.getColorStateList(com.wellerix.goSmart.R.color.selector_benefit_list_item_title))
                                setBackgroundResource(com.wellerix.goSmart.R.drawable.bg_white_round_12dp)
                                gravity = Gravity.CENTER
                                setPadding(
                                    context.resources.getDimensionPixelOffset(R.dimen.dp_8),
                                    0,
                                    context.resources.getDimensionPixelOffset(R.dimen.dp_8),
                                    0
                                )
                                isSelected = !item.enable
                            }.also {
                                LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                    context.resources.getDimensionPixelOffset(R.dimen.dp_20)
                                ).apply {
                                    // Every chip except the first gets an 8dp left margin, so
                                    // space appears only between chips. With two tags, the first
                                    // chip has margin 0 and the second has 8dp.
                                    setMargins(
                                        if (index != 0) context.resources.getDimensionPixelOffset(R.dimen.dp_8) else 0,
                                        0, 0, 0
                                    )
                                }.let { lp ->
                                    addView(it, lp)
                                }
                            }
                        }
                    }
                    // The card's selected state mirrors the disabled look. The click listener is
                    // set on every bind so it captures the item now shown in this row.
                    holder.binding.mainCard.run {
                        isSelected = !item.enable
                        setThrottledClickListener {
                            itemClickListener?.invoke(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the benefit together with its enable flag to the detail screen. If createIntent
     * returns null, nothing is started.
     */
    private fun openGeneralBenefitDetail(item: BenefitItem) {
        BenefitDetailActivity.createIntent(context, item.benefit, item.enable)?.let { intent ->
            startActivity(intent)
        }
    }

    /**
     * The adapters are fields built once with the fragment, so they outlive a destroyed view and
     * keep their data until the next LiveData emission.
     */
    private val headerAdapter = MemberLevelHeaderAdapter()

    /**
     * Receives benefits that are usable for both daily rental and the shared service; see
     * bindBenefits.
     */
    private val generalSection = BenefitSectionAdapter().apply {
        title = "通用權益"
        tags = listOf("日租車", "共享車")
        itemClickListener = { item ->
            openGeneralBenefitDetail(item)
        }
    }

    private fun openDailyBenefitDetail(item: BenefitItem) {
        BenefitDetailActivity.createIntent(context, item.benefit, item.enable)?.let { intent ->
            startActivity(intent)
        }
    }

    private val dailyRentalSection = BenefitSectionAdapter().apply {
        title = "日租車"
        tags = listOf("日租車")
        itemClickListener = { item ->
            openDailyBenefitDetail(item)
        }
    }

    private fun openSharedBenefitDetail(item: BenefitItem) {
        BenefitDetailActivity.createIntent(context, item.benefit, item.enable)?.let { intent ->
            startActivity(intent)
        }
    }

    private val sharedCarSection = BenefitSectionAdapter().apply {
        title = "共享車"
        tags = listOf("共享車")
        itemClickListener = { item ->
            openSharedBenefitDetail(item)
        }
    }

    /**
     * Fixes the display order: header, then general, daily rental and shared car. Empty sections
     * take up no rows.
     */
    private val concatAdapter =
        ConcatAdapter(headerAdapter, generalSection, dailyRentalSection, sharedCarSection)

    /**
     * The login panel is updated right away, without waiting for the refresh; only the spinner
     * waits for the callback.
     */
    private fun refreshMemberLevel() {
        MemberLevelManager.refresh {
            binding.swipeLayout.isRefreshing = false
        }
        updateLoginPanel()
    }

    private fun openLogin() {
        LoginActivity.createIntent(context)?.let { intent ->
            startActivity(intent)
        }
    }

    /**
     * Ignores the emitted value and reads AccountManager.isLoggedIn() directly inside
     * updateLoginPanel.
     */
    private fun onLoginStateChanged(isLogin: Boolean?) {
        updateLoginPanel()
    }

    private fun onMemberLevelLoaded(resp: MemberLevelInfoResponse?) {
        bindBenefits(resp)
    }

    /**
     * Exactly one of the list and the login panel is visible at any time.
     */
    private fun updateLoginPanel() {
        if (AccountManager.isLoggedIn()) {
            binding.recycler.isVisible = true
            binding.loginPanel.isVisible = false
        } else {
            binding.recycler.isVisible = false
            binding.loginPanel.isVisible = true
        }
    }

    /**
     * Resets all four adapters from resp, even when resp is null: the level falls back to Copper,
     * the lists become empty and every section is hidden.
     */
    private fun bindBenefits(resp: MemberLevelInfoResponse?) {
        val levelType = resp?.getCurrentLevelType() ?: MemberLevelType.Copper
        headerAdapter.response = resp
        generalSection.levelType = levelType
        dailyRentalSection.levelType = levelType
        sharedCarSection.levelType = levelType

        val generalBenefits = ArrayList<BenefitItem>()
        val dailyRentalBenefits = ArrayList<BenefitItem>()
        val sharedCarBenefits = ArrayList<BenefitItem>()
        // Benefits usable for both services go to general, those usable only for rental go to
        // daily rental, and those usable only for the shared service go to shared car. A benefit
        // usable for neither is dropped.
        resp?.currentTier?.benefits?.forEach { item ->
            val list = when {
                item.getSRentalCanUse() -> {
                    if (item.getS2goCanUse()) {
                        generalBenefits
                    } else {
                        dailyRentalBenefits
                    }
                }

                item.getS2goCanUse() -> sharedCarBenefits
                else -> null
            }
            list?.let {
                val name = item.definitions?.benefitName.orEmpty()
                val desc = item.definitions?.description.orEmpty()
                // A positive maxUsageLimit marks a limited benefit, which is split by usage. With
                // limit 3, unused 1 and used 2, it yields an enabled "x1" row and a disabled "x2"
                // row. If both counts are zero or missing, the benefit gets no row at all.
                val totalCount = item.relations?.maxUsageLimit ?: 0
                if (totalCount > 0) {
                    val availableCount = item.relations?.unusedCount ?: 0
                    if (availableCount > 0) {
                        list.add(
                            BenefitItem(
                                benefit = item,
                                name = name,
                                desc = desc,
                                count = availableCount,
                                enable = true
                            )
                        )
                    }
                    val usedCount = item.relations?.usedCount ?: 0
                    if (usedCount > 0) {
                        list.add(
                            BenefitItem(
                                benefit = item,
                                name = name,
                                desc = desc,
                                count = usedCount,
                                enable = false
                            )
                        )
                    }
                } else {
                    // A benefit without a positive limit gets a single enabled row with no count
                    // badge.
                    list.add(
                        BenefitItem(
                            benefit = item,
                            name = name,
                            desc = desc,
                            count = 0,
                            enable = true
                        )
                    )
                }
            }
        }
        // sortedWith is a stable sort, and the comparators look only at enable. Enabled rows
        // therefore move ahead of used rows while keeping the order of the response.
        generalSection.items =
            generalBenefits.sortedWith(GeneralBenefitComparator())
        dailyRentalSection.items =
            dailyRentalBenefits.sortedWith(DailyRentalBenefitComparator())
        sharedCarSection.items =
            sharedCarBenefits.sortedWith(SharedCarBenefitComparator())

        // The section lists were replaced wholesale, so each section is fully notified. The
        // ConcatAdapter notification is the only one that covers the header row.
        generalSection.notifyDataSetChanged()
        dailyRentalSection.notifyDataSetChanged()
        sharedCarSection.notifyDataSetChanged()
        concatAdapter.notifyDataSetChanged()
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentTicketBoxBenefitBinding =
        FragmentTicketBoxBenefitBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeLayout.setOnRefreshListener {
            refreshMemberLevel()
        }

        // Reattaches the same long-lived ConcatAdapter each time the view is recreated.
        binding.recycler.adapter = concatAdapter

        binding.login.setThrottledClickListener {
            openLogin()
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // LiveData also delivers its current value, if it holds one, as soon as observation
        // starts.
        AccountManager.loggedInLiveData.observe(viewLifecycleOwner) { isLogin ->
            onLoginStateChanged(isLogin)
        }

        MemberLevelManager.getLiveData().observe(viewLifecycleOwner) { response ->
            onMemberLevelLoaded(response)
        }
    }

    override fun onDestroyView() {
        // Detaches the adapters from the RecyclerView because they are fragment fields that
        // outlive this view.
        binding.recycler.adapter = null
        super.onDestroyView()
    }

    /**
     * Puts enabled rows before disabled ones and treats every other pair as equal, so ties keep
     * their input order.
     */
    private class GeneralBenefitComparator : Comparator<BenefitItem> {
        override fun compare(o1: BenefitItem, o2: BenefitItem): Int {
            if (o1.enable != o2.enable) {
                //啟用在前
                return o2.enable.compareTo(o1.enable)
            } else {
                return 0
            }
        }
    }

    /**
     * Orders daily-rental rows the same way: enabled first, and ties left in input order.
     */
    private class DailyRentalBenefitComparator : Comparator<BenefitItem> {
        override fun compare(o1: BenefitItem, o2: BenefitItem): Int {
            if (o1.enable != o2.enable) {
                //啟用在前
                return o2.enable.compareTo(o1.enable)
            } else {
                return 0
            }
        }
    }

    /**
     * Orders shared-car rows the same way: enabled first, and ties left in input order.
     */
    private class SharedCarBenefitComparator : Comparator<BenefitItem> {
        override fun compare(o1: BenefitItem, o2: BenefitItem): Int {
            if (o1.enable != o2.enable) {
                //啟用在前
                return o2.enable.compareTo(o1.enable)
            } else {
                return 0
            }
        }
    }

}
