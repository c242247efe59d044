package app.presenter2

import com.selvotor.commonbase.mvp.PageView

/** The page RootPresenter serves: loading, toasts and errors only. */
interface HomeView : PageView
