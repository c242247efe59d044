package app.motion

import com.wellerix.goSmart.api.gateway.response.GetMotionTypeResponse
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView

/** MotionTypePresenter's side: loads the motions the selfie video asks for. */
interface MotionTypeContract : LifecycleListener {
    fun loadMotionTypes()
}

/** The selfie video intro, as MotionTypePresenter reports to it. */
interface MotionTypeView : PageView {
    fun showMotionTypes(data: GetMotionTypeResponse?)
    fun showErrorMessage(message: String?)
}
