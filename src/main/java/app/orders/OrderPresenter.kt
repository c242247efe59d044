/*
 * Loads order records from six gateway services and hands the results to the RecordListView. Each
 * service is built lazily from the application's gateway apiService, but init reads all six, so
 * they are created and added to apiTasks during construction. Each override first shows the record
 * loading indicator, subscribes to one service call and hides the indicator again in both the
 * success and the error branch. Only then does it report data, a message or an empty-view change.
 * Errors go to an ApiErrorHandler whose otherDo override also raises a long background toast
 * through the application instance, in some methods only when the throwable is non-null.
 */
package app.orders

import app.order.filter.OrderSearchFilter
import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.api.gateway.GatewayDDService
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.GatewaySubscribeService
import com.wellerix.goSmart.api.gateway.GatewayTwTaxiService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.charging.ListResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.util.ToastHelper

class OrderPresenter constructor(view: RecordListView?) : BasePresenter<RecordListView>(view),
    ItemListView {
    private val ddService by lazy { createDdService() }
    private val s2gService by lazy { createS2gService() }
    val taxiService by lazy { createTaxiService() }
    val rentalService by lazy { createRentalService() }
    private val chargingService by lazy { createChargingService() }
    val subscribeService by lazy { createSubscribeService() }

    /**
     * Reading each lazy property here forces its creation, so the services are constructed in the
     * same order as these adds.
     */
    init {
        apiTasks.add(ddService)
        apiTasks.add(s2gService)
        apiTasks.add(taxiService)
        apiTasks.add(rentalService)
        apiTasks.add(chargingService)
        apiTasks.add(subscribeService)

    }

    override fun showDetailItem(filter: OrderSearchFilter?, offset: Int, limit: Int) {
        view?.showRecordLoading()
        // The service gets an item offset rather than a page index: offset 2 with limit 20
        // requests from item 40, while showContracts still receives the value 2. statusArray is
        // cast to a mutable list, and a null filter or null array passes null.
        subscribeService.loadContractPage(filter?.statusArray as MutableList<String>?, offset * limit, limit)
            .subscribe({ response ->
                response as BaseGatewayResponse<ListResponse<*>>
                view?.hideRecordLoading()
                if (response.isSuccess) {
                    view?.showContracts(response.data?.list, offset)
                } else {
                    // A failed response calls no list method on the view; its message becomes the
                    // subtitle.
                    view?.showSubtitle(response.message)
                }
            },
                object : ApiErrorHandler() {
                    // Shows the error text both as the subtitle and as a toast; a null throwable
                    // passes null to both.
                    override fun otherDo(e: Throwable?) {
                        view?.hideRecordLoading()
                        view?.showSubtitle(if (e != null) e.message else null)
                        ToastHelper.showLongBackgroundToast(
                            LocationApplication.getInstance(),
                            if (e != null) e.message else null
                        )
                    }
                })
    }

    /**
     * Every factory wraps the same apiService from the application's gateway manager, and lazy
     * calls each one at most once per presenter.
     */
    private fun createDdService(): GatewayDDService =
        GatewayDDService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)

    private fun createS2gService(): GatewayS2GService =
        GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)

    private fun createRentalService(): GatewaySRentalService =
        GatewaySRentalService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)

    private fun createSubscribeService(): GatewaySubscribeService =
        GatewaySubscribeService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)

    private fun createChargingService(): GatewayChargingService =
        GatewayChargingService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)

    private fun createTaxiService(): GatewayTwTaxiService =
        GatewayTwTaxiService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)

    /**
     * Requests rental orders for the filter value with from and to; a successful response only
     * hides the loading indicator, and its data is not passed to the view.
     */
    override fun showItemWithMessage(filter: OrderSearchFilter?, from: String?, to: Int) {
        view?.showRecordLoading()
        rentalService.listOrders(
            filter?.value,
            from,
            to
        ).subscribe({ response ->
            view?.hideRecordLoading()
            // Only a failed response hides the empty view; the error handler below does the same
            // after a toast shown only for a non-null throwable.
            if (!response.isSuccess) {
                view?.hideEmptyView()
            }
        },
            object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    view?.hideRecordLoading()
                    if (e != null) {
                        ToastHelper.showLongBackgroundToast(
                            LocationApplication.getInstance(),
                            e.message
                        )
                    }
                    view?.hideEmptyView()
                }
            })
    }

    /**
     * Unlike showDetailItem, the charging call receives offset unchanged rather than multiplied by
     * limit.
     */
    override fun showItemStatus(filter: OrderSearchFilter?, offset: Int, limit: Int) {
        view?.showRecordLoading()
        chargingService.getOrderList(
            filter?.value,
            offset, limit
        )
            .subscribe({ response ->
                view?.hideRecordLoading()
                // A missing list becomes an empty one, so showPagedRecords never receives null
                // here.
                if (response.isSuccess) {
                    view?.showPagedRecords(
                        response.data?.list ?: ArrayList<Any>(),
                        offset
                    )
                } else {
                    // Failures report through showTitle here, where showDetailItem uses
                    // showSubtitle.
                    view?.showTitle(response.message)
                }
            },
                object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view?.hideRecordLoading()
                        view?.showTitle(if (e != null) e.message else null)
                        ToastHelper.showLongBackgroundToast(
                            LocationApplication.getInstance(),
                            if (e != null) e.message else null
                        )
                    }
                })
    }

    override fun showBadgeCount(id: Int?, limit: Int) {
        view?.showRecordLoading()
        // Both an unsuccessful response and an error end in hideEmptyView.
        ddService.searchTaskHistory(id, limit).subscribe({ response ->
            view?.hideRecordLoading()
            if (response.isSuccess) {
                // The whole data object goes to showSortOptions, not a list taken from it.
                view?.showSortOptions(response.data)
            } else {
                view?.hideEmptyView()
            }
        },
            object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    view?.hideRecordLoading()
                    if (e != null) {
                        ToastHelper.showLongBackgroundToast(
                            LocationApplication.getInstance(),
                            e.message
                        )
                    }
                    view?.hideEmptyView()
                }
            })
    }

    override fun showItemPreview(filter: OrderSearchFilter?, offset: Int, limit: Int) {
        view?.showRecordLoading()
        // A null filter or status array becomes an empty list, so getPagedSearch always gets a
        // non-null list; offset and limit pass through unscaled.
        s2gService.getPagedSearch(
            filter?.statusArray ?: listOf<String>(),
            offset,
            limit
        ).subscribe({ response ->
            view?.hideRecordLoading()
            if (response.isSuccess) {
                // Falls back to an empty list when there are no records
                response.data?.orderRecords?.let {
                    view?.showFilterOptions(it)
                } ?: view?.showFilterOptions(ArrayList<Any>())
            } else {
                // Failed responses and errors both end in showEmptyMessage with whatever message
                // text is available.
                view?.showEmptyMessage(response.message)
            }
        },
            object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    view?.hideRecordLoading()
                    view?.showEmptyMessage(if (e != null) e.message else null)
                    ToastHelper.showLongBackgroundToast(
                        LocationApplication.getInstance(),
                        if (e != null) e.message else null
                    )
                }
            })
    }

    /**
     * Queries taxi orders by objectId and objectType; on success the vehicles of the response data
     * go to showRecords.
     */
    override fun showToastMessage(objectId: String?, objectType: Int) {
        view?.showRecordLoading()
        taxiService.queryOrders(objectId, objectType)
            .subscribe({ response ->
                view?.hideRecordLoading()
                if (response.isSuccess) {
                    view?.showRecords(response.data.vehicles)
                } else {
                    view?.hideEmptyView()
                }
            },
                object : ApiErrorHandler() {
                    // An error ends in hideRecordLoading, the same as an unsuccessful response, and is
                    // toasted only when the throwable is present.
                    override fun otherDo(e: Throwable?) {
                        view?.hideRecordLoading()
                        if (e != null) {
                            ToastHelper.showLongBackgroundToast(
                                LocationApplication.getInstance(),
                                e.message
                            )
                        }
                        view?.hideEmptyView()
                    }
                })
    }

}
