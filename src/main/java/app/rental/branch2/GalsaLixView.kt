package app.rental.branch2

import com.selvotor.commonbase.mvp.BaseView
import com.wellerix.goSmart.api.gateway.response.GalsaLix

/** The THSR branch list, as GalsaLixPresenter reports to it. */
interface GalsaLixView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun showError(message: String?)
    fun showStations(stations: List<GalsaLix>)
}
