/*
 * Gson-mapped invoice list plus a server-reported total, with a helper that filters the list down
 * to invoices in the CREATE status.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InvoiceInfo(@SerializedName("invoices") val invoices: ArrayList<Invoice>?,
                       @SerializedName("totalAmount") val totalAmount: Int) : Serializable {

    val createdInvoices: ArrayList<Invoice>
        get() {
            // A new list is built on every read, and a null invoices list gives an empty result.
            val result = ArrayList<Invoice>()
            this.invoices?.let {
                it.forEach {
                    // This comparison is exact and case-sensitive.
                    if (it.status == "CREATE") {
                        result.add(it)
                    }
                }
            }
            return result
        }
}
