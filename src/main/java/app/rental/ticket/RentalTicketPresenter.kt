/*
 * Loads the signed-in user's tickets from the gateway coupon endpoint and hands the view three
 * sorted groups: subscribe, sRental and smart2Go. Every group is ordered with the shared
 * ticketComparator. A failed response or a request error makes the view clear and refresh. When no
 * one is logged in, nothing is requested and the view is not called.
 */
package app.rental.ticket

import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.RentalTicketResponse
import com.wellerix.goSmart.api.gateway.response.ticketComparator
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class RentalTicketPresenter(view: TicketBoxView?) : BasePresenter<TicketBoxView?>(view),
    TicketBoxPresenter {

    private val ticketService: GatewayService by lazy { createTicketService() }

    init {
        // Reading ticketService here creates it at construction, so it is in apiTasks before any
        // load.
        apiTasks.add(ticketService)
    }

    private fun createTicketService(): GatewayService {
        return GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    private fun handleTicketResponse(response: BaseGatewayResponse<*>) {
        if (response.isSuccess()) {
            // Each ticket group is sorted; a missing group becomes an empty list
            val subscribeTickets =
                (response.data as RentalTicketResponse).subscribe?.sortedWith(ticketComparator)
                    ?: emptyList()
            val sRentalTickets =
                (response.data as RentalTicketResponse).sRental?.sortedWith(ticketComparator)
                    ?: emptyList()
            val s2gTickets =
                (response.data as RentalTicketResponse).smart2Go?.sortedWith(ticketComparator)
                    ?: emptyList()
            // The groups are passed in a fixed order. For example, a reply with only sRental set
            // gives updateTickets two empty lists around the sorted sRental list.
            view?.updateTickets(subscribeTickets, sRentalTickets, s2gTickets)
        } else {
            view?.clearAndRefresh()
        }
    }

    override fun loadTickets() {
        if (AccountManager.isLoggedIn()) {
            ticketService.getOfflineCoupon().subscribe({
                handleTicketResponse(it)
            }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable) {
                    view?.clearAndRefresh()
                }
            })
        }
    }
}
