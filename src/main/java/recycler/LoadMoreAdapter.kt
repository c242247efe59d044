package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellerix.goSmart.databinding.VhLoadMoreBinding

/** 分页加载尾部 */
class LoadMoreAdapter(
    val refreshLayout: SwipeRefreshLayout?,
    val onLoadMore: () -> Unit,
) : gi.b_2<LoadMoreAdapter.LoadMoreHolder>(false) {

    init {
        q(object : gi.b_2.a_2 {
            override fun a(): Boolean {
                // Comparing with != true means a null refreshLayout also gives true.
                return refreshLayout?.h() != true
            }

            override fun onLoad() {
                onLoadMore()
            }
        })
    }

    override fun i(holder: LoadMoreHolder, loadState: ei.a_2) {
        val binding = holder.binding
        // The loading panel shows only for the state ei.a_2.a_3.b; every other state hides it.
        binding.loadingPanel.visibility = if (loadState == ei.a_2.a_3.b) View.VISIBLE else View.GONE
    }

    override fun j(parent: ViewGroup, loadState: ei.a_2): LoadMoreHolder {
        // attachToParent is false because the RecyclerView adds the holder's view itself.
        val binding = VhLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadMoreHolder(binding)
    }

    class LoadMoreHolder(val binding: VhLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)
}
