package station

import com.wellerix.goSmart.api.gateway.response.StationDetailModel
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** The car-sharing station detail's presenter: loads one station. */
interface StationBasePresenter : LifecycleListener {
    fun loadStationDetail(patchId: Int)
}

typealias StationContract = StationBasePresenter

/** The station detail screen, as StationPresenter reports to it. */
interface StationView : BaseView {
    fun onStationLoaded(station: StationDetailModel?)
    fun onLoadFailed(errorMessage: String?)
}
