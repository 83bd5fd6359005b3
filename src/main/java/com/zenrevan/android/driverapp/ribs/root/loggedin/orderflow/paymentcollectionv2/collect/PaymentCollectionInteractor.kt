/*
 * Android interactor for the payment collection screen. It wraps a shared interactor, which it
 * passes to the base class and also keeps in a field for launching coroutines. It sends back
 * presses to the details child while that child exists and to the base handling otherwise.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.collect

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import kotlinx.coroutines.launch
import paymentcollectionpresenter.PaymentCollectionPresenter
import app.paymentcollection.component.PaymentCollectionRouter

class PaymentCollectionInteractor(
    interactorMP: `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionInteractor
): BaseInteractor2<`in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionInteractor, PaymentCollectionPresenter, PaymentCollectionRouter>(interactorMP) {

    private val interactor: `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionInteractor = interactorMP

    // Detaches the payment collection details child in the shared interactor's scope; the back press is consumed
    fun handleBackPressOnPaymentCollectionDetails(): Boolean {
        interactor.launch {
            // The detach runs asynchronously, so true is returned before the child is actually
            // gone.
            router.detachPaymentCollectionDetails()
        }
        return true
    }

    override fun handleBackPress(): Boolean {
        // A non-null details router is taken to mean the details child is attached.
        return if (router.paymentCollectionDetailsRouter != null) handleBackPressOnPaymentCollectionDetails() else super.handleBackPress()
    }
}
