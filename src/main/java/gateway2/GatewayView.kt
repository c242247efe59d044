package gateway2

import com.wellerix.goSmart.api.gateway.response.S2gOneTimeLockerModel
import com.selvotor.commonbase.mvp.BaseView

/** The one-time lock list screen: the locks with the server's time, or the error. */
interface GatewayView : BaseView {
    fun onLocksLoaded(time: Long, locks: ArrayList<S2gOneTimeLockerModel>?)

    fun onLoadError(error: String?)
}
