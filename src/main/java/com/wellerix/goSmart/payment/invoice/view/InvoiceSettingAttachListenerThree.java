/*
 * One-shot attach listener that, when its view is first attached, unregisters itself and passes
 * the stored InvoiceSettingView to InvoiceSettingView.onViewAttached.
 */
package com.wellerix.goSmart.payment.invoice.view;

import android.view.View;

public final class InvoiceSettingAttachListenerThree implements View.OnAttachStateChangeListener {

    public final View attachedView;

    public final InvoiceSettingView invoiceSettingView;

    public InvoiceSettingAttachListenerThree(View view, InvoiceSettingView invoiceSettingView) {
        this.attachedView = view;
        this.invoiceSettingView = invoiceSettingView;
    }


    @Override
    public void onViewAttachedToWindow(View view) {
        // Unregistering before the callback keeps re-attachments from triggering it again;
        // detaching does nothing.
        this.attachedView.removeOnAttachStateChangeListener(this);
        InvoiceSettingView.onViewAttached(this.invoiceSettingView);
    }


    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
