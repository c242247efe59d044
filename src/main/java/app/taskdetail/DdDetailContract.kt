package app.taskdetail

import com.wellerix.goSmart.api.gateway.response.DdTaskDetail
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView

/** TaskDetailPresenter's side: loads one designated-driver task. */
interface DdDetailPresenter : LifecycleListener {
    fun loadTaskDetail(tid: Int)
}

/** The designated-driver order detail, as TaskDetailPresenter reports to it. */
interface DdDetailView : PageView {
    fun onTaskDetailLoaded(detail: DdTaskDetail)
    fun onLoadFailed()
}
