/*
 * Shows ticket promotions as a row of selectable category tags above a pager of NewsFragment
 * pages: one page for all categories and one page per category. A tab can be chosen by a tap or by
 * setTabPosition. Either way it goes through selectTab, which marks that tag, redraws the tag list
 * and moves the pager to the page with the same index. Each page reports its item count through
 * TicketPagerAdapter's callback into selectCategoryTab, which writes the count onto the matching
 * tag. The tag Data objects are shared between the fragment's fields and TagAdapter's list, so
 * both see the same selection and counts.
 */
package com.wellerix.goSmart.landing.ticket.fragment.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.FragmentTicketBoxPromotionBinding
import com.wellerix.goSmart.model.banner.CampaignCategoryType
import com.wellerix.goSmart.model.banner.NewsEventType
import com.wellerix.goSmart.news.fragment.NewsFragment
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.base.BaseFragmentStateAdapter
import com.selvotor.commonbase.util.binding.BindingFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TicketBoxPromotionFragment : BindingFragment<FragmentTicketBoxPromotionBinding, Any>(),
    PageView {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentTicketBoxPromotionBinding.inflate(inflater, container, false)

    /**
     * These are the same objects placed in TagAdapter's list, so selectCategoryTab can set counts
     * on them directly. allTab starts selected because page 0, the all-categories page, is shown
     * first.
     */
    val allTab = TagAdapter.TagViewHolder.Data(null, isSelected = true)
    val srRentalTab = TagAdapter.TagViewHolder.Data(NewsEventType.SRental)
    val car2GoTab = TagAdapter.TagViewHolder.Data(NewsEventType.Car2Go)
    val subscriptionTab = TagAdapter.TagViewHolder.Data(NewsEventType.Subscription)

    /**
     * This stays null if onViewCreated runs without an activity; selectTab then treats the page
     * count as 0 and never moves the pager.
     */
    private var pagerAdapter: TicketPagerAdapter? = null

    /**
     * The tag order here (all, SRental, Car2Go, Subscription) is also the pager page index that
     * selectTab scrolls to.
     */
    private val tagAdapterLazy = lazy {
        TagAdapter(arrayListOf(allTab, srRentalTab, car2GoTab, subscriptionTab), ::onTabClicked)
    }

    private val tagAdapter by tagAdapterLazy



    // Hands horizontal drags to the parent only when the tag list cannot scroll either way
    val scrollListener = object : RecyclerView.OnItemTouchListener {
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

        }

        // This always returns false, so the RecyclerView still handles every touch itself and only
        // the parent's permission to intercept changes on moves. The values 2 and -2 matter only
        // by sign, so the checks ask whether the list can scroll right or left at all.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val action = e.action
            if (!binding.recyclerTag.canScrollHorizontally(2) && !binding.recyclerTag.canScrollHorizontally(
                    -2
                )
            ) {
                if (action == MotionEvent.ACTION_MOVE) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
            if (action == MotionEvent.ACTION_MOVE) {
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }

        // This is never called with events, since onInterceptTouchEvent never returns true.
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    }

    /**
     * Pairing this removal with the add in onResume keeps the listener registered only while
     * resumed, and never twice.
     */
    override fun onPause() {
        super.onPause()

        binding.recyclerTag.removeOnItemTouchListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()

        binding.recyclerTag.addOnItemTouchListener(scrollListener)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerTag.adapter = tagAdapter
        // Swipes are off, so pages change only through selectTab and the pager stays in step with
        // the selected tag.
        binding.pager.isUserInputEnabled = false
        // This keeps up to three pages on each side of the current one alive, so switching tabs
        // does not rebuild them.
        binding.pager.offscreenPageLimit = 3

        activity?.let {
            pagerAdapter = TicketPagerAdapter(it) { type, count ->
                selectCategoryTab(type, count)
            }.also { adapter ->
                binding.pager.adapter = adapter
            }
        }

        // This applies a position stored by setTabPosition before the view existed, then removes
        // the key so a later view recreation does not jump back to it. It runs after the pager
        // adapter is set because selectTab checks its item count.
        arguments?.let {
            if (it.containsKey(EXTRA_KEY_TICKET_PROMOTION_TAB_POSITION)) {
                selectItemAt(it.getInt(EXTRA_KEY_TICKET_PROMOTION_TAB_POSITION))

                it.remove(EXTRA_KEY_TICKET_PROMOTION_TAB_POSITION)
            }
        }
    }

    /**
     * Out-of-range positions are ignored, e.g. -1, or 4 with four tags.
     */
    private fun selectItemAt(position: Int) {
        if (position in 0 until tagAdapter.tags.size) {
            selectTab(tagAdapter.tags[position])
        }
    }

    private fun onTabClicked(tag: TagAdapter.TagViewHolder.Data) {
        selectTab(tag)
    }

    /**
     * Reselecting the current tag returns without redrawing or scrolling. Data is a data class, so
     * == compares all fields; since every tag has a different type, only the passed tag ends up
     * selected.
     */
    private fun selectTab(tag: TagAdapter.TagViewHolder.Data) {
        if (tag.isSelected) {
            return
        }

        tagAdapter.tags.forEach { item ->
            item.isSelected = item == tag
        }

        tagAdapter.notifyDataSetChanged()

        // Example: choosing Car2Go gives index 2, which scrolls the tag list to position 2 and
        // smoothly moves the pager to page 2 if it has more than two pages.
        val index = tagAdapter.tags.indexOfFirst { it.isSelected }
        if (index >= 0 && index < (pagerAdapter?.itemCount ?: 0)) {
            // scroll tag recyclerView to tag
            (binding.recyclerTag.layoutManager as? LinearLayoutManager)?.scrollToPosition(index)

            // scroll viewPager to page
            binding.pager.setCurrentItem(index, true)
        }
    }

    /**
     * If viewCreated is false, the position is stored in arguments (creating a Bundle if none
     * exists) for onViewCreated to apply. Otherwise it is selected at once with the same bounds
     * check.
     */
    fun setTabPosition(position: Int) {
        if (viewCreated) {
            selectItemAt(position)
        } else {
            val newArguments = arguments ?: Bundle()
            newArguments.putInt(EXTRA_KEY_TICKET_PROMOTION_TAB_POSITION, position)
            arguments = newArguments
        }
    }

    /**
     * Maps a CampaignCategoryType to the tag whose NewsEventType has the same name, and null to
     * the all tab, then redraws so the new count appears.
     */
    private fun selectCategoryTab(type: CampaignCategoryType?, count: Int) {
        when (type) {
            null -> allTab.count = count
            CampaignCategoryType.Car2Go -> car2GoTab.count = count
            CampaignCategoryType.SRental -> srRentalTab.count = count
            CampaignCategoryType.Subscription -> subscriptionTab.count = count
        }

        tagAdapter.notifyDataSetChanged()
    }

    class TicketPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val callback: (CampaignCategoryType?, Int) -> Unit,
    ) : BaseFragmentStateAdapter(fragmentActivity) {
        /**
         * Fills the base adapter's fragment list with an all-categories page, then one page per
         * CampaignCategoryType in declaration order.
         */
        init {
            getFragments().add(NewsFragment().apply {
                category = null
                categoryCallback = { c, count -> notifyAllChanged(c, count) }
            })

            CampaignCategoryType.values().forEach { categoryType ->
                getFragments().add(
                    NewsFragment().apply {
                        category = categoryType
                        categoryCallback = { c, count -> notifyCategoryChanged(c, count) }
                    }
                )
            }
        }

        /**
         * This and the other notify helpers pass type and count to callback unchanged.
         */
        private fun notifyAllChanged(type: CampaignCategoryType?, count: Int) {
            callback(type, count)
        }

        private fun notifyCategoryChanged(type: CampaignCategoryType?, count: Int) {
            callback(type, count)
        }

        /**
         * Position 0 or lower is the all page with a null category; position n maps to the n-th
         * declared CampaignCategoryType, e.g. 1 gives values()[0].
         */
        private fun getCategoryAt(position: Int): CampaignCategoryType? {
            return if (position <= 0) {
                null
            } else {
                CampaignCategoryType.values()[position - 1]
            }
        }

        /**
         * Builds a fresh NewsFragment whose category comes from getCategoryAt and whose counts go
         * to callback.
         */
        override fun createFragment(position: Int): Fragment {
            return NewsFragment().apply {
                category = getCategoryAt(position)
                categoryCallback = { type, count -> notifyCallback(type, count) }
            }
        }

        /**
         * One all-categories page plus one per NewsEventType value; selectTab uses this as the
         * upper bound for tag indexes.
         */
        override fun getItemCount(): Int {
            return 1 + NewsEventType.values().size
        }

        private fun notifyCallback(type: CampaignCategoryType?, count: Int) {
            callback(type, count)
        }
    }


    class TagAdapter(
        val tags: ArrayList<TagViewHolder.Data>,
        private val onClick: (TagViewHolder.Data) -> Unit,
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return tags.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // With four tags, position 0 gets isStart and position 3 gets isEnd; a single tag gets
            // both.
            if (holder is TagViewHolder && position in tags.indices) {
                holder.bind(tags[position], isStart = position == 0, isEnd = position == itemCount - 1, onClick)
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TagViewHolder(parent)

        class TagViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.vh_ticket_select_item, parent, false)
        ) {
            // When type is null, the title falls back to the fixed all-events label. The count is
            // shown in parentheses, e.g. 5 shows as (5).
            fun bind(tagData: Data, isStart: Boolean, isEnd: Boolean, onClick: (Data) -> Unit) {
                itemView.findViewById<AppCompatTextView>(R.id.title).text =
                    tagData.type?.title ?: "所有活動"

                itemView.findViewById<AppCompatTextView>(R.id.count).text = "(${tagData.count})"

                itemView.findViewById<LinearLayoutCompat>(R.id.panel).apply {
                    isSelected = tagData.isSelected
                    // The listener is replaced on each bind, so a recycled row always reports its
                    // current Data before the click is recorded for analytics.
                    setOnClickListener {
                        onClick(tagData)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }

                itemView.findViewById<View>(R.id.start).isVisible = isStart

                itemView.findViewById<View>(R.id.end).isVisible = isEnd
            }


            // The fragment changes count and isSelected in place; a null type marks the
            // all-categories tag.
            data class Data(
                val type: NewsEventType?,
                var count: Int = 0,
                var isSelected: Boolean = false,
            )
        }


    }


    companion object {
        /**
         * This key carries a pending tab position from setTabPosition to onViewCreated.
         */
        private const val EXTRA_KEY_TICKET_PROMOTION_TAB_POSITION =
            "extra.key.ticket.promotion.tab.position"
    }
}
