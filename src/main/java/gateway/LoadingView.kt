package gateway

import com.selvotor.commonbase.mvp.BaseView

/** A screen with a loading indicator that GatewayPresenter serves. */
interface LoadingView : BaseView {
    fun hideLoading()
}
