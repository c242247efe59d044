package rental.station

import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.response.RecommendStationResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

/**
 * 功能 : 推荐站点的 MVP Presenter
 *
 * rootView : 显示推荐站点的 View
 */
class RentalStationPresenter(rootView: RecommendStationView)
  : BasePresenter<Any?>(rootView), StationSelectView {
  companion object {
    private fun createRentalService(): GatewaySRentalService {
      val apiServiceImpl = LocationApplication.instance.gatewayApiServiceManager.apiService
      return GatewaySRentalService(apiServiceImpl)
    }
  }

  /**
   * Created on first use. Adding it to apiTasks in init forces that at construction.
   */
  private val rentalService: GatewaySRentalService by lazy {
    createRentalService()
  }

  init {
    apiTasks.add(rentalService)
  }

  /**
   * The loading shows while the stations load; every outcome, including a thrown error, hides it.
   * A failed response and a thrown error both end in showNoStations.
   */
  override fun dismissDialog() {
    (view as RecommendStationView).showLoading()
    rentalService
        .getRecommendedStations()
        .subscribe(
            {
              (view as RecommendStationView).hideLoading()
              if (it.isSuccess) {
                (view as RecommendStationView).showRecommendStations(it.data as RecommendStationResponse)
              } else {
                (view as RecommendStationView).showNoStations()
              }
            },
            object : ApiErrorHandler() {
              override fun otherDo(e: Throwable?) {
                (view as RecommendStationView).hideLoading()
                (view as RecommendStationView).showNoStations()
              }
            })
  }

}
