/*
 * Shows a live charging order as a card with a station name, a charging-time label, a car image, a
 * hint panel and a grid of titled values. The host calls bindOrder with each order response and
 * setChargingDuration separately with an elapsed time in milliseconds. bindOrder rewrites the text
 * of four fixed InfoItem instances, rebuilds the shared items list in display order and sets the
 * grid's span count. It then refreshes InfoItemAdapter, whose view holders copy each item's title,
 * text and color into a VerticalInfoItemView.
 */
package com.wellerix.goSmart.charging.observe.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.api.gateway.response.charging.CurrentOrderResponse
import com.wellerix.goSmart.api.gateway.response.charging.PowerType
import com.wellerix.goSmart.databinding.WidgetChargingObserveInfoCardBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.formatDoubleTrim
import com.selvotor.commonbase.util.extension.formatElapsedSince
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.roundToDecimals

class ChargingObserveInfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = WidgetChargingObserveInfoCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * text is a var so the same four instances are updated in place on every bind instead of being
     * recreated.
     */
    data class InfoItem(val title: String, var text: String, val textColor: Int)

    private val billInfo = InfoItem("累計費用", "", ContextCompat.getColor(context, R.color.blue_1a))
    /**
     * Starts as "--" because bindOrder only overwrites it when an energy value is present.
     */
    private val energyInfo = InfoItem("已充度數", "--", ContextCompat.getColor(context, com.wellerix.goSmart.R.color.black))
    private val powerInfo = InfoItem("進充功率(kW)", "", ContextCompat.getColor(context, com.wellerix.goSmart.R.color.black))
    private val connectorInfo = InfoItem("充電槍代碼", "", ContextCompat.getColor(context, com.wellerix.goSmart.R.color.black))

    /**
     * The adapter holds this same list by reference, so clearing or adding here changes what it
     * shows.
     */
    private val items = arrayListOf<InfoItem>()
    private val adapter by lazy { InfoItemAdapter(items) }

    init {
        binding.chargingTime.setTextShader(true, Color.parseColor("#46a7fb"), Color.parseColor("#104abd"))
        binding.recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val offset by lazy { context.resources.getDimensionPixelOffset(R.dimen.dp_16) }
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Without a GridLayoutManager the span count is 0, so every position, including
                // the first, gets the top gap.
                val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 0
                outRect.left = 0
                outRect.right = 0
                outRect.bottom = 0
                // Items below the first row get a top gap
                outRect.top = when {
                    // With a span count of 3, positions 0 to 2 get no gap and position 3 onward
                    // gets the dp_16 offset.
                    parent.getChildAdapterPosition(view) >= spanCount -> offset
                    else -> 0
                }
            }
        })
        binding.recycler.adapter = adapter
    }

    fun dismissAlert() {
        binding.notificationAlert.updateVisibility()
    }

    /**
     * A null response still clears and rebuilds the list, and the four items show their fallback
     * texts.
     */
    fun bindOrder(response: CurrentOrderResponse?) {
        items.clear()
        // A paused order, one whose parking time is active, draws the charging time with a flat
        // gray shader instead of the blue gradient.
        val isPause = response?.parkingTime?.isActive == true
        if (isPause) {
            binding.chargingTime.setTextShader(
                true,
                ContextCompat.getColor(context, R.color.gray_ba),
                ContextCompat.getColor(context, R.color.gray_ba)
            )
        } else {
            binding.chargingTime.setTextShader(true, Color.parseColor("#46a7fb"), Color.parseColor("#104abd"))
        }

        // For example, a missing bill or a missing total shows "--".
        billInfo.text = response?.bill?.totalAmount?.formatIntCurrency(true) ?: "--"
        // When the energy is null, energyInfo keeps its previous text rather than falling back to
        // "--".
        response?.meter?.totalChargeEnergy?.roundToDecimals(2)?.formatDoubleTrim()?.let { energyInfo.text = it }
        powerInfo.text = response?.meter?.chargePower?.roundToDecimals(1)?.formatDoubleTrim() ?: "--"
        connectorInfo.text = response?.connectorInfo?.connectorDisplayName ?: ""
        binding.stationName.text = response?.stationName
        // The moto layout hides the hint panel, car image and timer and shows three items in one
        // row of three.
        if (response?.moto == true) {
            binding.hintPanel.visibility = View.GONE
            binding.chargingCar.visibility = View.GONE
            binding.chargingTime.visibility = View.GONE
            items.add(billInfo)
            items.add(powerInfo)
            items.add(connectorInfo)
            (binding.recycler.layoutManager as? GridLayoutManager)?.setSpanCount(3)
        } else {
            // In percentage mode the car image and the timer are hidden, while the four items
            // still show in a two-column grid.
            val isPercentage = (response?.meter?.showPercentView() == true)
            binding.chargingCar.visibility = if (isPercentage) View.GONE else View.VISIBLE
            binding.chargingTime.visibility = if (isPercentage) View.GONE else View.VISIBLE
            items.add(billInfo)
            items.add(energyInfo)
            items.add(powerInfo)
            items.add(connectorInfo)
            (binding.recycler.layoutManager as? GridLayoutManager)?.apply {
                if (items.size == 3) {
                    setSpanCount(3)
                } else {
                    setSpanCount(2)
                }
            }
            when (response?.connectorInfo?.powerType) {
                PowerType.DC -> { binding.hintPanel.visibility = View.GONE }
                else -> { binding.hintPanel.visibility = View.GONE }
            }
        }
        // Needed because the items list and the item texts were changed directly rather than
        // through the adapter.
        adapter.notifyDataSetChanged()
    }

    fun setChargingDuration(durationMillis: Long?) {
        // A null duration shows " - " in place of an elapsed time.
        binding.chargingTime.text = durationMillis?.formatElapsedSince() ?: " - "
    }

    class InfoItemAdapter(private val items: ArrayList<InfoItem>) : RecyclerView.Adapter<InfoItemViewHolder>() {
        override fun getItemCount(): Int = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoItemViewHolder {
            return InfoItemViewHolder(parent.context)
        }

        override fun onBindViewHolder(holder: ChargingObserveInfoCard.InfoItemViewHolder, position: Int) {
            holder.bind(items[position])
        }
    }

    /**
     * Each row view is created in code rather than inflated, so no layout parameters are given
     * here.
     */
    class InfoItemViewHolder(context: Context) : RecyclerView.ViewHolder(VerticalInfoItemView(context)) {
        fun bind(infoItem: InfoItem) {
            (itemView as? VerticalInfoItemView)?.apply {
                title = infoItem.title
                text = infoItem.text
                setTextColor(infoItem.textColor)
                setTextBold(true)
            }
        }
    }
}
