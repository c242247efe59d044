/*
 * Page contract through which a payment screen receives coupon lists, fare calculation results,
 * loading state and pay outcomes. Failures arrive in three shapes: a code with a message, a
 * message alone, or a pay failure with a code.
 */
package payment.mvp;

import com.wellerix.goSmart.api.gateway.response.MemberCoupon;
import com.wellerix.goSmart.api.gateway.response.TtPayResponse;
import com.wellerix.goSmart.api.gateway.response.TtPaymentCalculateResponse;
import com.selvotor.commonbase.mvp.PageView;

import java.util.ArrayList;

public interface TtPaymentView extends PageView {
    void showNoCoupons();

    void setLoading(boolean loading);

    void showCalculateResult(TtPaymentCalculateResponse ttPaymentCalculateResponse);

    void showErrorCode(int code, String message);

    void showPayError(String message);

    void showPayFailure(int code, String message);

    void showPayMessage(String message);

    void showPayResult(TtPayResponse ttPayResponse);

    void showPaySuccess(TtPayResponse ttPayResponse);

    void showPaymentList(ArrayList<MemberCoupon> paymentList);
}
