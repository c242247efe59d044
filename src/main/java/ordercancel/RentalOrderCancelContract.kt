package ordercancel

/** The rental order cancel screen's presenter and view (app.rental.order). */
typealias RentalOrderDetailBasePresenter = app.rental.order.RentalOrderDetailContract
typealias DeleteAccountContract = app.rental.order.RentalOrderDetailView
