/*
 * Router for the payment collection container. It inherits loading and failure screens through
 * LoadingFailureRouter's builders and runs on Dispatchers.Main. As the
 * PaymentCollectionContainerAttacher, it attaches either the payment collection screen or the
 * ZalroLin screen. It offers no detach methods of its own, so switching between children depends
 * on the base class.
 */
package app.paymentcollection.di

import android.widget.FrameLayout
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.paymentcollection.component.PaymentCollectionBuilder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerAttacher
import kotlinx.coroutines.Dispatchers
import zalrolin.ZalroLinDependency
import welsavio.ZalroLinBuilder
import ribs.base.routers.LoadingFailureRouter

class PaymentCollectionContainerRouter(
    view: FrameLayout,
    interactor: PaymentCollectionContainerRibInteractor,
    loadingBuilder: LoadingBuilder,
    failureBuilder: FailureBuilder,
    component: PaymentCollectionContainerBuilder.PaymentCollectionContainerComponent,
    private val zalroLinBuilder: ZalroLinBuilder,
    private val paymentCollectionBuilder: PaymentCollectionBuilder
) : LoadingFailureRouter<FrameLayout, PaymentCollectionContainerRibInteractor, PaymentCollectionContainerBuilder.PaymentCollectionContainerComponent>(
    view,
    interactor,
    component,
    loadingBuilder,
    failureBuilder,
    dispatcher = Dispatchers.Main
),
    PaymentCollectionContainerAttacher {
    /**
     * The dependency is captured and passed to the builder only when attachRouter supplies the
     * parent view; the resulting router is not stored here.
     */
    override suspend fun attachPaymentCollection(dependency: PaymentCollectionDependency) {
        attachRouter { parent ->
            paymentCollectionBuilder.build(
                parent,
                dependency
            )
        }
    }

    /**
     * Same lambda pattern as attachPaymentCollection, using the ZalroLin builder with its own
     * dependency type.
     */
    override suspend fun attachZalroLin(dependency: ZalroLinDependency) {
        attachRouter { parent ->
            zalroLinBuilder.build(
                parent,
                dependency
            )
        }
    }
}
