/*
 * A presenter for a HomeView that also implements LifecycleListener and adds nothing else.
 */
package app.presenter2

import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener

class RootPresenter(rootView: HomeView) : BasePresenter<HomeView>(rootView),LifecycleListener
