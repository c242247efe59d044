package adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of a multi-type list: its itemType picks the layout the adapter shows it with. */
interface ListItem : MultiItemEntity
