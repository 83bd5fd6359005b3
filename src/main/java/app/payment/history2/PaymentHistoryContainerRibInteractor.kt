/*
 * Adapts the shared container interactor to the RIB interactor base class, and handles back
 * presses for the container.
 */
package app.payment.history2

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.container.PaymentHistoryContainerInteractor
import weekly.summary.state.WeeklySummaryViewState

class PaymentHistoryContainerRibInteractor(
    interactorMP:PaymentHistoryContainerInteractor
): BaseInteractor<PaymentHistoryContainerInteractor,WeeklySummaryViewState,PaymentHistoryContainerRouter>(interactorMP) {
    override fun handleBackPress(): Boolean {
        // Returns false when no child router is attached to the container.
        return router.routerAttachedToContainer?.handleBackPress() ?: false
    }
}
