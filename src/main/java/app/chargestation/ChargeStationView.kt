package app.chargestation

import com.wellerix.goSmart.api.gateway.response.ChargeStation
import com.selvotor.commonbase.mvp.BaseView

/** What ChargeStationPresenter shows on the charging-station map (ElectricChargerStationActivity). */
interface ChargeStationView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun onStationsLoaded(stations: ArrayList<ChargeStation>, isToLocation: Boolean)
    fun onError(errorMsg: String?)
}
