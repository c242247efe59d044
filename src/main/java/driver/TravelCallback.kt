/*
 * Callbacks through which the designated-driver travel screen receives loading changes, the task's
 * status, a failed task creation with its code and message, and the line taxi URL.
 */
package driver

import com.wellerix.goSmart.api.gateway.response.DesignatedDriverTask
import com.wellerix.goSmart.api.gateway.response.LineTaxiUrl
import com.selvotor.commonbase.mvp.BaseView

/** The designated-driver travel screen, as DesignatedDriverPresenter reports the task to it. */
interface TravelCallback : BaseView {
    fun showLoading()
    fun hideLoading()
    fun onCreateTaskRequested()
    fun onRefreshTaskRequested()
    fun onLeaveRequested()
    fun onTaskStatus(task: DesignatedDriverTask)
    fun onCreateTaskFailed(code: Int, message: String?)
    fun onLineTaxiUrl(lineTaxiUrl: LineTaxiUrl)
}
