/*
 * Loads the data for the rental screen through the audit and rental gateway services and hands
 * each result or error to RentalView. Each method subscribes to its service calls. A success
 * response goes to a view callback. A non-success response, or an error that reaches the handler's
 * otherDo, goes to the matching error callback with a message. loadCarModels runs two requests at
 * the same time. It reports to the view only after both have been handled, and it first attaches
 * along-way car details to each car model.
 */
package app.rental

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.response.AlongWayCarsResponse
import com.wellerix.goSmart.api.gateway.response.BlackListVerifyResponse
import com.wellerix.goSmart.api.gateway.response.CarModelResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.RentalOrderManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class RentalPresenter : BasePresenter<RentalView>, RentalContract {

    /**
     * 获取审核服务
     */
    private val auditService: GatewayAuditService by lazy {
        // Built from the application's gateway API service on first access. The constructor reads
        // this property, so it is created when the presenter is built.
        GatewayAuditService(
            LocationApplication.getInstance().getGatewayApiServiceManager().getApiService()
        )
    }

    /**
     * 获取租赁服务
     */
    private val rentalService: GatewaySRentalService by lazy {
        GatewaySRentalService(
            LocationApplication.getInstance().getGatewayApiServiceManager().getApiService()
        )
    }

    /**
     * Passing the two lazy properties to apiTasks reads them, so both services exist from
     * construction on and are not created on the first request.
     */
    constructor(rootView: RentalView) : super(rootView) {
        apiTasks.add(auditService)
        apiTasks.add(rentalService)
    }

    override fun checkMember(staffId: Int) {

        auditService

            .queryByIdOrCode(staffId)
            .subscribe({

                // The member counts as blocked if either flag is true. For example, inBlackList
                // false and srentalSuspended true gives true. Null data or null flags count as not
                // blocked, so the view gets false.
                if (it.isSuccess) {

                    view.onMemberChecked(
                        it.data?.inBlackList == true
                                || it.data?.srentalSuspended == true
                    )

                } else {

                    view.showError(it.message)

                }

            }, object : ApiErrorHandler() {

                // The throwable's message can be null, and it is passed to showError as it is.
                override fun otherDo(e: Throwable?) {
                    view.showError(e?.message)
                }

            })

    }

    override fun loadCarCategories() {

        rentalService

            .getCarCategories(null)
            .subscribe({

                // Both the non-success branch and the error handler report through
                // showCategoriesError, not the general showError.
                if (it.isSuccess) {

                    view.onCategoriesLoaded(it.data)

                } else {

                    view.showCategoriesError(it.message)

                }

            }, object : ApiErrorHandler() {

                override fun otherDo(e: Throwable?) {
                    view.showCategoriesError(e?.message)
                }

            })

    }

    override fun loadCarModels(
            stationCode: String,
            timePeriodRequest: RentalTimePeriodRequest,
            clientType: String?
    ) {

        // These are locals that both callbacks capture. Each call starts with fresh flags and
        // empty lists, so results from an earlier call never mix into this one.
        var modelSuccess = false
        var carSuccess = false
        var tempCarModels: java.util.ArrayList<CarModelResponse> = java.util.ArrayList()
        var tempAlongWayCars: java.util.ArrayList<AlongWayCarsResponse> = java.util.ArrayList()

        // This does nothing until both flags are set. Whichever callback finishes second runs the
        // merge and the single onCarsLoaded. If the model request fails, modelSuccess stays false,
        // so this call never reports cars.
        fun mergeData() {
            if (modelSuccess && carSuccess) {
                // 两个数据都成功了
                tempCarModels
                    .forEach { carModelResponse ->
                        // 设置车型信息
                        carModelResponse.carModelList.forEach { carModel ->
                            carModel.shortName = carModelResponse.simpleName
                            carModel.fullName = carModelResponse.fullName
                            // 设置跨店明细
                            tempAlongWayCars.find { alongWayCar ->
                                if (alongWayCar.carModelCode != null && alongWayCar.carModelCode.isNotEmpty()) {
                                    alongWayCar.carModelCode == carModel.carModelCode
                                } else false
                            }?.also {
                                carModel.alongWayCar = it
                            }
                        }
                    }
                // The view gets the full along-way list, including entries that matched no model.
                view.onCarsLoaded(tempCarModels, tempAlongWayCars)
            }
        }

        rentalService

            .queryInProgressOrders(stationCode, timePeriodRequest, clientType)
            .subscribe({
                // This half is marked done without checking isSuccess. Data is added whenever it
                // is non-null, even on a non-success response.
                carSuccess = true
                if (null != it.data) {
                    @Suppress("UNCHECKED_CAST")
                    tempAlongWayCars.addAll(it.data as java.util.ArrayList<AlongWayCarsResponse>)
                }

                // 填充跨店明细
                mergeData()
            }, object : ApiErrorHandler() {

                // The models are then still shown, just without along-way details.
                override fun otherDo(e: Throwable?) {
                    // 跨店明细失败时仍按已完成处理
                    carSuccess = true
                    // 填充跨店明细
                    mergeData()
                }
            })

        rentalService

            .getAvailableCars(
                stationCode,
                timePeriodRequest,
                clientType,
                RentalOrderManager.getRentalCondition()
            )
            .subscribe({
                when (it.isSuccess) {
                    true -> {
                        // Only a success response marks the model half as done.
                        modelSuccess = true
                        @Suppress("UNCHECKED_CAST")
                        tempCarModels.addAll(it.data as java.util.ArrayList<CarModelResponse>)

                        // 填充车型信息
                        mergeData()
                    }
                    else -> {
                        // modelSuccess stays false on this path, so onCarsLoaded is not called for
                        // this request even after the along-way request completes.
                        view.showCarModelsError(it.message)
                    }
                }
            }, object : ApiErrorHandler() {

                override fun otherDo(e: Throwable?) {
                    view.showCarModelsError(e?.message)
                }
            })
    }

}
