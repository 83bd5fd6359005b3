/*
 * Wraps the shared payment summary interactor so that a back press first closes an open
 * bullet-item popup through the router, and otherwise uses the base handling.
 */
package app.paymentsummary

import app.payment.summary.OrderSummaryEvents
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.PaymentSummaryInteractor
import kotlinx.coroutines.launch

class JalsaZaInteractor(private val interactorMP: PaymentSummaryInteractor) : BaseInteractor<PaymentSummaryInteractor, OrderSummaryEvents, PaymentSummaryRouter>(interactorMP) {

    private fun handleBackTapPopupWithBulletItems(): Boolean {
        interactorMP.launch {
            router.detachAttachedRouter()
        }
        // Returns true before the launched detach has run, so the press counts as handled at once.
        return true
    }

    override fun handleBackPress(): Boolean =
        if(router.popupWithBulletItemsRouter!=null) handleBackTapPopupWithBulletItems() else super.handleBackPress()
}
