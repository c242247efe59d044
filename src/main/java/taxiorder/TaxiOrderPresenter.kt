package taxiorder

import com.wellerix.goSmart.api.weltavan.TtService
import com.wellerix.goSmart.api.weltavan.enumeration.CityId
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener
import com.jalvinor.map.Location

/** Estimates the taxi fare for the order screen through the dispatch service. */
class TaxiOrderPresenter(rootView: TaxiOrderView) : BasePresenter<TaxiOrderView>(rootView), LifecycleListener {

    private val ttService by lazy { TtService(LocationApplication.getInstance().cacheHelper.apiService) }

    init {
        apiTasks.add(ttService)
    }

    /** The loading state is hidden on both paths; a failed estimate leaves the price unfilled. */
    fun estimateFare(userId: Int, accessToken: String, time: String, cityId: CityId, onLoc: Location, offLoc: Location) {
        view?.showLoading()
        ttService.estimateFare(userId, accessToken, time, cityId, onLoc, offLoc).subscribe({ response ->
            view?.hideLoading()
            if (response.isSuccess) {
                view?.showEstimatedFare(response)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view?.hideLoading()
            }
        })
    }
}
