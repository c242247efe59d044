package authgate

import com.selvotor.commonbase.mvp.PageView

/**
 * The page GatewayAuthPresenter serves (LoginPasswordActivity): loading, toasts and errors only.
 */
interface AuthView : PageView
