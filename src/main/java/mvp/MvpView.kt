package mvp

import app.mvp.RootView

/** A page run by app.mvp.RootPresenter (the e-signature status page). */
interface MvpView : RootView
