/*
 * Routes a back press on the payment container to whichever child currently has focus: a showing
 * popup first, otherwise the router attached inside the container, otherwise the shared
 * interactor. The two private helpers choose the action by the child router's concrete type. Both
 * payment platform view routers send the press to the shared interactor's onBackClick instead of
 * to the child, so the interactor decides how to leave the payment screen.
 */
package app.payment.container2

import paymentplatform.view.PaymentPlatformViewRouter as PaymentPlatformLegacyViewRouter
import app.payment.platform.PaymentPlatformViewRouter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import com.uber.rib.core.ViewRouter
import `in`.porter.driverapp.shared.root.payment_platform.container.PaymentPlatformContainerInteractor
import kotlinx.coroutines.launch
import paymenttimeout.di.PaymentTimeoutPopupRouter
import storefront.summary.SummaryViewModel

class PaymentPlatformContainerBackHandler(
    interactorMP: PaymentPlatformContainerInteractor
) : BaseInteractor<PaymentPlatformContainerInteractor, SummaryViewModel, PaymentPlatformContainerRouter>(interactorMP) {

    /**
     * Kept under its own name because the helpers call onBackClick and launch on it.
     */
    private val interactor = interactorMP

    private fun handleAttachedRouterBackPress(attachedRouter: ViewRouter<*, *, *>) {
        when (attachedRouter) {
            is PaymentPlatformViewRouter -> {
                interactor.onBackClick()
            }

            is PaymentPlatformLegacyViewRouter -> {
                interactor.onBackClick()
            }

            else -> attachedRouter.handleBackPress()
        }
    }

    private fun handlePopupAttachedBackClick(attachedPopupRouter: ViewRouter<*, *, *>) {
        when (attachedPopupRouter) {
            is PaymentTimeoutPopupRouter -> {
                attachedPopupRouter.interactor.handleBackPress()
            }

            else -> {
                // Detaching runs in a coroutine launched on the shared interactor, so this method
                // returns before the popup is removed.
                interactor.launch {
                    router.detachPopupRouter()
                }
            }
        }
    }

    // A popup gets the back press first, then the router attached to the container.
    override fun handleBackPress(): Boolean {
        val popupRouter = router.popupRouter
        val routerAttachedToContainer = router.routerAttachedToContainer
        when {
            popupRouter != null -> {
                handlePopupAttachedBackClick(popupRouter)
            }

            routerAttachedToContainer != null -> {
                handleAttachedRouterBackPress(routerAttachedToContainer)
            }

            else -> {
                interactor.onBackClick()
            }
        }
        // Always true, so the press counts as handled here even when nothing was detached.
        return true
    }
}
