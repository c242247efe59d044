/*
 * Presenter whose hideLoading fetches service info through AuthFlowHelper and sends the outcome to
 * the view cast as FilterListView. A null result is shown as an empty list, and a failure is shown
 * as a message. During init the s2gService is created from the application's gateway apiService
 * and registered in apiTasks.
 */
package app.s2g

import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.mvp.BasePresenter

class S2gPresenter constructor(rootView: FilterListView) :
    BasePresenter<Any?>(rootView), FilterView {
    val s2gService: GatewayS2GService by lazy {
        createS2gService()
    }

    init {
        apiTasks.add(s2gService)
    }

    override fun hideLoading() {
        AuthFlowHelper.fetchServiceInfo(object : ResultCallback<ArrayList<Any>?> {
            override fun onSuccess(result: ArrayList<Any>?) {
                (view as FilterListView).showList(result ?: ArrayList<Any>())
            }

            override fun onFail(message: String?) {
                (view as FilterListView).showMessage(message)
            }
        })
    }

    private fun createS2gService(): GatewayS2GService =
        GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
}
