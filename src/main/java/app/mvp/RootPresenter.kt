/*
 * Presenter for RootView adding nothing beyond BasePresenter and LifecycleListener.
 */
package app.mvp

import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener

class RootPresenter(rootView: RootView): BasePresenter<Any?>(rootView), LifecycleListener
