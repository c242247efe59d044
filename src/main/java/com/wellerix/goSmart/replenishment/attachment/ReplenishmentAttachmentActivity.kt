/*
 * Shows the image attachments of a replenishment order as a gallery and opens a full-screen photo
 * viewer when one is tapped. The caller passes the attachment list as a serializable intent extra
 * built by createIntent. initViews keeps only image entries and stores them in one list. The
 * adapter and the click handler both read that list, so a tapped position always indexes the same
 * item in the viewer.
 */
package com.wellerix.goSmart.replenishment.attachment

import adapter.BaseListAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.ReplenishmentAttachment
import com.wellerix.goSmart.databinding.ActivityReplenishmentAttachmentBinding
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.view.photo.PhotoItem
import com.selvotor.commonbase.view.photo.PhotoViewerActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.drawee.backends.pipeline.Fresco
import app.rental.ui.StatusBarHelper

class ReplenishmentAttachmentActivity : BindingActivity<ActivityReplenishmentAttachmentBinding, Any>(), PageView {

    private val attachments = arrayListOf<ReplenishmentAttachment>()
    /**
     * The adapter is built lazily on its first use in initViews, after attachments has been
     * filled, and it shares that list without copying it.
     */
    private val adapterLazy: Lazy<AttachmentAdapter> = lazy { AttachmentAdapter(attachments) }
    private val adapter: AttachmentAdapter get() = adapterLazy.value

    override fun inflateBinding(inflater: LayoutInflater): ActivityReplenishmentAttachmentBinding =
        ActivityReplenishmentAttachmentBinding.inflate(inflater)

    override fun initViews() {
        StatusBarHelper.setup(this)
        // From API 33 the typed overload of getSerializableExtra is used. On older versions the
        // untyped call is cast instead.
        val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "extra.key.attachment.list",
                ArrayList::class.java
            )
        } else {
            intent.getSerializableExtra(
                "extra.key.attachment.list"
            ) as ArrayList<*>
        }
        // Only image attachments are shown in the gallery
        attachments.addAll(
            list?.mapNotNull { it as? ReplenishmentAttachment }?.filter { it.isImage() } ?: ArrayList()
        )
        binding.recycler.adapter = adapter
        // The viewer gets every shown image, opens at the tapped position and labels each image
        // with a 1-based index, so the third one gets suffix 3. A null url becomes an empty
        // string.
        adapter.setOnItemClickListener { _, _, position ->
            PhotoViewerActivity.start(
                this,
                "附件",
                attachments.mapIndexed { index, attachment ->
                    PhotoItem(attachment.url.orEmpty(), "附件${index + 1}")
                }.toCollection(ArrayList()),
                position,
                true
            )
        }
    }

    private class AttachmentAdapter(items: ArrayList<ReplenishmentAttachment>) :
        BaseListAdapter<ReplenishmentAttachment>(R.layout.widget_replenishment_gallery, items) {

        /**
         * Each row gets a new Fresco controller for its url. Animated images play automatically.
         */
        override fun convert(holder: BaseViewHolder, data: ReplenishmentAttachment) {
            holder.getView<SimpleDraweeView>(R.id.image_view)
                .controller = Fresco.newDraweeControllerBuilder()
                .setUri(data.url)
                .setAutoPlayAnimations(true)
                .build()
        }
    }

    companion object {
        fun createIntent(context: Context?, arrayList: ArrayList<ReplenishmentAttachment>): Intent? {
            // Returns null when there is no context to build the intent from.
            context ?: return null
            return Intent(context, ReplenishmentAttachmentActivity::class.java).apply {
                putExtra("extra.key.attachment.list", arrayList)
            }
        }
    }
}
