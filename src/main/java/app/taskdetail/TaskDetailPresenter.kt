/*
 * Loads one DD task detail by its id and takes a DdDetailView through loading, success and
 * failure. loadTaskDetail shows loading before it subscribes. Both the response path and the
 * throwable path hide the loading state and then either deliver a DdTaskDetail or call
 * onLoadFailed. Every view call uses a nullable cast, so a detached view is skipped without error.
 */
package app.taskdetail

import com.wellerix.goSmart.api.gateway.GatewayDDService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.DdTaskDetail
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.util.ToastUtils

class TaskDetailPresenter(rootView : DdDetailView?) : BasePresenter<Any?>(rootView), DdDetailPresenter {

    private val ddService by lazy { createDdService() }

    init {
        apiTasks.add(ddService)
    }

    private fun createDdService(): GatewayDDService {
        val apiService =
            LocationApplication.getInstance3().gatewayApiServiceManager.apiService
        return GatewayDDService(apiService)
    }

    /**
     * A failed response only calls onLoadFailed. Unlike the throwable path, it shows no toast.
     */
    private fun handleDetailResponse(response : BaseGatewayResponse<*>) {
        (view as DdDetailView?)?.hideLoading()
        if (response.isSuccess) {
            (view as DdDetailView?)?.onTaskDetailLoaded(response.data as DdTaskDetail)
        } else {
            (view as DdDetailView?)?.onLoadFailed()
        }
    }

    override fun loadTaskDetail(tid: Int) {
        (view as DdDetailView?)?.showLoading()
        var observable = ddService.getTask(tid)
        observable.subscribe(
            { demo -> handleDetailResponse(demo as BaseGatewayResponse<*>) },
            object : ApiErrorHandler() {
                // The toast uses the application context, so it does not depend on the view. A
                // null throwable skips the toast, but onLoadFailed is still called.
                override fun otherDo(e : Throwable?) {
                    (view as DdDetailView?)?.hideLoading()
                    e?.let {
                        ToastUtils.showLongBackgroundToast(
                            LocationApplication.getInstance3(),
                            e.message
                        )
                    }
                    (view as DdDetailView?)?.onLoadFailed()
                }
            }
        )
    }

}
