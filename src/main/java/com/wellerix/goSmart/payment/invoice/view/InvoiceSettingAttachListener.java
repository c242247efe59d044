/*
 * One-shot attach listener: on the first attach of the view it was registered on, it unregisters
 * itself and then calls InvoiceSettingView.onViewAttached for the stored view.
 */
package com.wellerix.goSmart.payment.invoice.view;

import android.view.View;

public final class InvoiceSettingAttachListener implements View.OnAttachStateChangeListener {

    public final View attachedView;

    public final InvoiceSettingView invoiceSettingView;

    public InvoiceSettingAttachListener(View view, InvoiceSettingView invoiceSettingView) {
        this.attachedView = view;
        this.invoiceSettingView = invoiceSettingView;
    }


    @Override
    public void onViewAttachedToWindow(View view) {
        // Removing itself first means later attaches do not repeat the call; detach events are
        // ignored.
        this.attachedView.removeOnAttachStateChangeListener(this);
        InvoiceSettingView.onViewAttached(this.invoiceSettingView);
    }


    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
