/*
 * Routes the payment view's child screens, attaching the Alsavio or wallet-only confirmation popup
 * builders into the Compose container on the main dispatcher. It remembers the last attached child
 * so it can be detached later.
 */
package paymentplatform.view

import android.view.ViewGroup
import app.confirmation.ConfirmationPopupDependency
import app.confirmationpopup.ConfirmationPopupBuilder
import app.alsavio.AlsavioBuilder
import app.alsavio.AlsavioDependency
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import payment.platform.PaymentChildAttacher
import com.uber.rib.core.ViewRouter

@PaymentPlatformViewScope
class PaymentPlatformViewRouter(
    view: ComposeFrameLayoutContainer,
    interactor: PaymentPlatformViewInteractorWrapper,
    component: PaymentPlatformViewBuilder.PaymentPlatformViewSubcomponent,
    private val confirmationPopupBuilder: ConfirmationPopupBuilder,
    private val alsavioBuilder: AlsavioBuilder
) : BaseViewRouterV2<ComposeFrameLayoutContainer, PaymentPlatformViewInteractorWrapper, PaymentPlatformViewBuilder.PaymentPlatformViewSubcomponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
), PaymentChildAttacher {

    /**
     * Holds only the most recently attached child router, or null when none is tracked.
     */
    private var attachedChild: ViewRouter<*, *, *>? = null

    override suspend fun attachAlsavio(dependency: AlsavioDependency) {
        attachedChild = attachChild((view as ViewGroup)) { alsavioBuilder.build(it, dependency) }
    }

    /**
     * Detaches any tracked child first, so the popup replaces it rather than stacking.
     */
    override suspend fun attachWalletOnlyPaymentConfirmation(dependency: ConfirmationPopupDependency) {
        detachAttachedRouter()
        attachedChild = attachChild((view as ViewGroup)) { confirmationPopupBuilder.build(it, dependency) }
    }

    /**
     * Does nothing when no child is tracked, and clears the reference so a repeated call is
     * harmless.
     */
    override suspend fun detachAttachedRouter() {
        attachedChild?.let { detachChild((view as ViewGroup), it) }
        attachedChild = null
    }
}
