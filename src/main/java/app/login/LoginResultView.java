/*
 * Lifecycle-aware login outcome callbacks: third-party type, subscription and company on success,
 * otherwise code and message.
 */
package app.login;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface LoginResultView extends LifecycleListener {
    void showLoginResult(String thirdPartyType, String subscriptionId, String companyName);

    void showLoginError(String code, String msg);
}
