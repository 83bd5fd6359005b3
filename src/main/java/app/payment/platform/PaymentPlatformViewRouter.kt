/*
 * Builds and attaches child routers for the payment platform screen into its view, implementing
 * PaymentChildAttacher with the injected builders. The router attached last is kept in one field
 * so it can be detached later, and the main dispatcher is handed to the base router.
 */
package app.payment.platform

import com.uber.rib.core.ViewRouter
import app.confirmation.ConfirmationPopupDependency
import app.confirmationpopup.ConfirmationPopupBuilder
import app.alsavio.AlsavioBuilder
import app.alsavio.AlsavioDependency
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_view.PaymentPlatformView
import kotlinx.coroutines.Dispatchers
import payment.platform.PaymentChildAttacher

class PaymentPlatformViewRouter(
    view: PaymentPlatformView,
    interactor: PaymentPlatformViewInteractorNode,
    component: PaymentPlatformViewBuilder.PaymentPlatformViewComponent,
    private val confirmationPopupBuilder: ConfirmationPopupBuilder,
    private val alsavioBuilder: AlsavioBuilder,
) : BaseViewRouterV2<PaymentPlatformView, PaymentPlatformViewInteractorNode, PaymentPlatformViewBuilder.PaymentPlatformViewComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
), PaymentChildAttacher {
    /**
     * The router attached last. It is null when nothing is attached or after detachAttachedRouter
     * has run.
     */
    private var child: ViewRouter<*, *, *>? = null
    override suspend fun attachAlsavio(dependency: AlsavioDependency) {
        child = attachChild(view) {
            alsavioBuilder.build(it, dependency)
        }
    }

    override suspend fun attachWalletOnlyPaymentConfirmation(dependency: ConfirmationPopupDependency) {
        // Detaching first means the confirmation popup replaces the tracked child instead of
        // sitting beside it.
        detachAttachedRouter()
        child = attachChild(view) {
            confirmationPopupBuilder.build(it, dependency)
        }
    }

    override suspend fun detachAttachedRouter() {
        // This does nothing when no child is tracked, and resetting to null makes a second call do
        // nothing too.
        child?.let { detachChild(view, it) }
        child = null
    }
}
