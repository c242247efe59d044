package carlist

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.CarEnergyType
import com.wellerix.goSmart.api.gateway.response.CarsConfig

/**
 * The car series of one energy type as a ticked list for the car search filter. A tap ticks or
 * unticks the series (its id in selectedIds), then the screen's own item listener runs.
 */
class CarListAdapter(cars: ArrayList<CarsConfig>, val energyType: CarEnergyType) :
    BaseQuickAdapter<CarsConfig, BaseViewHolder>(R.layout.vh_search_car_item, cars) {

    /** The series ids ticked by the user. */
    val selectedIds = LinkedHashSet<String>()

    init {
        setOnItemClickListener(null)
    }

    override fun convert(holder: BaseViewHolder, item: CarsConfig) {
        holder.getView<CheckedTextView>(R.id.car_name).apply {
            text = item.carName
            isChecked = item.seriesId in selectedIds
        }
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener { adapter, view, position ->
            getItem(position)?.seriesId?.let { id -> if (!selectedIds.remove(id)) selectedIds.add(id) }
            notifyItemChanged(position)
            listener?.onItemClick(adapter, view, position)
        }
    }
}
