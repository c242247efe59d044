package mvp

import com.selvotor.commonbase.mvp.LifecycleListener

/**
 * The landing screen's presenter: it holds the screen while it lives and lets go of it on destroy.
 */
class ActivityCallback(view: LandingView?) : LifecycleListener {
    var view: LandingView? = view
        private set

    override fun onDestroy() {
        view = null
    }
}
