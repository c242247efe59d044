/*
 * Lifecycle-aware interface declaring SMS operations: sending and checking verification codes,
 * binding a phone, resetting a password, identifying a user and reporting an SMS error message.
 * Most calls pair a login id or phone number with a company alias or lookup code, and two take an
 * SmsType to choose the kind of message.
 */
package app.auth;

import com.wellerix.goSmart.api.gateway.request.SmsType;
import com.selvotor.commonbase.mvp.LifecycleListener;

public interface SmsView extends LifecycleListener {
    void sendVerifyCode(String code, String serialNumber);

    void checkVerifyCode(String code, String loginId, String companyLookupCode);

    void bindPhone(String  companyAlias, String  verifyCodeToken, String token);

    void resetPassword(String msg, String code, String newPassword, String loginId);

    void showSmsError(String msg);

    void userIdentity(String loginId, String password, String s);

    void sendSmsCodeByType(String loginID, String companyLookupCode, SmsType smsType);

    void sendBackupRequest(String phoneNumber, String companyAlias);

    void verifySmsCode(String phoneNumber, String companyAlias, SmsType smsType);
}
