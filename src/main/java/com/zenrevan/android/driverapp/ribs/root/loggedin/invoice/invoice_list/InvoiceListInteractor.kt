/*
 * Handles back presses by passing them to the attached child router and detaching that child when
 * it does not consume the press.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import kotlinx.coroutines.launch
import n50.OnboardingComponent
import vx0.ReferralPresenter
import xx0.InvoiceListParent

class InvoiceListInteractor(interactorMP: ReferralPresenter) : BaseInteractor2<
    ReferralPresenter,
    InvoiceListParent,
    OnboardingComponent>(interactorMP) {

    val interactor: ReferralPresenter = interactorMP

    /**
     * Returns true whenever a child router is attached, even if the child declined the press, and
     * false when none is attached.
     */
    override fun handleBackPress(): Boolean {
        return router.attachedRouter
                ?.let { childRouter ->
                    childRouter.handleBackPress().let { childHandledResult ->
                        if (!childHandledResult) {
                            // The detach is launched on the presenter's coroutine scope, so it
                            // runs after this method has already returned true.
                            interactor.launch {
                                router.detachRouter()
                            }
                        }
                        true
                    }
                } ?: false

    }
}
