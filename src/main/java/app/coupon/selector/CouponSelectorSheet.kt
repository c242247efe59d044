/*
 * A bottom-sheet dialog that lets the user pick rental coupons from a sectioned list and hands the
 * choice back through callbacks. setCoupons sorts the incoming coupons into CouponAdapter sections
 * (one for available coupons, one per other unavailable reason, and one titled with
 * unavailableReason) and chains them in a ConcatAdapter. Selection state lives only in
 * availableAdapter: item clicks from any section go to toggleCouponSelection, and onConfirmClick
 * reads the chosen coupons back from that adapter. onViewCreated must run before the binding-based
 * views are used, and setCoupons rebuilds the whole list on each call.
 */
package app.coupon.selector

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel
import com.wellerix.goSmart.databinding.BottomsheetCouponSelectorBinding
import com.wellerix.goSmart.landing.ticket.detail.rental.TicketDetailActivity
import com.wellerix.goSmart.util.enumeration.CouponType
import com.selvotor.commonbase.util.binding.BaseBindingDialog
import com.selvotor.commonbase.util.extension.setLinkText
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The host activity is passed to BaseBindingDialog and is later used as hostActivity to start the
 * ticket detail screen.
 */
@SuppressLint("NotifyDataSetChanged")
class CouponSelectorSheet(
    activity: Activity,
    private val couponType: CouponType,
    private val onClickAdd: () -> Unit,
    private val onClickConfirm: (List<RentalTicketModel?>) -> Unit,
    private val onClickConfirmSingle: (RentalTicketModel?) -> Unit,
) : BaseBindingDialog<BottomsheetCouponSelectorBinding>(activity) {

    /**
     * Holds both the available coupons and the selection state (selectedIds or selectedId) that
     * confirm reads.
     */
    val availableAdapter: CouponAdapter by lazy { createAvailableAdapter() }
    val unavailableAdapter: CouponAdapter by lazy { createUnavailableAdapter() }
    /**
     * Built lazily with the available and unavailable sections, but setCoupons removes and re-adds
     * every section, so its order is set there.
     */
    private val concatAdapter: ConcatAdapter by lazy { createConcatAdapter() }

    /**
     * Coupons whose notAvailableReason equals this exact string go to unavailableAdapter, which is
     * always added last; the string is also that section's header.
     */
    private val unavailableReason = "未生效"

    private fun onCloseClick(v: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onAddClick(v: View) {
        onClickAdd()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onConfirmClick(v: View) {
        // The single-choice path returns the first available item whose id equals selectedId, or
        // null when nothing matches.
        if (availableAdapter.isSelectionMode.not()) {
            onClickConfirmSingle(availableAdapter.items.find { availableAdapter.selectedId == it.coupon.offlineCoupon?.id }?.coupon)
        } else {
            // Coupons are collected in list order, not in the order they were tapped, and only
            // from availableAdapter's items.
            val selectedCoupons = mutableListOf<RentalTicketModel?>()
            availableAdapter.items.forEach {
                if (availableAdapter.selectedIds.contains(it.coupon.offlineCoupon?.id)) selectedCoupons.add(it.coupon)
            }
            onClickConfirm(selectedCoupons)
        }

        // The dialog closes only after the callback has been given the selection.
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * A coupon without an offline id passes null, which toggleCouponSelection ignores in
     * multi-select mode.
     */
    private fun onCouponItemClick(data: CouponAdapter.CouponViewHolder.CouponItem) {
        val couponId = data.coupon.offlineCoupon?.id
        toggleCouponSelection(couponId)
    }

    private fun openTicketDetail(data: CouponAdapter.CouponViewHolder.CouponItem) {
        // createIntent may return null, in which case no screen is opened.
        TicketDetailActivity.createIntent(hostActivity, data.coupon, couponType, true)?.also { i ->
            hostActivity.startActivity(i)
        }
    }

    private fun createAvailableAdapter(): CouponAdapter = CouponAdapter(
        items = arrayListOf(),
        title = null,
        selectedIds = arrayListOf(),
        selectedId = null,
        isSelectionMode = true,
        onClick = ::onCouponItemClick,
        onClickRule = ::openTicketDetail
    )

    /**
     * Titled with unavailableReason so the section gets a header row when it has items.
     */
    private fun createUnavailableAdapter(): CouponAdapter = CouponAdapter(
        items = arrayListOf(),
        title = unavailableReason,
        selectedIds = arrayListOf(),
        selectedId = null,
        isSelectionMode = true,
        onClick = ::onCouponItemClick,
        onClickRule = ::openTicketDetail
    )

    private fun createConcatAdapter(): ConcatAdapter = ConcatAdapter(availableAdapter, unavailableAdapter)

    fun setCoupons(data: ArrayList<RentalTicketModel>, selectedCoupons: List<RentalTicketModel>?) {
        availableAdapter.isSelectionMode = true

        // clear
        concatAdapter.adapters.toList().onEach { concatAdapter.removeAdapter(it) }
        availableAdapter.items.clear()
        unavailableAdapter.items.clear()
        availableAdapter.selectedIds.clear()
        availableAdapter.selectedId = null

        // A null selectedCoupons list means nothing is preselected; coupons with no offline id are
        // skipped.
        val selectedCouponIds = selectedCoupons?.mapNotNull { ir -> ir.offlineCoupon?.id } ?: listOf()
        val selectedIds = arrayListOf<Int?>()
        val notAvailableItemAdapters = arrayListOf<CouponAdapter>()

        // Example routing: available=true goes to availableAdapter; reasons "A", "a", "B" produce
        // two new sections, since titles match case-insensitively, in order of first appearance; a
        // reason equal to unavailableReason goes to unavailableAdapter. A null buCalculate falls
        // into the second branch with an empty reason, giving a section without a header.
        data.forEach { ir ->
            // unavailable coupons are grouped into one titled section per reason
            val targetAdapter = when {
                ir.buCalculate?.available == true -> availableAdapter
                ir.buCalculate?.notAvailableReason != unavailableReason -> {
                    val reason = ir.buCalculate?.notAvailableReason.orEmpty()
                    val sameReasonAdapter = notAvailableItemAdapters.firstOrNull { adapter -> reason.equals(adapter.title, true) }
                    sameReasonAdapter
                        ?: run {
                            createAdapter(reason).also { notAvailableItemAdapters.add(it) }
                        }
                }

                else -> unavailableAdapter
            }

            targetAdapter.items.add(CouponAdapter.CouponViewHolder.CouponItem(ir))
            val couponId = ir.offlineCoupon?.id
            // Preselected ids are kept even for coupons placed in an unavailable section, yet they
            // are stored in availableAdapter's selection.
            if (couponId != null && selectedCouponIds.contains(couponId)) selectedIds.add(couponId)
        }

        availableAdapter.selectedIds.clear()
        availableAdapter.selectedIds.addAll(selectedIds)

        // Section order is available first, then the per-reason sections, then the
        // unavailableReason section.
        concatAdapter.addAdapter(availableAdapter)
        notAvailableItemAdapters.forEach { concatAdapter.addAdapter(it) }
        concatAdapter.addAdapter(unavailableAdapter)
        concatAdapter.notifyDataSetChanged()

        // Run after the sections are rebuilt so the empty message matches the new content.
        updateEmptyState()
    }

    private fun updateEmptyState() {
        // Empty sections still sit in the ConcatAdapter, so this checks item counts rather than
        // the adapter count.
        if (concatAdapter.adapters.any { it is CouponAdapter && it.items.isNotEmpty() }) {
            vb.empty.visibility = View.GONE
            vb.recycler.visibility = View.VISIBLE
            vb.confirm.visibility = View.VISIBLE
            // A full-height card holds the list; requestLayout is needed because the layoutParams
            // object is changed in place.
            vb.card.layoutParams.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT
            vb.card.requestLayout()
        } else {
            vb.empty.visibility = View.VISIBLE
            vb.recycler.visibility = View.GONE
            vb.confirm.visibility = View.GONE
            // With no coupons the card wraps to the empty message and the list and confirm button
            // are hidden.
            vb.card.layoutParams.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            vb.card.requestLayout()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): BottomsheetCouponSelectorBinding =
        BottomsheetCouponSelectorBinding.inflate(inflater)

    /**
     * Multi-select example: selectedIds [5], toggling 5 gives [], toggling 7 gives [7].
     * Single-select: selectedId 5 toggled with 5 becomes null, with 7 becomes 7.
     */
    fun toggleCouponSelection(couponId: Int?) {
        if (availableAdapter.isSelectionMode) {
            couponId?.let {
                if (availableAdapter.selectedIds.contains(couponId)) {
                    availableAdapter.selectedIds.remove(couponId)
                } else {
                    availableAdapter.selectedIds.add(couponId)
                }
            }
        } else {
            availableAdapter.selectedId = if (availableAdapter.selectedId == couponId) null else couponId
        }

        // Only availableAdapter is redrawn, because the check marks that can change are in that
        // section.
        availableAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window is made to draw its own system bar background with a transparent status bar.
        window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = android.graphics.Color.TRANSPARENT
        }

        // Back and outside taps do not close the sheet, so only close and confirm dismiss it; add
        // leaves it open.
        setCancelable(false)
        vb.title.text = "選擇租車券"
        vb.empty.text = "目前沒有可用的租車券"
        vb.close.setOnClickListener(::onCloseClick)
        vb.add.setOnClickListener(::onAddClick)
        vb.confirm.setOnClickListener(::onConfirmClick)
        vb.recycler.adapter = concatAdapter
        updateEmptyState()
        // Confirm stays enabled with nothing selected, so it can send an empty list or null.
        vb.confirm.isEnabled = true
    }

    /**
     * Used for the per-reason sections; clicks still route to the sheet's shared selection
     * handler.
     */
    fun createAdapter(title: String?) =
        CouponAdapter(
            items = arrayListOf(),
            title = title,
            selectedIds = arrayListOf(),
            selectedId = null,
            isSelectionMode = true,
            onClick = ::onCouponItemClick,
            onClickRule = ::openTicketDetail
        )

    /**
     * One list section: an optional header row followed by one row per coupon, with selection
     * shown either from a set of ids or from a single id.
     */
    class CouponAdapter(
        val items: ArrayList<CouponViewHolder.CouponItem>,
        val title: String?,
        val selectedIds: ArrayList<Int?>,
        var selectedId: Int?,
        var isSelectionMode: Boolean,
        private val onClick: (CouponViewHolder.CouponItem) -> Unit,
        private val onClickRule: (CouponViewHolder.CouponItem) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            private const val ITEM_TYPE_HEADER = 1
            private const val ITEM_TYPE_CONTENT = 2
        }

        override fun getItemViewType(position: Int): Int {
            // A header appears only when the section has a non-empty title and at least one item.
            if (title.isNullOrEmpty().not() && items.isNotEmpty() && position == 0) return ITEM_TYPE_HEADER
            return ITEM_TYPE_CONTENT
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is HeaderViewHolder -> holder.bindTitle(title)
                is CouponViewHolder -> {
                    // Positions here are local to this section within the ConcatAdapter; a titled
                    // section shifts by one, so with 3 items position 2 shows items[1].
                    val i = if (title.isNullOrEmpty().not()) position - 1 else position
                    if (i in 0 until items.size) {
                        val data = items[i]

                        val isSelected = if (isSelectionMode) {
                            val couponId = data.coupon.offlineCoupon?.id
                            couponId != null && selectedIds.contains(couponId)
                        } else {
                            data.coupon.offlineCoupon?.id == selectedId
                        }

                        holder.bind(
                            data = data,
                            isSelected = isSelected,
                            isFirst = position == 0,
                            isEnd = position == itemCount - 1,
                            onClick = onClick,
                            onClickRule = onClickRule,
                        )
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                // Any view type other than content inflates a header.
                ITEM_TYPE_CONTENT -> CouponViewHolder(parent)
                else -> HeaderViewHolder(parent)
            }

        // Example: a titled section with 3 items has 4 rows, an empty titled section has 0, an
        // untitled one with 3 items has 3.
        override fun getItemCount(): Int =
            if (title.isNullOrEmpty()) items.size else if (items.isEmpty()) 0 else items.size + 1

        class CouponViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vh_ticket_coupon, parent, false)) {

            /**
             * Wraps a coupon for the list; toString prints the wrapped model.
             */
            data class CouponItem(
                val coupon: RentalTicketModel
            ) {
                override fun toString(): String = "Data(data=$coupon)"
            }

            fun bind(
                data: CouponItem,
                isSelected: Boolean,
                isFirst: Boolean,
                isEnd: Boolean,
                onClick: (CouponItem) -> Unit,
                onClickRule: (CouponItem) -> Unit,
            ) {
                val subTitle = itemView.findViewById<AppCompatTextView>(R.id.leftTitle)
                val price = itemView.findViewById<AppCompatTextView>(R.id.leftAmount)
                val isAlmostExpire = data.coupon.isAlmostExpire()
                val isExpired = data.coupon.isExpired()
                // Availability comes from the coupon itself, not from which section it was placed
                // in.
                val isUnavailable = data.coupon.buCalculate?.available != true

                // The selected state is set even when the check mark is hidden.
                if (isUnavailable) {
                    itemView.findViewById<AppCompatImageView>(R.id.check).apply {
                        this.isSelected = isSelected
                        visibility = View.GONE
                    }
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.check).apply {
                        this.isSelected = isSelected
                        visibility = View.VISIBLE
                    }
                }

                // The listener is set on every bind because holders are reused; taps on
                // unavailable coupons are tracked but not passed on.
                itemView.findViewById<ConstraintLayout>(R.id.panel).setOnClickListener { v ->
                    if (isUnavailable.not()) {
                        onClick(data)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }

                itemView.findViewById<View>(R.id.top).apply {
                    if (isFirst) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                itemView.findViewById<View>(R.id.bottom).apply {
                    if (isEnd) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                itemView.findViewById<AppCompatTextView>(R.id.title).apply {
                    text = data.coupon.product?.name
                }

                // These tags are hidden on every row.
                itemView.findViewById<View>(R.id.almostExpire).apply {
                    visibility = View.GONE
                }

                itemView.findViewById<View>(R.id.unavailable).apply {
                    visibility = View.GONE
                }

                itemView.findViewById<View>(R.id.newTag).apply {
                    visibility = View.GONE
                }

                itemView.findViewById<LinearLayoutCompat>(R.id.rule).apply {
                    visibility = View.VISIBLE
                    setOnClickListener { v ->
                        onClickRule(data)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                }

                itemView.findViewById<AppCompatImageView>(R.id.ticketLeft).apply {
                    // Unavailable coupons get a different ticket artwork.
                    setImageResource(if (isUnavailable) R.drawable.img_coupon_ticket_a1 else R.drawable.img_coupon_ticket_b1)
                }

                itemView.findViewById<AppCompatTextView>(R.id.expire).apply {
                    text = data.coupon.getDisplayTimeSimple()
                    setTextColor(
                        ContextCompat.getColor(
                            context, when {
                                // Expired is checked first, so a coupon that is both expired and
                                // almost expired gets the gray color.
                                isExpired -> com.selvotor.commonbase.R.color.gray_62
                                isAlmostExpire -> R.color.red_f5
                                else -> com.selvotor.commonbase.R.color.gray_62
                            }
                        )
                    )

                    // The rule link is appended only for expired coupons; the text set above is
                    // reset on each bind, so reused rows do not keep it.
                    if (isExpired) {
                        setLinkText(
                            "使用規則",
                            ContextCompat.getColor(context, com.selvotor.commonbase.R.color.blue_1a),
                            true,
                            false
                        ) { onClickRule(data) }
                    }
                }

                // The first value fills the subtitle and the second the amount; an empty value
                // hides its view.
                val couponPrice =
                    data.coupon.getDiscountTextPair()

                subTitle.text = couponPrice.first
                subTitle.visibility = if (couponPrice.first.isNotEmpty()) View.VISIBLE else View.GONE
                price.text = couponPrice.second
                price.visibility = if (couponPrice.second.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        // Shows the section title above the section's coupon rows.
        class HeaderViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vh_ticket_coupon_header, parent, false)) {
            fun bindTitle(title: String?) {
                itemView.findViewById<AppCompatTextView>(R.id.title).text = title
            }
        }
    }
}
