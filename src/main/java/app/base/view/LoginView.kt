package app.base.view

import com.selvotor.commonbase.mvp.PageView

/** The page ContentPresenter serves (the signature board): loading, toasts and errors only. */
interface LoginView : PageView
