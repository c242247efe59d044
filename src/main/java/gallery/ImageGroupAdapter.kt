/*
 * Gives each pager page a full-size image view and binds it to the item at that position. Taps are
 * passed to the optional listener.
 */
package gallery

import android.view.View
import android.view.ViewGroup
import app.pager.LoopPagerAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.wellerix.goSmart.api.gateway.response.ImageGroupItem

/** Pager pages of a station's photos, one image each; a tap reports the photo (to open it full screen). */
class ImageGroupAdapter(
    items: ArrayList<ImageGroupItem>,
    infinite: Boolean,
    private val listener: OnImageClickListener?
) : LoopPagerAdapter(items, infinite) {

    interface OnImageClickListener {
        fun onImageClick(item: ImageGroupItem)
    }

    /**
     * Each page is a bare image view that fills the pager; bindView sets the image later.
     */
    override fun createView(viewType: Int, container: ViewGroup, position: Int): View =
        SimpleDraweeView(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun bindView(convertView: View, position: Int, viewType: Int) {
        // A position with no item, or an item of another type, leaves the view as it was.
        val item = getItems()?.getOrNull(position) as? ImageGroupItem ?: return
        (convertView as SimpleDraweeView).setImageURI(item.imageUrl.orEmpty())
        // A null listener makes taps do nothing. The listener is set again on every bind, so a
        // reused view reports the item it last showed.
        convertView.setOnClickListener { listener?.onImageClick(item) }
    }
}
