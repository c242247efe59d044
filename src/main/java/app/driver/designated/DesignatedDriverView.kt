package app.driver.designated

import com.wellerix.goSmart.api.gateway.response.DesignatedDriverTask
import com.selvotor.commonbase.mvp.PageView

/** The designated-driver screen, as DesignatedDriverPresenter reports the running task to it. */
interface DesignatedDriverView : PageView {
    fun showTask(task: DesignatedDriverTask)
}
