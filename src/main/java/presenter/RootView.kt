package presenter

import app.presenter2.HomeView

/** A page run by app.presenter2.RootPresenter (the e-signature terms page). */
interface RootView : HomeView
