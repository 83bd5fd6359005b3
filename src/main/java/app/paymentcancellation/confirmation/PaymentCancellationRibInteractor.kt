/*
 * Wraps the shared payment-cancellation interactor in the app's base RIB interactor, typed with
 * its events and this sheet's router; it receives the same scoped instance that build() gives the
 * router.
 */
package app.paymentcancellation.confirmation

import app.payment.cancellation.PaymentLorriTroV2Events
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.paymentplatform.paymentcancellationconfirmationv2.PaymentLorriTroV2Interactor
import javax.inject.Inject

class PaymentCancellationRibInteractor @Inject constructor(interactorMP: PaymentLorriTroV2Interactor) :
    BaseInteractor<
            PaymentLorriTroV2Interactor,
            PaymentLorriTroV2Events,
            PaymentCancellationRouter
            >(interactorMP) {
}
