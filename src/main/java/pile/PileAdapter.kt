package pile

import android.view.LayoutInflater
import androidx.core.view.isVisible
import adapter.BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.ParkingGridModel
import com.wellerix.goSmart.databinding.WidgetGunSpecInPileCardBinding
import com.wellerix.goSmart.databinding.WidgetItemPileBinding

/**
 * The parking grids (piles) of one floor: each card shows the space number, when it is visible, and
 * one row per connector. A free grid's card is enabled, an occupied one dimmed.
 */
class PileAdapter(grids: ArrayList<ParkingGridModel>) :
    BaseListAdapter<ParkingGridModel>(R.layout.widget_item_pile, grids) {

    override fun convert(holder: BaseViewHolder, item: ParkingGridModel) {
        val binding = WidgetItemPileBinding.bind(holder.itemView)
        binding.parkingSpaceNo.isVisible = item.numberIsVisible != false
        binding.parkingSpaceNo.text = item.number ?: "-"
        binding.pileCard.isEnabled = item.isFree()
        binding.pileCard.alpha = if (item.isFree()) 1f else 0.5f
        binding.gunContainer.removeAllViews()
        item.connectors?.forEach { connector ->
            val row = WidgetGunSpecInPileCardBinding.inflate(LayoutInflater.from(context), binding.gunContainer, false)
            row.gunChargingInfoGunSpec.text = context.getString(connector.specType.text)
            row.gunChargingInfoGunSpecCode.text = String.format("代碼 %s", connector.connectorDisplayName ?: "-")
            binding.gunContainer.addView(row.root)
        }
    }

    /** Replaces the grid with the same number by [grid] (its fresh status) and redraws that card. */
    fun updateGrid(grid: ParkingGridModel) {
        val index = data.indexOfFirst { it.number == grid.number }
        if (index >= 0) {
            data[index] = grid
            notifyItemChanged(index + headerLayoutCount)
        }
    }
}
