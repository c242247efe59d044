/*
 * Declares the screen callbacks for redeeming a code: input clear and reset, code error, hint and
 * result, profile display, and redeem message, error, result and success.
 */
package vip.code;

import com.wellerix.goSmart.api.gateway.response.ProfileBean;
import com.wellerix.goSmart.api.gateway.response.VipCodeRedeemResponse;
import com.selvotor.commonbase.mvp.BaseView;

public interface VipCodeRedeemView extends BaseView {
    void clearCodeInput();

    void resetCodeInput();

    void showCodeError(String message);

    void showCodeHint(String message);

    void showCodeResult(String code, String message);

    void showProfile(ProfileBean result);

    void showRedeemError(String message);

    void showRedeemMessage(String msg);

    void showRedeemResult(VipCodeRedeemResponse result);

    void showRedeemSuccess(String code);
}
