/*
 * Declares the callbacks a billing page view implements: loading, empty, refresh, retry and
 * completion states; bill, order and record listings; amounts, fees, due dates, totals and paid or
 * overdue sums; payment results and order details. Many calls pass an isSilent flag with their
 * data, and the implementing view decides what it changes.
 */
package app.payment3;

import com.wellerix.goSmart.api.gateway.response.GetBillResponse;
import com.wellerix.goSmart.api.gateway.response.PaymentProcessResponse;
import com.wellerix.goSmart.api.gateway.response.S2gActivityResponse;
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordDetail;
import com.selvotor.commonbase.mvp.PageView;

import java.util.ArrayList;

public interface BillView extends PageView {
    void showLoadingBills();

    void showEmptyBills(boolean isSilent);

    void showOrders(ArrayList records, boolean isSilent);

    /**
     * Takes a boxed Integer count, so unlike showCount it can receive null.
     */
    void showAmount(Integer orderCount, String amount);

    /**
     * The due state is also a boxed Integer and may be null.
     */
    void showDueDate(String dueDate, Integer dueState);

    void showNote(String status);

    void showBillList();

    void showBillDetail();

    void showRecords(ArrayList records, boolean isSilent);

    void showFee(Integer feeCount, String fee);

    void showReference( String status);

    void showTitle(String type);

    void showPaymentResult(PaymentProcessResponse data);

    void showMessageText(String addonText);

    void showActivity(S2gActivityResponse data);

    void showOrderDetail(S2gOrderRecordDetail record, boolean isSilent);

    void showBill(GetBillResponse data, boolean isSilent);

    void showLink(String showString);

    void showComplete();

    /**
     * The retry timer is a primitive int, so it always carries a value.
     */
    void showFlag(int retryTimer, boolean isSilent);

    void showRetry();

    void setRefreshing(boolean state);

    void showTotal(String totalPrice);

    void showPaid(String amount, boolean isSilent);

    void showOverdue(String amount, boolean isSilent);

    void showCount(int orderCount, String amount);

    void showStatus(String orderInfo);

    void onReturnCarStatusChecked();
}
