/*
 * Shows a paged, pull-to-refresh list of campaigns for one category, loaded 20 at a time through
 * CampaignListPresenter. onViewCreated wires the refresh and load-more listeners, then starts at
 * page 0. Results return through the CampaignView callbacks, which merge items into the adapter
 * and turn load-more on or off. Page 0 also reports the category's total to categoryCallback.
 */
package com.wellerix.goSmart.news.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.campaign.CampaignListContract
import app.campaign.CampaignListPresenter
import app.campaign.CampaignView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.ListResponse
import com.wellerix.goSmart.databinding.FragmentNewsBinding
import com.wellerix.goSmart.model.banner.CampaignCategoryType
import com.wellerix.goSmart.model.banner.CampaignModel
import com.wellerix.goSmart.news.view.NewsCellView
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.removeItemDecorations
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import adapter.BaseListAdapter
import loadmore.LoadMoreSupport

class NewsFragment : BindingFragment<FragmentNewsBinding, CampaignListContract>(), CampaignView {

    var categoryCallback: ((CampaignCategoryType?, Int) -> Unit)? = null
    var category: CampaignCategoryType? = null

    /**
     * Holds the last requested page number; -1 means nothing has been requested yet. Load-more
     * asks for page + 1.
     */
    private var page = -1

    val adapter: NewsAdapter by lazy { NewsAdapter() }

    private fun resetAndLoad() {
        page = -1
        loadPage(0)
    }

    private fun loadPage(pageNo: Int) {
        page = pageNo
        // Because of the safe call, nothing is requested until onViewCreated has assigned the
        // presenter.
        presenter?.loadCampaigns(category, pageNo, 20)
    }

    override fun onCampaignsLoaded(pageNo: Int, resp: ListResponse<CampaignModel>?) {
        // Page 0 comes from the first load or a refresh, so old items are dropped before merging.
        // The owner then receives the total, or 0 when the response is null.
        if (pageNo == 0) {
            adapter.data.clear()
            categoryCallback?.invoke(category, resp?.total ?: 0)
        }
        resp?.list?.let { list ->
            // Items already listed are updated in place; only new ones are appended
            adapter.data.addAll(list.filter { n -> adapter.data.find { it.id == n.id }?.also { it.update(n) } == null })
        }
        adapter.notifyDataSetChanged()
        binding.swipeRefresh.isRefreshing = false
        // A full page suggests more may follow. Example: 20 items enables load-more, while 7 items
        // (or a null response) disables it. The value 20 must stay in step with the page size in
        // loadPage.
        adapter.loadMoreModule.isEnableLoadMore = (resp?.list?.size ?: 0) >= 20
        binding.empty.isVisible = adapter.data.isEmpty()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentNewsBinding =
        FragmentNewsBinding.inflate(inflater, container, false)

    override fun onLoadFailed(pageNo: Int, err: String?) {
        binding.swipeRefresh.isRefreshing = false
        // Stops further automatic paging after a failure. page keeps the failed number until a
        // refresh resets it.
        adapter.loadMoreModule.isEnableLoadMore = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = CampaignListPresenter(this)
        binding.swipeRefresh.setOnRefreshListener { resetAndLoad() }
        // Kept off until the first page proves to be full.
        adapter.loadMoreModule.isEnableLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener { loadPage(page + 1) }
        with(binding.recycler) {
            removeItemDecorations()
            this.adapter = this@NewsFragment.adapter
        }
        resetAndLoad()
    }

    class NewsAdapter : BaseListAdapter<CampaignModel>(R.layout.vh_news_cell), LoadMoreSupport {
        override fun bindItem(holder: BaseViewHolder, item: CampaignModel) {
            // If the item layout has no news_cell view, the row is left unbound.
            holder.getViewOrNull<NewsCellView>(R.id.news_cell)?.setData(item)
        }
    }

    companion object
}
