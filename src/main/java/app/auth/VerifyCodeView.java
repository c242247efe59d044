/*
 * Page callbacks for code-based registration, login and password reset, split into error handlers
 * that take a code or message string and result handlers that take a typed gateway response.
 */
package app.auth;

import com.wellerix.goSmart.api.gateway.response.CertificateResponse;
import com.wellerix.goSmart.api.gateway.response.CheckVerifyCodeForgotPasswordResponse;
import com.wellerix.goSmart.api.gateway.response.LoginDataBean;
import com.selvotor.commonbase.mvp.PageView;

public interface VerifyCodeView extends PageView {
    void showLoginFailure(String code);

    void onVerifyCodeSent();

    void showRegisterError(String result);

    void showCertificateError(String code);

    /**
     * The response arrives as a plain Object, so an implementation must check its type before
     * casting it.
     */
    void showUserAccountResult(Object response);

    void showCodeSentError(String code);

    void showPhoneInvalid(String message);

    void showCodeExpired(String code);

    void showResetError(String code);

    /**
     * Like showUserAccountResult, the result is untyped; loginId comes with it so the outcome can
     * be tied to the account it concerns.
     */
    void showRegistrationResult(Object result, String loginId);

    void showCodeVerificationResult(CheckVerifyCodeForgotPasswordResponse response);

    void showAccountError(String code);

    void showAccountInfo(LoginDataBean loginData);

    void showCertificateResult(CertificateResponse cert);
}
