/*
 * Android interactor for the payment summary screen. It wraps a shared PaymentSummaryInteractorMP
 * and uses it as the coroutine scope for router work. A back press closes the bullet-items popup
 * while its router exists and otherwise goes to the base handling.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentsummary

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import jalsaza.PaymentSummaryPresenter
import kotlinx.coroutines.launch
import paymentsummarymp.PaymentSummaryInteractorMP
import app.paymentsummary.PaymentSummaryRouter

class PaymentSummaryInteractor(
    interactorMP: PaymentSummaryInteractorMP
): BaseInteractor2<PaymentSummaryInteractorMP, PaymentSummaryPresenter, PaymentSummaryRouter>(interactorMP) {
    private val interactor: PaymentSummaryInteractorMP = interactorMP

    override fun handleBackPress(): Boolean {
        return if (router.popupWithBulletItemsRouter != null) {
            handleBackTapPopupWithBulletItems()
        } else {
            super.handleBackPress()
        }
    }

    // Detaches the currently attached child in the shared interactor's scope; the back press is consumed
    fun handleBackTapPopupWithBulletItems(): Boolean {
        interactor.launch {
            // This detaches whichever router is currently attached, and it does so after true has
            // already been returned.
            router.detachAttachedRouter()
        }
        return true
    }
}
