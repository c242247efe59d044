// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base, not served on Maven Central):
// only the members this app calls.
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** The footer row a load-more module shows after the list: builds its view and shows a status. */
public abstract class BaseLoadMoreView {
    public abstract View getRootView(ViewGroup parent);

    public abstract void convert(BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus);
}
