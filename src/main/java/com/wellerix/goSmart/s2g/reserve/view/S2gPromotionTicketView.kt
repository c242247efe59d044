/*
 * Single promotion ticket cell together with its RecyclerView holder. TicketViewHolder builds a
 * new ticket view as its item view and forwards bind to it. The cell shows only the model's
 * typeName, as its title.
 */
package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.databinding.S2gPromotionTicketViewBinding

class S2gPromotionTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

    private val binding =
        S2gPromotionTicketViewBinding.inflate(LayoutInflater.from(context), this, true)


    fun bind(vm: TicketViewModel) {
        binding.ticketTitle.text = vm.typeName

    }


    class TicketViewHolder(context: Context) :
        RecyclerView.ViewHolder(S2gPromotionTicketView(context)) {
        fun bind(vm: TicketViewModel) {
            (itemView as? S2gPromotionTicketView)?.bind(vm)
        }
    }

    /**
     * Model for one ticket. typeName feeds the title in this view, and name is what
     * S2gDiscountView collects in getPromotionsNames.
     */
    abstract class TicketViewModel {
        abstract val name: String
        abstract val typeName: String
    }
}
