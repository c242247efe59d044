/*
 * Lists news notifications in a swipe-to-refresh RecyclerView, paging through ListPagePresenter by
 * item offset. resetAndReload clears the list and requests offset 0, and the adapter's load-more
 * listener calls loadNextPage. The presenter answers through showItems or showCount, which stop
 * the refresh spinner, decide whether more can load and toggle the empty view. The page field ties
 * each response to the latest request. Tapping a row records an analytics event and, when the item
 * has an id, opens its news page in CommonWebViewActivity.
 */
package com.wellerix.goSmart.notification.fragment.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.FragmentNotificationNewsBinding
import com.wellerix.goSmart.model.banner.NewsModel
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import listpage.ListPagePresenter
import list.page.ListPageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.chad.library.adapter.base.module.LoadMoreModule

@Suppress("MemberVisibilityCanBePrivate", "PropertyName")
class NotificationNewsFragment : BindingFragment<FragmentNotificationNewsBinding, NewsNotificationView>(),
    ListPageView {
    /**
     * Lazy, so it is built on first access, with its click and load-more callbacks bound to this
     * fragment.
     */
    private val adapter: NewsAdapter by lazy { createAdapter(this) }
    /**
     * Holds the offset of the latest request, not a page number: 0 after a reset, otherwise the
     * item count at the moment more was requested.
     */
    private var page: Int = 0

    /**
     * Ends loading without adding items and turns load-more off, so no further page is requested
     * until a later showItems turns it back on.
     */
    override fun showCount(pageIndex: Int, count: Int) {
        binding.swipe.isRefreshing = false
        adapter.loadMoreModule.apply {
            loadMoreComplete()
            isEnableLoadMore = false
        }
        adapter.notifyDataSetChanged()
        updateEmptyState()
    }

    override fun showItems(items: ArrayList<out Any>?, pageIndex: Int) {
        // Drops a response whose offset no longer matches the latest request. For example, a page
        // for offset 10 that arrives after a refresh has reset page to 0 is ignored.
        if (page != pageIndex) return
        items?.run { adapter.items.addAll(this as List<NewsModel>) }
        binding.swipe.isRefreshing = false
        adapter.loadMoreModule.apply {
            loadMoreComplete()
            // A full page of 10, the size loadPage asks for, means more may follow. For example,
            // 10 items enable load-more, while 4 items or a null list disable it.
            isEnableLoadMore = (items?.size ?: 0) >= 10
        }
        adapter.notifyDataSetChanged()
        updateEmptyState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must be set before resetAndReload, because loadPage calls it through a
        // safe call and would otherwise request nothing.
        presenter = ListPagePresenter(this)
        binding.swipe.setOnRefreshListener { onRefresh(this) }
        binding.recycler.adapter = adapter
        resetAndReload()
    }

    private fun updateEmptyState() {
        binding.apply {
            swipe.isVisible = true
            // The empty view shows only when no item is loaded; the swipe layout stays visible
            // either way.
            empty.isVisible = adapter.items.isEmpty()
        }
    }

    // The next page is requested by the offset of the items already loaded
    private fun loadNextPage() {
        page = adapter.items.size
        loadPage()
    }

    private fun resetAndReload() {
        // Clearing first means showItems appends the fresh first page to an empty list rather than
        // to stale items.
        adapter.items.clear()
        page = 0
        loadPage()
    }

    private fun loadPage() {
        // This size of 10 is the same number showItems compares against to enable load-more.
        presenter?.getNewsNotifications(page, 10)
    }

    private fun openNews(v: NewsModel) {
        val mApplication = LocationApplication.getInstance()
        val eventName = SensorsEvent.AppPush_Click
        val properties = Bundle().apply {
            putString("msg_title", v.subject)
            putString("msg_type", v.category)
            putString("message_content", "")
            putString("apppush_click_point", "通知中心")
        }
        // The event is sent before the id check, so it is recorded even when nothing opens.
        mApplication.trackSensorsEventWithBundle(eventName, properties)
        // Without an id nothing opens. Otherwise the URL is NEWS_URL followed by the id converted
        // with toInt(), and a null category falls back to a fixed title.
        v.id?.also { id ->
            val url = NEWS_URL + id.toInt()
            val intent = CommonWebViewActivity.createIntent(context, v.category ?: "最新消息", url)
            intent?.run { startActivity(this) }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentNotificationNewsBinding {
        return FragmentNotificationNewsBinding.inflate(inflater, container, false)
    }

    class NewsAdapter(
        infoList: ArrayList<NewsModel>,
        private val onItemClicked: (NewsModel) -> Unit
    ) : BaseQuickAdapter<NewsModel, BaseViewHolder>(R.layout.vh_notification_list, infoList), LoadMoreModule {

        val items: ArrayList<NewsModel> = infoList

        /**
         * Each bind resets the selection state and rebinds the click, because view holders are
         * reused. The content line is always hidden, and the title may wrap over several lines.
         */
        override fun convert(holder: BaseViewHolder, item: NewsModel) {
            holder.getViewOrNull<ConstraintLayout>(R.id.panel)?.apply {
                isSelected = false
                setOnClickListener { onItemViewClick(item, it) }
            }
            holder.getViewOrNull<AppCompatTextView>(R.id.title)?.apply {
                isSelected = false
                text = item.subject
                setSingleLine(false)
            }
            holder.setGone(R.id.content, true)
                .setText(R.id.time, item.creDate?.formatDateTaipei("yyyy/MM/dd"))
                .setText(R.id.tag, item.category)
        }

        private fun onItemViewClick(v: NewsModel, frag: View) {
            onItemClicked(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(frag)
        }
    }

    companion object {
        private fun createAdapter(fragment: NotificationNewsFragment): NewsAdapter {
            // Load-more starts disabled so it cannot fire before the first page arrives; showItems
            // enables it once a full page comes back.
            return NewsAdapter(ArrayList()) { onNewsClicked(fragment, it) }.apply {
                loadMoreModule.loadMoreView = SimpleLoadMoreView()
                loadMoreModule.setOnLoadMoreListener { onLoadMore(fragment) }
                loadMoreModule.isEnableLoadMore = false
            }
        }

        /**
         * These companion helpers forward adapter and swipe callbacks to the fragment instance
         * they are given.
         */
        private fun onNewsClicked(fragment: NotificationNewsFragment, v: NewsModel) {
            fragment.openNews(v)
        }

        private fun onLoadMore(fragment: NotificationNewsFragment) {
            fragment.loadNextPage()
        }

        private fun onRefresh(fragment: NotificationNewsFragment) {
            fragment.resetAndReload()
        }

        const val NEWS_URL = "https://www.company.example/news-center/"
    }
}
