/*
 * Shows the signed-in user's rental tickets in a tabbed list, and a login prompt when signed out.
 * Ticket lists arrive either from the hosting ticket box through setTicketLists or from
 * RentalTicketPresenter through the TicketBoxView callbacks. Both paths copy the lists into three
 * backing lists and call rebuildList, which sets the tab counts, fills the coupon adapter from the
 * selected tab's list and updates visibility. Tag taps go through selectTag, which moves the
 * selection and rebuilds without forcing a choice. Login-state and banner-text observers
 * registered in onViewCreated reload or clear the data, and a requested tab position waits in the
 * arguments until the view exists.
 */
package com.wellerix.goSmart.landing.ticket.fragment.rental

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import app.rental.ticket.RentalTicketPresenter
import app.rental.ticket.TicketBoxPresenter
import app.rental.ticket.TicketBoxView

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel
import com.wellerix.goSmart.databinding.FragmentTicketBoxRentalBinding
import com.wellerix.goSmart.landing.ticket.detail.rental.TicketDetailActivity
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.util.enumeration.CouponType
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.setLinkText
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TicketBoxRentalFragment : BindingFragment<FragmentTicketBoxRentalBinding, TicketBoxPresenter>(), TicketBoxView {

    /**
     * The tag adapter holds these same instances, so selectTag can flip isSelected on the fields
     * and the adapter sees the change. Official starts out selected, so a tab is selected before
     * any data arrives. unknownCoupon is never put into the adapter's list.
     */
    private val officialCoupon = TagAdapter.TagViewHolder.Data(CouponType.Official, isSelected = true)
    private val smart2GoCoupon = TagAdapter.TagViewHolder.Data(CouponType.Smart2Go)
    private val unknownCoupon = TagAdapter.TagViewHolder.Data(CouponType.Unknown)
    /**
     * These backing lists keep every ticket of each kind. The coupon adapter only gets a copy of
     * the selected kind's list, so the counts stay right while another tab is shown.
     */
    private val subscribeItems = ArrayList<CouponAdapter.CouponViewHolder.Data>()
    private val officialItems = ArrayList<CouponAdapter.CouponViewHolder.Data>()
    private val smart2GoItems = ArrayList<CouponAdapter.CouponViewHolder.Data>()
    /**
     * The adapter is lazy and lives as a fragment field, so it outlives each view and keeps its
     * tags and selection across view recreation.
     */
    val tagAdapter by lazy {
        TagAdapter(arrayListOf(officialCoupon, smart2GoCoupon),
            onClick = { selectTag(it) })
    }
    /**
     * A tap opens the detail screen with the type of the currently selected tag, or null if none
     * is selected. If createIntent returns null, nothing is started.
     */
    val couponAdapter by lazy {
        CouponAdapter(ArrayList(),
            onClick = {
                TicketDetailActivity.createIntent(context, it.data,
                    tagAdapter.tags.firstOrNull { it.isSelected }?.type, false)?.let { intent ->
                    startActivity(intent)
                }
            })
    }

    // Both observers skip their first emission.
    private var firstLoginCheck = true
    private var firstAccountCheck = true

    /**
     * Runs only after the view exists, because it touches binding. The empty view shows only when
     * the user is logged in and the coupon adapter's list is empty. When logged out, the login
     * panel replaces the list and the empty view.
     */
    private fun updateContentVisibility() {
        if (!viewCreated) return
        if (AccountManager.isLoggedIn()) {
            binding.recyclerTag.visibility = View.VISIBLE
            binding.recycler.visibility = View.VISIBLE
            binding.loginPanel.visibility = View.GONE
            binding.empty.visibility = if (couponAdapter.itemList.isEmpty()) View.VISIBLE else View.GONE
        } else {
            binding.recyclerTag.visibility = View.GONE
            binding.recycler.visibility = View.GONE
            binding.loginPanel.visibility = View.VISIBLE
            binding.empty.visibility = View.GONE
        }
    }

    /**
     * Positions outside the tag list, including the -1 fallback from onViewCreated, are ignored.
     */
    private fun selectTab(position: Int) {
        if (position in 0 until tagAdapter.tags.size) {
            selectTag(tagAdapter.tags[position])
        }
    }

    /**
     * Before the view exists, the position is stored in the arguments, creating a Bundle if there
     * is none. onViewCreated then applies it once and removes it.
     */
    fun setInitialTab(position: Int) {
        if (viewCreated) {
            selectTab(position)
        } else {
            (arguments ?: Bundle()).apply {
                putInt(EXTRA_KEY_TICKET_RENTAL_TAB_POSITION, position)
                arguments = this
            }
        }
    }

    /**
     * Unlike updateTickets, this path forces a tab choice, so the page opens on a tab that has
     * tickets.
     */
    fun setTicketLists(
        subscribe: List<RentalTicketModel>,
        sRental: List<RentalTicketModel>,
        s2g: List<RentalTicketModel>,
    ) {
        subscribeItems.clear()
        officialItems.clear()
        smart2GoItems.clear()
        // Stops the pull-to-refresh spinner. The ticket box may hand the lists over before this page is shown.
        if (viewCreated) binding.swipeLayout.isRefreshing = false
        subscribeItems.addAll(subscribe.map { CouponAdapter.CouponViewHolder.Data(it) })
        officialItems.addAll(sRental.map { CouponAdapter.CouponViewHolder.Data(it) })
        smart2GoItems.addAll(s2g.map { CouponAdapter.CouponViewHolder.Data(it) })
        rebuildList(true)
    }

    // With forceSelect, the first tag that has tickets gets selected, falling back to Official.
    private fun rebuildList(forceSelect: Boolean) {
        // The visible list is always rebuilt from scratch from the backing lists, so a stale tab's
        // items cannot remain.
        couponAdapter.itemList.clear()
        if (forceSelect) {
            // Holds the first tag found to have tickets. Every later tag with tickets, and any tag
            // without a backing list or with an empty one, is deselected.
            var coupon: TagAdapter.TagViewHolder.Data? = null
            tagAdapter.tags.forEach {
                when (it.type) {
                    CouponType.Subscribe -> null
                    CouponType.Official -> officialItems
                    CouponType.Smart2Go -> smart2GoItems
                    CouponType.TwTaxi -> null
                    CouponType.SmartTaxi -> null
                    CouponType.TWDD -> null
                    CouponType.Airport -> null
                    CouponType.LongTermCare -> null
                    CouponType.Business -> null
                    CouponType.Travel -> null
                    CouponType.Unknown -> null
                }?.takeIf {
                    it.isNotEmpty()
                }?.run {
                    if (coupon == null) {
                        coupon = it
                        it.isSelected = true
                    } else {
                        it.isSelected = false
                    }
                } ?: kotlin.run { it.isSelected = false }
            }
            // Example: Official has 0 tickets and Smart2Go has 3, so Smart2Go is selected and
            // Official is not. If both are empty, both are deselected by the loop and Official is
            // selected here, so one tab is still selected.
            if (coupon == null) {
                tagAdapter.tags.firstOrNull { it.type == CouponType.Official }?.isSelected = true
            }
        }

        // Counts are set for both tags whether or not they are selected. Only the selected tag's
        // items go into the coupon adapter, for example Official 2 and Smart2Go 3 with Smart2Go
        // selected gives 3 rows.
        tagAdapter.tags.forEach {
            when (it.type) {
                CouponType.Official -> {
                    it.count = officialItems.size
                    if (it.isSelected) couponAdapter.itemList.addAll(officialItems)
                }

                CouponType.Smart2Go -> {
                    it.count = smart2GoItems.size
                    if (it.isSelected) couponAdapter.itemList.addAll(smart2GoItems)
                }

                CouponType.Subscribe,
                CouponType.Unknown,
                CouponType.TwTaxi,
                CouponType.SmartTaxi,
                CouponType.TWDD,
                CouponType.Airport,
                CouponType.LongTermCare,
                CouponType.Business,
                CouponType.Travel,
                    -> {
                }
            }
        }
        // Both adapters are fully refreshed because counts, the selection and the rows can all
        // change in one rebuild.
        tagAdapter.notifyDataSetChanged()
        couponAdapter.notifyDataSetChanged()
        updateContentVisibility()
    }

    /**
     * The presenter is created in onViewCreated, so a call before then does nothing.
     */
    fun requestRefresh() {
        presenter?.loadTickets()
    }

    /**
     * Tapping the tag that is already selected does nothing, so there is no rebuild.
     */
    fun selectTag(
        item: TagAdapter.TagViewHolder.Data,
    ) {
        if (item.isSelected) return

        // Data-class equality compares type, count and the flag. The three fields differ in type,
        // so exactly one of them can match an item taken from these fields.
        officialCoupon.isSelected = item == officialCoupon
        smart2GoCoupon.isSelected = item == smart2GoCoupon
        unknownCoupon.isSelected = item == unknownCoupon

        rebuildList(false)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentTicketBoxRentalBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new presenter is made for each new view, bound to this fragment as its TicketBoxView.
        presenter = RentalTicketPresenter(this)

        // A pull reloads through the presenter. The spinner is stopped in updateTickets,
        // clearAndRefresh or setTicketLists.
        binding.swipeLayout.setOnRefreshListener { requestRefresh() }
        binding.recyclerTag.adapter = tagAdapter
        binding.recycler.adapter = couponAdapter
        binding.login.setThrottledClickListener {
            LoginActivity.createIntent(context)?.let { startActivity(it) }
        }

        // LiveData replays its current value on observe, so the first emission only clears data
        // when logged out and never refreshes. After that, logging in reloads and logging out
        // clears the lists.
        AccountManager.loggedInLiveData.observe(viewLifecycleOwner, Observer {
            if (firstLoginCheck) {
                firstLoginCheck = false
                if (it != true) {
                    subscribeItems.clear()
                    officialItems.clear()
                    smart2GoItems.clear()
                }
            } else if (it == true) {
                requestRefresh()
            } else {
                subscribeItems.clear()
                officialItems.clear()
                smart2GoItems.clear()
                rebuildList(false)
            }
            updateContentVisibility()
        })

        // The first emission is skipped here as well. Later changes reload only when the user is
        // logged in.
        AppConfig.bannerText.observe(viewLifecycleOwner, Observer {
            if (firstAccountCheck) {
                firstAccountCheck = false
            } else if (AccountManager.isLoggedIn()) {
                requestRefresh()
            }
        })

        // Applies a tab position saved by setInitialTab before the view existed, then removes it
        // so recreating the view does not apply it again.
        if (arguments?.containsKey(EXTRA_KEY_TICKET_RENTAL_TAB_POSITION) == true) {
            selectTab(arguments?.getInt(EXTRA_KEY_TICKET_RENTAL_TAB_POSITION) ?: -1)
            arguments?.remove(EXTRA_KEY_TICKET_RENTAL_TAB_POSITION)
        }
    }

    /**
     * Adapters are detached before super so the RecyclerViews being destroyed release the
     * adapters, which the fragment keeps as fields.
     */
    override fun onDestroyView() {
        binding.recyclerTag.adapter = null
        binding.recycler.adapter = null
        super.onDestroyView()
    }

    fun reload() {
        requestRefresh()
    }

    /**
     * Empties all three lists, stops the spinner and rebuilds while keeping the current tab. No
     * load is started.
     */
    override fun clearAndRefresh() {
        subscribeItems.clear()
        officialItems.clear()
        smart2GoItems.clear()
        binding.swipeLayout.isRefreshing = false
        rebuildList(false)
    }

    /**
     * The presenter's result callback. It needs the view because it touches the spinner unguarded,
     * and it keeps the current tab instead of forcing one.
     */
    override fun updateTickets(
        subscribe: List<RentalTicketModel>,
        sRental: List<RentalTicketModel>,
        s2g: List<RentalTicketModel>,
    ) {
        subscribeItems.clear()
        officialItems.clear()
        smart2GoItems.clear()
        binding.swipeLayout.isRefreshing = false
        subscribeItems.addAll(subscribe.map { CouponAdapter.CouponViewHolder.Data(it) })
        officialItems.addAll(sRental.map { CouponAdapter.CouponViewHolder.Data(it) })
        smart2GoItems.addAll(s2g.map { CouponAdapter.CouponViewHolder.Data(it) })
        rebuildList(false)
    }

    /**
     * Shows the tag list as tabs. The isFirst and isLast flags come from the position and the item
     * count.
     */
    class TagAdapter(
        val tags: ArrayList<TagViewHolder.Data>,
        val onClick: (TagViewHolder.Data) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return TagViewHolder(parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is TagViewHolder && (position in 0 until tags.size)) {
                // A tap goes back to the fragment through onClick. The fragment changes the
                // selection and then calls notifyDataSetChanged.
                holder.bind(tags[position], position == 0, position == itemCount - 1) {
                    onClick.invoke(it)
                }
            }
        }

        override fun getItemCount() = tags.size

        class TagViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.vh_ticket_select_item, parent, false)) {

            fun bind(
                data: Data,
                isFirst: Boolean,
                isLast: Boolean,
                onClick: (Data) -> Unit,
            ) {
                itemView.findViewById<AppCompatTextView>(R.id.title)
                    .setText(data.type.displayString)
                // The count appears in parentheses after the type name, for example 3 as "(3)".
                itemView.findViewById<AppCompatTextView>(R.id.count)
                    .setText("(${data.count})")
                itemView.findViewById<LinearLayoutCompat>(R.id.panel).run {
                    // The panel's selected state mirrors the data flag, so the selected tab can be
                    // drawn differently.
                    isSelected = data.isSelected
                    setOnClickListener {
                        onClick.invoke(data)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }

                // The start and end views show only on the first and last tag.
                itemView.findViewById<View>(R.id.start).isVisible = isFirst
                itemView.findViewById<View>(R.id.end).isVisible = isLast
            }

            data class Data(
                val type: CouponType,
                var count: Int = 0,
                var isSelected: Boolean = false,
            )
        }
    }

    /**
     * The fragment replaces this list's contents in rebuildList. The adapter never changes the
     * list itself.
     */
    class CouponAdapter(
        val itemList: ArrayList<CouponViewHolder.Data>,
        val onClick: (CouponViewHolder.Data) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CouponViewHolder(parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CouponViewHolder && (position in 0 until itemList.size)) {
                holder.bind(itemList[position], position == 0, position == itemCount - 1, onClick)
            }
        }

        override fun getItemCount() = itemList.size

        class CouponViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.vh_ticket_coupon, parent, false)
        ) {

            fun bind(
                data: Data,
                isFirst: Boolean,
                isLast: Boolean,
                onClick: (Data) -> Unit,
            ) {
                val leftTitle = itemView.findViewById<AppCompatTextView>(R.id.leftTitle)
                val leftAmount = itemView.findViewById<AppCompatTextView>(R.id.leftAmount)
                // The ticket's state is read once here. The label, the unavailable marker, the
                // image and the link below all depend on these four values.
                val isAlmostExpire = data.data.isAlmostExpire()
                val isExpired = data.data.isExpired()
                val isStarted = data.data.isStarted()
                val isAvailable = data.data.isAvailable()

                itemView.findViewById<ConstraintLayout>(R.id.panel).setOnClickListener {
                    onClick.invoke(data)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                // The rule panel and the check mark are always hidden in this list. The bottom
                // view shows only on the last row.
                itemView.findViewById<LinearLayoutCompat>(R.id.rule).isVisible = false
                itemView.findViewById<AppCompatImageView>(R.id.check).isVisible = false
                itemView.findViewById<View>(R.id.bottom).isVisible = isLast
                itemView.findViewById<AppCompatTextView>(R.id.title).text =
                    data.data.product?.name
                // Expired takes precedence over almost-expired. The first text is for expired
                // tickets and the second for almost-expired ones, and neither shows otherwise.
                itemView.findViewById<AppCompatTextView>(R.id.almostExpire).run {
                    when {
                        isExpired -> {
                            isVisible = true
                            text = "已過期"
                        }

                        isAlmostExpire -> {
                            isVisible = true
                            text = "將過期"
                        }

                        else -> {
                            isVisible = false
                        }
                    }
                }
                // Marks tickets that have not started yet.
                itemView.findViewById<AppCompatTextView>(R.id.unavailable).run {
                    isVisible = !isStarted
                }
                itemView.findViewById<AppCompatImageView>(R.id.newTag).run {
                    isVisible = data.data.isNew()
                }
                // One image is used only when the ticket has started and is available. Any other
                // state, such as not started yet, or started but not available, uses the other
                // image.
                itemView.findViewById<AppCompatImageView>(R.id.ticketLeft).run {
                    if (isStarted && isAvailable) {
                        setImageResource(R.drawable.img_coupon_ticket_b1)
                    } else {
                        setImageResource(R.drawable.img_coupon_ticket_a1)
                    }
                }

                // The color is reset on every bind because row views are recycled. Expired tickets
                // also get a link with rule text that runs the same onClick as a tap on the row.
                itemView.findViewById<AppCompatTextView>(R.id.expire).run {
                    text = data.data.getDisplayTimeSimple()
                    setTextColor(ContextCompat.getColor(context, com.selvotor.commonbase.R.color.gray_62))
                    if (isExpired) {
                        setLinkText("使用規則",
                            ContextCompat.getColor(context, com.selvotor.commonbase.R.color.blue_1a), true, false) {
                            onClick.invoke(data)
                        }
                    }
                }

                // Each part of the discount pair is hidden when it is an empty string, so a ticket
                // may show the title, the amount, both or neither.
                data.data.getDiscountTextPair().apply {
                    leftTitle.text = first
                    leftTitle.isVisible = first.isNotEmpty()

                    leftAmount.text = second
                    leftAmount.isVisible = second.isNotEmpty()
                }
            }

            /**
             * Wraps one ticket model. Its equality follows the model's own equals.
             */
            data class Data(
                val data: RentalTicketModel,
            )
        }
    }

    companion object {
        /**
         * The key under which setInitialTab stores the tab position in the arguments until
         * onViewCreated reads and removes it.
         */
        private const val EXTRA_KEY_TICKET_RENTAL_TAB_POSITION = "extra.key.ticket.rental.tab.position"
    }
}
