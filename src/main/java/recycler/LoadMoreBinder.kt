/*
 * Builds a QuickAdapterHelper that pairs the given adapter with a LoadMoreAdapter footer, passing
 * the optional refresh layout and the load callback through unchanged.
 */
package recycler

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper

object LoadMoreBinder {

    fun wrapWithLoadMore(
        adapter: BaseQuickAdapter<*, *>,
        layout: SwipeRefreshLayout?,
        onLoadMore: () -> Unit
    ): QuickAdapterHelper {
        return QuickAdapterHelper
            .Builder(adapter)
            .setTrailingLoadStateAdapter(LoadMoreAdapter(layout, onLoadMore))
            .build()
    }

}
