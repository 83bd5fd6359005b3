/*
 * Adapts the shared interactor to the base interactor type, with RibView as presenter and the
 * container router as router.
 */
package app.paymentcollection.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerInteractor
import rib.RibView

class PaymentCollectionContainerRibInteractor(interactorMP: PaymentCollectionContainerInteractor) :
    BaseInteractor<PaymentCollectionContainerInteractor, RibView, PaymentCollectionContainerRouter>(
        interactorMP
    ) {
    /**
     * Passes back presses to the currently attached child router and returns false when no child
     * is attached.
     */
    override fun handleBackPress(): Boolean {
        return router.attachedRouter?.handleBackPress() ?: false
    }
}
