/*
 * Trailing footer for paged lists that asks the caller for more data through onLoadMore and shows
 * its loading panel only while the state is Loading.
 */
package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.wellerix.goSmart.databinding.VhLoadMoreBinding

/** 分页加载尾部 */
class LoadMoreAdapter(
    val refreshLayout: SwipeRefreshLayout?,
    val onLoadMore: () -> Unit,
) : TrailingLoadStateAdapter<LoadMoreAdapter.LoadMoreHolder>(false) {

    init {
        setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            // Loading is refused while the refresh layout is refreshing, so pull-to-refresh and
            // load-more don't overlap. With no refresh layout, null != true holds and loading is
            // always allowed.
            override fun isAllowLoading(): Boolean {
                return refreshLayout?.isRefreshing != true
            }

            override fun onLoad() {
                // Each load trigger is forwarded to the caller's callback, which is responsible
                // for fetching the next page.
                onLoadMore()
            }

            override fun onFailRetry() {}
        })
    }

    override fun onBindViewHolder(holder: LoadMoreHolder, loadState: LoadState) {
        val binding = holder.binding
        // The loading panel shows only for the state LoadState.Loading; every other state hides it.
        binding.loadingPanel.visibility = if (loadState == LoadState.Loading) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadMoreHolder {
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        val binding = VhLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadMoreHolder(binding)
    }

    class LoadMoreHolder(val binding: VhLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)
}
