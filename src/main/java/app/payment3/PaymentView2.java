/*
 * Declares the callbacks a payment screen receives. They show coupons, the remaining amount, tax
 * and receipt details and the card, and they start a payment, submit a bill or invoice, and report
 * pickup and saved-invoice results. It extends LifecycleListener rather than PageView.
 */
package app.payment3;

import com.wellerix.goSmart.api.gateway.request.InvoiceRequest;
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel;
import com.wellerix.goSmart.util.enumeration.PaymentMethod;
import com.selvotor.commonbase.mvp.LifecycleListener;
import com.jalvinor.map.Location;

import java.util.ArrayList;
import java.util.List;

public interface PaymentView2 extends LifecycleListener {
    void showCoupon(String couponId, int couponDiscount);

    /**
     * Amounts travel as a display string plus an int in the currency subunit.
     */
    void showRemaining(String amountToPay, int amountToPaySubtunit);

    void showTax(String id, boolean isById);

    void showReceipt(String email, boolean isTaxReceipt);

    void showCardLast(String icon, String last4);

    void showEmail(String email);

    void showInvoice(String invoice);

    void showSuccess();

    /**
     * Same string and subunit pair as showRemaining, plus the currency and the chosen payment
     * method.
     */
    void payWithMethod(String amount, int amountSubtunit, String currency, PaymentMethod method);

    /**
     * hasManagerCoupon is a boxed Boolean and maxCoupons a boxed Integer, so either can be null,
     * while isNeedToSelectCoupon cannot.
     */
    void showCoupons(String couponId, String couponName , List<RentalTicketModel> couponList, Boolean hasManagerCoupon, boolean isNeedToSelectCoupon, Integer maxCoupons);

    void submitBill(String amount, int amountSubtunit, String couponCode, String currency, boolean isInvoiceNeeded, PaymentMethod method);

    /**
     * Carries every invoice, contact, order, attachment and insurance-card field in one call,
     * together with the InvoiceRequest and the invoice position.
     */
    void submitInvoice(String phoneNumber , String contactName, String taxIdCountry, String taxId, String address, String email, String currency, ArrayList<String> orderIds, String personalCode, ArrayList<String> attachments, String paymentId, String orderId, InvoiceRequest invoiceRequest, Integer paymentMethod, String couponCode, String insuranceCardLast4, String insuranceCardExpire, String insuranceCardCvv, String insuranceCardHolderName, Location invoicePosition, boolean isSilent);

    void showPickup(String executePickup, int actualPickupFee, Location locationInfo, boolean isSilent, String viewMode);

    void showInvoiceSaved(String saveInvoice, boolean isSilent);
}
