/*
 * Single-item adapter that renders one spacer row; its height comes from spaceHeight, applied as
 * top padding on the inflated space view.
 */
package recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.databinding.WidgetVhSpaceBinding

class SpaceAdapter(val spaceHeight: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SpaceHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only SpaceHolder instances receive the padding; any other holder type is left unchanged.
        when (holder) {
            is SpaceHolder -> holder.applyTopPadding(spaceHeight)
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The binding is inflated from the parent's context without attaching, and context defaults to
     * the root view's context.
     */
    class SpaceHolder(
        parent: ViewGroup,
        val binding: WidgetVhSpaceBinding = WidgetVhSpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        val context: Context = binding.root.context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun applyTopPadding(spaceHeight: Int) {
            binding.space.setPadding(0, spaceHeight, 0, 0)
        }
    }
}
