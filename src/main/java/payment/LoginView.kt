package payment

import com.selvotor.commonbase.mvp.PageView

/** The charging prepare screen as PaymentAuditPresenter sees it (the presenter reports nothing back yet). */
interface LoginView : PageView

/** CreditCardActivity's presenter and view: the payment-method presenter of app.payment. */
typealias PaymentPresenter = app.payment.PaymentMethodContract
typealias PaymentView = app.payment.PaymentMethodView
