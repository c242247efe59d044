package loadmore

/** Marks an adapter that shows a load-more footer (BaseRecyclerViewAdapterHelper's LoadMoreModule). */
typealias LoadMoreSupport = com.chad.library.adapter.base.module.LoadMoreModule
