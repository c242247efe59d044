/*
 * Pages through one type's point transactions. reload resets the paging state and asks for page 1,
 * and a scroll that reaches the bottom asks for the next page through loadNext. The presenter
 * answers through showTransactions or showError, and both clear the loading flag so another
 * request can go out. items holds the transactions and, after the last page, one NoMoreItemType
 * marker; the adapter picks each row's layout by whether its entry is a transaction. page holds
 * the last page taken in, and 0 after a reload.
 */
package com.wellerix.goSmart.landing.user.point.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.member.points.MemberPointsPresenter
import app.member.points.MemberPointsView
import com.wellerix.goSmart.api.gateway.response.MemberPointsTransaction
import com.wellerix.goSmart.api.gateway.response.MemberPointsTransactionListResponse
import com.wellerix.goSmart.databinding.FragmentMemberPointsListBinding
import com.wellerix.goSmart.databinding.WidgetVhMemberPointTransactionBinding
import com.wellerix.goSmart.databinding.WidgetVhMemberPointTransactionNoMoreBinding
import com.wellerix.goSmart.landing.user.point.MemberPointType
import com.wellerix.goSmart.landing.user.point.detail.MemberPointsDetailActivity
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.getSerializableCompat

/**
 * One tab of MemberPointsActivity: the point transactions of one MemberPointType, a page at a time,
 * pull to refresh, a "no more" row after the last page; a row opens its detail.
 */
class MemberPointsListFragment() :
    BindingFragment<FragmentMemberPointsListBinding, MemberPointsPresenter>(), MemberPointsView {

    // The tab's type travels in the arguments, so a fragment the system recreates keeps it.
    constructor(type: MemberPointType) : this() {
        arguments = Bundle().apply { putSerializable("extra.key.point.type", type) }
    }

    /**
     * Throws if the fragment was made without the type argument, since only the secondary
     * constructor sets it.
     */
    private val type get() = requireNotNull(arguments?.getSerializableCompat("extra.key.point.type", MemberPointType::class.java))

    enum class MemberPointsTransactionViewType { Normal, NoMore }

    /**
     * Created on first use and also stored as the base class's presenter.
     */
    private val pointsPresenter by lazy { MemberPointsPresenter(this).also { presenter = it } }
    private val items = ArrayList<Any>()
    private var page = 0
    private var lastPage = false
    /**
     * loading blocks a second request while one is out; lastPage stops all requests once the end
     * is reached.
     */
    private var loading = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentMemberPointsListBinding {
        return FragmentMemberPointsListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list can scroll no further down;
                // loadNext's guards keep repeated scroll events from sending duplicate requests.
                if (!recyclerView.canScrollVertically(1)) loadNext()
            }
        })
        binding.swipeRefresh.setOnRefreshListener { reload() }
        reload()
    }

    /**
     * Also called by pull to refresh. Clearing loading lets the new page-1 request go out even
     * while an older request is unanswered; that older reply is then filtered in showTransactions.
     */
    fun reload() {
        page = 0
        lastPage = false
        loading = false
        items.clear()
        adapter.notifyDataSetChanged()
        loadNext()
    }

    private fun loadNext() {
        if (loading || lastPage) return
        loading = true
        // Pages are 1-based: page 0 asks for 1, and page 2 asks for 3.
        pointsPresenter.loadMemberPoints(type, page + 1, PAGE_SIZE)
    }

    override fun showTransactions(response: MemberPointsTransactionListResponse) {
        // A reply for a page other than the one now expected (sent before a reload) is dropped.
        val replyPage = response.pageInfo?.currentPage
        // Example: after page 2, a reload sets page to 0 and asks for 1. A late reply for page 3
        // gives 3 != 1 and is ignored, and loading stays set until page 1 arrives. A reply without
        // currentPage is always taken.
        if (replyPage != null && replyPage != page + 1) return
        loading = false
        binding.swipeRefresh.isRefreshing = false
        // Without currentPage, the next page number is assumed.
        page = response.pageInfo?.currentPage ?: (page + 1)
        items.addAll(response.pageData.orEmpty())
        // A page past the last one (or a short page) ends the list with the "no more" row.
        lastPage = page >= (response.pageInfo?.totalPages ?: page) || (response.pageData?.size ?: 0) < PAGE_SIZE
        // An empty list gets no "no more" row.
        if (lastPage && items.isNotEmpty()) items.add(NoMoreItemType())
        adapter.notifyDataSetChanged()
    }

    /**
     * page and lastPage are left as they were, so the next scroll to the bottom asks for the same
     * page again.
     */
    override fun showError(message: String?) {
        loading = false
        binding.swipeRefresh.isRefreshing = false
        showToast(message.orEmpty())
    }

    /**
     * Declared after onViewCreated's use of it, but it is initialised with the fragment, before
     * any view exists.
     */
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        // The enum's ordinal is the view type; any entry that is not a transaction is the NoMore
        // marker.
        override fun getItemViewType(position: Int): Int =
            (if (items[position] is MemberPointsTransaction) MemberPointsTransactionViewType.Normal else MemberPointsTransactionViewType.NoMore).ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = if (viewType == MemberPointsTransactionViewType.Normal.ordinal) {
                WidgetVhMemberPointTransactionBinding.inflate(inflater, parent, false).root
            } else {
                WidgetVhMemberPointTransactionNoMoreBinding.inflate(inflater, parent, false).root
            }
            return object : RecyclerView.ViewHolder(root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The NoMore row has nothing to bind.
            val item = items[position] as? MemberPointsTransaction ?: return
            // The row's views are looked up on each bind from the layout inflated in
            // onCreateViewHolder.
            val row = WidgetVhMemberPointTransactionBinding.bind(holder.itemView)
            // The event description is preferred; without it the note is shown.
            row.title.text = item.transactionEventTypeDesc ?: item.note.orEmpty()
            row.points.text = item.getPointsString().orEmpty()
            row.expired.text = item.expiredAt?.formatDateTaipei("yyyy/MM/dd").orEmpty()
            holder.itemView.setOnClickListener {
                // No activity is started when createIntent gives null.
                MemberPointsDetailActivity.createIntent(context, item)?.let { startActivity(it) }
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
