/*
 * Presenter that fetches rental calendar data and available car dates from the gateway rental
 * service and hands the results to the calendar view. showProgress requests the calendar, and
 * showReservation requests availability for a station pair and car model. Both send success to
 * private handlers and send failures to a handler that hides loading and shows a toast. The
 * service is created lazily, but the init block reads it at once to register it in apiTasks.
 */
package app.calendar

import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.response.AvailableCarDate
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CalendarModel
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.util.ToastHelper

class CarRentalPresenter constructor(rootView: CalendarView) :
    BasePresenter<CalendarView>(rootView), ReservationView {

    private val rentalService: GatewaySRentalService by lazy {
        createRentalService()
    }

    init {
        apiTasks.add(rentalService)
    }


    override fun showProgress() {
        rentalService.getCalendar()
            .subscribe(this::onCalendarResponse, object : ApiErrorHandler() {
            // throwable may be null, in which case the toast receives a null message. hideLoading
            // is called before the toast.
            override fun otherDo(throwable: Throwable?) {
                view.hideLoading()
                ToastHelper.showLongBackgroundToast(
                    LocationApplication.getInstance(), throwable?.message
                )
            }
        })
    }

    override fun showReservation(
        stationCode: String,
        returnStationCode: String,
        carModelCode: String
    ) {
        // The three codes reach the request in the order received, and errors are handled the same
        // way as in showProgress.
        rentalService.getCarModel(stationCode, returnStationCode, carModelCode)
            .subscribe(this::onAvailableCarsResponse, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable?) {
                    view.hideLoading()
                    ToastHelper.showLongBackgroundToast(
                        LocationApplication.getInstance(), throwable?.message
                    )
                }
        })
    }

    private fun onCalendarResponse(it: BaseGatewayResponse<CalendarModel>) {
        // The data goes straight to the view without checking a success flag.
        view.showCalendar(it.data)
    }

    private fun onAvailableCarsResponse(it: BaseGatewayResponse<AvailableCarDate>) {
        // Unlike onCalendarResponse, this also forwards systemTime() from the same response with
        // the data.
        view.showAvailableDate(it.data, it.systemTime())
    }


    companion object {

        @JvmStatic
        private fun createRentalService(): GatewaySRentalService {
            val apiService = LocationApplication.getInstance().gatewayApiServiceManager.apiService
            return GatewaySRentalService(apiService)
        }

    }

}
