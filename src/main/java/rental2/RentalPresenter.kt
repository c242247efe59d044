/*
 * Fetches the home screen's data from the gateway and passes each result to HomeView callbacks.
 * Three service wrappers share the application's gateway apiService and are registered in
 * apiTasks. Each load method subscribes to a request, and its paired handle method sends the
 * response data on success or the response message on failure. Transport errors go through
 * ApiErrorHandler.otherDo to the same failure callback. Banner and campaign loads skip the request
 * unless they are forced or a cache time check in SpManager reports the data as expired, and some
 * successful responses store a new time there.
 */
package rental2

import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.request.GetReservationCarsSimpleRequest
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.GetReservationCarsSimpleResponse
import com.wellerix.goSmart.api.gateway.response.RentalAutoOrderResponse
import com.wellerix.goSmart.api.gateway.response.charging.ListResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.model.banner.BannerResponse
import com.wellerix.goSmart.model.banner.CampaignCategoryType
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.jalvinor.map.Location

class RentalPresenter(view: HomeView) : BasePresenter<Any?>(view), HomePresenter {
    val s2gService: GatewayS2GService by lazy {
        createS2gService()
    }
    private val gatewayService: GatewayService by lazy {
        createGatewayService()
    }
    val rentalService: GatewaySRentalService by lazy {
        createRentalService()
    }
    
    /**
     * Reading each lazy property here creates the service as soon as the presenter is built, so
     * the lazy delegates do not delay creation.
     */
    init {
        apiTasks.add(s2gService)
        apiTasks.add(gatewayService)
        apiTasks.add(rentalService)
    }
    
    private fun createS2gService(): GatewayS2GService {
        return GatewayS2GService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)
    }
    
    private fun createGatewayService(): GatewayService {
        return GatewayService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)
    }
    
    private fun createRentalService(): GatewaySRentalService {
        return GatewaySRentalService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)
    }
    
    override fun loadLookupList() {
        gatewayService.newsCategories.subscribe(
            {
                handleLookupList(it)
            },
            object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable) {
                    (view as HomeView?)?.onLookupListFailed(throwable.message)
                }
            }
        )
    }
    
    /**
     * The response data is cast to a list without checking its elements and goes straight to the
     * view. A null data value on success is passed on as null.
     */
    private fun handleLookupList(it: BaseGatewayResponse<*>) {
        if (it.isSuccess) {
            (view as HomeView?)?.onLookupListLoaded(it.data as List<Nothing>?)
        } else {
            (view as HomeView?)?.onLookupListFailed(it.message)
        }
    }
    
    override fun loadBanners(useCache: Boolean) {
        // When useCache is true, the request always goes out. When it is false, the request goes
        // out only if SpManager reports the six-hour cache as expired, and otherwise no callback
        // fires at all.
        if (useCache || SpManager.instance.isSixHourCacheExpired()) {
            gatewayService.notifications.subscribe(
                {
                    handleBanners(it)
                },
                object : ApiErrorHandler() {
                    override fun otherDo(throwable: Throwable) {
                        (view as HomeView?)?.onBannerIconsFailed()
                    }
                }
            )
        }
    }
    
    private fun handleBanners(it: BaseGatewayResponse<*>) {
        if (it.isSuccess) {
            (view as HomeView?)?.onBannerIconsLoaded((it.data as BannerResponse).iconList)
            // An empty icon list does not refresh the stored time, so the next unforced call
            // checks expiry against the previous time.
            if ((it.data as BannerResponse).iconList.isNotEmpty()) {
                SpManager.instance.saveLastITime()
            }
        } else {
            (view as HomeView?)?.onBannerIconsFailed()
        }
    }
    
    override fun loadRentalAutoOrder(key: String) {
        rentalService.getRentalDictionary(key).subscribe(
            {
                handleRentalAutoOrder(it)
            },
            object : ApiErrorHandler() {
                override fun otherDo(error: Throwable?) {
                    (view as HomeView?)?.onRentalAutoOrderFailed(error?.message)
                }
            }
        )
    }
    
    private fun handleRentalAutoOrder(it: BaseGatewayResponse<*>) {
        if (it.isSuccess) {
            (view as HomeView?)?.onRentalAutoOrderLoaded(it.data as RentalAutoOrderResponse?)
        } else {
            (view as HomeView?)?.onRentalAutoOrderFailed(it.message)
        }
    }
    
    override fun loadCampaigns(useCache: Boolean, pageNo: Int, pageSize: Int) {
        if (useCache || SpManager.instance.isLastLCacheExpired()) {
            // Every CampaignCategoryType value is requested. The page size is passed before the
            // page number, which is the reverse of this method's own parameter order.
            gatewayService.getCampaigns(CampaignCategoryType.values(), pageSize, pageNo).subscribe(
                {
                    handleListPage(pageNo, it)
                },
                object : ApiErrorHandler() {
                    override fun otherDo(throwable: Throwable) {
                        (view as HomeView?)?.onCampaignsFailed(throwable.message)
                    }
                }
            )
        }
    }
    
    private fun handleListPage(no: Int, it: BaseGatewayResponse<*>) {
        if (it.isSuccess) {
            (view as HomeView?)?.onCampaignsLoaded(it.data as ListResponse?)
            // The time is saved only for page 0 with a non-empty list. For example, a page 2
            // result or an empty page 0 leaves the stored time unchanged.
            if ((it.data as ListResponse?)?.list?.isNotEmpty() == true && no == 0) {
                SpManager.instance.saveLastLTime()
            }
        } else {
            (view as HomeView?)?.onCampaignsFailed(it.message)
        }
    }
    
    /**
     * A null location sends null for both coordinates, while the third request value is always
     * 10.00.
     */
    override fun loadReservationCars(location: Location?) {
        s2gService.getReservationCarsSimple(
            GetReservationCarsSimpleRequest(
                location?.googleLatitude,
                location?.googleLongitude,
                10.00
            )
        ).subscribe({
            handleReservationCars(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(error: Throwable?) {
                (view as HomeView?)?.onReservationCarsFailed(error?.message)
            }
        })
    }
    
    /**
     * The data is passed to the view as a nullable response, so a success without data reaches
     * onReservationCarsLoaded as null.
     */
    private fun handleReservationCars(it: BaseGatewayResponse<*>) {
        if (it.isSuccess) {
            (view as HomeView?)?.onReservationCarsLoaded(it.data as GetReservationCarsSimpleResponse?)
        } else {
            (view as HomeView?)?.onReservationCarsFailed(it.message)
        }
    }
}
