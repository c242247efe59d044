// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base, not served on Maven Central):
// only the members this app calls.
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Pages an adapter: while enabled, with a listener and a non-empty list, a footer row follows the
 * data; when the footer is bound (the user scrolled to the end) the listener is asked for the next
 * page once, until loadMoreComplete() says that page has arrived.
 */
public class BaseLoadMoreModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private BaseLoadMoreView loadMoreView = new SimpleLoadMoreView();
    private OnLoadMoreListener listener;
    private boolean enableLoadMore;
    private LoadMoreStatus status = LoadMoreStatus.Complete;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public BaseLoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    public void setLoadMoreView(BaseLoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    /** Setting a listener turns loading more on. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        setEnableLoadMore(true);
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableLoadMore(boolean enable) {
        boolean shown = hasLoadMoreView();
        enableLoadMore = enable;
        boolean nowShown = hasLoadMoreView();
        if (shown && !nowShown) {
            adapter.notifyItemRemoved(getLoadMoreViewPosition());
        } else if (!shown && nowShown) {
            status = LoadMoreStatus.Complete;
            adapter.notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    /** The requested page has arrived: the footer may ask for the next one again. */
    public void loadMoreComplete() {
        status = LoadMoreStatus.Complete;
        if (hasLoadMoreView()) adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public boolean hasLoadMoreView() {
        return listener != null && enableLoadMore && !adapter.getData().isEmpty();
    }

    public int getLoadMoreViewPosition() {
        return adapter.getHeaderLayoutCount() + adapter.getData().size();
    }

    /** Called by the adapter when the footer is bound. */
    public void bindLoadMoreView(BaseViewHolder holder, int position) {
        if (status == LoadMoreStatus.Complete && listener != null && enableLoadMore) {
            status = LoadMoreStatus.Loading;
            final OnLoadMoreListener current = listener;
            // Posted, not called in place: the listener may change the list, which RecyclerView
            // does not allow while it is binding.
            holder.itemView.post(current::onLoadMore);
        }
        loadMoreView.convert(holder, position, status);
    }
}
