/*
 * Requests the designated-driver task count through a gateway service and passes the returned task
 * to the view, with a loading indicator around the request. The service is built lazily from the
 * application's gateway API service, but the init block reads it at once to add it to apiTasks. On
 * error, loading is hidden and any message is toasted.
 */
package app.driver.designated

import com.wellerix.goSmart.api.gateway.GatewayDDService
import com.wellerix.goSmart.api.gateway.response.DesignatedDriverTask
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.util.ToastUtils

class DesignatedDriverPresenter(rootView: DesignatedDriverView) :
    BasePresenter<DesignatedDriverView>(rootView),
    LifecycleListener {

    private val serviceHolder = lazy { createService() }

    init {
        apiTasks.add(getService())
    }

    private fun createService(): GatewayDDService =
        GatewayDDService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)

    fun getService(): GatewayDDService = serviceHolder.value

    fun fetchTask() {

        view.showLoading()
        getService().getTaskCount().subscribe({ result ->
            view.hideLoading()
            if (result.isSuccess) {
                // The cast needs data to be a non-null DesignatedDriverTask, or it throws; a
                // response that is not successful only hides loading and shows nothing.
                view.showTask(result.data as DesignatedDriverTask)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.hideLoading()

                if (e != null)
                    ToastUtils.showLongBackgroundToast(
                        LocationApplication.getInstance3(),
                        e.message
                    )
            }
        })
    }

}
