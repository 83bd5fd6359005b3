/*
 * Adapts the shared payment-collection interactor to the RIB base interactor. It intercepts back
 * presses while a details screen is attached and otherwise defers to the base class.
 */
package app.paymentcollection.component

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionInteractor
import kotlinx.coroutines.launch
import paymentcollection2.PaymentCollectionEvents

class PaymentCollectionRibInteractor(
    interactorMP: PaymentCollectionInteractor
) : BaseInteractor<PaymentCollectionInteractor, PaymentCollectionEvents, PaymentCollectionRouter>(interactorMP) {

    private val interactor = interactorMP

    private fun handleBackPressOnPaymentCollectionDetails(): Boolean {
        // Detaching is a suspend call, so it is launched on the shared interactor. True is
        // returned at once, before the detach finishes, so the press counts as handled.
        interactor.launch { router.detachPaymentCollectionDetails() }
        return true
    }

    // An attached details screen is closed before the default handling applies.
    override fun handleBackPress(): Boolean {
        return when {
            // The router's nullable field is the only signal that details are attached.
            // detachPaymentCollectionDetails clears it.
            router.paymentCollectionDetailsRouter != null -> handleBackPressOnPaymentCollectionDetails()
            else -> super.handleBackPress()
        }
    }
}
