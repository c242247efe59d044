package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A one-layout list adapter: each row is inflated from layoutResId and filled by bindItem (or convert). */
abstract class BaseListAdapter<T>(layoutResId: Int, data: List<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data?.let { it as? MutableList<T> ?: it.toMutableList() }) {

    open fun bindItem(holder: BaseViewHolder, item: T) {}

    override fun convert(holder: BaseViewHolder, item: T) = bindItem(holder, item)
}
