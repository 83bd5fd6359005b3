/*
 * Wraps the shared payment timeout popup interactor in the app's base interactor so the popup can
 * sit in the RIB tree.
 */
package paymenttimeout.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupInteractor
import payment.timeout.popup.PaymentTimeoutPopupView as PaymentTimeoutPopupView2

class PaymentTimeoutInteractor (interactorMP: PaymentTimeoutPopupInteractor) : BaseInteractor<PaymentTimeoutPopupInteractor, PaymentTimeoutPopupView2, PaymentTimeoutPopupRouter>(interactorMP) {
    private val interactor: PaymentTimeoutPopupInteractor = interactorMP
    /**
     * Back presses go to the shared interactor's back handler and are always reported as consumed.
     */
    override fun handleBackPress(): Boolean {
        interactor.onBackClick()
        return true
    }
}
