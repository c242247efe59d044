package app.login3;

import com.selvotor.commonbase.mvp.PageView;

/**
 * Provides access to the login page view. This interface defines the specific
 * View functionality requested by the Presenter.
 * 提供对视图的访问。该接口定义了表示人所需的特定视图功能。
 */
public interface LoginView extends PageView {
}
