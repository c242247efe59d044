/*
 * Multi-type list adapter that writes each replenishment view model's fields into the text views
 * of its row. The init block registers a layout for every ReplenishmentListItemType, and each
 * entry's item type picks which of those layouts its row uses.
 */
package app.replenishment.list

import com.wellerix.goSmart.R
import com.wellerix.goSmart.replenishment.list.ReplenishmentListItemType
import com.wellerix.goSmart.replenishment.list.ReplenishmentListVM
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import adapter.AdapterFactory

class ReplenishmentListAdapter(data: MutableList<ReplenishmentListVM>) :
    BaseMultiItemQuickAdapter<ReplenishmentListVM, BaseViewHolder>(data),
    AdapterFactory {

    init {
        ReplenishmentListItemType.values().forEach { type ->
            addItemType(type.type, type.layout)
        }
    }

    override fun convert(helper: BaseViewHolder, vm: ReplenishmentListVM) {

        with(vm) {

            helper.setText(R.id.feature, feature)
                .setText(R.id.kind, kind)
                .setEnabled(R.id.kind, !isPaid)
                .setText(R.id.amount, amountString)
                .setText(R.id.no, no)
                .setText(R.id.date, dateString)
                .setText(R.id.plate_no, plateNo)
                .setText(R.id.relation, relationOrderNo)

        }
    }
}
