package payresult

import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener

/** Presenter of the taxi pay-result screen; it only holds the view until onDestroy releases it. */
class PayResultPresenter(rootView: PayResultView) : BasePresenter<PayResultView>(rootView), LifecycleListener
