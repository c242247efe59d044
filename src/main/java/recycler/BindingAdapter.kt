package recycler

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

abstract class BindingAdapter : BaseQuickAdapter<Any, BindingAdapter.BindingHolder>() {

    abstract fun createBinding(parent: ViewGroup): ViewBinding

    final override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = createBinding(parent)
        return BindingHolder(binding)
    }

    final override fun onBindViewHolder(holder: BindingHolder, position: Int, item: Any?) {
        // The index comes from the bound position, so equal items
        // each get their own row's index.
        val index = position
        // The first row counts as top.
        bindBinding(holder.binding, holder.context, item, index <= 0, index == items.size - 1)
    }

    abstract fun bindBinding(binding: ViewBinding, context: Context, item: Any?, isTop: Boolean, isBottom: Boolean)

    class BindingHolder(val binding: ViewBinding, val context: Context = binding.root.context) :
        RecyclerView.ViewHolder(binding.root)

}
