/*
 * Declares a presenter bound to a LoginView that also implements LifecycleListener.
 */
package app.base.view

import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener

class ContentPresenter(rootView: LoginView) : BasePresenter<Any?>(rootView), LifecycleListener
