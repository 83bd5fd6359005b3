/*
 * Routes the payment-collection RIB and implements PaymentCollectionDetailsHandler to attach and
 * detach one nested details screen. The attached child is tracked in
 * paymentCollectionDetailsRouter, which the RIB interactor reads when handling back presses.
 */
package app.paymentcollection.component

import android.view.ViewGroup
import app.di.paymentcollection.PaymentCollectionDetailsBuilder
import app.di.paymentcollection.PaymentCollectionDetailsRouter
import app.paymentcollection2.PaymentCollectionDetailsDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionDetailsHandler
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class PaymentCollectionRouter(
    view: ComposeFrameLayoutContainer,
    interactor: PaymentCollectionRibInteractor,
    component: PaymentCollectionBuilder.PaymentCollectionComponent,
    private val paymentCollectionDetailsBuilder: PaymentCollectionDetailsBuilder,
) :
    SingleRibRouter<ComposeFrameLayoutContainer, PaymentCollectionRibInteractor, PaymentCollectionBuilder.PaymentCollectionComponent>(
        view,
        interactor,
        component,
        dispatcher = Dispatchers.Main
    ), PaymentCollectionDetailsHandler {

    /**
     * This is non-null only from a build in buildDetailsRouter until the next detach. The private
     * setter keeps every write inside this router.
     */
    var paymentCollectionDetailsRouter: PaymentCollectionDetailsRouter? = null
        private set

    override suspend fun attachPaymentCollectionDetails(dependency: PaymentCollectionDetailsDependency) {
        // attachRouter supplies the ViewGroup for the child. Building happens inside the lambda,
        // so the field is set only if attachRouter invokes it.
        attachRouter {
            buildDetailsRouter(dependency, it)
        }
    }

    override suspend fun detachPaymentCollectionDetails() {
        detachRouter()
        // The field is cleared after detachRouter returns. If that call throws, the field still
        // points at the old router.
        paymentCollectionDetailsRouter = null
    }

    private fun buildDetailsRouter(
        dependency: PaymentCollectionDetailsDependency,
        group: ViewGroup
    ): PaymentCollectionDetailsRouter {
        val router =
            paymentCollectionDetailsBuilder.build(
                group,
                dependency,

                )
        paymentCollectionDetailsRouter = router
        return router
    }
}
