/*
 * Represents one chat bubble as a list item: the sender enum's position sets its view type, and
 * msgId alone decides its identity.
 */
package com.wellerix.goSmart.model.im

import adapter.ListItem

class ImMessage(
    /**
     * 用于复用列表
     */
    val msgId: Int,
    /**
     * 文字内容
     */
    var msg: String,
    /**
     * 是否是 loading状态
     */
    var loading: Boolean,
    /**
     * 消息来源
     */
    val from: MessageFrom,
    /**
     * 当前气泡是否需要顶部留有空隙
     */
    val needPaddingTop: Boolean = false
) : ListItem {
    /**
     * 列表项类型取自消息来源的序号
     */
    override val itemType get(): Int = from.ordinal

    /**
     * The hash uses only msgId so that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return msgId.hashCode()
    }

    /**
     * Editing msg or loading keeps the same identity, so two messages with msgId 3 are equal even
     * if their text differs.
     */
    override fun equals(other: Any?): Boolean {
        return other is ImMessage && msgId == other.msgId
    }
}
