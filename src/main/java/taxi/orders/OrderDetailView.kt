package taxi.orders

import com.wellerix.goSmart.api.weltavan.response.Vehicle
import com.selvotor.commonbase.mvp.PageView

/** The taxi order detail screen, as TaxiVehiclePresenter reports the order's vehicles to it. */
interface OrderDetailView : PageView {
    fun onVehiclesLoaded(vehicles: ArrayList<Vehicle>)
}
