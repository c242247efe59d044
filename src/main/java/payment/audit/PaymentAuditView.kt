/*
 * Lets the payment audit package refer to payment.LoginView under another name.
 */
package payment.audit

typealias PaymentAuditView = payment.LoginView
