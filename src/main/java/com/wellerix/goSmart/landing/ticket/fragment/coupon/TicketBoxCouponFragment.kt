/*
 * Shows the signed-in member's coupons split into three tabs by CouponType, or a login panel when
 * signed out. CouponPresenter loads the coupons and hands them back through onCouponsLoaded or
 * showCoupons. applyCoupons wraps each MemberCoupon with its limit chips and stores it in
 * couponMap, and refreshList then rebuilds the tab counts and the flat list for the selected tab.
 * The three tab Data objects are shared by both adapters, and their isSelected flags are changed
 * in place. A tab position requested before the view exists is kept in arguments and applied in
 * onViewCreated.
 */
package com.wellerix.goSmart.landing.ticket.fragment.coupon

import android.annotation.SuppressLint
import android.content.Context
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
import androidx.recyclerview.widget.RecyclerView
import app.coupon2.CouponBoxView
import app.coupon2.CouponContract
import app.coupon2.CouponPresenter
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.databinding.FragmentTicketBoxCouponBinding
import com.wellerix.goSmart.landing.ticket.detail.coupon.CouponDetailActivity
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.travel.view.FlowLayout
import com.wellerix.goSmart.util.enumeration.CouponType
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.createDrawable
import com.selvotor.commonbase.util.extension.removeFromParent
import com.selvotor.commonbase.util.extension.setThrottledClickListener

/**
 * onCouponsLoaded and onRefreshFinished are the CouponBoxView callbacks, and both stop the
 * swipe-refresh spinner before touching the lists.
 */
class TicketBoxCouponFragment : BindingFragment<FragmentTicketBoxCouponBinding,
        CouponContract>(), CouponBoxView {

    companion object {
        private const val EXTRA_KEY_TICKET_COUPON_TAB_POSITION = "extra.key.ticket.coupon.tab.position"
    }

    /**
     * These three instances are the same objects held in tagAdapter.tags, so setting isSelected or
     * count on them changes what the tag row shows after the next notify.
     */
    private val officialTab = TagAdapter.VH.Data(CouponType.Official)
    private val smart2GoTab = TagAdapter.VH.Data(CouponType.Smart2Go)
    private val subscribeTab = TagAdapter.VH.Data(CouponType.Subscribe)
    /**
     * Holds the coupon rows for each tab type. It is rebuilt on every load and cleared on logout
     * or on onRefreshFinished, and a missing type counts as an empty tab.
     */
    private val couponMap: HashMap<CouponType, ArrayList<Adapter.VH.Data>> = hashMapOf()
    private val tagAdapter: TagAdapter by lazy { createTagAdapter() }
    private val couponAdapter: Adapter by lazy { createCouponAdapter() }
    //第一次登入
    private var isInitialLoad = true
    //第一次設定更新
    private var isTabInitialized = true

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentTicketBoxCouponBinding =
        FragmentTicketBoxCouponBinding.inflate(inflater, container, false)

    /**
     * The presenter is only created here, so requestCoupons does nothing before this point.
     * LiveData hands its current value to a new observer straight away, which is why the two
     * observers below start by skipping their first call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = CouponPresenter(this)

        binding.apply {
            swipeLayout.setOnRefreshListener { requestCoupons() }
            recyclerTag.adapter = tagAdapter
            recycler.adapter = couponAdapter
            login.setThrottledClickListener { openLogin() }
        }

        // The first value only sets up state and does not load coupons; later changes either load
        // coupons or clear them.
        AccountManager.loggedInLiveData.observe(viewLifecycleOwner) { onLoginStateChanged(it == true) }
        AppConfig.bannerText.observe(viewLifecycleOwner){ onAppConfigChanged(it) }
        // The key is checked first because getInt returns 0 for a missing key. It is removed after
        // use so that a re-created view does not apply the same tab again.
        if(arguments?.containsKey(EXTRA_KEY_TICKET_COUPON_TAB_POSITION) == true) {
            selectTabAt(arguments?.getInt(EXTRA_KEY_TICKET_COUPON_TAB_POSITION) ?: -1)
            arguments?.remove(EXTRA_KEY_TICKET_COUPON_TAB_POSITION)
        }
    }

    /**
     * The adapters are lazy fields of the fragment and outlive its view, so they are detached from
     * the RecyclerViews before the view goes away.
     */
    override fun onDestroyView() {
        binding.recyclerTag.adapter = null
        binding.recycler.adapter = null
        super.onDestroyView()
    }

    /**
     * The first emission, which is the replayed current value, is ignored; any later banner text
     * change reloads coupons, but only for a logged-in user.
     */
    private fun onAppConfigChanged(it:String?){
        when{
            isTabInitialized -> isTabInitialized = false
            isTabInitialized.not() && AccountManager.isLoggedIn -> requestCoupons()
        }
    }

    /**
     * On the first call, a logged-out state just empties couponMap. On later calls, logging in
     * starts a load, and logging out clears the data and zeroes the tab counts through
     * refreshList(false).
     */
    private fun onLoginStateChanged(isLoggedIn: Boolean) {
        when {
            isInitialLoad -> {
                isInitialLoad = false
                if (isLoggedIn.not()) couponMap.clear()
            }

            else -> when {
                isLoggedIn -> requestCoupons()
                else -> {
                    couponMap.clear()
                    refreshList(false)
                }
            }
        }
        updateVisibility()
    }

    /**
     * The empty view depends on couponAdapter.itemList, so this must run after the list has been
     * filled, as refreshList does. When logged out, only the login panel is shown.
     */
    private fun updateVisibility() {
        when {
            AccountManager.isLoggedIn -> {
                binding.recyclerTag.isVisible = true
                binding.recycler.isVisible = true
                binding.loginPanel.isVisible = false

                binding.empty.isVisible = couponAdapter.itemList.isEmpty()
            }
            else -> {
                binding.recyclerTag.isVisible = false
                binding.recycler.isVisible = false
                binding.loginPanel.isVisible = true

                binding.empty.isVisible = false
            }
        }
    }

    private fun openLogin() {
        startActivity(LoginActivity.createIntent(context) ?: return)
    }

    /**
     * When viewCreated is false, the position is parked in arguments, and onViewCreated picks it
     * up later.
     */
    fun setTabPosition(position: Int) {
        when {
            viewCreated -> selectTabAt(position)
            else -> {
                val args = arguments ?: Bundle()
                args.putInt(EXTRA_KEY_TICKET_COUPON_TAB_POSITION, position)
                arguments = args
            }
        }
    }

    /**
     * Positions follow the order in createTagAdapter: 0 is Official, 1 is Smart2Go and 2 is
     * Subscribe. Any other value, including -1, is ignored.
     */
    private fun selectTabAt(position: Int) {
        if (position in tagAdapter.tags.indices) {
            selectTab(tagAdapter.tags[position])
        }
    }

    /**
     * Clicking a tab that is already selected does nothing. Otherwise only the matching tab is
     * flagged; Data equality compares all fields, but the types differ, so only the chosen tab can
     * match.
     */
    private fun selectTab(data: TagAdapter.VH.Data) {
        if (data.isSelected) return

        officialTab.isSelected = data == officialTab
        smart2GoTab.isSelected = data == smart2GoTab
        subscribeTab.isSelected = data == subscribeTab
        refreshList(false)
    }

    /**
     * With isUpdate false, the current selection is kept; if no tab is selected, the list stays
     * empty while the counts are still updated. With isUpdate true, the first non-empty tab in tag
     * order is selected. For example, if Official is empty, Smart2Go has 2 and Subscribe has 5,
     * Smart2Go is selected and 2 rows are shown.
     */
    private fun refreshList(isUpdate: Boolean) {
        couponAdapter.itemList.clear()
        when {
            isUpdate -> {
                var firstTab: TagAdapter.VH.Data? = null
                tagAdapter.tags.onEach {
                    val data = couponMap[it.type].orEmpty()
                    when {
                        data.isEmpty() -> it.isSelected = false
                        firstTab == null -> {
                            it.isSelected = true
                            firstTab = it
                        }
                        else -> {
                            it.isSelected = false
                        }
                    }
                }
                // When every tab is empty, Official is selected so that one tab is still
                // highlighted.
                if (firstTab == null) {
                    tagAdapter.tags.find { it.type == CouponType.Official }?.isSelected = true
                }
            }
        }

        // Every tab's count comes from couponMap, and only the rows of the selected tab go into
        // the coupon list.
        tagAdapter.tags.forEach {
            val data = couponMap[it.type].orEmpty()
            it.count = data.size
            if (it.isSelected) {
                couponAdapter.itemList.addAll(data)
            }
        }

        // Both lists are rebound in full because the selection, counts and rows can all change at
        // once.
        tagAdapter.notifyDataSetChanged()
        couponAdapter.notifyDataSetChanged()

        updateVisibility()
    }

    /**
     * Public entry point for outside callers; it does nothing until onViewCreated has created the
     * presenter.
     */
    fun refreshCoupons() {
        requestCoupons()
    }

    private fun requestCoupons() {
        presenter?.loadCoupons()
    }

    /**
     * Always lets refreshList pick the first non-empty tab, unlike onCouponsLoaded, which keeps
     * the user's current tab.
     */
    fun showCoupons(coupons: Map<CouponType, List<MemberCoupon>>) {
        applyCoupons(coupons, true)
    }

    /**
     * Each coupon gets one chip for a calendar limit and one for a car-series limit, in that
     * order; a null carSeriesLimit counts as no limit. If the fragment has no context, the coupon
     * gets no chips. The chips are created once per load and reused on every bind.
     */
    private fun applyCoupons(it: Map<CouponType, List<MemberCoupon>>, isUpdate: Boolean) {
        couponMap.clear()
        val map = it.mapValues { entry ->
            entry.value.map {
                Adapter.VH.Data(
                    it,
                    context?.let { c -> arrayListOf<Adapter.VH.LimitView>().also { limits ->
                        if (it.hasCalendarLimit) limits.add(Adapter.VH.LimitView(c, "日期限定"))
                        if (it.carSeriesLimit == true) limits.add(Adapter.VH.LimitView(c, "車款限定"))
                    } } ?: arrayListOf()
                )
            }.toCollection(arrayListOf())
        }
        couponMap.putAll(map)
        refreshList(isUpdate)
    }

    /**
     * All tabs start unselected, so the first load auto-selects a tab. Later loads keep the tab
     * that was picked by a click or by setTabPosition.
     */
    override fun onCouponsLoaded(coupons: Map<CouponType, List<MemberCoupon>>) {
        binding.swipeLayout.isRefreshing = false
        applyCoupons(coupons, tagAdapter.tags.none { it.isSelected })
    }

    /**
     * Empties every tab and sets every count to 0, but keeps which tab is selected.
     */
    override fun onRefreshFinished() {
        binding.swipeLayout.isRefreshing = false
        couponMap.clear()
        refreshList(false)
    }

    /**
     * tags is the fragment's own list of tab objects, and the fragment changes it in place before
     * calling notifyDataSetChanged.
     */
    class TagAdapter constructor(
        val tags: ArrayList<VH.Data>,
        val onClick: (VH.Data) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            VH(parent)

        override fun getItemCount(): Int = tags.size

        /**
         * A holder of another type, or a position outside tags, is left unbound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when {
                holder !is VH || position !in tags.indices -> {}
                else -> holder.bind(tags[position], position == 0, position == itemCount - 1) {
                    onClick(it)
                }
            }
        }
        /**
         * The start view is visible only on the first item and the end view only on the last.
         */
        class VH(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vh_ticket_select_item, parent, false)) {
            fun bind(data: Data, isFirst: Boolean, isLast: Boolean, onClick: (Data) -> Unit) {
                itemView.apply {
                    findViewById<AppCompatTextView>(R.id.title).text = data.type.displayString
                    // Renders the count in brackets; for example, a count of 3 shows as "(3)".
                    findViewById<AppCompatTextView>(R.id.count).text = "(" + data.count.toString() + ")"
                    findViewById<LinearLayoutCompat>(R.id.panel).apply {
                        isSelected = data.isSelected
                        setOnClickListener { onClick(data) }
                    }
                    findViewById<View>(R.id.start).isVisible = isFirst
                    findViewById<View>(R.id.end).isVisible = isLast
                }
            }

            /**
             * Because this is a data class, equality compares the type, count and isSelected.
             */
            data class Data (
                val type: CouponType,
                var count: Int = 0,
                var isSelected: Boolean = false
            )
        }
    }

    /**
     * This list order sets the tab indexes used by setTabPosition and the order refreshList scans
     * for the first non-empty tab.
     */
    private fun createTagAdapter(): TagAdapter = TagAdapter(
        arrayListOf(officialTab, smart2GoTab, subscribeTab),
        onClick = {
            selectTab(it)
        }
    )

    /**
     * The detail screen receives the coupon and the type of the selected tab; if createIntent
     * returns null, return@Adapter leaves the lambda without starting anything.
     */
    private fun createCouponAdapter(): Adapter =
        Adapter(arrayListOf(), onClick = {
            startActivity(CouponDetailActivity.createIntent(context, it.data, tagAdapter.tags.find { tag -> tag.isSelected}?.type, false) ?: return@Adapter)
        })

    /**
     * The fragment clears and refills itemList directly, then calls notifyDataSetChanged.
     */
    class Adapter constructor(
        val itemList: ArrayList<VH.Data>,
        val onClick: (VH.Data) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            VH(parent)

        override fun getItemCount(): Int = itemList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when {
                holder !is VH || position !in itemList.indices -> {}
                else -> holder.bind(itemList[position], position == 0, position == itemCount - 1) {
                    onClick.invoke(it)
                }
            }
        }
        // rule and check are hidden once when the holder is created, and bind never shows them
        // again.
        class VH(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vh_ticket_coupon, parent, false)) {
            init {
                itemView.run {
                    findViewById<LinearLayoutCompat>(R.id.rule).isVisible = false
                    findViewById<AppCompatImageView>(R.id.check).isVisible = false
                }
            }

            private val panelView = itemView.findViewById<ConstraintLayout>(R.id.panel)
            private val bottomView = itemView.findViewById<View>(R.id.bottom)
            private val titleView = itemView.findViewById<AppCompatTextView>(R.id.title)
            private val almostExpiredView = itemView.findViewById<AppCompatTextView>(R.id.almostExpire)
            private val expireView = itemView.findViewById<AppCompatTextView>(R.id.expire)
            private val unavailableView = itemView.findViewById<AppCompatTextView>(R.id.unavailable)
            private val newTagView = itemView.findViewById<AppCompatImageView>(R.id.newTag)

            private val ticketLeftView = itemView.findViewById<AppCompatImageView>(R.id.ticketLeft)
            private val leftTitleView = itemView.findViewById<AppCompatTextView>(R.id.leftTitle)
            private val leftAmountView = itemView.findViewById<AppCompatTextView>(R.id.leftAmount)
            private val tagPanel = itemView.findViewById<FlowLayout>(R.id.tagPanel)

            /**
             * The almost-expired label and the red expiry colour both stay off when the display
             * time is the "無使用期限" text, even if isAlmostExpire is true.
             */
            fun bind(data: Data, isFirst: Boolean, isLast: Boolean, onClick: (Data) -> Unit) {
                val isAlmostExpire = data.data.isAlmostExpire()
                val isUnavailable = data.data.isUnavailable()
                panelView.setOnClickListener { onClick(data) }
                bottomView.isVisible = isLast
                titleView.text = data.data.couponName
                almostExpiredView.isVisible = isAlmostExpire && data.data.getDisplayTimeSimple()!= "無使用期限"
                unavailableView.isVisible = isUnavailable
                newTagView.isVisible = data.data.isNew()

                // Unavailable coupons use the a1 ticket image, and all others use b1.
                ticketLeftView.setImageResource(when {
                    isUnavailable -> R.drawable.img_coupon_ticket_a1
                    else -> R.drawable.img_coupon_ticket_b1
                })

                expireView.text = data.data.getDisplayTimeSimple()
                expireView.setTextColor(ContextCompat.getColor(itemView.context, when {
                    isAlmostExpire && expireView.text != "無使用期限" -> R.color.red_f5
                    else -> com.selvotor.commonbase.R.color.gray_62
                }))
                // The first value of the discount pair goes to the left title and the second to
                // the amount.
                data.data.getDisplayDiscount().also {
                    leftTitleView.text = it.first
                    leftAmountView.text = it.second
                }
                // A view can have only one parent, so each chip is removed from any earlier
                // holder's panel before it is added here. The panel is hidden when the coupon has
                // no chips.
                tagPanel.apply {
                    removeAllViews()
                    data.limitViews.forEach {
                        it.removeFromParent()
                        addView(it)
                    }
                    isVisible = childCount > 0
                }
            }

            /**
             * limitViews holds ready-made chip views that were built in applyCoupons.
             */
            data class Data (
                val data: MemberCoupon,
                val limitViews: List<LimitView>
            )

            /**
             * Builds a single rounded text chip. Its horizontal padding is dp_8 and its vertical
             * padding is dp_2, its corner radius equals that dp_8 padding, and it has a dp_2
             * margin on each side.
             */
            @SuppressLint("ViewConstructor")
            class LimitView ( context: Context, name: String) : LinearLayoutCompat(context) {
                init {
                    val outMargin = context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_2)
                    val padding = context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_8)
                    addView(AppCompatTextView(context).apply {
                        background = createDrawable(color = ContextCompat.getColor(context, R.color.blue_de), radius = padding)
                        text = name
                        setTextColor(ContextCompat.getColor(context, com.selvotor.commonbase.R.color.blue_1a))
                        setPadding(padding, outMargin, padding, outMargin)
                    }, LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(outMargin, 0, outMargin, 0)
                    })
                }
            }
        }
    }
}
