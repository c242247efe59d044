/*
 * Wraps any content view in a match-parent FrameLayout that serves as the holder's item view, so
 * setContent can swap what is shown without creating a new holder. The same replaceContent routine
 * fills the frame at construction and on every swap. Passing null clears the frame.
 */
package app.ui.holder

import adapter.StateHolderType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

internal class StateViewHolder(
    parent: ViewGroup,
    view: View?,
    private val stateLayout: FrameLayout = FrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        replaceContent(this, view)
    }
) : RecyclerView.ViewHolder(stateLayout), StateHolderType {

    fun setContent(view: View?) {
        replaceContent(stateLayout, view)
    }

    companion object {
        private fun replaceContent(container: ViewGroup, content: View?) {
            if (content == null) {
                container.removeAllViews()
                return
            }
            // Already showing exactly this view
            if (container.childCount == 1 && container.getChildAt(0) == content) {
                return
            }
            val currentParent = content.parent
            // A View can have only one parent, and addView throws if the content is still attached
            // elsewhere, so it is detached first.
            if (currentParent is ViewGroup) {
                currentParent.removeView(content)
            }
            // Layout params that are already set are kept. Only a view without any is given
            // wrap-content size, centred in the frame.
            if (content.layoutParams == null) {
                content.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            }
            container.removeAllViews()
            container.addView(content)
        }
    }
}
