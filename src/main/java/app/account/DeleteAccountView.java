/*
 * Page callbacks for account deletion that report a send-code response, an error code with a
 * message, or a bare failure, each tagged with the login type string.
 */
package app.account;

import com.wellerix.goSmart.api.gateway.response.DeleteAccountSendCodeResponse;
import com.selvotor.commonbase.mvp.PageView;

public interface DeleteAccountView extends PageView {
    void showSendCodeResult(DeleteAccountSendCodeResponse response, String loginType, String message);

    void showDeleteAccountError(String code, String loginType, String message);

    void showDeleteFailure(String loginType);
}
