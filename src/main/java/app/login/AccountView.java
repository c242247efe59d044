/*
 * Page callbacks for account verification: one error method per kind (phone, email, token,
 * network, password, captcha), each given a message, plus a success message and a third-party
 * verification response.
 */
package app.login;

import com.wellerix.goSmart.api.gateway.response.ThirdPartyVerifyLoginIdResponse;
import com.selvotor.commonbase.mvp.PageView;

public interface AccountView extends PageView {

    void showPhoneError(String msg);

    void showEmailError(String msg);

    void showTokenError(String s);

    void showNetworkError(String msg);

    void showPasswordError(String msg);

    void showCaptchaError(String msg);

    void showVerifySuccess(String msg);

    void showThirdPartyVerify(ThirdPartyVerifyLoginIdResponse response);
}
