package app.rental.ticket

import com.wellerix.goSmart.api.gateway.response.RentalTicketModel
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** The ticket box's rental tab presenter: loads the subscription, short-rental and car-sharing tickets. */
interface TicketBoxPresenter : LifecycleListener {
    fun loadTickets()
}

/** The ticket box's rental tab, as RentalTicketPresenter reports to it. */
interface TicketBoxView : BaseView {
    fun clearAndRefresh()
    fun updateTickets(subscribe: List<RentalTicketModel>, sRental: List<RentalTicketModel>, s2g: List<RentalTicketModel>)
}
