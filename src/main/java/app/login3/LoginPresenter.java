package app.login3;

import com.selvotor.commonbase.mvp.BasePresenter;
import com.selvotor.commonbase.mvp.LifecycleListener;

/**
 * Acts as a presenter for the login page in an MVP pattern.
 * 在MVP模式中作为登录页面的表示人
 */
public final class LoginPresenter extends BasePresenter implements LifecycleListener {

    /**
     * Passes the view to BasePresenter. This class adds no behaviour of its own.
     */
    public LoginPresenter(LoginView view) {
        super(view);
    }
}
