/*
 * Orders invoices by createdAt descending, newest first, with null createdAt last.
 */
package com.wellerix.goSmart.landing.myorder.invoice

import com.wellerix.goSmart.api.gateway.response.Invoice

class InvoiceCreatedAtComparator : Comparator<Invoice> {

    override fun compare(invoice1: Invoice, invoice2: Invoice): Int {
        return compareValues(invoice2.createdAt, invoice1.createdAt)
    }

}
