/*
 * Drives the designated-driver and Line Taxi screens through a TravelCallback view. Two gateway
 * services, both wrapping the app's shared gateway API service, are created lazily but forced
 * during construction by adding them to apiTasks. Each fetch or task method first shows loading,
 * then passes the response to a private on...Response handler. That handler hides loading and
 * either calls the view's success callback or shows the server message in a toast. Errors that
 * reach otherDo hide loading, and show a toast only when the throwable is not null.
 */
package driver

import com.wellerix.goSmart.api.gateway.GatewayDDService
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.request.CreateTaskRequestBody
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.DesignatedDriverTask
import com.wellerix.goSmart.api.gateway.response.LineTaxiUrl
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.util.ToastUtils

class DesignatedDriverPresenter(rootView: TravelCallback) : BasePresenter<Any?>(rootView), LifecycleListener {

    /**
     * otherDo does nothing, so checkStatus gives no feedback when the request throws.
     */
    private class IgnoreErrorCallback : ApiErrorHandler() {
        override fun otherDo(e: Throwable?) {}
    }

    private val gatewayService: GatewayService by lazy { createGatewayService() }

    /**
     * This service is public, unlike gatewayService.
     */
    val designatedDriverService: GatewayDDService by lazy { createDesignatedDriverService() }

    init {
        // Both lazy services are created here, in this order, during construction.
        apiTasks.add(gatewayService)
        apiTasks.add(designatedDriverService)
    }

    private fun createGatewayService(): GatewayService {
        val impl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
        return GatewayService(impl)
    }

    private fun createDesignatedDriverService(): GatewayDDService {
        val impl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
        return GatewayDDService(impl)
    }

    /**
     * 網路成功回傳不做 Toast，只通知畫面狀態已檢查
     * 網路失敗也不做 Toast
     */
    fun checkStatus() {
        // Only a successful response calls onCreateTaskRequested. An unsuccessful response is
        // dropped with no toast or view call, and checkStatus shows no loading.
        designatedDriverService.markErrorMessageChecked().subscribe({
            if (it.isSuccess) {
                (view as TravelCallback).onCreateTaskRequested()
            }
        }, IgnoreErrorCallback())
    }

    /**
     * 網路回傳後執行 [onLineTaxiResponse] 回調行為
     * 網路失敗會 Toast 告知用戶錯誤資訊
     */
    fun fetchLineTaxiUrl() {
        (view as TravelCallback).showLoading()
        // Loading shown just before is hidden on both branches: in onLineTaxiResponse and in
        // otherDo.
        gatewayService.getLineTaxiUrl().subscribe({
            onLineTaxiResponse(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as TravelCallback).hideLoading()
                // When the throwable is null, loading is hidden but the user sees no message.
                if (e != null) {
                    ToastUtils.showLongBackgroundToast(
                        LocationApplication.getInstance(),
                        e.message
                    )
                }
            }
        })
    }

    /**
     * 網路回傳後執行 [onTaskResponse] 回調行為
     * 網路失敗會 Toast 告知用戶錯誤資訊
     */
    fun fetchTask() {
        (view as TravelCallback).showLoading()
        // The response goes to onTaskResponse, which expects data of type DesignatedDriverTask on
        // success.
        designatedDriverService.getTaskCount().subscribe({
            onTaskResponse(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as TravelCallback).hideLoading()
                if (e != null) {
                    ToastUtils.showLongBackgroundToast(
                        LocationApplication.getInstance(),
                        e.message
                    )
                }
            }
        })
    }

    /**
     * 網路回傳後執行 [onCreateTaskResponse] 回調行為
     * 網路失敗會 Toast 告知用戶錯誤資訊，並以代碼 -1 顯示錯誤
     */
    fun createTask(body: CreateTaskRequestBody) {
        (view as TravelCallback).showLoading()
        // The request body is passed through as given. The result goes to onCreateTaskResponse.
        designatedDriverService.createTask(body).subscribe({
            onCreateTaskResponse(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as TravelCallback).hideLoading()
                // A thrown error gives both a toast and onCreateTaskFailed with code -1, which
                // sets it apart from server status codes. A null throwable does neither.
                if (e != null) {
                    ToastUtils.showLongBackgroundToast(
                        LocationApplication.getInstance(),
                        e.message
                    )
                    (view as TravelCallback).onCreateTaskFailed(-1, e.message)
                }
            }
        })
    }

    /**
     * 網路回傳後執行 [onCancelTaskResponse] 回調行為
     * 網路失敗會 Toast 告知用戶錯誤資訊
     */
    fun cancelTask(taskNo: String) {
        (view as TravelCallback).showLoading()
        // taskNo is sent unchanged. On success the view is told to leave, through
        // onCancelTaskResponse.
        designatedDriverService.cancelTask(taskNo).subscribe({
            onCancelTaskResponse(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as TravelCallback).hideLoading()
                if (e != null) {
                    ToastUtils.showLongBackgroundToast(
                        LocationApplication.getInstance(),
                        e.message
                    )
                }
            }
        })
    }

    /**
     * 成功時顯示 Line Taxi 網址
     * 失敗時 Toast 回傳的訊息
     */
    private fun onLineTaxiResponse(response: BaseGatewayResponse<*>) {
        (view as TravelCallback).hideLoading()
        // On success, data must be a LineTaxiUrl. A cast to the non-null type fails when data is
        // null or of another type.
        if (response.isSuccess) {
            (view as TravelCallback).onLineTaxiUrl(response.data as LineTaxiUrl)
        } else {
            ToastUtils.showLongBackgroundToast(
                LocationApplication.getInstance(),
                response.message
            )
        }
    }

    /**
     * 成功時顯示代駕任務
     * 失敗時 Toast 回傳的訊息
     */
    private fun onTaskResponse(response: BaseGatewayResponse<*>) {
        (view as TravelCallback).hideLoading()
        // On success, data must be a DesignatedDriverTask, or the cast fails.
        if (response.isSuccess) {
            (view as TravelCallback).onTaskStatus(response.data as DesignatedDriverTask)
        } else {
            ToastUtils.showLongBackgroundToast(
                LocationApplication.getInstance(),
                response.message
            )
        }
    }

    /**
     * 成功時通知任務已建立
     * 失敗時顯示回傳的狀態碼與訊息
     */
    private fun onCreateTaskResponse(response: BaseGatewayResponse<*>) {
        (view as TravelCallback).hideLoading()
        // Success only asks the view to refresh, without reading data. Failure passes the server
        // statusCode, where a thrown error passes -1.
        if (response.isSuccess) {
            (view as TravelCallback).onRefreshTaskRequested()
        } else {
            (view as TravelCallback).onCreateTaskFailed(response.statusCode, response.message)
        }
    }

    /**
     * 成功時通知任務已取消
     * 失敗時 Toast 回傳的訊息
     */
    private fun onCancelTaskResponse(response: BaseGatewayResponse<*>) {
        (view as TravelCallback).hideLoading()
        // Success calls onLeaveRequested. Failure toasts the server message, and the view stays
        // where it is.
        if (response.isSuccess) {
            (view as TravelCallback).onLeaveRequested()
        } else {
            ToastUtils.showLongBackgroundToast(
                LocationApplication.getInstance(),
                response.message
            )
        }
    }
}
