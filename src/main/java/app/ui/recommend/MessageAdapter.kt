/*
 * Multi-type chat list adapter that shows messages from the user and from the other side with
 * separate layouts. Each item type is a MessageFrom ordinal plus one, registered in init and
 * compared again in convert. Only ImMessage items are bound.
 */
package app.ui.recommend

import com.wellerix.goSmart.R
import com.wellerix.goSmart.model.im.ImMessage
import com.wellerix.goSmart.model.im.MessageFrom
import com.selvotor.commonbase.util.extension.dpToPx
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import adapter.ListItem

/**
 * 消息适配器
 */
class MessageAdapter(data: MutableList<ListItem>)
    : BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>(data) {

    init {
        // The +1 offset is repeated in convert, so both places must change together.
        addItemType(MessageFrom.Me.ordinal + 1, R.layout.widget_vh_message_myself_list_item)
        addItemType(MessageFrom.Other.ordinal + 1, R.layout.widget_vh_message_other_list_item)
    }

    override fun convert(holder: BaseViewHolder, item: ListItem) {
        if (item is ImMessage) {
            val type = holder.itemViewType
            if (type == MessageFrom.Me.ordinal + 1) {
                holder.setText(R.id.tv_msg, item.msg)
            } else if (type == MessageFrom.Other.ordinal + 1) {
                // The else branch resets padding because a recycled view may still carry the 20dp
                // top padding from an earlier item.
                if (item.needPaddingTop) {
                    holder.itemView.setPadding(0, 20.dpToPx().toInt(), 0, 0)
                } else {
                    holder.itemView.setPadding(0, 0, 0, 0)
                }
                // While loading, the text is hidden and the lottie animation shown; otherwise the
                // reverse.
                holder.setText(R.id.tv_msg, item.msg)
                        .setGone(R.id.tv_msg, item.loading)
                        .setGone(R.id.lottie_loading, !item.loading)
            }
        }
    }
}
