package app.mvp

import com.selvotor.commonbase.mvp.PageView

/** The page RootPresenter serves: loading, toasts and errors only. */
interface RootView : PageView
