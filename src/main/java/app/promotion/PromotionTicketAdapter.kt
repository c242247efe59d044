/*
 * Shows a list of promotion tickets in a RecyclerView. Each row gets a ticket view holder built
 * from the parent's context, and that holder is bound to the ticket at its position.
 */
package app.promotion

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.s2g.reserve.view.S2gPromotionTicketView.TicketViewModel as PromotionTicket
import com.wellerix.goSmart.s2g.reserve.view.S2gPromotionTicketView

class PromotionTicketAdapter(
    val items: ArrayList<PromotionTicket>
) : RecyclerView.Adapter<S2gPromotionTicketView.TicketViewHolder>() {

    override fun onBindViewHolder(holder: S2gPromotionTicketView.TicketViewHolder, position: Int) {
        // The list is read at bind time, so any change to items must be followed by a notify call
        // on the adapter.
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): S2gPromotionTicketView.TicketViewHolder {
        return S2gPromotionTicketView.TicketViewHolder(parent.context)
    }

    override fun getItemCount(): Int = items.size
}
