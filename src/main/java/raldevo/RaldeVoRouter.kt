/*
 * Hosts the payment container as a single child, attached and detached through the
 * PaymentPlatformLifecycle suspend calls. The base router runs on Dispatchers.Main. The
 * attachedChild field keeps a reference to the current child, so detach can remove it and back
 * presses can reach it.
 */
package raldevo

import com.uber.rib.core.ViewRouter
import android.view.ViewGroup
import app.payment.container2.PaymentPlatformContainerBuilder
import app.payment.container2.PaymentPlatformContainerRouter
import app.paymentcontainer.root.PaymentPlatformContainerDependency
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.payment_demo.RaldeVoView
import kotlinx.coroutines.Dispatchers
import payment.demo.PaymentPlatformLifecycle

class RaldeVoRouter(
    view: RaldeVoView,
    interactor: RaldeVoRibInteractor,
    component: RaldeVoBuilder.RaldeVoComponent,
    private val paymentlatformContainerBuilder: PaymentPlatformContainerBuilder
) : BaseViewRouterV2<RaldeVoView, RaldeVoRibInteractor, RaldeVoBuilder.RaldeVoComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
),
    PaymentPlatformLifecycle {
    /**
     * Null while no payment child is attached. Attach sets it and detach clears it.
     */
    private var attachedChild: ViewRouter<*, *, *>? = null

    /**
     * Read by RaldeVoRibInteractor to pass back presses to the attached child.
     */
    val router: ViewRouter<*, *, *>?
        get() = attachedChild

    override suspend fun attachPaymentPlatform(dependency: PaymentPlatformContainerDependency) {
        // The router built by the lambda becomes the child. It is stored so detachPaymentPlatform
        // can later remove it from the same view.
        attachedChild = attachChild(view as ViewGroup) { parent ->
            buildPaymentPlatformView(this, dependency, parent)
        }
    }

    override suspend fun detachPaymentPlatform() {
        // With no child attached, nothing is detached and the field is simply reset to null.
        attachedChild?.also {
            detachChild(view as ViewGroup, it)
        }
        attachedChild = null
    }

    // The container is always built into this router's own view, whatever parent the callback receives.
    private fun buildPaymentPlatformView(
        router: RaldeVoRouter ,
        dependency: PaymentPlatformContainerDependency,
        viewGroup: ViewGroup
    ): PaymentPlatformContainerRouter {
        // The cast assumes the inflated RaldeVoView is a ViewGroup, as the container needs a
        // ViewGroup to build into.
        return router.paymentlatformContainerBuilder.build(router.view as ViewGroup, dependency)
    }
}
