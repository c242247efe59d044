/*
 * One-shot attach listener that, when its view is first attached, unregisters itself and passes
 * the stored InvoiceSettingView to InvoiceSettingView.onViewAttached.
 */
package com.wellerix.goSmart.payment.invoice.view;

import android.view.View;

public final class InvoiceSettingAttachListenerTwo implements View.OnAttachStateChangeListener {

    public final View attachedView;

    public final InvoiceSettingView invoiceSettingView;

    public InvoiceSettingAttachListenerTwo(View view, InvoiceSettingView invoiceSettingView) {
        this.attachedView = view;
        this.invoiceSettingView = invoiceSettingView;
    }


    @Override
    public void onViewAttachedToWindow(View view) {
        // Removal happens first so the callback runs once, however often the view attaches again;
        // detaching does nothing.
        this.attachedView.removeOnAttachStateChangeListener(this);
        InvoiceSettingView.onViewAttached(this.invoiceSettingView);
    }


    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
