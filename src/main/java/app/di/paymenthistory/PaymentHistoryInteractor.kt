/*
 * Handles back presses for the payment-history screen. When a payment-info child is attached, the
 * press is always consumed: the child handles it first, or the popup is detached. With no child
 * attached it returns false, so the press passes on.
 */
package app.di.paymenthistory

import app.payment.info.PaymentInfoRouter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import driver.payment.model.PaymentHistoryView2
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.view.PaymentHistoryViewInteractor

class PaymentHistoryInteractor(interactorMP: PaymentHistoryViewInteractor) :
    BaseInteractor<PaymentHistoryViewInteractor, PaymentHistoryView2, PaymentHistoryRouter>(
        interactorMP
    ) {

    private val interactor = interactorMP

    private fun onPaymentInfoBackPress(paymentInfoRouter: PaymentInfoRouter): Boolean {
        // Detaching happens only when the child did not handle the press.
        if (!paymentInfoRouter.handleBackPress()) interactor.detachPaymentInfoPopup()
        return true
    }

    override fun handleBackPress(): Boolean {
        val paymentInfoRouter = router.paymentInfoRouter
        return if (paymentInfoRouter != null) onPaymentInfoBackPress(paymentInfoRouter) else false
    }
}
